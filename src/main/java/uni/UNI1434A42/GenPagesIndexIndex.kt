/*
 * Renders the app's home page: a title block, two action cards, a link to already created accounts
 * and a row of policy links, with a privacy-consent dialog that can cover all of it. All behaviour
 * lives in the companion's setup function. It creates one reactive flag, showPrivacy, defines
 * navigation and consent closures that read or write it, registers a mount hook that sets it from
 * local storage, and returns the render closure that rebuilds the view from it. The flag starts
 * false, is set from the stored "np_privacy_agreed_v1" value once the page mounts, and is cleared
 * only by agreeing, which also writes that key. Styles are a static map keyed by class name and
 * built once through a lazy property.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page keeps no instance fields of its own; its state and handlers are closures created inside
 * setup, so each call of setup builds a separate flag and a separate set of handlers for the
 * instance it is given.
 */
open class GenPagesIndexIndex : Page {
    /**
     * Passes the internal instance and renderer name straight to Page and does nothing else, so
     * all initialisation happens later in setup and the mount hook.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){}
    companion object {
        /**
         * Set to true, so attributes that a parent passes and that are not declared props are left
         * to fall through to the root view, as in Vue.
         */
        var inheritAttrs = true
        /**
         * inject, emits, props, propsNeedCastKeys and components are all built from empty maps or
         * arrays: the page declares no props, consumes no injected values, emits no events and
         * registers no child components, so its tree uses only the built-in view and text
         * elements.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Receives the page instance and returns the render closure. Everything declared in its
         * body is captured by that closure and by the event handlers, so the flag and handlers
         * live as long as the rendered page does.
         */
        var setup: (__props: GenPagesIndexIndex) -> Any? = fun(__props: GenPagesIndexIndex): Any? {
            // The !! makes a NullPointerException the result if setup is ever invoked while no
            // component instance is current, so this function must only run inside the framework's
            // setup phase.
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesIndexIndex
            val _cache = __instance.renderCache
            // The one piece of shared state. The three guarded navigation closures and the render
            // closure read it, while the mount hook and agreePrivacy write it. It starts false, so
            // until onMounted runs the dialog is absent and the guards let navigation through.
            val showPrivacy = ref(false)
            // Opens the create-account page. Like goView and goMyAccounts, it returns early while
            // the consent dialog is showing, so a tap on a card that is still reachable under the
            // mask has no effect.
            val goCreate = fun(){
                if (showPrivacy.value) {
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/creator/create-account/index"))
            }
            // Same guard as goCreate, then opens the receiver's verify page. This is the handler
            // for the second action card.
            val goView = fun(){
                if (showPrivacy.value) {
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/receiver/verify/index"))
            }
            // Same guard again, for the footer link to the creator's list of accounts.
            val goMyAccounts = fun(){
                if (showPrivacy.value) {
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/creator/my-accounts/index"))
            }
            // Not guarded by showPrivacy, because the dialog's own inline links call this and
            // goPrivacyPolicy. A user can therefore read the agreement and the privacy policy
            // before agreeing, while the three guarded actions stay blocked.
            val goAgreement = fun(){
                navigateTo(NavigateToOptions(url = "/pages/agreement/index"))
            }
            // Unguarded for the same reason as goAgreement. It is bound both to the bottom policy
            // row and to the link inside the consent dialog.
            val goPrivacyPolicy = fun(){
                navigateTo(NavigateToOptions(url = "/pages/privacy-policy/index"))
            }
            // Opens the contact page from the bottom policy row. It has no guard, so it works
            // whether or not the dialog is showing.
            val goContact = fun(){
                navigateTo(NavigateToOptions(url = "/pages/contact/index"))
            }
            // Null becomes an empty string, anything else its base-10 string form
            fun gen_valueToString_fn(value: Any?): String {
                // A null read, for example a key that was never written, takes this branch.
                // Because the empty string never equals "true", the mount hook then shows the
                // dialog.
                if (value == null) {
                    return ""
                }
                // For every non-null value the radix form of toString is used. The mount hook only
                // checks whether the result equals "true", so any other result also leaves the
                // dialog showing.
                return value.toString(10) as String
            }
            // Binds the local function to a value so it can be passed and called the same way as
            // the other lambda-valued helpers in setup. Only the mount hook calls it.
            val valueToString = ::gen_valueToString_fn
            // Handler for the dialog's primary button. It is the only code that sets the flag back
            // to false once the mount hook has raised it.
            val agreePrivacy = fun() {
                // Persists consent under the same key the mount hook reads. If the two key strings
                // drift apart, the dialog would return on every visit. The value "true" matches
                // the exact comparison in the mount hook.
                setStorageSync("np_privacy_agreed_v1", "true")
                // Clearing the flag both removes the dialog on the next render and opens the
                // guards in goCreate, goView and goMyAccounts.
                showPrivacy.value = false
            }
            // Handler for the dialog's secondary button. It writes nothing to storage, so the next
            // launch that mounts this page asks again.
            val rejectPrivacy = fun() {
                // The toast is shown before exit is called. icon "none" shows the title text with
                // no icon.
                showToast(ShowToastOptions(title = "请同意协议后继续使用", icon = "none"))
                // Called with null, so no options or callbacks are passed to exit.
                exit(null)
            }
            // Runs once when the page mounts. The stored value is therefore read after the first
            // render, which is why showPrivacy starts false and only then becomes true.
            onMounted(fun() {
                // Worked cases: a stored "true" gives "true" != "true", which is false, so no
                // dialog. A missing key gives null, then "", then true, so the dialog shows. Any
                // other stored value also shows it.
                showPrivacy.value = valueToString(getStorageSync("np_privacy_agreed_v1")) != "true"
            }
            )
            // The returned closure is the render step. It reads showPrivacy.value, so a change to
            // that flag from the mount hook or agreePrivacy causes the view to be rebuilt from it.
            return fun(): Any? {
                // The root holds three children in a fixed order: the content area, the bottom
                // policy row, and the conditional dialog slot. Because the dialog comes last, it
                // is drawn above the rest, and its fixed-position mask covers them. Each class
                // string is looked up in styles0, and each onClick value is one of the closures
                // defined above.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "content-area"), _uA(
                        _cE("view", _uM("class" to "logo-area"), _uA(
                            _cE("text", _uM("class" to "logo-text"), "别偷看"),
                            _cE("text", _uM("class" to "logo-sub"), "时间到了才能看")
                        )),
                        _cE("view", _uM("class" to "action-area"), _uA(
                            _cE("view", _uM(
                                "class" to "action-card card-create",
                                "onClick" to goCreate
                            ), _uA(
                                _cE("view", _uM("class" to "action-card-inner"), _uA(
                                    _cE("view", _uM("class" to "action-icon-wrap icon-create"), _uA(
                                        _cE("text", _uM("class" to "action-icon"), "✏️")
                                    )),
                                    _cE("view", _uM("class" to "action-content"), _uA(
                                        _cE("text", _uM("class" to "action-title"), "创建内容"),
                                        _cE("text", _uM("class" to "action-desc"), "设置账号密码查看时间，分享给对方")
                                    ))
                                ))
                            )),
                            _cE("view", _uM(
                                "class" to "action-card card-view",
                                "onClick" to goView
                            ), _uA(
                                _cE("view", _uM("class" to "action-card-inner"), _uA(
                                    _cE("view", _uM("class" to "action-icon-wrap icon-view"), _uA(
                                        _cE("text", _uM("class" to "action-icon"), "👁️")
                                    )),
                                    _cE("view", _uM("class" to "action-content"), _uA(
                                        _cE("text", _uM("class" to "action-title"), "查看内容"),
                                        _cE("text", _uM("class" to "action-desc"), "输入账号密码，到时可看")
                                    ))
                                ))
                            ))
                        )),
                        _cE("view", _uM(
                            "class" to "footer-link",
                            "onClick" to goMyAccounts
                        ), _uA(
                            _cE("text", _uM("class" to "footer-icon"), "📋"),
                            _cE("text", _uM("class" to "footer-text"), "查看已创建的账号"),
                            _cE("text", _uM("class" to "footer-arrow"), "›")
                        ))
                    )),
                    _cE("view", _uM("class" to "home-bottom"), _uA(
                        _cE("view", _uM("class" to "policy-links"), _uA(
                            _cE("text", _uM(
                                "class" to "policy-link-text",
                                "onClick" to goAgreement
                            ), "用户协议"),
                            _cE("text", _uM("class" to "policy-divider"), "|"),
                            _cE("text", _uM(
                                "class" to "policy-link-text",
                                "onClick" to goPrivacyPolicy
                            ), "隐私政策"),
                            _cE("text", _uM("class" to "policy-divider"), "|"),
                            _cE("text", _uM(
                                "class" to "policy-link-text",
                                "onClick" to goContact
                            ), "联系客服")
                        ))
                    )),
                    if (isTrue(showPrivacy.value)) {
                        // Chosen while showPrivacy is true. The key of 0 marks this conditional
                        // branch. The dialog's inline links reuse goPrivacyPolicy and goAgreement,
                        // and its two buttons call rejectPrivacy and agreePrivacy.
                        _cE("view", _uM(
                            "key" to 0,
                            "class" to "privacy-mask"
                        ), _uA(
                            _cE("view", _uM("class" to "privacy-dialog"), _uA(
                                _cE("text", _uM("class" to "privacy-title"), "用户协议和隐私政策"),
                                _cE("text", _uM("class" to "privacy-content"), _uA(
                                    "你需要同意隐私政策和用户协议才能使用别偷看。你可以阅读完整版 ",
                                    _cE("text", _uM(
                                        "class" to "privacy-link",
                                        "onClick" to goPrivacyPolicy
                                    ), "《隐私政策》"),
                                    "和 ",
                                    _cE("text", _uM(
                                        "class" to "privacy-link",
                                        "onClick" to goAgreement
                                    ), "《用户协议》"),
                                    "来了解详细信息。 "
                                )),
                                _cE("view", _uM("class" to "privacy-actions"), _uA(
                                    _cE("view", _uM(
                                        "class" to "privacy-btn privacy-btn-secondary",
                                        "onClick" to rejectPrivacy
                                    ), _uA(
                                        _cE("text", _uM("class" to "privacy-btn-secondary-text"), "不同意并退出")
                                    )),
                                    _cE("view", _uM(
                                        "class" to "privacy-btn privacy-btn-primary",
                                        "onClick" to agreePrivacy
                                    ), _uA(
                                        _cE("text", _uM("class" to "privacy-btn-primary-text"), "同意")
                                    ))
                                ))
                            ))
                        ))
                    } else {
                        // Chosen while showPrivacy is false, so the third child slot still exists
                        // but holds no dialog. It is reached before mounting and again after the
                        // user agrees.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * The lazy delegate evaluates its block once, on first read, and keeps the result. The
         * styles0 getter builds a fresh map on every call, but through this property it runs only
         * once per process.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // styles0 is wrapped in a single-element array, so only this one style map feeds the
            // page's styles.
            _nCS(_uA(styles0))
        }

        /**
         * A computed property with a getter and no backing field, so each direct read rebuilds
         * every nested map. Read it through styles to avoid that repeated work.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name used in the render tree. Flex layout is spelled out in
                // longhand: flexGrow 1, flexShrink 1 and flexBasis "0%" together are the CSS
                // shorthand flex: 1, so "page" and "content-area" fill the space left along the
                // main axis. Border radius, width, colour and style are each given per side, so
                // changing a border means editing all four entries. The footer link's 999rpx
                // radius is far more than half its height, about 40rpx of padding plus one text
                // line, so CSS clamps it to full round ends and gives a pill shape. The privacy
                // mask sits at fixed position with top, left, right and bottom all 0, so it spans
                // the viewport, and its 0.45 alpha black dims the page beneath. In privacy-actions
                // the two privacy-btn children each have flex 1, so inside the 560rpx dialog they
                // split the row at about 280rpx each. The secondary button's 1rpx right border is
                // the divider between them, and the 1rpx top border on privacy-actions separates
                // the buttons from the text above.
                return _uM("page" to _pS(_uM("flexGrow" to 1,
                "flexShrink" to 1,
                "flexBasis" to "0%",
                "backgroundColor" to "#F5F7FA",
                "paddingTop" to 0,
                "paddingRight" to "40rpx",
                "paddingBottom" to 0,
                "paddingLeft" to "40rpx",
                "alignItems" to "center")), "content-area" to _pS(_uM("flexGrow" to 1,
                "flexShrink" to 1,
                "flexBasis" to "0%",
                "width" to "100%",
                "alignItems" to "center")), "hero-bg" to _pS(_uM("position" to "absolute",
                "top" to 0,
                "left" to 0,
                "right" to 0,
                "height" to "500rpx",
                "overflow" to "hidden")), "hero-circle" to _pS(_uM("position" to "absolute",
                "borderTopLeftRadius" to "999rpx",
                "borderTopRightRadius" to "999rpx",
                "borderBottomRightRadius" to "999rpx",
                "borderBottomLeftRadius" to "999rpx")), "circle-1" to _pS(_uM("width" to "400rpx",
                "height" to "400rpx",
                "backgroundColor" to "rgba(79,110,247,0.06)",
                "top" to "-120rpx",
                "right" to "-80rpx")), "circle-2" to _pS(_uM("width" to "280rpx",
                "height" to "280rpx",
                "backgroundColor" to "rgba(123,147,250,0.05)",
                "top" to "60rpx",
                "left" to "-60rpx")),
                // Logo
                "logo-area" to _pS(_uM(
                    "alignItems" to "center",
                    "marginTop" to "120rpx",
                    "marginBottom" to "72rpx"
                )), "logo-badge" to _pS(_uM(
                    "width" to "100rpx",
                    "height" to "100rpx",
                    "borderTopLeftRadius" to "28rpx",
                    "borderTopRightRadius" to "28rpx",
                    "borderBottomRightRadius" to "28rpx",
                    "borderBottomLeftRadius" to "28rpx",
                    "backgroundColor" to "#EEF1FE",
                    "justifyContent" to "center",
                    "alignItems" to "center",
                    "marginBottom" to "28rpx"
                )), "logo-badge-icon" to _pS(_uM("fontSize" to "48rpx")), "logo-text" to _pS(_uM(
                    "fontSize" to "72rpx",
                    "fontWeight" to "700",
                    "color" to "#1D2129",
                    "letterSpacing" to "6rpx"
                )), "logo-sub" to _pS(_uM(
                    "fontSize" to "28rpx",
                    "color" to "#86909C",
                    "marginTop" to "16rpx",
                    "letterSpacing" to "6rpx"
                )),
                // Actions
                "action-area" to _pS(_uM("width" to "100%")), "action-card" to _pS(_uM(
                    "width" to "100%",
                    "backgroundColor" to "#FFFFFF",
                    "borderTopLeftRadius" to "24rpx",
                    "borderTopRightRadius" to "24rpx",
                    "borderBottomRightRadius" to "24rpx",
                    "borderBottomLeftRadius" to "24rpx",
                    "paddingTop" to "36rpx",
                    "paddingRight" to "36rpx",
                    "paddingBottom" to "36rpx",
                    "paddingLeft" to "36rpx",
                    "marginBottom" to "28rpx"
                )), "card-create" to _pS(_uM("borderTopWidth" to 1,
                "borderRightWidth" to 1,
                "borderBottomWidth" to 1,
                "borderLeftWidth" to 1,
                "borderTopColor" to "#D6DFFB",
                "borderRightColor" to "#D6DFFB",
                "borderBottomColor" to "#D6DFFB",
                "borderLeftColor" to "#D6DFFB",
                "borderTopStyle" to "solid",
                "borderRightStyle" to "solid",
                "borderBottomStyle" to "solid",
                "borderLeftStyle" to "solid")), "card-view" to _pS(_uM("borderTopWidth" to 1,
                "borderRightWidth" to 1,
                "borderBottomWidth" to 1,
                "borderLeftWidth" to 1,
                "borderTopColor" to "#E5E6EB",
                "borderRightColor" to "#E5E6EB",
                "borderBottomColor" to "#E5E6EB",
                "borderLeftColor" to "#E5E6EB",
                "borderTopStyle" to "solid",
                "borderRightStyle" to "solid",
                "borderBottomStyle" to "solid",
                "borderLeftStyle" to "solid")), "action-card-inner" to _pS(_uM(
                    "flexDirection" to "row",
                    "alignItems" to "center",
                    "marginBottom" to "28rpx"
                )), "action-icon-wrap" to _pS(_uM(
                    "width" to "88rpx",
                    "height" to "88rpx",
                    "borderTopLeftRadius" to "22rpx",
                    "borderTopRightRadius" to "22rpx",
                    "borderBottomRightRadius" to "22rpx",
                    "borderBottomLeftRadius" to "22rpx",
                    "justifyContent" to "center",
                    "alignItems" to "center"
                )), "icon-create" to _pS(_uM("backgroundColor" to "#EEF1FE")), "icon-view" to _pS(_uM("backgroundColor" to "#FFF3E0")), "action-icon" to _pS(_uM("fontSize" to "40rpx")), "action-content" to _pS(_uM(
                    "flexGrow" to 1,
                    "flexShrink" to 1,
                    "flexBasis" to "0%",
                    "marginLeft" to "24rpx"
                )), "action-title" to _pS(_uM(
                    "fontSize" to "34rpx",
                    "fontWeight" to "700",
                    "color" to "#1D2129",
                    "marginBottom" to "8rpx"
                )), "action-desc" to _pS(_uM(
                    "fontSize" to "25rpx",
                    "color" to "#86909C",
                    "lineHeight" to "36rpx"
                )), "action-btn" to _pS(_uM(
                    "height" to "88rpx",
                    "borderTopLeftRadius" to "16rpx",
                    "borderTopRightRadius" to "16rpx",
                    "borderBottomRightRadius" to "16rpx",
                    "borderBottomLeftRadius" to "16rpx",
                    "justifyContent" to "center",
                    "alignItems" to "center"
                )), "btn-primary" to _pS(_uM("backgroundColor" to "#4F6EF7")), "btn-secondary" to _pS(_uM(
                    "backgroundColor" to "#F5F7FA",
                    "borderTopWidth" to 1,
                    "borderRightWidth" to 1,
                    "borderBottomWidth" to 1,
                    "borderLeftWidth" to 1,
                    "borderTopColor" to "#E5E6EB",
                    "borderRightColor" to "#E5E6EB",
                    "borderBottomColor" to "#E5E6EB",
                    "borderLeftColor" to "#E5E6EB",
                    "borderTopStyle" to "solid",
                    "borderRightStyle" to "solid",
                    "borderBottomStyle" to "solid",
                    "borderLeftStyle" to "solid"
                )), "action-btn-text" to _pS(_uM(
                    "fontSize" to "30rpx",
                    "fontWeight" to "600"
                )), "btn-text-primary" to _pS(_uM("color" to "#FFFFFF")), "btn-text-secondary" to _pS(_uM("color" to "#4E5969")), "footer-link" to _pS(_uM(
                    "flexDirection" to "row",
                    "alignItems" to "center",
                    "marginTop" to "48rpx",
                    "paddingTop" to "20rpx",
                    "paddingRight" to "36rpx",
                    "paddingBottom" to "20rpx",
                    "paddingLeft" to "36rpx",
                    "borderTopLeftRadius" to "999rpx",
                    "borderTopRightRadius" to "999rpx",
                    "borderBottomRightRadius" to "999rpx",
                    "borderBottomLeftRadius" to "999rpx",
                    "backgroundColor" to "#FFFFFF",
                    "borderTopWidth" to 1,
                    "borderRightWidth" to 1,
                    "borderBottomWidth" to 1,
                    "borderLeftWidth" to 1,
                    "borderTopColor" to "#E5E6EB",
                    "borderRightColor" to "#E5E6EB",
                    "borderBottomColor" to "#E5E6EB",
                    "borderLeftColor" to "#E5E6EB",
                    "borderTopStyle" to "solid",
                    "borderRightStyle" to "solid",
                    "borderBottomStyle" to "solid",
                    "borderLeftStyle" to "solid"
                )), "footer-icon" to _pS(_uM(
                    "fontSize" to "28rpx",
                    "marginRight" to "10rpx"
                )), "footer-text" to _pS(_uM(
                    "fontSize" to "26rpx",
                    "color" to "#4E5969",
                    "marginRight" to "8rpx"
                )), "footer-arrow" to _pS(_uM(
                    "fontSize" to "30rpx",
                    "color" to "#C9CDD4"
                )), "home-bottom" to _pS(_uM(
                    "width" to "100%",
                    "alignItems" to "center",
                    "paddingBottom" to "40rpx"
                )), "policy-links" to _pS(_uM(
                    "flexDirection" to "row",
                    "alignItems" to "center",
                    "paddingTop" to "12rpx",
                    "paddingRight" to "24rpx",
                    "paddingBottom" to "12rpx",
                    "paddingLeft" to "24rpx"
                )), "policy-link-text" to _pS(_uM(
                    "fontSize" to "24rpx",
                    "color" to "#AEB4BF",
                    "paddingTop" to "8rpx",
                    "paddingRight" to "10rpx",
                    "paddingBottom" to "8rpx",
                    "paddingLeft" to "10rpx"
                )), "policy-divider" to _pS(_uM(
                    "fontSize" to "22rpx",
                    "color" to "#D7DCE3",
                    "marginTop" to 0,
                    "marginRight" to "8rpx",
                    "marginBottom" to 0,
                    "marginLeft" to "8rpx"
                )), "icp-footer" to _pS(_uM(
                    "marginTop" to "8rpx",
                    "alignItems" to "center"
                )), "icp-text" to _pS(_uM(
                    "fontSize" to "22rpx",
                    "color" to "#C0C4CC"
                )), "privacy-mask" to _pS(_uM(
                    "position" to "fixed",
                    "top" to 0,
                    "left" to 0,
                    "right" to 0,
                    "bottom" to 0,
                    "backgroundColor" to "rgba(0,0,0,0.45)",
                    "justifyContent" to "center",
                    "alignItems" to "center",
                    "paddingTop" to "44rpx",
                    "paddingRight" to "44rpx",
                    "paddingBottom" to "44rpx",
                    "paddingLeft" to "44rpx"
                )), "privacy-dialog" to _pS(_uM(
                    "width" to "560rpx",
                    "backgroundColor" to "#FFFFFF",
                    "borderTopLeftRadius" to "18rpx",
                    "borderTopRightRadius" to "18rpx",
                    "borderBottomRightRadius" to "18rpx",
                    "borderBottomLeftRadius" to "18rpx",
                    "paddingTop" to "56rpx",
                    "overflow" to "hidden"
                )), "privacy-title" to _pS(_uM(
                    "fontSize" to "36rpx",
                    "lineHeight" to "52rpx",
                    "fontWeight" to "700",
                    "color" to "#111827",
                    "paddingLeft" to "44rpx",
                    "paddingRight" to "44rpx",
                    "textAlign" to "center",
                    "marginBottom" to "34rpx"
                )), "privacy-content" to _pS(_uM(
                    "fontSize" to "32rpx",
                    "lineHeight" to "52rpx",
                    "color" to "#81858F",
                    "paddingLeft" to "44rpx",
                    "paddingRight" to "44rpx",
                    "paddingBottom" to "36rpx"
                )), "privacy-inline" to _pS(_uM(
                    "flexDirection" to "row",
                    "flexWrap" to "wrap",
                    "paddingLeft" to "44rpx",
                    "paddingRight" to "44rpx",
                    "paddingTop" to "10rpx",
                    "paddingBottom" to "34rpx"
                )), "privacy-inline-text" to _pS(_uM(
                    "fontSize" to "32rpx",
                    "lineHeight" to "52rpx",
                    "color" to "#81858F"
                )), "privacy-link" to _pS(_uM(
                    "fontSize" to "32rpx",
                    "lineHeight" to "52rpx",
                    "color" to "#4F6EF7"
                )), "privacy-actions" to _pS(_uM(
                    "flexDirection" to "row",
                    "borderTopWidth" to "1rpx",
                    "borderTopStyle" to "solid",
                    "borderTopColor" to "#EEF0F4"
                )), "privacy-btn" to _pS(_uM(
                    "flexGrow" to 1,
                    "flexShrink" to 1,
                    "flexBasis" to "0%",
                    "height" to "96rpx",
                    "justifyContent" to "center",
                    "alignItems" to "center"
                )), "privacy-btn-secondary" to _pS(_uM(
                    "borderRightWidth" to "1rpx",
                    "borderRightStyle" to "solid",
                    "borderRightColor" to "#EEF0F4"
                )), "privacy-btn-secondary-text" to _pS(_uM(
                    "fontSize" to "30rpx",
                    "fontWeight" to "700",
                    "color" to "#111827"
                )), "privacy-btn-primary-text" to _pS(_uM(
                    "fontSize" to "30rpx",
                    "fontWeight" to "700",
                    "color" to "#111827"
                )))
            }
    }
}
