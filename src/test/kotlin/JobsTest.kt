/*
 * Runs each main user job once through the app's pages, from splash and consent to creating,
 * publishing, paying, listing, verifying and viewing. Tests read the screen, storage and the
 * server's records. Several rest on flows shown here: text-only content publishes straight to the
 * success page, while content with media goes to payment first. Published content is read once on
 * the view page.
 */
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.host.Host
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** One short test a job, each driving the app's own pages as a user would. */
class JobsTest {
    @Test
    fun `splash uses and caches the server's slogan, and skip goes home`() {
        App.server.settings.slogan = "时间会说话"
        val splash = App.start()
        assertEquals("pages/splash/index", App.page, splash)
        // The slogan must be written to the splash cache and also shown on the splash screen.
        assertTrue(App.stored("np_splash_cache").toString().contains("时间会说话"))
        assertTrue(App.screen().contains("时间会说话"))
        App.cmd("tap 跳过")
        assertEquals("pages/index/index", App.page)
        App.server.settings.slogan = "别偷看，时间到了才能看"
        // a new duration that arrives after the skip starts no second progress and no second relaunch
        App.server.settings.skipSeconds = 1
        // The relaunch and the skip tap happen while the server object's lock is held. The skip
        // therefore lands before the splash gets its new one-second duration.
        synchronized(App.server) { Host.run { Router.relaunch("/pages/splash/index") }; Host.tap("跳过") }
        App.screen()
        App.server.settings.skipSeconds = 3
        // After two seconds the page is still verify. A late duration that started a new countdown
        // or relaunch would have moved it away.
        App.cmds("tap 查看内容", "wait 2000")
        assertEquals("pages/receiver/verify/index", App.page)
    }

    @Test
    fun `home asks for consent once and remembers it`() {
        val first = App.start(emptyMap())
        assertEquals("pages/index/index", App.page)
        assertTrue(first.contains("不同意并退出"))
        // Agreeing must close the prompt, and the stored "true" is what stops the prompt on the
        // next start.
        assertFalse(App.cmd("tap 同意").contains("不同意并退出"))
        assertEquals("true", App.stored("np_privacy_agreed_v1"))
        val again = App.home(mapOf("np_privacy_agreed_v1" to "true"))
        assertFalse(again.contains("不同意并退出"))
    }

    @Test
    fun `agreement and privacy pages show the server's html`() {
        App.home()
        assertTrue(App.cmd("tap 用户协议").contains("[rich-text] " + App.server.settings.agreementHtml))
        App.cmd("back")
        assertTrue(App.cmd("tap 隐私政策").contains("[rich-text] " + App.server.settings.privacyHtml))
    }

    @Test
    fun `contact page opens with its heading`() {
        App.home()
        val shown = App.cmd("tap 联系客服")
        assertEquals("pages/contact/index", App.page)
        // the heading alone: none of the home page's texts
        assertEquals(listOf("联系客服"), shown.trim().lines().drop(1).map { it.trim() }, shown)
    }

    @Test
    fun `create account generates an account and keeps its password`() {
        val acc = App.createAccount()
        val shown = App.screen()
        assertTrue(shown.contains(acc.account) && shown.contains(acc.password), shown)
        // The password is kept locally under np_pwd_ followed by the account id, so later pages
        // can show it.
        assertEquals(acc.password, App.stored("np_pwd_${acc.id}"))
        App.cmd("tap 下一步")
        assertEquals("pages/creator/upload-content/index", App.page)
    }

    @Test
    fun `upload content sends every item and opens set time lock`() {
        val acc = App.createAccount()
        App.cmds("tap 下一步", "input 这一刻的想法... 你好", "tap +", "sheet 0", "choose ${App.file("a.png")}", "tap 发布内容")
        assertEquals("pages/creator/set-timelock/index", App.page)
        assertEquals(listOf(1, 3), acc.items.map { it.contentType })
        assertEquals("你好", acc.items[0].textContent)
        // leaving the page while recording stops the recorder
        App.cmds("back", "tap 点击开始录音")
        // Backing out of the upload page while recording must stop the recorder.
        assertTrue(App.cmd("back").contains("recorder: stop"))
    }

    @Test
    fun `set time lock publishes text-only content and lands on success`() {
        val acc = App.uploadText("只有文字")
        App.cmds("tap 一周后", "tap 确认设置")
        assertEquals("pages/creator/success/index", App.page)
        assertTrue(acc.published)
        // The week-later preset must put the unlock time more than six days ahead on the server's
        // clock.
        assertTrue(acc.unlockTime!!.isAfter(App.later(24 * 6)))
        val shown = App.screen()
        assertTrue(shown.contains("解锁时间：" + App.shown(acc.unlockTime)) && !shown.contains("过期时间："), shown)
    }

    @Test
    fun `payment creates an order that the billing stand-in leaves unpaid`() {
        val acc = App.createAccount()
        App.cmds("tap 下一步", "tap +", "sheet 0", "choose ${App.file("p.png")}", "tap 发布内容", "tap 1小时后", "tap 确认设置")
        assertEquals("pages/creator/payment/index", App.page)
        val shown = App.cmd("tap 立即支付")
        // The payment fails, so the button still shows the ¥2.00 price, the order stays at
        // payStatus 0 and the content stays unpublished.
        assertTrue(shown.contains("toast: 支付失败") && shown.contains("立即支付 ¥2.00"), shown)
        val order = App.server.orders.values.last()
        assertEquals(acc.id, order.accountId)
        assertEquals(0, order.payStatus)
        assertFalse(acc.published)
    }

    @Test
    fun `success page shows the account to hand on and leads back home`() {
        val acc = App.uploadText("回家")
        // "change 2 0 0" picks the third year with its first month and day, which puts the expiry
        // well after the one-hour unlock.
        val shown = App.cmds("tap 1小时后", "tap 设置过期时间", "tap 过期日期", "change 2 0 0", "tap 确定", "tap 过期时间", "tap 确定", "tap 确认设置")
        assertEquals("pages/creator/success/index", App.page, shown)
        for (line in listOf("账号：" + acc.account, "密码：" + acc.password, "解锁时间：" + App.shown(acc.unlockTime), "过期时间：" + App.shown(acc.expireTime))) {
            assertTrue(shown.contains(line), shown)
        }
        App.cmd("tap 返回首页")
        assertEquals("pages/index/index", App.page)
    }

    @Test
    fun `my accounts lists this device's accounts with their status`() {
        val first = App.uploadText("第一个")
        App.cmds("tap 1小时后", "tap 确认设置")
        val deviceId = App.stored("np_device_id") as String
        App.cmds("tap 返回首页", "tap 创建内容", "tap 一键生成账号密码")
        val second = App.server.accounts.values.last()
        assertEquals(deviceId, second.deviceId)
        val list = App.cmds("back", "tap 查看已创建的账号")
        // The newer account must be listed above the older one. The first account is locked and
        // the second unpublished, which gives the two statuses checked next.
        assertTrue(list.indexOf(second.account) < list.indexOf(first.account), list)
        assertTrue(list.contains("待解锁") && list.contains("未发布"), list)
    }

    @Test
    fun `verify shows the countdown to the unlock time on the server's clock while locked`() {
        val acc = App.uploadText("稍后")
        App.cmds("tap 1小时后", "tap 确认设置")
        // One day, two hours, three minutes and 30 seconds ahead shows as 01, 02 and 03. The extra
        // 30 seconds keep the minute at 03 while the test runs.
        acc.unlockTime = App.server.now().plusDays(1).plusHours(2).plusMinutes(3).plusSeconds(30)
        val shown = App.verify(acc)
        assertTrue(shown.contains("内容尚未解锁") && shown.contains("内容未到解锁时间"), shown)
        assertEquals("pages/receiver/verify/index", App.page)
        val numbers = Regex("(\\d\\d)\\n  (天|时|分)").findAll(shown).map { it.groupValues[1] }.toList()
        assertEquals(listOf("01", "02", "03"), numbers, shown)
    }

    @Test
    fun `view content shows the unlocked items once`() {
        val acc = App.createAccount()
        App.cmds("tap 下一步", "input 这一刻的想法... 终于看到了", "tap +", "sheet 0", "choose ${App.file("seen.png")}", "tap 发布内容", "tap 1小时后", "tap 确认设置")
        App.answerPaid(acc)
        // The paid answer arrives from the billing call, and the 300 ms wait lets the page finish
        // before the lock is moved into the past.
        App.cmds("tap 立即支付", "wait 300")
        App.unlockNow(acc)
        val view = App.verify(acc)
        assertEquals("pages/receiver/view-content/index", App.page)
        assertTrue(view.contains("终于看到了") && view.contains("[image] http://") && view.contains("内容已解锁"), view)
        // the stored content was read once; the page opened again finds nothing
        Host.run { Router.push("/pages/receiver/view-content/index") }
        val again = App.screen()
        assertTrue(again.contains("未找到内容数据"), again)
    }
}
