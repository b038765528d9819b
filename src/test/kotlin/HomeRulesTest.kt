/*
 * Covers the splash page's cache merge, the consent prompt on first start, and the policy pages
 * when disabled or unreachable. Server settings are switched off and then restored in finally
 * blocks, so later tests get the defaults back.
 */
import io.dcloud.uniapp.host.Host
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** Splash, consent and the two policy pages. */
class HomeRulesTest {
    @Test
    fun `splash keeps cached values the server leaves empty, and without consent goes straight home`() {
        // The cached entry holds an old slogan and a background. The server sends its own slogan
        // but an empty background, so only the background is kept from the cache.
        val cached = App.start(mapOf("np_privacy_agreed_v1" to "true",
            "np_splash_cache" to """{"slogan":"上次的话","bgImageUrl":"http://h/bg.png","skipSeconds":3}"""))
        // the server's slogan replaces the cached one; its empty background does not
        assertTrue(!cached.contains("上次的话") && cached.contains("[image] http://h/bg.png"), cached)
        App.start(emptyMap())
        assertEquals("pages/index/index", App.page)
        assertEquals(null, App.stored("np_splash_cache"))
    }

    @Test
    fun `refusing consent shows the toast and ends the app`() {
        App.start(emptyMap())
        assertTrue(App.cmd("tap 不同意并退出").contains("toast: 请同意协议后继续使用"))
        assertTrue(Host.exited)
        assertEquals(null, App.stored("np_privacy_agreed_v1"))
    }

    @Test
    fun `policy pages say not open when disabled or when the server is down`() {
        App.server.settings.agreementEnabled = false
        App.server.settings.privacyEnabled = false
        try {
            App.home()
            assertTrue(App.cmd("tap 用户协议").contains("用户协议暂未开放"))
            assertTrue(App.cmds("back", "tap 隐私政策").contains("隐私政策暂未开放"))
        } finally {
            App.server.settings.agreementEnabled = true
            App.server.settings.privacyEnabled = true
        }
        // Stopping the server makes the policy request fail at the network level. The page must
        // then show both the load-failure toast and its not-open text, and the server is restarted
        // even if the assertion fails.
        App.server.stop()
        try {
            App.home()
            val down = App.cmd("tap 用户协议")
            assertTrue(down.contains("toast: 协议加载失败") && down.contains("用户协议暂未开放"), down)
        } finally {
            App.server.start()
        }
    }
}
