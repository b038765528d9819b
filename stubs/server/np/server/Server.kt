// Stand-in for the app's backend: a small working replacement, not the real server. State lives
// in memory, uploaded files in a temp folder served back by URL, times are UTC+8 strings.
package np.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Each setting reads a system property of the same name, else its default. */
class Settings {
    private fun get(name: String, default: String) = System.getProperty("np.$name") ?: default
    var port = get("port", "8787").toInt()
    var slogan = get("slogan", "别偷看，时间到了才能看")
    var bgImageUrl = get("bgImageUrl", "")
    var skipSeconds = get("skipSeconds", "3").toInt()
    var agreementEnabled = get("agreementEnabled", "true").toBoolean()
    var agreementHtml = get("agreementHtml", "<h3>用户协议</h3><p>使用本应用即表示你同意按时间锁规则创建和查看内容。</p>")
    var privacyEnabled = get("privacyEnabled", "true").toBoolean()
    var privacyHtml = get("privacyHtml", "<h3>隐私政策</h3><p>我们只保存你上传的内容和设备标识，用于按时解锁。</p>")
    var publishPrice = get("publishPrice", "2.00")
    var modifyFee = get("modifyFee", "1.00")
}

class Failure(message: String) : Exception(message)

class Item(val contentType: Int, val textContent: String, val fileUrl: String, val duration: Int)

class Account(val id: Int, val account: String, val password: String, val deviceId: String, val createdAt: LocalDateTime) {
    var unlockTime: LocalDateTime? = null
    var expireTime: LocalDateTime? = null
    var published = false
    var paid = false
    var invalid = false
    var viewed = false
    val items = ArrayList<Item>()
    val hasMedia get() = items.any { it.contentType != 1 }
}

class Order(val orderNo: String, val accountId: Int, val scene: String, val amount: String) {
    var payStatus = 0
}

class NpServer(val settings: Settings = Settings()) {
    val zone: ZoneId = ZoneId.of("Asia/Shanghai")
    private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val random = SecureRandom()
    val accounts = LinkedHashMap<Int, Account>()
    val orders = LinkedHashMap<String, Order>()
    val filesDir: File = kotlin.io.path.createTempDirectory("np-files").toFile()
    private lateinit var http: HttpServer
    val port get() = http.address.port

    fun now(): LocalDateTime = LocalDateTime.now(zone)
    private fun text(t: LocalDateTime?) = t?.format(format) ?: ""
    private fun parseTime(s: String): LocalDateTime? =
        if (s.isEmpty()) null else try { LocalDateTime.parse(s.replace(' ', 'T')) } catch (e: Exception) { throw Failure("时间格式错误") }

    fun start(): NpServer {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", settings.port), 0)
        http.createContext("/") { ex -> synchronized(this) { handle(ex) } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (path.startsWith("/files/")) {
            val file = File(filesDir, path.removePrefix("/files/"))
            if (!file.isFile) return reply(ex, 404, "not found".toByteArray(), "text/plain")
            return reply(ex, 200, file.readBytes(), "application/octet-stream")
        }
        val body = ex.requestBody.readBytes()
        val answer = try {
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val input = if (type.startsWith("multipart/form-data")) multipart(body, type.substringAfter("boundary="))
                else JSONObject(if (body.isEmpty()) "{}" else String(body))
            JSONObject().put("code", 0).put("data", route(path, input, ex))
        } catch (e: Failure) {
            JSONObject().put("code", 1).put("msg", e.message)
        } catch (e: Exception) {
            JSONObject().put("code", 1).put("msg", "请求参数错误")
        }
        reply(ex, 200, answer.toString().toByteArray(), "application/json; charset=utf-8")
    }

    private fun reply(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** Form fields as strings; the file part under "file" as its bytes and "fileName". */
    private fun multipart(body: ByteArray, boundary: String): JSONObject {
        val out = JSONObject()
        val raw = String(body, Charsets.ISO_8859_1)
        raw.split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName != null) out.put("fileName", fileName).put(name, value.toByteArray(Charsets.ISO_8859_1))
            else out.put(name, String(value.toByteArray(Charsets.ISO_8859_1)))
        }
        return out
    }

    private fun randomText(n: Int): String {
        val chars = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        return (1..n).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    private fun account(input: JSONObject): Account =
        accounts[input.optString("accountId").toIntOrNull() ?: -1] ?: throw Failure("账号不存在")

    private fun owned(input: JSONObject): Account {
        val acc = account(input)
        if (acc.deviceId != input.optString("deviceId")) throw Failure("无权操作该账号")
        return acc
    }

    fun status(a: Account): String = when {
        a.invalid -> "invalid"
        // Content that holds media and isn't paid is never handed to a receiver: it stays a draft.
        !a.published || (a.hasMedia && !a.paid) -> "draft"
        a.expireTime != null && !now().isBefore(a.expireTime) -> "expired"
        a.unlockTime != null && now().isBefore(a.unlockTime) -> "locked"
        a.viewed -> "viewed"
        else -> "unlocked"
    }

    private fun summary(a: Account) = JSONObject().put("id", a.id).put("account", a.account).put("status", status(a))
        .put("unlockTime", text(a.unlockTime)).put("expireTime", text(a.expireTime)).put("createdAt", text(a.createdAt))

    private fun itemsJson(a: Account) = JSONArray(a.items.map {
        JSONObject().put("contentType", it.contentType).put("textContent", it.textContent).put("fileUrl", it.fileUrl).put("duration", it.duration)
    })

    private fun newAccount(name: String, password: String, deviceId: String): JSONObject {
        if (deviceId.isEmpty()) throw Failure("设备标识缺失")
        if (accounts.values.any { it.account == name }) throw Failure("账号已被占用，请换一个")
        val acc = Account(accounts.size + 1, name, password, deviceId, now())
        accounts[acc.id] = acc
        return JSONObject().put("id", acc.id).put("account", name).put("password", password)
    }

    private fun route(path: String, input: JSONObject, ex: HttpExchange): Any = when (path) {
        "/api/splash" -> JSONObject().put("slogan", settings.slogan).put("bgImageUrl", settings.bgImageUrl).put("skipSeconds", settings.skipSeconds)
        "/api/agreement" -> JSONObject().put("enabled", settings.agreementEnabled).put("html", if (settings.agreementEnabled) settings.agreementHtml else "")
        "/api/privacy" -> JSONObject().put("enabled", settings.privacyEnabled).put("html", if (settings.privacyEnabled) settings.privacyHtml else "")
        "/api/time" -> JSONObject().put("serverTime", text(now())).put("timestamp", System.currentTimeMillis())
        "/api/timelock/fee" -> JSONObject().put("fee", settings.modifyFee)
        "/api/account/generate" -> {
            var name = randomText(8)
            while (accounts.values.any { it.account == name }) name = randomText(8)
            newAccount(name, randomText(8), input.optString("deviceId"))
        }
        "/api/account/create" -> {
            val name = input.optString("account")
            val password = input.optString("password")
            val valid = Regex("^[A-Za-z0-9]{6,16}$")
            if (!valid.matches(name)) throw Failure("账号需为6-16位字母或数字")
            if (!valid.matches(password)) throw Failure("密码需为6-16位字母或数字")
            newAccount(name, password, input.optString("deviceId"))
        }
        "/api/content/clear" -> {
            val acc = owned(input)
            if (acc.invalid) throw Failure("账号已失效")
            acc.items.clear()
            JSONObject()
        }
        "/api/content/text" -> {
            val acc = owned(input)
            val text = input.optString("textContent")
            if (text.isEmpty() || text.length > 500) throw Failure("文字内容需为1-500字")
            acc.items.add(Item(1, text, "", 0))
            JSONObject()
        }
        "/api/content/upload" -> {
            val acc = owned(input)
            val type = input.optString("contentType").toIntOrNull() ?: 0
            val duration = input.optString("duration").toIntOrNull() ?: 0
            val bytes = input.opt("file") as? ByteArray ?: throw Failure("缺少文件")
            when {
                type == 3 && acc.items.count { it.contentType == 3 } >= 2 -> throw Failure("图片最多2张")
                type == 4 && acc.items.any { it.contentType == 4 } -> throw Failure("视频最多1个")
                type == 2 && acc.items.any { it.contentType == 2 } -> throw Failure("语音最多1条")
                type == 2 && duration > 30 -> throw Failure("语音最多30秒")
                type !in 2..4 -> throw Failure("不支持的内容类型")
            }
            val name = "${acc.id}-${acc.items.size}-" + input.optString("fileName").replace(Regex("[^A-Za-z0-9._-]"), "_")
            File(filesDir, name).writeBytes(bytes)
            val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
            acc.items.add(Item(type, "", "http://$host/files/$name", duration))
            JSONObject()
        }
        "/api/timelock/set" -> {
            val acc = account(input)
            val unlock = parseTime(input.optString("unlockTime")) ?: throw Failure("请选择解锁时间")
            val expire = parseTime(input.optString("expireTime"))
            if (!unlock.isAfter(now())) throw Failure("解锁时间必须晚于当前时间")
            if (expire != null && !expire.isAfter(unlock)) throw Failure("过期时间必须晚于解锁时间")
            acc.unlockTime = unlock
            acc.expireTime = expire
            JSONObject()
        }
        "/api/payment/check" -> {
            val acc = account(input)
            JSONObject().put("needPay", acc.hasMedia && !acc.paid)
        }
        "/api/content/submit" -> {
            val acc = account(input)
            if (acc.invalid) throw Failure("账号已失效")
            if (acc.items.isEmpty()) throw Failure("请添加至少一项内容")
            if (acc.unlockTime == null) throw Failure("请先设置解锁时间")
            if (acc.hasMedia && !acc.paid) throw Failure("请先完成支付")
            acc.published = true
            JSONObject()
        }
        "/api/payment/order" -> {
            val acc = owned(input)
            val scene = input.optString("scene", "publish")
            val order = Order("NP" + System.currentTimeMillis() + randomText(6), acc.id, scene, if (scene == "modify-timelock") settings.modifyFee else settings.publishPrice)
            orders[order.orderNo] = order
            JSONObject().put("orderNo", order.orderNo).put("payParams", payParams(order, input.optInt("payType", 1)))
        }
        "/api/payment/status" -> {
            val order = orders[input.optString("orderNo")] ?: throw Failure("订单不存在")
            JSONObject().put("orderNo", order.orderNo).put("payStatus", order.payStatus)
        }
        "/api/timelock/modify" -> {
            val acc = owned(input)
            if (acc.invalid) throw Failure("账号已失效")
            if ((settings.modifyFee.toDoubleOrNull() ?: 0.0) > 0) {
                val paid = orders.values.firstOrNull { it.accountId == acc.id && it.scene == "modify-timelock" && it.payStatus == 1 }
                    ?: throw Failure("请先支付修改费用")
                paid.payStatus = 2
            }
            val unlock = parseTime(input.optString("unlockTime")) ?: throw Failure("请选择解锁时间")
            if (!unlock.isAfter(now())) throw Failure("解锁时间必须晚于当前时间")
            val expire = parseTime(input.optString("expireTime")) ?: acc.expireTime
            if (expire != null && !expire.isAfter(unlock)) throw Failure("过期时间必须晚于解锁时间")
            acc.unlockTime = unlock
            acc.expireTime = expire
            JSONObject()
        }
        "/api/verify" -> {
            val acc = accounts.values.firstOrNull { it.account == input.optString("account") }
            if (acc == null || acc.password != input.optString("password")) throw Failure("账号或密码错误")
            when (status(acc)) {
                "invalid" -> throw Failure("该内容已失效")
                "draft" -> throw Failure("内容尚未发布")
                "expired" -> throw Failure("内容已过期")
                "locked" -> JSONObject().put("locked", true).put("unlockTime", text(acc.unlockTime)).put("serverTime", text(now()))
                else -> {
                    acc.viewed = true
                    JSONObject().put("locked", false).put("items", itemsJson(acc)).put("expireTime", text(acc.expireTime))
                }
            }
        }
        "/api/device/accounts" -> {
            val mine = accounts.values.filter { it.deviceId == input.optString("deviceId") }.reversed()
            val page = input.optInt("page", 1).coerceAtLeast(1)
            val size = input.optInt("pageSize", 10)
            val slice = mine.drop((page - 1) * size).take(size)
            JSONObject().put("list", JSONArray(slice.map { summary(it) })).put("hasMore", page * size < mine.size)
        }
        "/api/account/content" -> JSONObject().put("items", itemsJson(owned(input)))
        "/api/account/invalidate" -> {
            val acc = owned(input)
            if (acc.invalid) throw Failure("账号已失效")
            acc.invalid = true
            JSONObject()
        }
        else -> throw Failure("接口不存在")
    }

    /** Parameters a payment SDK would take; nothing here can take a payment. */
    private fun payParams(order: Order, payType: Int): JSONObject {
        val params = JSONObject().put("payType", "app")
        if (payType == 2) return params.put("orderInfo", "out_trade_no=${order.orderNo}&total_amount=${order.amount}&subject=nopeek")
        val nonce = randomText(16)
        val stamp = (System.currentTimeMillis() / 1000).toString()
        val prepay = "wx" + randomText(20)
        val sign = MessageDigest.getInstance("SHA-256").digest("$prepay$nonce$stamp".toByteArray()).joinToString("") { "%02x".format(it) }
        return params.put("appId", "np-app").put("partnerId", "np-partner").put("prepayId", prepay).put("packageValue", "Sign=WXPay")
            .put("nonceStr", nonce).put("timeStamp", stamp).put("sign", sign)
    }
}

fun main() {
    val server = NpServer().start()
    println("server stand-in listening on http://127.0.0.1:${server.port}")
}
