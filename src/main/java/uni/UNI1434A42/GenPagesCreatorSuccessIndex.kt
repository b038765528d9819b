/*
 * Shows the confirmation screen after publishing. The setup closure creates four text refs, which
 * the onLoad handler fills from the stored account record and the render function reads. The
 * render function draws a card of account, password, unlock time and optional expiry, and a button
 * that relaunches the home page. Dates are formatted by the formatter on
 * GenPagesCreatorMyAccountsIndex, with PadZero passed in. Styles are built once, lazily, from
 * styles0.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * End of publishing: the content is locked on the server, the account to hand on is shown, and
 * the way back leads home.
 */
open class GenPagesCreatorSuccessIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * The refs created here are captured by both the onLoad callback and the returned render
         * function, so whatever onLoad writes becomes visible to the next render.
         */
        var setup: (__props: GenPagesCreatorSuccessIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCreatorSuccessIndex
            val account = ref("")
            val password = ref("")
            val unlockText = ref("")
            val expiryText = ref("")
            // np_account_info holds the created account, with the unlockAt, hasExpiry and expiryAt
            // that set time lock merged in. Missing or unreadable, it leaves the details hidden.
            onLoad(fun(_options) {
                // The stored value is converted with ValueToString before parsing. A null result
                // returns early, leaving all four refs as empty strings.
                val info = JSON.parseObject(ValueToString(getStorageSync("np_account_info")))
                if (info == null) {
                    return
                }
                account.value = ValueToString(info.getAny("account"))
                password.value = ValueToString(info.getAny("password"))
                // unlockAt is cast to Number and handed to Date. If the key is absent or not
                // numeric, the cast throws instead of leaving unlockText empty.
                unlockText.value = GenPagesCreatorMyAccountsIndex.formatDateTime(PadZero, Date(info.getAny("unlockAt") as Number))
                // The flag is compared as text after ValueToString, so only a value that converts
                // to exactly "true" fills expiryText. For example, a record with hasExpiry "false"
                // leaves expiryText as "" and the expiry row hidden.
                if (ValueToString(info.getAny("hasExpiry")) == "true") {
                    expiryText.value = GenPagesCreatorMyAccountsIndex.formatDateTime(PadZero, Date(info.getAny("expiryAt") as Number))
                }
            })
            // reLaunch clears the stack, so back from home does not return to the publishing pages.
            val goHome = fun() {
                reLaunch(ReLaunchOptions(url = "/pages/index/index"))
            }
            // The card below depends on account and expiryText, which start empty. What it shows
            // therefore depends on what onLoad has written.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("text", _uM("class" to "success-icon"), "✅"),
                    _cE("text", _uM("class" to "success-title"), "发布成功"),
                    _cE("text", _uM("class" to "success-desc"), "内容已锁定，到解锁时间后对方凭账号密码查看"),
                    if (isTrue(account.value.length > 0)) {
                        _cE("view", _uM("key" to 0, "class" to "info-card"), _uA(
                            _cE("text", _uM("class" to "info-row"), "账号：" + account.value),
                            _cE("text", _uM("class" to "info-row"), "密码：" + password.value),
                            _cE("text", _uM("class" to "info-row"), "解锁时间：" + unlockText.value),
                            if (isTrue(expiryText.value.length > 0)) {
                                _cE("text", _uM("key" to 0, "class" to "info-row"), "过期时间：" + expiryText.value)
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", _uM("class" to "home-btn", "onClick" to goHome), _uA(
                        _cE("text", _uM("class" to "home-btn-text"), "返回首页")
                    ))
                ))
            }
        }
        /**
         * Computed on first access and then kept. The styles0 getter below builds a new map on
         * every read, so the lazy value avoids rebuilding it.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F7FA", "alignItems" to "center", "paddingTop" to "160rpx")), "success-icon" to _pS(_uM("fontSize" to "96rpx")), "success-title" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "700", "color" to "#1D2129", "marginTop" to "32rpx")), "success-desc" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C", "marginTop" to "16rpx")), "info-card" to _pS(_uM("marginTop" to "48rpx", "width" to "560rpx", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "info-row" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129", "lineHeight" to "52rpx")), "home-btn" to _pS(_uM("marginTop" to "80rpx", "width" to "560rpx", "height" to "88rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#4F6EF7", "justifyContent" to "center", "alignItems" to "center")), "home-btn-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#FFFFFF")))
            }
        var inheritAttrs = true
        /**
         * No injections, emits, props or child components are declared. The page takes its input
         * only from storage, not from its caller.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
