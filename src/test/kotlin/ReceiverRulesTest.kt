/*
 * Checks the receiver side: how the verify page fills its fields from the clipboard, how it shows
 * the server's refusals, and how the view-content page renders stored items. Refusals come from
 * real calls to the in-memory server, whose status order decides which message appears. The
 * view-content test skips the server: it writes np_verified_content to storage and pushes the page
 * directly.
 */
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.host.Host
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The verify and view-content pages. */
class ReceiverRulesTest {
    private fun published(): np.server.Account {
        val acc = App.uploadText("给你的")
        App.cmds("tap 1小时后", "tap 确认设置")
        return acc
    }

    @Test
    fun `clipboard text in the copy format fills both fields, other text does not`() {
        App.home()
        // Text with no password line must leave both fields empty.
        Host.clipboard = "随便一段话\n账号：nobody1"
        assertTrue(App.cmd("tap 查看内容").contains("value=\"\""))
        App.cmd("back")
        // The account line uses an ASCII colon and the password line a full-width one; both must
        // still be read.
        Host.clipboard = "【别偷看】\n账号: someone1\n密码：pw12345\n解锁时间：2030-01-01 00:00"
        val filled = App.cmd("tap 查看内容")
        assertTrue(filled.contains("toast: 已从剪贴板读取账号密码"), filled)
        assertTrue(filled.contains("value=\"someone1\"") && filled.contains("value=\"pw12345\""), filled)
    }

    @Test
    fun `the server's refusals are shown as they come`() {
        val acc = published()
        App.home()
        val wrong = App.cmds("tap 查看内容", "input 请输入账号 ${acc.account}", "input 请输入密码 wrong00", "tap 查看内容")
        assertTrue(wrong.contains("账号或密码错误"))
        App.unlockNow(acc)
        // Past its expiry the account is refused as expired; setting invalid next changes the
        // message, because the server checks invalid first.
        acc.expireTime = App.server.now().minusSeconds(1)
        assertTrue(App.verify(acc).contains("内容已过期"))
        acc.invalid = true
        assertTrue(App.verify(acc).contains("该内容已失效"))
    }

    @Test
    fun `view content resolves types, keeps order and indexes images and voices`() {
        App.home()
        // Items mix type names with numeric and string contentType values; 9 matches no known
        // type, so that item must be dropped while the rest keep their order.
        Host.storage.set("np_verified_content", """{"expireTime":"2030-01-01 00:00:00","items":[
            {"type":"voice","fileUrl":"http://h/v1.mp3"},{"contentType":3,"fileUrl":"http://h/i1.png"},
            {"contentType":"1","textContent":"正文"},{"type":"image","fileUrl":"http://h/i2.png"},
            {"contentType":9,"fileUrl":"http://h/x"},{"contentType":4,"fileUrl":"http://h/m.mp4"},
            {"contentType":2,"fileUrl":"http://h/v2.mp3"}]}""")
        Host.run { Router.push("/pages/receiver/view-content/index") }
        val view = App.screen()
        val order = listOf("▶", "[image] http://h/i1.png", "正文", "[image] http://h/i2.png", "[video] http://h/m.mp4", "▶")
        assertEquals(order, view.lines().map { it.trim() }.filter { it in order || it.startsWith("[image]") || it.startsWith("[video]") }, view)
        assertFalse(view.contains("http://h/x"))
        assertTrue(view.contains("有效期至：") && view.contains("2030-01-01 00:00:00"))
        // images by their own index, voices by theirs
        assertTrue(App.cmd("tap [image]#2").contains("preview: http://h/i2.png"))
        val playing = App.cmd("tap ▶#2")
        assertTrue(playing.contains("audio: play http://h/v2.mp3") && playing.contains("⏸"), playing)
        assertTrue(App.cmd("tap ⏸").contains("audio: pause http://h/v2.mp3"))
    }
}
