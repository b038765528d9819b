/*
 * Walks the payment page through App's commands: order creation, the billing provider's answer,
 * polling of order status and the pending order kept in storage. Without a Host.paymentHandler
 * every payment fails, so only tests that install one reach a paid state. Two tests write the
 * stored pending records by hand to stand in for an app coming back with an order or a change in
 * flight. The last test holds the server's lock so that overlapping status polls are answered late
 * and together, then checks that the time change is sent once.
 */
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.host.Host
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The payment page: order creation, billing answers, polling and the pending order. */
class PaymentRulesTest {
    /**
     * A video item makes hasMedia true while paid is false, so the flow ends on the payment page
     * instead of publishing at once.
     */
    private fun toPayment(): np.server.Account {
        val acc = App.createAccount()
        App.cmds("tap 下一步", "tap +", "sheet 1", "choose ${App.file("pay.mp4")}", "tap 发布内容", "tap 1小时后", "tap 确认设置")
        assertEquals("pages/creator/payment/index", App.page)
        return acc
    }

    @Test
    fun `an order that cannot be created shows its toast`() {
        App.home()
        // No account has id 99999, so the order request fails and the page keeps its default price
        // of 2.00.
        Host.run { Router.push("/pages/creator/payment/index?accountId=99999") }
        val shown = App.cmd("tap 立即支付")
        assertTrue(shown.contains("toast: 创建订单失败") && shown.contains("立即支付 ¥2.00"), shown)
    }

    @Test
    fun `choosing alipay pays through the alipay provider`() {
        toPayment()
        val shown = App.cmds("tap 支付宝", "tap 立即支付")
        // With no handler installed, requestPayment reports failure after naming the provider.
        assertTrue(shown.contains("payment: alipay") && shown.contains("toast: 支付失败"), shown)
    }

    @Test
    fun `a paid order is polled, then the content is published`() {
        val acc = toPayment()
        App.answerPaid(acc)
        App.cmd("tap 立即支付")
        App.cmd("wait 300")
        assertEquals("pages/creator/success/index", App.page)
        assertTrue(acc.published)
        // Once the order is confirmed, the stored pending order is removed.
        assertTrue(App.stored("np_pending_payment_order") == null)
    }

    @Test
    fun `a stored pending order is resumed on show and polled until it times out`() {
        val acc = toPayment()
        App.cmd("tap 立即支付")
        // The orders map keeps insertion order, so the last value is the order just created.
        val order = App.server.orders.values.last()
        Host.run { Router.back(1) }
        // Stores the order as though the app had been closed mid-payment; its payStatus stays 0,
        // so polling can only end in the timeout.
        Host.storage.set("np_pending_payment_order", """{"orderNo":"${order.orderNo}","accountId":"${acc.id}","scene":"publish"}""")
        Host.run { Router.push("/pages/creator/payment/index?accountId=${acc.id}&price=2.00") }
        assertTrue(App.screen().contains("正在确认支付..."))
        val end = System.currentTimeMillis() + 60000
        var shown = ""
        // Screens are joined across up to 60 seconds, so the timeout toast is caught in whichever
        // screen shows it.
        while (System.currentTimeMillis() < end && !shown.contains("支付确认超时")) { Thread.sleep(1000); shown += App.screen() }
        assertTrue(shown.contains("toast: 支付确认超时，请稍后查看订单状态"), shown.takeLast(400))
        assertTrue(App.screen().contains("立即支付 ¥2.00"))
    }

    @Test
    fun `a paid time-lock change is sent from the stored request, a lost one is refused`() {
        val acc = App.uploadText("改时间")
        App.cmds("tap 1小时后", "tap 确认设置")
        Host.run { Router.push("/pages/creator/payment/index?accountId=${acc.id}&scene=modify-timelock&price=1.00") }
        App.answerPaid(acc)
        val lost = App.cmd("tap 立即支付")
        // The payment goes through, but with no stored change request there is nothing to send.
        assertTrue(lost.contains("toast: 修改信息已失效"), lost)
        val newTime = App.later(5).withSecond(0).withNano(0)
        // With seconds and nanos zeroed, LocalDateTime.toString gives "yyyy-MM-ddTHH:mm", so
        // appending ":00" gives the full form the server parses back to newTime.
        Host.storage.set("np_pending_modify_timelock", """{"accountId":"${acc.id}","deviceId":"${acc.deviceId}","unlockTime":"$newTime:00","expireTime":""}""")
        // the server answers the overlapping polls late and together: the change is still sent once
        val paid = Host.paymentHandler!!
        // A thread takes the server's monitor, which every request handler also synchronizes on,
        // and holds it for 2.5 s; the latch makes the lock be taken before payment starts, so the
        // polls queue up behind it.
        Host.paymentHandler = { options ->
            val held = java.util.concurrent.CountDownLatch(1)
            Thread { synchronized(App.server) { held.countDown(); Thread.sleep(2500) } }.start()
            held.await()
            paid(options)
        }
        val done = App.cmd("tap 立即支付") + App.cmd("wait 300")
        // Exactly one toast in the joined output shows the change was sent once, not once per
        // poll.
        assertEquals(1, Regex("toast: ").findAll(done).count(), done)
        assertTrue(done.contains("toast: 修改成功"), done)
        assertEquals("pages/creator/my-accounts/index", App.page)
        assertEquals(newTime, acc.unlockTime)
        assertTrue(App.stored("np_pending_modify_timelock") == null)
    }
}
