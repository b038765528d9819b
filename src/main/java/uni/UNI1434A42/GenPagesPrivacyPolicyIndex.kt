/*
 * Shows a privacy policy page that fetches its content when mounted and renders it as rich text
 * inside a vertical scroll view. The setup function keeps three reactive refs (HTML, enabled,
 * loading). The promise callbacks from getPrivacyPolicy write these refs, and the returned render
 * function reads them to pick which of four keyed blocks to show. Loading starts true and is
 * cleared only in the finally callback, so every placeholder except the loading one waits for the
 * request to settle. Styles are normalized lazily from the class map in styles0.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesPrivacyPolicyIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        @Suppress("USELESS_CAST")
        var setup = fun(__props: GenPagesPrivacyPolicyIndex): Any {
            var instance = getCurrentInstance()!!
            var _ctx = instance.proxy as GenPagesPrivacyPolicyIndex
            instance.renderCache
            var htmlRef = ref<String>("")
            // Enabled starts true and the HTML starts empty, so before the request settles only
            // the loading block (key 3) passes its condition.
            var enabledRef = ref<Boolean>(true)
            var loadingRef = ref<Boolean>(true)
            // Null becomes an empty string, so a missing field reads as empty. Any other value
            // goes through toString with radix 10.
            fun gen_valueToString_fn(value: Any?): String {
                if (value == null) {
                    return ""
                }
                return value.toString(10) as String
            }
            val valueToString = ::gen_valueToString_fn
            onMounted(fun(){
                getPrivacyPolicy().then(fun(res: Any?){
                    val data = res as UTSJSONObject
                    // Only the exact text "false" disables the page. A missing field gives "",
                    // which keeps it enabled. For example, a boolean true gives "true" and stays
                    // enabled, while a boolean false gives "false" and disables it.
                    enabledRef.value = valueToString(data.getAny("enabled")) != "false"
                    htmlRef.value = valueToString(data.getAny("html"))
                }).`catch`(fun(){
                    enabledRef.value = false
                    htmlRef.value = ""
                    uni_showToast(ShowToastOptions(title = "隐私政策加载失败", icon = "none"))
                }).`finally`(fun(){
                    // Runs after either the success or the failure path, so the placeholders gated
                    // on a finished load appear only after this point.
                    loadingRef.value = false
                })
            }
            )
            return fun(): Any? {
                val _component_rich_text = resolveComponent("rich-text")
                return _cE("scroll-view", _uM("class" to "agreement-page", "direction" to "vertical"), _uA(_cE("view", _uM("class" to "agreement-card"), _uA(
                    if (isTrue(enabledRef.value && htmlRef.value.length > 0)) {
                        _cE("view", _uM("key" to 0, "class" to "agreement-content"), _uA(
                            _cV(_component_rich_text, _uM("nodes" to htmlRef.value), null, 8, _uA(
                                "nodes"
                            ))
                        ))
                    } else {
                        // Each hidden branch leaves a comment node, which keeps the four child
                        // slots in fixed positions.
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(!loadingRef.value && enabledRef.value && htmlRef.value.length == 0)) {
                        _cE("view", _uM("key" to 1, "class" to "agreement-empty"), _uA(
                            _cE("text", _uM("class" to "agreement-empty-text"), "暂无隐私政策内容")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(!loadingRef.value && !enabledRef.value)) {
                        _cE("view", _uM("key" to 2, "class" to "agreement-empty"), _uA(
                            _cE("text", _uM("class" to "agreement-empty-text"), "隐私政策暂未开放")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(loadingRef.value)) {
                        _cE("view", _uM("key" to 3, "class" to "agreement-empty"), _uA(
                            _cE("text", _uM("class" to "agreement-empty-text"), "加载中...")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                ))))
            }
        }

        // Normalized once on first access. This matters because styles0 builds a fresh map on
        // every read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter with no backing field, so each access allocates the full class-to-style map
        // again.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("agreement-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F7FA", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "agreement-card" to _pS(_uM("paddingTop" to "36rpx", "paddingRight" to "36rpx", "paddingBottom" to "36rpx", "paddingLeft" to "36rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#EEF0F4", "borderRightColor" to "#EEF0F4", "borderBottomColor" to "#EEF0F4", "borderLeftColor" to "#EEF0F4")), "agreement-title" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "700", "color" to "#1D2129", "marginBottom" to "12rpx")), "agreement-updated" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C", "marginBottom" to "18rpx")), "policy-meta" to _pS(_uM("paddingTop" to "22rpx", "paddingRight" to "24rpx", "paddingBottom" to "22rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#F7F9FC", "marginBottom" to "28rpx")), "policy-meta-text" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "42rpx", "color" to "#4E5969")), "agreement-content" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129", "lineHeight" to "46rpx")), "agreement-empty" to _pS(_uM("minHeight" to "360rpx", "justifyContent" to "center", "alignItems" to "center")), "agreement-empty-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C")), "contact-section" to _pS(_uM("marginTop" to "32rpx", "paddingTop" to "28rpx", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#EEF0F4")), "contact-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "700", "color" to "#1D2129", "marginBottom" to "14rpx")), "contact-text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "46rpx", "color" to "#4E5969")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, emits or injections, so this and the maps below are empty.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
