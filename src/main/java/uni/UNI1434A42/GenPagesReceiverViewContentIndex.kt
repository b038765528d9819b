/*
 * Shows content handed over through local storage: when the page mounts it reads the JSON saved
 * under "np_verified_content", deletes that entry, and turns the payload into a flat list of text,
 * image, voice and video items. The reactive refs created in setup are shared by the parsing code,
 * the playback code and the render closure, so changes made by onMounted or by the audio callbacks
 * trigger a re-render. Image taps open a preview over every image URL in the list. Voice taps go
 * through a single InnerAudioContext that is replaced on each new track and released when the page
 * unmounts.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.extapi.createInnerAudioContext as uni_createInnerAudioContext
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.rem
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page class keeps no state of its own. Everything per-page lives in the refs and local
 * functions that the companion setup creates for each instance.
 */
open class GenPagesReceiverViewContentIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesReceiverViewContentIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesReceiverViewContentIndex
            val __cache = __ins.renderCache
            // Starts true so the spinner branch renders until onMounted finishes. Every path in
            // onMounted, including the catch and the missing-data branch, sets it back to false.
            val loading = ref(true)
            val hasError = ref(false)
            val errorMsg = ref("\u5185\u5BB9\u52A0\u8F7D\u5931\u8D25")
            // An empty string means no expiry was given, and the render hides the footer in that
            // case.
            val expiryTime = ref("")
            val allItems = ref<UTSArray<Any>>(UTSArray<Any>())
            val imageUrls = ref<UTSArray<String>>(UTSArray<String>())
            // -1 means no voice is selected. It can never match an item, because parseContent
            // numbers voice items from 0.
            val currentVoiceIdx = ref<Number>(-1)
            val voicePlaying = ref(false)
            val voiceDuration = ref("0:00")
            // A plain variable rather than a ref, because the render never reads it. It holds at
            // most one live audio context, and the visible playback state is mirrored in
            // voicePlaying, currentVoiceIdx and voiceDuration.
            var audioContext: InnerAudioContext? = null
            // Maps null to the empty string, which the callers treat as missing. Any other value
            // is converted with radix 10, so a stored number 3 becomes "3".
            fun gen_valueToString_fn(value: Any?): String {
                if (value == null) {
                    return ""
                }
                return value.toString(10) as String
            }
            val valueToString = ::gen_valueToString_fn
            // Returns the item's fileUrl, or the empty string when the field is absent.
            fun gen_getMediaUrl_fn(item: Any): String {
                return valueToString((item as UTSJSONObject).getAny("fileUrl"))
            }
            val getMediaUrl = ::gen_getMediaUrl_fn
            // Reads the _type tag that parseContent writes after resolving the raw type, not the
            // raw "type" field. This keeps the render and the voice lookup on the same four
            // values.
            fun gen_getItemType_fn(item: Any): String {
                return valueToString((item as UTSJSONObject).getAny("_type"))
            }
            val getItemType = ::gen_getItemType_fn
            // Prefers content and falls back to textContent only when content is missing or empty.
            // For example, {content: "", textContent: "hi"} yields "hi".
            fun gen_getItemText_fn(item: Any): String {
                val obj = item as UTSJSONObject
                val text = valueToString(obj.getAny("content"))
                if (text.length > 0) {
                    return text
                }
                return valueToString(obj.getAny("textContent"))
            }
            val getItemText = ::gen_getItemText_fn
            // Round-trips the numeric _imageIdx through a string so it comes back as a Number. For
            // example, a stored 2 becomes "2" and then 2.
            fun gen_getItemImageIdx_fn(item: Any): Number {
                return parseInt(valueToString((item as UTSJSONObject).getAny("_imageIdx")))
            }
            val getItemImageIdx = ::gen_getItemImageIdx_fn
            fun gen_getItemVoiceIdx_fn(item: Any): Number {
                return parseInt(valueToString((item as UTSJSONObject).getAny("_voiceIdx")))
            }
            val getItemVoiceIdx = ::gen_getItemVoiceIdx_fn
            // True only for the voice item whose _voiceIdx equals the selected index. The render
            // uses it to pick the pause glyph and the live time.
            fun gen_isCurrentVoice_fn(item: Any): Boolean {
                return numberEquals(currentVoiceIdx.value, getItemVoiceIdx(item))
            }
            val isCurrentVoice = ::gen_isCurrentVoice_fn
            // idx is a position in imageUrls. parseContent fills that array in the same order it
            // assigns _imageIdx, so the tapped image is the first one the preview shows.
            fun gen_previewImage_fn(idx: Number) {
                uni_previewImage(PreviewImageOptions(current = idx, urls = imageUrls.value))
            }
            val previewImage = ::gen_previewImage_fn
            // Tapping the voice that is currently playing only pauses it. Any other tap, including
            // tapping the same voice while it is paused, tears down the existing context and
            // starts the chosen voice from the beginning. Example: voice 1 is playing; a tap
            // pauses it; a second tap finds voicePlaying false, destroys the context and replays
            // voice 1 from 0:00.
            fun gen_toggleVoice_fn(vIdx: Number) {
                if (audioContext != null && numberEquals(currentVoiceIdx.value, vIdx) && voicePlaying.value == true) {
                    audioContext?.pause()
                    voicePlaying.value = false
                    return
                }
                // Stopping and destroying the old context before creating a new one ensures only
                // one track plays. The time-update callback reads audioContext, so it always
                // follows the newest context.
                if (audioContext != null) {
                    audioContext?.stop()
                    audioContext?.destroy()
                    audioContext = null
                }
                // vIdx counts only the voice items, so look it up among them
                val voiceItem = run {
                    var vCount: Number = 0
                    for (item in allItems.value) {
                        if (getItemType(item) != "voice") {
                            continue
                        }
                        if (numberEquals(vCount, vIdx)) {
                            return@run item
                        }
                        vCount++
                    }
                    return@run null
                }
                // When no voice has that index, the function returns without starting playback.
                // Any previous context has already been released by this point.
                if (voiceItem == null) {
                    return
                }
                val url = getMediaUrl(voiceItem)
                // The state is set before play() so the row switches to the pause glyph and 0:00
                // straight away, without waiting for the first time update.
                currentVoiceIdx.value = vIdx
                voicePlaying.value = true
                voiceDuration.value = "0:00"
                val ctx = uni_createInnerAudioContext()
                audioContext = ctx
                ctx.src = url
                // Converts the playback position to m:ss. For example, 75.4 seconds gives t = 75,
                // m = 1, s = 15 and "1:15". A position of 65 seconds gives s = 5, which is padded
                // to "1:05".
                ctx.onTimeUpdate(fun(_res){
                    val audio = audioContext
                    if (audio != null) {
                        val t = io.dcloud.uts.Math.floor((audio.currentTime))
                        val m = io.dcloud.uts.Math.floor((t / 60))
                        val s = t % 60
                        voiceDuration.value = "${m.toString(10)}:${if (s < 10) ("0" + s.toString(10)) else s.toString(10)}"
                    }
                })
                // When playback ends, the selection is cleared so every voice row goes back to the
                // play glyph and 0:00. The context itself stays alive until the next toggle or
                // unmount destroys it.
                ctx.onEnded(fun(_res){
                    voicePlaying.value = false
                    currentVoiceIdx.value = -1
                    voiceDuration.value = "0:00"
                })
                // Clears only the playing flag. currentVoiceIdx is kept, so the failed row still
                // shows its last reported time next to the play glyph.
                ctx.onError(fun(_err: ICreateInnerAudioContextFail){
                    voicePlaying.value = false
                    uni_showToast(ShowToastOptions(title = "\u64AD\u653E\u5931\u8D25", icon = "none"))
                })
                ctx.play()
            }
            val toggleVoice = ::gen_toggleVoice_fn
            // Parses the payload and fills allItems and imageUrls. Each item's type comes from its
            // string "type" field, or failing that from the numeric contentType (1 text, 2 voice,
            // 3 image, 4 video). Items that match neither are dropped. The kept items are the
            // parsed objects themselves, tagged with _type plus a per-type index.
            fun gen_parseContent_fn(raw: String) {
                val data = JSON.parseObject(raw)
                if (data == null) {
                    hasError.value = true
                    errorMsg.value = "\u5185\u5BB9\u89E3\u6790\u5931\u8D25"
                    return
                }
                val et = valueToString(data.getAny("expireTime"))
                // expireTime is used when it is non-empty; otherwise expiryTime is used. If both
                // are absent, the value stays empty and the footer is hidden.
                expiryTime.value = if (et.length > 0) et else valueToString(data.getAny("expiryTime"))
                // Takes items, or contentItems when items is absent. A non-null value that is not
                // an array makes this cast throw, and onMounted's catch reports that as a parse
                // failure.
                val rawItems = (data.getAny("items") ?: data.getAny("contentItems")) as UTSArray<Any?>?
                if (rawItems == null) {
                    hasError.value = true
                    errorMsg.value = "\u5185\u5BB9\u4E3A\u7A7A"
                    return
                }
                val result = UTSArray<Any>()
                val urls = UTSArray<String>()
                // Image and voice items have separate counters, so each type is numbered densely
                // on its own. For example, [image, text, image, voice] gives _imageIdx 0 and 1,
                // _voiceIdx 0, and two URLs.
                var imgCount: Number = 0
                var voiceCount: Number = 0
                for (ri in rawItems){
                    // An element that is not a JSON object makes this cast throw, which aborts the
                    // whole parse and reaches onMounted's catch.
                    val rawItem = ri as UTSJSONObject
                    val rawType = valueToString(rawItem.getAny("type"))
                    var resolvedType = ""
                    if (rawType == "text") {
                        resolvedType = "text"
                    } else if (rawType == "image") {
                        resolvedType = "image"
                    } else if (rawType == "voice") {
                        resolvedType = "voice"
                    } else if (rawType == "video") {
                        resolvedType = "video"
                    } else {
                        // fall back to the numeric content type
                        val ct = parseInt(valueToString(rawItem.getAny("contentType")))
                        if (numberEquals(ct, 1)) {
                            resolvedType = "text"
                        } else if (numberEquals(ct, 3)) {
                            resolvedType = "image"
                        } else if (numberEquals(ct, 2)) {
                            resolvedType = "voice"
                        } else if (numberEquals(ct, 4)) {
                            resolvedType = "video"
                        }
                    }
                    // Items with no resolved type are skipped before any counter moves, so they
                    // never leave gaps in the image or voice numbering.
                    if (resolvedType.length > 0) {
                        rawItem.set("_type", resolvedType)
                        if (resolvedType == "image") {
                            rawItem.set("_imageIdx", imgCount)
                            // The URL is pushed at the same moment imgCount is used, so
                            // urls[_imageIdx] is always this item's URL. A missing fileUrl pushes
                            // an empty string.
                            urls.push(getMediaUrl(rawItem))
                            imgCount++
                        } else if (resolvedType == "voice") {
                            rawItem.set("_voiceIdx", voiceCount)
                            voiceCount++
                        }
                        result.push(rawItem)
                    }
                }
                // Both refs are assigned only after the loop completes. If a cast throws partway
                // through, neither list changes.
                allItems.value = result
                imageUrls.value = urls
            }
            val parseContent = ::gen_parseContent_fn
            fun gen_goBack_fn() {
                uni_navigateBack(null)
            }
            val goBack = ::gen_goBack_fn
            // The storage entry is deleted before parsing, so the payload is consumed once.
            // Mounting the page again without a fresh write shows the not-found error.
            onMounted(fun(){
                val cachedKey = "np_verified_content"
                val rawJson = valueToString(uni_getStorageSync(cachedKey))
                if (rawJson.length > 0) {
                    uni_removeStorageSync(cachedKey)
                    // Exceptions from parseContent, such as failed casts, are turned into the
                    // parse-failure message. The spinner is cleared on both the success path and
                    // the failure path.
                    try {
                        parseContent(rawJson)
                        loading.value = false
                    }
                     catch (e: Throwable) {
                        loading.value = false
                        hasError.value = true
                        errorMsg.value = "\u5185\u5BB9\u89E3\u6790\u5931\u8D25"
                    }
                } else {
                    loading.value = false
                    hasError.value = true
                    errorMsg.value = "\u672A\u627E\u5230\u5185\u5BB9\u6570\u636E\uff0c\u8BF7\u91CD\u65B0\u9A8C\u8BC1"
                }
            })
            // Stops and releases any audio context so playback does not continue after the page is
            // gone.
            onUnmounted(fun(){
                if (audioContext != null) {
                    audioContext?.stop()
                    audioContext?.destroy()
                    audioContext = null
                }
            })
            // Three mutually exclusive branches, keyed 0, 1 and 2: loading first, then error, then
            // content. A page that has errored never shows a partial list.
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "page", "direction" to "vertical"), _uA(
                    if (isTrue(loading.value)) {
                        _cE("view", _uM("key" to 0, "class" to "loading-wrap"), _uA(
                            _cE("view", _uM("class" to "loading-spinner-wrap"), _uA(
                                _cE("text", _uM("class" to "loading-icon"), "\uD83D\uDD13"),
                                _cE("text", _uM("class" to "loading-text"), "\u6B63\u5728\u89E3\u9501\u5185\u5BB9...")
                            ))
                        ))
                    } else if (isTrue(hasError.value)) {
                        // The button goes back to the previous page through goBack. The error text
                        // comes from whichever path set hasError.
                        _cE("view", _uM("key" to 1, "class" to "error-wrap"), _uA(
                            _cE("view", _uM("class" to "error-card"), _uA(
                                _cE("text", _uM("class" to "error-icon"), "\uD83D\uDE15"),
                                _cE("text", _uM("class" to "error-title"), "\u5185\u5BB9\u52A0\u8F7D\u5931\u8D25"),
                                _cE("text", _uM("class" to "error-msg"), _tD(errorMsg.value), 1),
                                _cE("view", _uM("class" to "error-btn", "onClick" to goBack), _uA(
                                    _cE("text", _uM("class" to "error-btn-text"), "\u8FD4\u56DE\u91CD\u8BD5")
                                ))
                            ))
                        ))
                    } else {
                        _cE("view", _uM("key" to 2, "class" to "content-wrap"), _uA(
                            _cE("view", _uM("class" to "content-card"), _uA(
                                _cE("view", _uM("class" to "brand-bar"), _uA(
                                    _cE("view", _uM("class" to "brand-left"), _uA(
                                        _cE("view", _uM("class" to "brand-icon-wrap"), _uA(
                                            _cE("text", _uM("class" to "brand-icon"), "\uD83D\uDD13")
                                        )),
                                        _cE("view", _uM("class" to "brand-info"), _uA(
                                            _cE("text", _uM("class" to "brand-name"), "\u522B\u5077\u770B"),
                                            _cE("text", _uM("class" to "brand-sub"), "\u5185\u5BB9\u5DF2\u89E3\u9501")
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "content-flow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(allItems.value, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("key" to "item" + index.toString(10)), _uA(
                                            if (getItemType(item) == "text") {
                                                _cE("view", _uM("key" to 0, "class" to "flow-text"), _uA(
                                                    _cE("text", _uM("class" to "text-body", "selectable" to ""), _tD(getItemText(item)), 1)
                                                ))
                                            } else if (getItemType(item) == "image") {
                                                // Passes this image's _imageIdx so the preview opens
                                                // on it within the full imageUrls list.
                                                _cE("view", _uM("key" to 1, "class" to "flow-image", "onClick" to fun(){
                                                    previewImage(getItemImageIdx(item))
                                                }), _uA(
                                                    _cE("image", _uM("class" to "image-display", "src" to getMediaUrl(item), "mode" to "widthFix"), null, 8, _uA(
                                                        "src"
                                                    ))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            } else if (getItemType(item) == "video") {
                                                _cE("view", _uM("key" to 2, "class" to "flow-video"), _uA(
                                                    _cE("video", _uM("class" to "video-player", "src" to getMediaUrl(item), "controls" to ""), null, 8, _uA(
                                                        "src"
                                                    ))
                                                ))
                                            } else if (getItemType(item) == "voice") {
                                                // Passes the item's _voiceIdx to toggleVoice. The
                                                // glyph switches to pause only when this row is the
                                                // current voice and voicePlaying is true.
                                                _cE("view", _uM("key" to 3, "class" to "flow-voice", "onClick" to fun(){
                                                    toggleVoice(getItemVoiceIdx(item))
                                                }), _uA(
                                                    _cE("view", _uM("class" to "voice-play-circle"), _uA(
                                                        _cE("text", _uM("class" to "voice-play-icon"), _tD(if (isCurrentVoice(item) && voicePlaying.value == true) {
                                                            "\u23F8"
                                                        } else {
                                                            "\u25B6"
                                                        }), 1)
                                                    )),
                                                    _cE("view", _uM("class" to "voice-info"), _uA(
                                                        _cE("text", _uM("class" to "voice-name"), "\u8BED\u97F3"),
                                                        _cE("view", _uM("class" to "voice-wave"), _uA(
                                                            _cE("view", _uM("class" to "wave-bar wave-1")),
                                                            _cE("view", _uM("class" to "wave-bar wave-2")),
                                                            _cE("view", _uM("class" to "wave-bar wave-3")),
                                                            _cE("view", _uM("class" to "wave-bar wave-4")),
                                                            _cE("view", _uM("class" to "wave-bar wave-5")),
                                                            _cE("view", _uM("class" to "wave-bar wave-3")),
                                                            _cE("view", _uM("class" to "wave-bar wave-2"))
                                                        ))
                                                    )),
                                                    _cE("text", _uM("class" to "voice-time"), _tD(if (isCurrentVoice(item)) {
                                                        voiceDuration.value
                                                    } else {
                                                        "0:00"
                                                    }), 1)
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    }), 128)
                                ))
                            )),
                            if (expiryTime.value != "") {
                                _cE("view", _uM("key" to 0, "class" to "footer-info"), _uA(
                                    _cE("view", _uM("class" to "footer-row"), _uA(
                                        _cE("text", _uM("class" to "footer-lock"), "\u23F0"),
                                        _cE("text", _uM("class" to "footer-text"), "\u6709\u6548\u671F\u81F3\uFF1A"),
                                        _cE("text", _uM("class" to "footer-time"), _tD(expiryTime.value), 1)
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "bottom-spacer"))
                        ))
                    }
                ))
            }
        }
        // Normalized once, on first access, from styles0 through _nCS. The class names here match
        // the ones the render function uses.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter that builds a new map on each call. It is read through the lazy styles, which
        // caches the normalized result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F0F2F5")), "loading-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "alignItems" to "center")), "loading-spinner-wrap" to _pS(_uM("alignItems" to "center")), "loading-icon" to _pS(_uM("fontSize" to "64rpx", "marginBottom" to "20rpx")), "loading-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#86909C")), "error-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to "60rpx", "paddingRight" to "40rpx", "paddingBottom" to "60rpx", "paddingLeft" to "40rpx")), "error-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "48rpx", "paddingRight" to "40rpx", "paddingBottom" to "48rpx", "paddingLeft" to "40rpx", "alignItems" to "center", "width" to "100%")), "error-icon" to _pS(_uM("fontSize" to "72rpx", "marginBottom" to "20rpx")), "error-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "600", "color" to "#1D2129", "marginBottom" to "8rpx")), "error-msg" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C", "marginBottom" to "32rpx")), "error-btn" to _pS(_uM("backgroundColor" to "#4F6EF7", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "paddingTop" to "18rpx", "paddingRight" to "56rpx", "paddingBottom" to "18rpx", "paddingLeft" to "56rpx")), "error-btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "28rpx", "fontWeight" to "500")), "content-wrap" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "4rpx", "paddingBottom" to "16rpx", "paddingLeft" to "4rpx")), "content-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden")), "brand-bar" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx")), "brand-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "brand-icon-wrap" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundColor" to "#EEF1FE", "justifyContent" to "center", "alignItems" to "center", "marginRight" to "20rpx")), "brand-icon" to _pS(_uM("fontSize" to "32rpx")), "brand-name" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#1D2129")), "brand-sub" to _pS(_uM("fontSize" to "22rpx", "color" to "#34C759", "marginTop" to "4rpx")), "content-flow" to _pS(_uM("backgroundColor" to "#FFFFFF", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")), "flow-text" to _pS(_uM("paddingTop" to "24rpx")), "text-body" to _pS(_uM("fontSize" to "30rpx", "color" to "#1D2129", "lineHeight" to "48rpx")), "flow-image" to _pS(_uM("marginTop" to "20rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "overflow" to "hidden")), "image-display" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "flow-video" to _pS(_uM("marginTop" to "20rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "overflow" to "hidden")), "video-player" to _pS(_uM("width" to "100%", "height" to "400rpx")), "flow-voice" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#F8F9FB", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "marginTop" to "20rpx")), "voice-play-circle" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "#4F6EF7", "justifyContent" to "center", "alignItems" to "center", "marginRight" to "20rpx")), "voice-play-icon" to _pS(_uM("fontSize" to "22rpx", "color" to "#FFFFFF")), "voice-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "voice-name" to _pS(_uM("fontSize" to "26rpx", "color" to "#1D2129", "fontWeight" to "500", "marginBottom" to "8rpx")), "voice-wave" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end", "height" to "20rpx")), "wave-bar" to _pS(_uM("width" to "6rpx", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx", "backgroundColor" to "#4F6EF7", "marginRight" to "6rpx")), "wave-1" to _pS(_uM("height" to "8rpx")), "wave-2" to _pS(_uM("height" to "14rpx")), "wave-3" to _pS(_uM("height" to "20rpx")), "wave-4" to _pS(_uM("height" to "12rpx")), "wave-5" to _pS(_uM("height" to "16rpx")), "voice-time" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C", "marginLeft" to "12rpx")), "footer-info" to _pS(_uM("marginTop" to "16rpx", "marginRight" to "4rpx", "marginBottom" to 0, "marginLeft" to "4rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to "24rpx", "paddingLeft" to "28rpx")), "footer-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "12rpx")), "footer-lock" to _pS(_uM("fontSize" to "24rpx", "marginRight" to "12rpx")), "footer-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C")), "footer-time" to _pS(_uM("fontSize" to "24rpx", "color" to "#FF9500", "fontWeight" to "500")), "bottom-spacer" to _pS(_uM("height" to "60rpx")))
            }
        // The page declares no props, emits, injections or child components. All of its input
        // comes from local storage in onMounted.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
