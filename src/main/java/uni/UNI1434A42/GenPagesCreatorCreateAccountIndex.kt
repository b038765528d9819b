/*
 * Runs a page where the user creates an account, either generated automatically or from a chosen
 * name and password, and then shows the resulting credentials with copy buttons and a link to the
 * next step. The setup function keeps all page state in refs that its closures share. handleSubmit
 * calls generateAccount or createAccount depending on the mode, then writes the response into the
 * result refs, marks success, and saves it to storage. The render function returned from setup
 * reads those refs on every update, and canSubmit decides whether the form or the result card is
 * shown. The companion also holds the style table keyed by the class names used in the render
 * tree.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING")
open class GenPagesCreatorCreateAccountIndex : Page {
    /**
     * Passes the component instance and renderer straight to Page; all behaviour lives in the
     * companion's setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCreatorCreateAccountIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCreatorCreateAccountIndex
            val _cache = __ins.renderCache
            // true selects the automatic-generation toggle, false the custom form; this is flipped
            // only through reset.
            var isAutoMode = ref(true)
            var accountValue = ref("")
            var passwordValue = ref("")
            var errorMessage = ref("")
            var loading = ref(false)
            // Set to true after any successful response and never set back to false here. Because
            // of this, a result stays stored while the user switches modes.
            var generated = ref(false)
            var resultAccount = ref("")
            var resultPassword = ref("")
            var resultAccountId = ref("")
            // Records which mode produced the last success: true after generateAccount, false
            // after createAccount. canSubmit compares it with the current mode.
            var autoDefault = ref(true)
            // true once an account was created in the currently selected mode
            var canSubmit = computed<Boolean>(fun(): Boolean {
                // Example: an account is generated in auto mode, so generated=true and
                // autoDefault=true. Switching to custom gives true && (false == true) = false, so
                // the form returns. Switching back to auto shows the kept result again.
                return generated.value && isAutoMode.value == autoDefault.value
            }
            )
            // null becomes the empty string, so callers can test length instead of null. Any other
            // value is turned into text with toString(10).
            var valueToString = fun(value: Any?): String {
                if (value == null) {
                    return ""
                }
                return value.toString(10) as String
            }
            // Prefers the "id" field and falls back to "accountId" only when "id" is missing or
            // gives empty text. If both are absent, the result is "".
            var getAccountId = fun(data: UTSJSONObject): String {
                val idText = valueToString(data.getAny("id"))
                if (idText.length > 0) {
                    return idText
                }
                return valueToString(data.getAny("accountId"))
            }
            // Stores the whole response as JSON under one fixed key, replacing any earlier entry.
            // The password is also stored under a key built from the account id, but only when
            // both the id and the password are non-empty. The response must be a UTSJSONObject for
            // the cast below.
            var save = fun(accountInfo: Any?) {
                uni_setStorageSync("np_account_info", JSON.stringify(accountInfo))
                val data = accountInfo as UTSJSONObject
                val accountId = getAccountId(data)
                val pwd = valueToString(data.getAny("password"))
                if (accountId.length > 0 && pwd.length > 0) {
                    uni_setStorageSync("np_pwd_" + accountId, pwd)
                }
            }
            // Does nothing when the requested mode is already active. Otherwise it switches mode
            // and clears the error hint. Typed input and earlier results are kept.
            var reset = fun(mode: Boolean) {
                if (isAutoMode.value == mode) {
                    return
                }
                isAutoMode.value = mode
                errorMessage.value = ""
            }
            // Checks in a fixed order and stops at the first failure: account length, password
            // length, account characters, password characters. Example: "abc12" fails at the first
            // check (length 5 < 6), and "abc_1234" passes the length checks but fails on "_". On
            // failure, errorMessage holds the hint shown under the inputs.
            var validate = fun(): Boolean {
                val account = accountValue.value
                val password = passwordValue.value
                // Only ASCII letters and digits are accepted. Each character is tested by taking a
                // one-character substring and checking whether this string contains it.
                val allowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
                // The 6–16 bounds match the maxlength of 16 set on both inputs, so the upper limit
                // is normally reached only by typing.
                if (account.length < 6 || account.length > 16) {
                    errorMessage.value = "账号长度需为6-16位"
                    return false
                }
                if (password.length < 6 || password.length > 16) {
                    errorMessage.value = "密码长度需为6-16位"
                    return false
                }
                // Typed as Number because it is compared with String.length and passed to
                // substring; it is reused for the password loop after being reset to 0.
                var i: Number = 0
                while(i < account.length){
                    if (!allowedChars.includes(account.substring(i, i + 1))) {
                        errorMessage.value = "账号只能包含字母和数字"
                        return false
                    }
                    i++
                }
                i = 0
                while(i < password.length){
                    if (!allowedChars.includes(password.substring(i, i + 1))) {
                        errorMessage.value = "密码只能包含字母和数字"
                        return false
                    }
                    i++
                }
                // Clears a hint left over from an earlier failed attempt once every check passes.
                errorMessage.value = ""
                return true
            }
            // Entry point for the submit button. In custom mode it validates first, then calls the
            // matching request. Both outcomes clear loading, and success fills the result refs,
            // which switches the view through canSubmit.
            var handleSubmit = fun() {
                // Ignores taps while a request is pending, so only one request runs at a time.
                if (loading.value) {
                    return
                }
                // Auto mode sends no typed values, so only custom mode is validated; a failed
                // validation returns before loading is set.
                if (!isAutoMode.value) {
                    if (!validate()) {
                        return
                    }
                }
                // Set before the request starts; every then and catch branch below sets it back to
                // false, so the button label returns after either outcome.
                loading.value = true
                val deviceId = getDeviceId()
                if (isAutoMode.value) {
                    // Success in auto mode: copies account, password and id from the response,
                    // then marks the result as belonging to auto mode before saving it.
                    generateAccount(deviceId).then(fun(res: Any?){
                        loading.value = false
                        val data = res as UTSJSONObject
                        resultAccount.value = valueToString(data.getAny("account"))
                        resultPassword.value = valueToString(data.getAny("password"))
                        resultAccountId.value = getAccountId(data)
                        // With autoDefault true, the result card shows only while isAutoMode is
                        // also true.
                        autoDefault.value = true
                        generated.value = true
                        save(res)
                    }
                    ).`catch`(fun() {
                        loading.value = false
                        uni_showToast(ShowToastOptions(title = "生成失败，请重试", icon = "none"))
                    }
                    )
                } else {
                    createAccount(accountValue.value, passwordValue.value, deviceId).then(fun(res: Any?){
                        loading.value = false
                        val data = res as UTSJSONObject
                        resultAccount.value = valueToString(data.getAny("account"))
                        resultPassword.value = valueToString(data.getAny("password"))
                        resultAccountId.value = getAccountId(data)
                        // Ties this result to custom mode, so switching to auto hides it and shows
                        // the form again.
                        autoDefault.value = false
                        generated.value = true
                        save(res)
                    }
                    ).`catch`(fun(err: Any?) {
                        loading.value = false
                        // Uses the error's message when it has text; an empty message falls back
                        // to the generic text below.
                        val msg = valueToString((err as UTSError).message)
                        uni_showToast(ShowToastOptions(title = if (msg.length > 0) msg else "创建失败，请重试", icon = "none"))
                    }
                    )
                }
            }
            // Copies the given text; the confirmation toast appears only in the success callback,
            // so a failed copy shows nothing.
            var handleCopy = fun(value: String) {
                uni_setClipboardData(SetClipboardDataOptions(data = value, success = fun(_: SetClipboardDataSuccess) {
                    uni_showToast(ShowToastOptions(title = "已复制", icon = "success"))
                }
                ))
            }
            var handleNext = fun() {
                // The account id is appended to the query string as is; an empty id yields
                // "accountId=" with no value.
                uni_navigateTo(NavigateToOptions(url = "/pages/creator/upload-content/index?accountId=" + resultAccountId.value))
            }
            // Rebuilds the tree from the current refs. Blocks switched off by a condition render a
            // "v-if" comment node, so the fixed keys 0–4 identify each block across updates.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "page-header"), _uA(
                        _cE("text", _uM("class" to "page-title"), "创建账号"),
                        _cE("text", _uM("class" to "page-desc"), "为你的内容创建专属账号")
                    )),
                    _cE("view", _uM("class" to "toggle-row"), _uA(
                        _cE("view", _uM("class" to _nC(_uA("toggle-btn", if (isAutoMode.value) "toggle-btn-active" else "toggle-btn-inactive")), "onClick" to fun(){
                            // Both toggle buttons call reset, which does nothing if that mode is
                            // already active.
                            reset(true)
                        }), _uA(
                            _cE("text", _uM("class" to _nC(if (isAutoMode.value) "toggle-text-active" else "toggle-text-inactive")), "自动生成", 2)
                        ), 10, _uA("onClick")),
                        _cE("view", _uM("class" to _nC(_uA("toggle-btn", if (isAutoMode.value) "toggle-btn-inactive" else "toggle-btn-active")), "onClick" to fun(){
                            reset(false)
                        }), _uA(
                            _cE("text", _uM("class" to _nC(if (isAutoMode.value) "toggle-text-inactive" else "toggle-text-active")), "自定义", 2)
                        ), 10, _uA("onClick"))
                    )),
                    if (isTrue(isAutoMode.value && !canSubmit.value)) {
                        _cE("view", _uM("key" to 0, "class" to "card"), _uA(
                            _cE("view", _uM("class" to "tip-row"), _uA(
                                _cE("text", _uM("class" to "tip-icon"), "\uD83D\uDCA1"),
                                _cE("text", _uM("class" to "tip-text"), "系统将自动生成随机账号和密码，简单快捷")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(!canSubmit.value)) {
                        // Rendered whenever no result is shown, even in auto mode. There it gets
                        // "hidden-card", which collapses it to zero size and opacity instead of
                        // removing it. Example: in auto mode with no result, the class list is
                        // "card hidden-card".
                        _cE("view", _uM("key" to 1, "class" to _nC(_uA("card", if (!isAutoMode.value && !canSubmit.value) "" else "hidden-card"))), _uA(
                            _cE("text", _uM("class" to "input-label"), "账号"),
                            _cE("input", _uM("class" to "input-field", "type" to "text", "modelValue" to accountValue.value, "onInput" to fun(event: UniInputEvent){
                                // Each keystroke writes the field's text into the ref, and
                                // modelValue feeds it back, so the ref always holds what validate
                                // will read.
                                accountValue.value = event.detail.value
                            }, "placeholder" to "6-16位字母或数字", "maxlength" to "16"), null, 40, _uA("modelValue", "onInput")),
                            _cE("text", _uM("class" to "input-label input-label-mt"), "密码"),
                            _cE("input", _uM("class" to "input-field", "type" to "text", "modelValue" to passwordValue.value, "onInput" to fun(event: UniInputEvent){
                                passwordValue.value = event.detail.value
                            }, "placeholder" to "6-16位字母或数字", "maxlength" to "16"), null, 40, _uA("modelValue", "onInput")),
                            if (errorMessage.value.length > 0) {
                                // The hint line exists only while errorMessage is non-empty.
                                _cE("text", _uM("key" to 0, "class" to "input-hint"), _tD(errorMessage.value), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        ), 2)
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(!canSubmit.value)) {
                        // Shares the form's condition, so the button disappears once a result is
                        // shown. While loading is true, the "processing" text replaces the normal
                        // label, and handleSubmit ignores further taps.
                        _cE("view", _uM("key" to 2, "class" to "submit-btn", "onClick" to handleSubmit), _uA(
                            if (isTrue(!loading.value)) {
                                // The label follows the current mode: one-tap generation in auto
                                // mode, account creation in custom mode.
                                _cE("text", _uM("key" to 0, "class" to "submit-btn-text"), _tD(if (isAutoMode.value) "一键生成账号密码" else "创建账号"), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(loading.value)) {
                                _cE("text", _uM("key" to 1, "class" to "submit-btn-text"), "处理中...")
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(canSubmit.value)) {
                        // Shows the values kept in the result refs. Each copy button passes the
                        // current value to handleCopy when tapped.
                        _cE("view", _uM("key" to 3, "class" to "card"), _uA(
                            _cE("view", _uM("class" to "result-header"), _uA(
                                _cE("view", _uM("class" to "result-icon-wrap"), _uA(
                                    _cE("text", _uM("class" to "result-icon"), "\u2705")
                                )),
                                _cE("text", _uM("class" to "result-title"), "账号创建成功")
                            )),
                            _cE("view", _uM("class" to "result-item"), _uA(
                                _cE("text", _uM("class" to "result-label"), "账号"),
                                _cE("view", _uM("class" to "result-value-row"), _uA(
                                    _cE("text", _uM("class" to "result-value"), _tD(resultAccount.value), 1),
                                    _cE("view", _uM("class" to "copy-btn", "onClick" to fun(){
                                        handleCopy(resultAccount.value)
                                    }), _uA(
                                        _cE("text", _uM("class" to "copy-btn-text"), "复制")
                                    ), 8, _uA("onClick"))
                                ))
                            )),
                            _cE("view", _uM("class" to "result-divider")),
                            _cE("view", _uM("class" to "result-item"), _uA(
                                _cE("text", _uM("class" to "result-label"), "密码"),
                                _cE("view", _uM("class" to "result-value-row"), _uA(
                                    _cE("text", _uM("class" to "result-value"), _tD(resultPassword.value), 1),
                                    _cE("view", _uM("class" to "copy-btn", "onClick" to fun(){
                                        handleCopy(resultPassword.value)
                                    }), _uA(
                                        _cE("text", _uM("class" to "copy-btn-text"), "复制")
                                    ), 8, _uA("onClick"))
                                ))
                            )),
                            _cE("view", _uM("class" to "result-warn-row"), _uA(
                                _cE("text", _uM("class" to "result-warn-icon"), "\u26A0\uFE0F"),
                                _cE("text", _uM("class" to "result-warn-text"), "请妥善保管账号密码，这是查看内容的唯一凭证")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(canSubmit.value)) {
                        // Appears together with the result card and leads to the upload page with
                        // the current account id.
                        _cE("view", _uM("key" to 4, "class" to "next-btn", "onClick" to handleNext), _uA(
                            _cE("text", _uM("class" to "next-btn-text"), "下一步：上传内容 \u2192")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        ;
        /**
         * Built once, on first access, by normalizing the table from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0))
        }
        
        /**
         * The getter builds a new map on every read; styles reads it only once through lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys match the class names used in the render function. "hidden-card" sets
                // height, padding, margin and opacity to zero and hides overflow, which collapses
                // the form card in auto mode.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#F5F7FA")), "page-header" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "32rpx", "paddingLeft" to 0)), "page-title" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "700", "color" to "#1D2129", "marginBottom" to "8rpx")), "page-desc" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C")), "toggle-row" to _pS(_uM("flexDirection" to "row", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "6rpx", "paddingRight" to "6rpx", "paddingBottom" to "6rpx", "paddingLeft" to "6rpx", "marginBottom" to "32rpx")), "toggle-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "72rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "justifyContent" to "center", "alignItems" to "center")), "toggle-btn-active" to _pS(_uM("backgroundColor" to "#4F6EF7")), "toggle-btn-inactive" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "toggle-text-active" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "600", "color" to "#FFFFFF")), "toggle-text-inactive" to _pS(_uM("fontSize" to "28rpx", "color" to "#4E5969")), "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "24rpx")), "tip-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "tip-icon" to _pS(_uM("fontSize" to "32rpx", "marginRight" to "12rpx")), "tip-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "26rpx", "color" to "#4E5969", "lineHeight" to "40rpx")), "input-label" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to "600", "color" to "#1D2129", "marginBottom" to "12rpx")), "input-label-mt" to _pS(_uM("marginTop" to "28rpx")), "input-field" to _pS(_uM("height" to "80rpx", "backgroundColor" to "#F5F7FA", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "fontSize" to "28rpx", "color" to "#1D2129")), "input-hint" to _pS(_uM("fontSize" to "24rpx", "color" to "#FF3B30", "marginTop" to "12rpx")), "submit-btn" to _pS(_uM("height" to "88rpx", "backgroundColor" to "#4F6EF7", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to "24rpx")), "submit-btn-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to "600", "color" to "#FFFFFF")), "result-header" to _pS(_uM("alignItems" to "center", "marginBottom" to "32rpx")), "result-icon-wrap" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundColor" to "#E8F8EE", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to "16rpx")), "result-icon" to _pS(_uM("fontSize" to "40rpx")), "result-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "700", "color" to "#34C759")), "result-item" to _pS(_uM("marginBottom" to "20rpx")), "result-label" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C", "marginBottom" to "8rpx")), "result-value-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "result-value" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "600", "color" to "#1D2129")), "copy-btn" to _pS(_uM("height" to "52rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "backgroundColor" to "#EEF1FE", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "justifyContent" to "center", "alignItems" to "center")), "copy-btn-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#4F6EF7", "fontWeight" to "600")), "result-divider" to _pS(_uM("height" to 1, "backgroundColor" to "#E5E6EB", "marginBottom" to "20rpx")), "result-warn-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#FFF7E6", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "paddingTop" to "16rpx", "paddingRight" to "20rpx", "paddingBottom" to "16rpx", "paddingLeft" to "20rpx", "marginTop" to "12rpx")), "result-warn-icon" to _pS(_uM("fontSize" to "28rpx", "marginRight" to "10rpx")), "result-warn-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "23rpx", "color" to "#FF9500", "lineHeight" to "34rpx")), "next-btn" to _pS(_uM("height" to "88rpx", "backgroundColor" to "#4F6EF7", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "justifyContent" to "center", "alignItems" to "center")), "next-btn-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to "600", "color" to "#FFFFFF")), "hidden-card" to _pS(_uM("height" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "overflow" to "hidden", "opacity" to 0)))
            }
        /**
         * Component options: attributes are inherited, and the page declares no injections, emits,
         * props or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
