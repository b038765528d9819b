import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.host.command
import io.dcloud.uniapp.host.launch
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import np.server.NpServer
import np.server.Settings
import java.io.File
import java.time.LocalDateTime

/** The app in the host stand-in, in-process, against the server stand-in on a free port. */
object App {
    val server: NpServer
    val dir: File = kotlin.io.path.createTempDirectory("np-test").toFile()
    private var launched = false

    init {
        server = NpServer(Settings().apply { port = 0 }).start()
        server.settings.port = server.port
        System.setProperty("np.baseUrl", "http://127.0.0.1:${server.port}")
        System.setProperty("uniapp.data", dir.path)
    }

    /** A fresh start on the splash page, with the given storage (consent given by default). */
    fun start(storage: Map<String, String> = mapOf("np_privacy_agreed_v1" to "true")): String {
        Host.paymentHandler = null
        Host.exited = false
        Host.pendingModal = null; Host.pendingSheet = null; Host.pendingChooser = null
        Host.storage = UTSJSONObject().also { o -> storage.forEach { (k, v) -> o.set(k, v) } }
        Host.saveStorage()
        if (!launched) { launched = true; launch() } else Host.run { Router.relaunch("/pages/splash/index") }
        return screen()
    }

    /** Starts and skips the splash, landing on the home page. */
    fun home(storage: Map<String, String> = mapOf("np_privacy_agreed_v1" to "true")): String {
        start(storage)
        return cmd("tap 跳过")
    }

    fun screen(): String { Host.awaitIdle(); return Host.screen() }
    fun cmd(line: String): String { command(line); return screen() }
    fun cmds(vararg lines: String): String { lines.dropLast(1).forEach { cmd(it) }; return cmd(lines.last()) }
    val page: String? get() = Host.run { Router.top?.route?.path }
    fun stored(key: String): Any? = Host.storage.getAny(key)
    fun storedJson(key: String): UTSJSONObject = JSON.parseObject(stored(key) as String)!!

    /** Creates an account on this device through the app and returns its server record. */
    fun createAccount(): np.server.Account {
        home()
        cmds("tap 创建内容", "tap 一键生成账号密码")
        return server.accounts.values.last()
    }

    /** Uploads the text through the app and opens set time lock for it. */
    fun uploadText(text: String): np.server.Account {
        val acc = createAccount()
        cmds("tap 下一步", "input 这一刻的想法... $text", "tap 发布内容")
        return acc
    }

    /** Opens verify from home and sends the account's account and password. */
    fun verify(acc: np.server.Account): String {
        home()
        return cmds("tap 查看内容", "input 请输入账号 ${acc.account}", "input 请输入密码 ${acc.password}", "tap 查看内容")
    }

    /** Test-only billing answer: paid; the server learns of it as a payment notice would tell it. */
    fun answerPaid(acc: np.server.Account) {
        Host.paymentHandler = { options ->
            server.orders.values.last().payStatus = 1
            acc.paid = true
            Host.post { options.success?.invoke(uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess()) }
        }
    }

    fun file(name: String, content: String = name): String = File(dir, name).apply { writeText(content) }.path
    fun unlockNow(acc: np.server.Account) { acc.unlockTime = server.now().minusMinutes(1) }
    fun later(hours: Long): LocalDateTime = server.now().plusHours(hours)
    fun shown(time: LocalDateTime?): String = time!!.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
}
