/*
 * Drives the creator pages through typed commands and checks the screen text, the current page,
 * the clipboard and the records kept on the in-process server. Each test starts from home or from
 * a helper that creates an account, so tests do not depend on each other's pages. One test calls
 * the page's voice-length function directly instead of going through the screen.
 */
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.host.Host
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import uni.UNI1434A42.GenPagesCreatorUploadContentIndex

/** The rules of the create-account, upload-content and set-timelock pages. */
class CreatorRulesTest {
    private fun custom(account: String, password: String): String {
        // The "#2" suffix picks the second field with the same placeholder, which is the password
        // field.
        App.cmds("input 6-16位字母或数字 $account", "input 6-16位字母或数字#2 $password")
        return App.cmd("tap 创建账号")
    }

    @Test
    fun `custom account checks run in order with inclusive bounds`() {
        App.home()
        App.cmds("tap 创建内容", "tap 自定义")
        // "abcde" has five characters and "abcdefghijklmnopq" has seventeen, so each falls one
        // short of or one past the 6 to 16 bounds.
        assertTrue(custom("abcde", "p").contains("账号长度需为6-16位"))
        assertTrue(custom("abcdefghijklmnopq", "pass12").contains("账号长度需为6-16位"))
        // A six-character account with an underscore still gets the password length message. This
        // shows both length checks run before either character check.
        assertTrue(custom("abc_ef", "p").contains("密码长度需为6-16位"))
        assertTrue(custom("abc_ef", "pass12").contains("账号只能包含字母和数字"))
        assertTrue(custom("abcdef", "pass-1").contains("密码只能包含字母和数字"))
        // The name is "u" plus 15 digits, 16 characters in all, which is the upper bound; the
        // digits from nanoTime keep it from clashing with earlier names. The 16-character password
        // tests the same bound.
        val name = "u" + System.nanoTime().toString().takeLast(15)
        val done = custom(name, "p234567890123456")
        assertTrue(done.contains("账号创建成功") && done.contains(name), done)
        assertEquals("p234567890123456", App.server.accounts.values.last().password)
    }

    @Test
    fun `a taken name shows the server's message and copy fills the clipboard`() {
        App.home()
        App.cmds("tap 创建内容", "tap 自定义")
        custom("takenName1", "secret1")
        // The second copy button copies the password, as the clipboard check below shows.
        App.cmd("tap 复制#2")
        assertEquals("secret1", Host.clipboard)
        App.home()
        App.cmds("tap 创建内容", "tap 自定义")
        assertTrue(custom("takenName1", "secret2").contains("toast: 账号已被占用，请换一个"))
    }

    @Test
    fun `media limits two images and one video, then the add tile goes`() {
        App.createAccount()
        App.cmd("tap 下一步")
        // "sheet 0" picks the first choice on the media sheet, the image chooser. Its limit falls
        // from two to one after one image is added.
        assertTrue(App.cmds("tap +", "sheet 0").contains("up to 2 image(s)"))
        App.cmd("choose ${App.file("1.png")}")
        assertTrue(App.cmds("tap +", "sheet 0").contains("up to 1 image(s)"))
        App.cmd("choose ${App.file("2.png")}")
        // only the video is left, so its chooser opens without a sheet
        val videoOnly = App.cmd("tap +")
        assertTrue(videoOnly.contains("chooser: one video") && !videoOnly.contains("sheet:"), videoOnly)
        val full = App.cmd("choose ${App.file("v.mp4")}")
        assertFalse(full.lines().any { it.trim() == "+" }, full)
    }

    @Test
    fun `items go text, images, video, voice after the old content is cleared`() {
        val acc = App.createAccount()
        // An item already on the server must be gone after publishing, leaving exactly the five
        // new items.
        acc.items.add(np.server.Item(1, "旧内容", "", 0))
        App.cmds("tap 下一步", "input 这一刻的想法... 新内容", "tap +", "sheet 0", "choose ${App.file("i1.png")} ${App.file("i2.png")}",
            "tap +", "choose ${App.file("m.mp4")}", "tap 点击开始录音", "wait 1100", "tap 点击停止")
        val done = App.cmd("tap 发布内容")
        assertEquals("pages/creator/set-timelock/index", App.page, done)
        // The codes show the upload order: text 1, two images 3, video 4, voice 2. The recording
        // of about 1100 ms is stored as 1 second.
        assertEquals(listOf(1, 3, 3, 4, 2), acc.items.map { it.contentType })
        assertEquals("新内容", acc.items[0].textContent)
        assertEquals(1, acc.items[4].duration)
    }

    @Test
    fun `voice length is whole seconds within 1 to 30`() {
        // The cases are: 0 ms gives 0, 400 ms gives 1, 12700 ms gives 12, and 45000 ms gives the
        // limit 30 passed as the first argument.
        assertEquals(0, GenPagesCreatorUploadContentIndex.gen_secondsFromRecordMs_fn(30, 0))
        assertEquals(1, GenPagesCreatorUploadContentIndex.gen_secondsFromRecordMs_fn(30, 400))
        assertEquals(12, GenPagesCreatorUploadContentIndex.gen_secondsFromRecordMs_fn(30, 12700))
        assertEquals(30, GenPagesCreatorUploadContentIndex.gen_secondsFromRecordMs_fn(30, 45000))
    }

    @Test
    fun `a refused upload shows the server's message and frees the button`() {
        App.createAccount()
        // 501 characters is one past the server's limit. The refusal must clear the uploading
        // state and keep the user on the upload page.
        val shown = App.cmds("tap 下一步", "input 这一刻的想法... " + "字".repeat(501), "tap 发布内容")
        assertTrue(shown.contains("toast: 文字内容需为1-500字") && !shown.contains("正在上传"), shown)
        assertEquals("pages/creator/upload-content/index", App.page)
    }

    @Test
    fun `set time lock refuses a missing, past or early expiry time`() {
        App.uploadText("检查")
        assertTrue(App.cmd("tap 确认设置").contains("toast: 请选择解锁时间"))
        // "change 0 0 0" and "change 0 0" pick the first entry in every column. That earliest date
        // and time is already past, so it triggers the "later than now" message.
        App.cmds("tap 解锁日期", "change 0 0 0", "tap 确定", "tap 解锁时间", "change 0 0", "tap 确定")
        assertTrue(App.cmd("tap 确认设置").contains("toast: 解锁时间必须晚于当前时间"))
        App.cmds("tap 一周后", "tap 设置过期时间")
        assertTrue(App.cmd("tap 确认设置").contains("toast: 请选择过期时间"))
        // The earliest expiry falls before the unlock preset of one week later, so the expiry must
        // be refused as earlier than the unlock time.
        App.cmds("tap 过期日期", "change 0 0 0", "tap 确定", "tap 过期时间", "tap 确定")
        assertTrue(App.cmd("tap 确认设置").contains("toast: 过期时间必须晚于解锁时间"))
        assertEquals("pages/creator/set-timelock/index", App.page)
    }

    @Test
    fun `the date picker clamps the day to the chosen month`() {
        App.uploadText("二月")
        // Column 1 of the year wheel is next year, and day index 30 is the 31st of January. Moving
        // the month to index 1 must then bring the day down to 28 in both the wheel and the field.
        App.cmds("tap 解锁日期", "change 1 0 30")
        val feb = App.cmd("change 1 1 30")
        val year = io.dcloud.uts.Date().getFullYear().toInt() + 1
        assertTrue(feb.contains("[picker-view] ${year}年 2月 28日"), feb)
        assertTrue(App.cmd("tap 确定").contains("$year-02-28"))
        // cancel leaves the field as it was
        App.cmds("tap 解锁日期", "change 2 5 5")
        assertTrue(App.cmd("tap 取消").contains("$year-02-28"))
    }

    @Test
    fun `a refused time lock shows its toast and stays`() {
        App.home()
        // Account 99999 is opened straight by route, with no upload first. The server refuses the
        // lock, and the page must show its failure toast and stay.
        Host.run { Router.push("/pages/creator/set-timelock/index?accountId=99999") }
        val shown = App.cmds("tap 1小时后", "tap 确认设置")
        assertTrue(shown.contains("toast: 设置解锁时间失败"), shown)
        assertEquals("pages/creator/set-timelock/index", App.page)
    }
}
