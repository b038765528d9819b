/*
 * Drives the my-accounts page through App's text commands and checks the rendered screen against
 * accounts held in App.server. Most tests make accounts straight in the server's map and set their
 * flags by hand, so each status can be reached without going through the create flow. Each test
 * opens the page for a device id made unique with System.nanoTime(), because the server's account
 * map is shared by every test and only matching rows are listed. The fee test changes the shared
 * modifyFee setting and restores it in a finally block, so tests that run later still see a fee.
 */
import io.dcloud.uniapp.host.Host
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The my-accounts page: labels, paging, content, copy, invalidation and time-lock changes. */
class MyAccountsRulesTest {
    /**
     * Ids follow the server's own numbering (map size plus one), so later server-created accounts
     * don't collide; the names "dev$id" are unique because the ids are, and inserting into the map
     * skips the server's name and password checks.
     */
    private fun onDevice(device: String, count: Int): List<np.server.Account> = (1..count).map {
        val id = App.server.accounts.size + 1
        np.server.Account(id, "dev$id", "pw12345", device, App.server.now()).also { App.server.accounts[id] = it }
    }

    /**
     * Starts at home with privacy already agreed and this device id stored, so the list the tap
     * opens holds only this test's accounts.
     */
    private fun open(device: String): String {
        App.home(mapOf("np_privacy_agreed_v1" to "true", "np_device_id" to device))
        return App.cmd("tap 查看已创建的账号")
    }

    @Test
    fun `each server status has its label`() {
        val device = "labels" + System.nanoTime()
        val (draft, locked, unlocked) = onDevice(device, 3)
        val (viewed, expired, invalid) = onDevice(device, 3)
        // An unlock time in the future keeps an account locked; only the ones passed to
        // App.unlockNow on the next line move past it.
        listOf(locked, unlocked, viewed, expired).forEach { it.published = true; it.unlockTime = App.later(1) }
        listOf(unlocked, viewed, expired).forEach { App.unlockNow(it) }
        viewed.viewed = true
        // The server treats an account as expired once now is not before expireTime, so one second
        // in the past is enough.
        expired.expireTime = App.server.now().minusSeconds(1)
        // The invalid account was never published, but the server checks invalid before draft, so
        // it still shows the invalid label.
        invalid.invalid = true
        val list = open(device)
        val labels = listOf("未发布", "待解锁", "已解锁", "已查看", "已过期", "已失效")
        // The server lists a device's accounts newest first, so six accounts made in label order
        // appear in reverse: the invalid one on top, the draft last.
        assertEquals(labels.reversed(), list.lines().map { it.trim() }.filter { it in labels }, list)
        // A row prints the account name and, on the next line indented two spaces, its status
        // label.
        assertTrue(list.contains(draft.account + "\n  未发布"), list)
    }

    @Test
    fun `an empty list offers create`() {
        assertTrue(open("empty" + System.nanoTime()).contains("还没有创建过账号"))
        App.cmd("tap 去创建")
        assertEquals("pages/creator/create-account/index", App.page)
    }

    @Test
    fun `accounts come ten at a time`() {
        val device = "paging" + System.nanoTime()
        onDevice(device, 12)
        val first = open(device)
        // Every row has one invalidate button, so counting them counts rows; the server's page
        // size of 10 shows 10 of the 12.
        assertEquals(10, first.lines().count { it.trim() == "作废" }, first)
        val all = App.cmd("tap 加载更多")
        assertEquals(12, all.lines().count { it.trim() == "作废" })
        // After page 2 the server reports hasMore as 2 * 10 < 12, which is false, so the load-more
        // control is gone.
        assertFalse(all.contains("加载更多"))
    }

    @Test
    fun `expanding shows the uploaded content, with preview and voice play`() {
        App.createAccount()
        // Recording for 1100 ms is what the later "语音 1s" check expects to see in the list.
        App.cmds("tap 下一步", "input 这一刻的想法... 展开看看", "tap +", "sheet 0", "choose ${App.file("e.png")}",
            "tap 点击开始录音", "wait 1100", "tap 点击停止", "tap 发布内容")
        val shown = App.cmds("back", "back", "back", "tap 查看已创建的账号", "tap 查看内容")
        assertTrue(shown.contains("展开看看") && shown.contains("[image] http://") && shown.contains("语音 1s"), shown)
        assertTrue(App.cmd("tap [image]").contains("preview: http://"))
        assertTrue(App.cmd("tap 语音").contains("audio: play http://"))
        // A second tap on the same voice toggles it from play to pause.
        assertTrue(App.cmd("tap 语音").contains("audio: pause"))
        assertFalse(App.cmd("tap 收起内容").contains("展开看看"))
    }

    @Test
    fun `copy then verify fills the fields, and invalidate asks first`() {
        val acc = App.createAccount()
        App.cmds("back", "back", "tap 查看已创建的账号", "tap 复制")
        assertTrue(Host.clipboard.contains("账号：${acc.account}") && Host.clipboard.contains("密码：${acc.password}"))
        val verify = App.cmds("back", "tap 查看内容")
        assertTrue(verify.contains("value=\"${acc.account}\"") && verify.contains("value=\"${acc.password}\""), verify)
        // Cancelling the modal must leave the account untouched; only "modal ok" sets invalid.
        App.cmds("back", "tap 查看已创建的账号", "tap 作废", "modal cancel")
        assertFalse(acc.invalid)
        val after = App.cmds("tap 作废", "modal ok")
        assertTrue(acc.invalid && after.contains("已失效"), after)
    }

    @Test
    fun `a time-lock change with a fee is kept for payment, without one it is sent at once`() {
        val acc = App.uploadText("改期")
        // The default modifyFee is "1.00", so this change cannot be sent yet and is stored for
        // payment instead.
        App.cmds("tap 1小时后", "tap 确认设置", "tap 返回首页", "tap 查看已创建的账号", "tap 修改时间", "tap 解锁时间", "change 23 59", "tap 确定")
        val pay = App.cmd("tap 确认修改")
        assertTrue(pay.contains("立即支付 ¥1.00"), pay)
        val pending = App.storedJson("np_pending_modify_timelock")
        assertEquals(acc.id.toString(), pending.getAny("accountId"))
        // The stored unlock time is in ISO form with a T and seconds, e.g. the 23:59 choice ends
        // in "T23:59:00".
        assertTrue((pending.getAny("unlockTime") as String).endsWith("T23:59:00"))
        App.server.settings.modifyFee = "0"
        try {
            App.cmds("back", "tap 修改时间", "tap 解锁日期", "change 1 0 0", "tap 确定")
            val done = App.cmd("tap 确认修改")
            assertTrue(done.contains("toast: 修改成功") && done.contains("-01-01"), done)
            // The chosen date must land on January 1st, as the "-01-01" check on the screen also
            // expects.
            assertEquals(1, acc.unlockTime!!.dayOfMonth)
        } finally {
            // Restores the default fee rather than any value set by system property.
            App.server.settings.modifyFee = "1.00"
        }
    }

    @Test
    fun `modify content replaces the content, and unpaid media never reaches the receiver`() {
        val acc = App.uploadText("初稿")
        App.cmds("tap 1小时后", "tap 确认设置", "tap 返回首页", "tap 查看已创建的账号", "tap 修改内容", "input 这一刻的想法... 定稿")
        assertTrue(App.cmd("tap 确认修改").contains("toast: 修改成功"))
        // After the success toast the page returns to the account list, which needs this wait.
        App.cmd("wait 1600")
        assertEquals("pages/creator/my-accounts/index", App.page)
        // The modify flow clears the old items before sending the new text, so only the new text
        // is left.
        assertEquals(listOf("定稿"), acc.items.map { it.textContent })
        App.unlockNow(acc)
        assertTrue(App.verify(acc).contains("定稿"))
        App.home(mapOf("np_privacy_agreed_v1" to "true", "np_device_id" to acc.deviceId))
        // Adding an image makes hasMedia true while paid stays false, so the submit that follows
        // is refused.
        App.cmds("tap 查看已创建的账号", "tap 修改内容", "tap +", "sheet 0", "choose ${App.file("late.png")}")
        assertTrue(App.cmd("tap 确认修改").contains("toast: 提交失败"))
        // The upload itself was kept, and unpaid media makes the server report the account as a
        // draft again.
        assertTrue(App.cmd("back").contains(acc.account + "\n  未发布"))
        val refused = App.verify(acc)
        assertTrue(refused.contains("内容尚未发布") && !refused.contains("[image]"), refused)
    }
}
