/*
 * Shows a splash page whose progress bar fills over skipSeconds seconds and then relaunches to the
 * home page, or relaunches at once if storage lacks the privacy-agreement flag. The setup closure
 * keeps reactive state and one interval handle, timerId, which the timer, finish and unmount all
 * use. On mount, cached splash data is applied and the progress starts, then getSplash runs. A
 * non-null result is cached for later launches, applied, and restarts the bar if it changed the
 * duration. The render function shows a background image or a logo and name, then the slogan, bar
 * and skip button.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenPagesSplashIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesSplashIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSplashIndex
            val _cache = __ins.renderCache
            // percent runs from 0 to 100 in steps of 2, and progressText mirrors it as a CSS
            // percentage that is used directly as the bar's fill width.
            val percent = ref<Number>(0)
            val progressText = ref("0%")
            val slogan = ref("别偷看，时间到了才能看")
            val bgImageUrl = ref("")
            val skipSeconds = ref<Number>(3)
            // Every path that clears the interval also resets this to 0, so the timerId > 0 checks
            // tell whether an interval is still live.
            var timerId: Number = 0
            // Turns storage or JSON values into strings, with null becoming an empty string, so
            // the later length checks and the "true" comparison never see null.
            fun gen_valueToString_fn(value: Any?): String {
                if (value == null) {
                    return ""
                }
                return value.toString(10) as String
            }
            val valueToString = ::gen_valueToString_fn
            // The timer's last tick, the skip button and the privacy check all call this. Clearing
            // the interval first keeps it from ticking again after the relaunch is requested.
            val finish = fun() {
                if (timerId > 0) {
                    clearInterval(timerId)
                    timerId = 0
                }
                reLaunch(ReLaunchOptions(url = "/pages/index/index"))
            }
            val startProgress = fun() {
                // 按 skipSeconds 秒动画，分 50 步推进
                val step = Math.max(skipSeconds.value * 1000 / 50, 30)
                timerId = setInterval(fun() {
                    percent.value += 2
                    progressText.value = percent.value + "%"
                    // The tick that reaches 100 stops the interval itself, so finish then sees
                    // timerId 0 and only relaunches.
                    if (percent.value >= 100) {
                        clearInterval(timerId)
                        timerId = 0
                        finish()
                    }
                }, step)
            }
            // Merges splash data into state field by field. Empty strings leave the current slogan
            // or background in place, and skipSeconds changes only for a non-null value above
            // zero, so a partial or empty object keeps the current values.
            val applyCache = fun(data: Any) {
                val obj = data as UTSJSONObject
                val s = valueToString(obj.getAny("slogan"))
                if (s.length > 0) {
                    slogan.value = s
                }
                val b = valueToString(obj.getAny("bgImageUrl"))
                if (b.length > 0) {
                    bgImageUrl.value = b
                }
                val sk = obj.getAny("skipSeconds") as Number?
                if (sk != null && sk > 0) {
                    skipSeconds.value = sk
                }
            }
            onMounted(fun() {
                // 未同意隐私协议时直接进入首页
                if (valueToString(getStorageSync("np_privacy_agreed_v1")) != "true") {
                    finish()
                    return
                }
                // Holds the JSON text written after the last non-null getSplash result, so a later
                // launch shows the last slogan, background and duration before the new result
                // arrives.
                val cached = valueToString(getStorageSync("np_splash_cache"))
                if (cached.length > 0) {
                    val obj = JSON.parseObject(cached)
                    if (obj != null) {
                        applyCache(obj)
                    }
                }
                startProgress()
                // The empty catch swallows failures, leaving the cached or default values and the
                // running progress as they were.
                getSplash().then(fun(res: Any?) {
                    if (res != null) {
                        setStorageSync("np_splash_cache", JSON.stringify(res))
                        val oldSkip = skipSeconds.value
                        applyCache(res)
                        // 时长有变化时重新开始进度
                        // Only while the progress still runs: after a skip or its end, finish() has already relaunched home.
                        if (!numberEquals(skipSeconds.value, oldSkip) && timerId > 0) {
                            clearInterval(timerId)
                            timerId = 0
                            // The bar rewinds to zero, so a new skipSeconds of 5 runs a full 5 s
                            // from this point rather than from mount.
                            percent.value = 0
                            progressText.value = "0%"
                            startProgress()
                        }
                    }
                }).`catch`(fun() {})
            })
            // Stops an interval that is still running when the page goes away, so a late tick
            // cannot update state or call finish.
            onUnmounted(fun() {
                if (timerId > 0) {
                    clearInterval(timerId)
                    timerId = 0
                }
            })
            return fun(): Any? {
                // When bgImageUrl is non-empty, the image covers the page, the logo and app name
                // are dropped, and the slogan gains slogan-on-bg for white, larger, bold text.
                // Tapping the skip text calls finish directly.
                return _cE("view", _uM("class" to "splash-page"), _uA(
                    if (bgImageUrl.value.length > 0) {
                        _cE("image", _uM("key" to 0, "class" to "splash-bg", "src" to bgImageUrl.value, "mode" to "aspectFill"), null, 8, _uA("src"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "splash-center"), _uA(
                        if (bgImageUrl.value.length == 0) {
                            _cE("view", _uM("key" to 0, "class" to "logo-wrap"), _uA(
                                _cE("view", _uM("class" to "logo-circle"), _uA(
                                    _cE("text", _uM("class" to "logo-icon"), "🔒")
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (bgImageUrl.value.length == 0) {
                            _cE("text", _uM("key" to 1, "class" to "app-name"), "别偷看")
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to _nC(_uA("app-slogan", if (bgImageUrl.value.length > 0) "slogan-on-bg" else ""))), _tD(slogan.value), 3)
                    )),
                    _cE("view", _uM("class" to "splash-bottom"), _uA(
                        _cE("view", _uM("class" to "progress-track"), _uA(
                            _cE("view", _uM("class" to "progress-fill", "style" to _nS(_uM("width" to progressText.value))), null, 4)
                        )),
                        _cE("text", _uM("class" to "splash-skip", "onClick" to finish), "跳过")
                    ))
                ))
            }
        }
        /**
         * Built once, on first access, from styles0 through _nCS. The styles0 getter builds a
         * fresh map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesSplashIndex.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "splash-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#FFFFFF", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")),
                    "splash-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "width" to "100%", "height" to "100%")),
                    "splash-center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "alignItems" to "center")),
                    "logo-wrap" to _pS(_uM("marginBottom" to "40rpx")),
                    "logo-circle" to _pS(_uM("width" to "160rpx", "height" to "160rpx", "borderTopLeftRadius" to "80rpx", "borderTopRightRadius" to "80rpx", "borderBottomRightRadius" to "80rpx", "borderBottomLeftRadius" to "80rpx", "backgroundColor" to "#EEF1FE", "justifyContent" to "center", "alignItems" to "center")),
                    "logo-icon" to _pS(_uM("fontSize" to "72rpx")),
                    "app-name" to _pS(_uM("fontSize" to "56rpx", "fontWeight" to "700", "color" to "#1D2129", "marginBottom" to "16rpx")),
                    "app-slogan" to _pS(_uM("fontSize" to "28rpx", "color" to "#86909C")),
                    "slogan-on-bg" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "32rpx", "fontWeight" to "600")),
                    "splash-bottom" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "60rpx", "paddingBottom" to "80rpx", "paddingLeft" to "60rpx", "width" to "100%", "alignItems" to "center")),
                    "progress-track" to _pS(_uM("width" to "400rpx", "height" to "6rpx", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx", "backgroundColor" to "#F2F3F5", "marginBottom" to "24rpx")),
                    "progress-fill" to _pS(_uM("height" to "6rpx", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx", "backgroundColor" to "#4F6EF7")),
                    "splash-skip" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx"))
                )
            }
        var inheritAttrs = true
        /**
         * The page declares no injections, emits, props or child components, so these tables stay
         * empty.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
