/*
 * Renders a fixed customer-service screen: a padded, light-grey page that holds one bold 联系客服
 * title. The setup function keeps no state. It returns a render function that rebuilds the same
 * two-node tree each time, and the companion's style maps supply the page and contact-title
 * classes that tree names.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Customer service page that the home page's 联系客服 link opens.
 */
open class GenPagesContactIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesContactIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesContactIndex
            return fun(): Any? {
                // The render closure reads no refs. Nothing on this page can change what it draws.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("text", _uM("class" to "contact-title"), "联系客服")
                ))
            }
        }
        /**
         * Built once, on first access, by normalizing the single map from styles0, whose getter
         * creates a fresh map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The page class fills the remaining height with flexGrow 1 and flexBasis 0%, and
                // pads all four sides by 40rpx.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F7FA", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "contact-title" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "700", "color" to "#1D2129")))
            }
        /**
         * No props, injections, emits or child components are declared, so the page takes nothing
         * from its caller.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
