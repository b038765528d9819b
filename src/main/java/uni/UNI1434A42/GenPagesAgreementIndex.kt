/*
 * Shows a user agreement page: on mount it asks getUserAgreement for data, stores an enabled flag
 * and an HTML string in reactive refs, and the render function picks one of four blocks from those
 * refs and the loading flag. The mount hook's promise chain is the only code that writes the refs
 * after setup. The loading flag is cleared in the chain's last step whether the call succeeds or
 * fails, so the loading block stays visible until the request settles.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.extapi.showToast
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAgreementIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: creates the refs, registers the mount hook, and returns the
         * render closure, which reads the same refs on every re-render.
         */
        var setup: (__props: GenPagesAgreementIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesAgreementIndex;
            val _cache = __ins.renderCache;
            val html = ref("");
            val enabled = ref(true);
            // Starts true so the first render shows only the loading block, because html is still
            // empty and blocks 1 and 2 require loading to be false.
            val loading = ref(true);
            // Converts a value to its string form, treating null as an empty string
            fun gen_valueToString_fn(value: Any?): String {
                if (value == null) {
                    return "";
                }
                // The radix 10 argument means numeric values come out in decimal form.
                return value.toString(10) as String;
            }
            val valueToString = ::gen_valueToString_fn;
            onMounted(fun(){
                getUserAgreement().then(fun(data: Any?){
                    // Only a value whose string form is exactly "false" disables the page; a
                    // missing or null enabled field becomes "" and leaves it enabled, and so does
                    // any other value such as "0".
                    enabled.value = valueToString((data as UTSJSONObject).getAny("enabled")) != "false";
                    html.value = valueToString(data.getAny("html"));
                }
                ).`catch`(fun(){
                    enabled.value = false;
                    html.value = "";
                    showToast(ShowToastOptions(title = "协议加载失败", icon = "none"));
                }
                ).finally(fun(){
                    loading.value = false;
                }
                );
            }
            );
            return fun(): Any? {
                val _component_rich_text = resolveComponent("rich-text");
                // The four blocks below carry keys 0 to 3, and each hidden block is replaced by a
                // v-if comment node so sibling positions stay stable.
                return _cE("scroll-view", _uM("class" to "agreement-page", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "agreement-card"), _uA(
                        if (isTrue(enabled.value && html.value.length > 0)) {
                            _cE("view", _uM("key" to 0, "class" to "agreement-content"), _uA(
                                _cV(_component_rich_text, _uM("nodes" to html.value), null, 8, _uA(
                                    "nodes"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (isTrue(!loading.value && enabled.value && html.value.length == 0)) {
                            _cE("view", _uM("key" to 1, "class" to "agreement-empty"), _uA(
                                _cE("text", _uM("class" to "agreement-empty-text"), "暂无用户协议内容")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (isTrue(!loading.value && !enabled.value)) {
                            _cE("view", _uM("key" to 2, "class" to "agreement-empty"), _uA(
                                _cE("text", _uM("class" to "agreement-empty-text"), "用户协议暂未开放")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (isTrue(loading.value)) {
                            _cE("view", _uM("key" to 3, "class" to "agreement-empty"), _uA(
                                _cE("text", _uM("class" to "agreement-empty-text"), "加载中...")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * The page declares no props, injections, emits or child components; its behaviour comes
         * entirely from setup.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Normalised once on first access from styles0; styles0 builds a new map each time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The agreement-title and agreement-updated classes are defined here alongside the
                // ones the render tree uses.
                return _uM("agreement-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F7FA", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "agreement-card" to _pS(_uM("paddingTop" to "36rpx", "paddingRight" to "36rpx", "paddingBottom" to "36rpx", "paddingLeft" to "36rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#EEF0F4", "borderRightColor" to "#EEF0F4", "borderBottomColor" to "#EEF0F4", "borderLeftColor" to "#EEF0F4")), "agreement-title" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "700", "color" to "#1D2129", "marginBottom" to "12rpx")), "agreement-updated" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C", "marginBottom" to "28rpx")), "agreement-content" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129", "lineHeight" to "46rpx")), "agreement-empty" to _pS(_uM("minHeight" to "360rpx", "justifyContent" to "center", "alignItems" to "center")), "agreement-empty-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C")));
            }
    }
}
