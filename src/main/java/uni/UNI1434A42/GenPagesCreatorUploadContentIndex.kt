/*
 * Runs a content-upload page. On it the user types up to 500 characters, adds up to two images and
 * one video, and records one voice clip of at most 30 seconds. The page then uploads each piece in
 * turn. The companion's setup closure holds all page state: reactive refs, plus plain ObjectRef
 * cells for timestamps and timer ids. The gen_*_fn helpers take those same cells as parameters, so
 * timers, recorder callbacks and click handlers all share one copy. Submitting gathers the pieces
 * into a list, calls clearAccountContent, uploads the items one after another, and then either
 * calls submitContent and goes back, or opens the set-timelock page.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.chooseVideo as uni_chooseVideo
import io.dcloud.uniapp.extapi.createInnerAudioContext as uni_createInnerAudioContext
import io.dcloud.uniapp.extapi.getRecorderManager as uni_getRecorderManager
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerOnStopResult
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page class whose behaviour lives in the companion's setup function; the constructor only hands
 * the internal instance and renderer on to Page.
 */
open class GenPagesCreatorUploadContentIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Decides whether media can still be added: true while fewer than two images exist or no
         * video is set. Two images and no video gives true, because a video still fits. Two images
         * plus a video gives false. chooseMediaSheet builds its menu from the same two conditions,
         * so the add tile and the menu match.
         */
        fun gen_updateCanAdd_fn(canAddMedia: Ref<Boolean>, images: Ref<UTSArray<String>>, videoPath: Ref<String>) {
            canAddMedia.value = images.value.length < 2 || videoPath.value.length == 0
        }

        /**
         * Returns all three recording-phase flags to idle; the record circle, its icon and the tip
         * text all read these flags, so clearing them together restores the idle look.
         */
        fun gen_resetRecordState_fn(isRecording: Ref<Boolean>, isPreparing: Ref<Boolean>, isProcessing: Ref<Boolean>) {
            isRecording.value = false
            isPreparing.value = false
            isProcessing.value = false
        }

        /**
         * Cancels the pending auto-stop timeout if one is stored; zero marks "no timer", so
         * resetting the id to zero makes a repeated call do nothing.
         */
        fun gen_clearVoiceAutoStopTimer_fn(autoStopTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            if (autoStopTimer.element > 0) {
                clearTimeout(autoStopTimer.element)
                autoStopTimer.element = 0
            }
        }

        /**
         * Same pattern as the auto-stop helper, but for the interval that refreshes the seconds
         * display; zero means no interval is running.
         */
        fun gen_clearRecordDurationTimer_fn(durationTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            if (durationTimer.element > 0) {
                clearInterval(durationTimer.element)
                durationTimer.element = 0
            }
        }

        /**
         * Turns a millisecond span into whole seconds clamped to 1..maxSeconds, except that a span
         * of zero or less gives 0. With maxSeconds 30: 450 ms floors to 0 and is raised to 1,
         * 12900 ms gives 12, and 31800 ms gives 31, which is cut to 30.
         */
        fun gen_secondsFromRecordMs_fn(maxSeconds: Number, ms: Number): Number {
            if (ms <= 0) {
                return 0
            }
            var seconds = Math.floor(ms / 1000)
            if (seconds < 1) {
                seconds = 1
            }
            if (seconds > maxSeconds) {
                seconds = maxSeconds
            }
            return seconds
        }

        /**
         * Measures whole seconds since recordStartedAt by the wall clock; a stored start of 0 or
         * less means nothing is recording and gives 0. Started at t, it returns 12 at t + 12900
         * ms. The KFunction argument is cast to a plain function type so it can be invoked
         * directly.
         */
        fun gen_getElapsedVoiceSeconds_fn(recordStartedAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, secondsFromRecordMs: KFunction<Number>): Number {
            val secondsFromRecordMs = secondsFromRecordMs as (Number) -> Number
            if (recordStartedAt.element <= 0) {
                return 0
            }
            val ms = Date.now() - recordStartedAt.element
            return secondsFromRecordMs(ms)
        }

        /**
         * Captures the elapsed seconds, with a floor of 1, at the moment a stop is requested and
         * shows that value at once. The value stays in frozenSeconds, so the recorder's later
         * onStop callback reports this figure instead of a count taken after the recorder has
         * finished.
         */
        fun gen_freezeRecordDuration_fn(frozenSeconds: kotlin.jvm.internal.Ref.ObjectRef<Number>, getElapsedVoiceSeconds: KFunction<Number>, voiceSeconds: Ref<Number>) {
            val getElapsedVoiceSeconds = getElapsedVoiceSeconds as () -> Number
            frozenSeconds.element = getElapsedVoiceSeconds()
            if (frozenSeconds.element < 1) {
                frozenSeconds.element = 1
            }
            voiceSeconds.value = frozenSeconds.element
        }

        /**
         * Arms one timeout of maxSeconds * 1000 ms (30000 ms for 30 s), after cancelling any
         * earlier one. When it fires it does nothing unless recording is still on, so a leftover
         * timeout cannot stop a newer session. onAutoStop is read from its cell at fire time,
         * which lets setup assign the real handler after this helper is built.
         */
        fun gen_startVoiceAutoStopTimer_fn(clearVoiceAutoStopTimer: KFunction<Unit>, autoStopTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, maxSeconds: Number, isRecording: Ref<Boolean>, onAutoStop: kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>) {
            val clearVoiceAutoStopTimer = clearVoiceAutoStopTimer as () -> Unit
            clearVoiceAutoStopTimer()
            autoStopTimer.element = setTimeout(fun() {
                if (!isRecording.value) {
                    return
                }
                // Tells the user the limit was reached before the stop is triggered.
                uni_showToast(ShowToastOptions(title = "录音最多30秒", icon = "none"))
                onAutoStop.element()
            }
            , maxSeconds * 1000)
        }

        /**
         * Starts a 250 ms interval that copies the elapsed seconds into voiceSeconds for the live
         * display, after cancelling any previous interval. Once isRecording turns false, the
         * interval cancels itself on its next tick, so it cannot overwrite the final length.
         */
        fun gen_startRecordDurationTimer_fn(clearRecordDurationTimer: KFunction<Unit>, durationTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, isRecording: Ref<Boolean>, voiceSeconds: Ref<Number>, getElapsedVoiceSeconds: KFunction<Number>) {
            val clearRecordDurationTimer = clearRecordDurationTimer as () -> Unit
            val getElapsedVoiceSeconds = getElapsedVoiceSeconds as () -> Number
            clearRecordDurationTimer()
            durationTimer.element = setInterval(fun() {
                if (!isRecording.value) {
                    clearRecordDurationTimer()
                    return
                }
                voiceSeconds.value = getElapsedVoiceSeconds()
            }
            , 250)
        }

        /**
         * Picks the tip under the record circle by priority: processing, then preparing, then
         * recording, then idle. While recording at 12 seconds with a limit of 30, it yields "录音中
         * 12/30s 点击停止".
         */
        fun gen_getRecordTipText_fn(isProcessing: Ref<Boolean>, isPreparing: Ref<Boolean>, isRecording: Ref<Boolean>, voiceSeconds: Ref<Number>, maxSeconds: Number): String {
            if (isProcessing.value) {
                return "录音处理中..."
            }
            if (isPreparing.value) {
                return "录音准备中..."
            }
            if (isRecording.value) {
                return "录音中 " + voiceSeconds.value.toString(10) + "/" + maxSeconds.toString(10) + "s 点击停止"
            }
            return "点击开始录音"
        }

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCreatorUploadContentIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCreatorUploadContentIndex
            val _cache = __ins.renderCache
            // Filled from the load options; attached to every uploaded item and used by
            // submitContent or by the set-timelock navigation.
            val accountId = ref("")
            val isModify = ref(false)
            val contentText = ref("")
            val images = ref(UTSArray<String>())
            val videoPath = ref("")
            val voicePath = ref("")
            // Live seconds while recording, and the final clip length afterwards; sent as the
            // voice item's duration.
            val voiceSeconds = ref<Number>(0)
            // One limit shared by the auto-stop timeout, the recorder's own duration option, the
            // seconds clamp, the tip text and the check in submit.
            val maxSeconds: Number = 30
            // isRecording covers the time the recorder runs; isProcessing covers the gap between a
            // stop request and the recorder's callback. toggleRecord ignores taps while
            // isProcessing or isPreparing is true.
            val isRecording = ref(false)
            val isPreparing = ref(false)
            val isProcessing = ref(false)
            val isVoicePlaying = ref(false)
            val isSubmitting = ref(false)
            // uploadPercent is the number shown in the overlay; uploadPercentText is the same
            // value as a CSS width string. uploadFrom updates them together.
            val uploadPercent = ref<Number>(0)
            val uploadPercentText = ref("0%")
            val canAddMedia = ref(true)
            // Created on first use by getRecorder and then reused, so its callbacks are registered
            // once.
            var recorderManager: RecorderManager? = null
            // Player for the current playback; toggleVoicePlay discards it and makes a new one on
            // each play.
            var audioPlayer: InnerAudioContext? = null
            // Epoch milliseconds when the current recording began, or 0 when none; kept in an
            // ObjectRef cell so the closures and helpers share it.
            val recordStartedAt = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            recordStartedAt.element = 0
            // Length captured by freezeRecordDuration when a stop is requested; 0 means nothing
            // captured yet, and onStop then measures instead.
            val frozenSeconds = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            frozenSeconds.element = 0
            // Timer ids for the display interval and the auto-stop timeout; 0 means none is
            // pending.
            val durationTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            durationTimer.element = 0
            val autoStopTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            autoStopTimer.element = 0
            // Replaced further down by a call to toggleRecord; used when the recording limit is reached.
            val onAutoStop = kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>()
            onAutoStop.element = fun() {}

            // Each helper object is built once with the cells it works on, so call sites pass at
            // most the changing input. Function references passed with ::invoke let one helper
            // call another: elapsed seconds depend on the clamp, and the freeze and tick helpers
            // depend on elapsed seconds.
            val updateCanAdd = UpdateCanAdd(canAddMedia, images, videoPath)
            val valueToString = ValueToString
            val resetRecordState = ResetRecordState(isRecording, isPreparing, isProcessing)
            val clearVoiceAutoStopTimer = ClearVoiceAutoStopTimer(autoStopTimer)
            val clearRecordDurationTimer = ClearRecordDurationTimer(durationTimer)
            val secondsFromRecordMs = SecondsFromRecordMs(maxSeconds)
            val getElapsedVoiceSeconds = GetElapsedVoiceSeconds(recordStartedAt, secondsFromRecordMs::invoke)
            val freezeRecordDuration = FreezeRecordDuration(frozenSeconds, getElapsedVoiceSeconds::invoke, voiceSeconds)
            val startVoiceAutoStopTimer = StartVoiceAutoStopTimer(clearVoiceAutoStopTimer::invoke, autoStopTimer, maxSeconds, isRecording, onAutoStop)
            val startRecordDurationTimer = StartRecordDurationTimer(clearRecordDurationTimer::invoke, durationTimer, isRecording, voiceSeconds, getElapsedVoiceSeconds::invoke)
            val getRecordTipText = GetRecordTipText(isProcessing, isPreparing, isRecording, voiceSeconds, maxSeconds)
            // Reads accountId and mode from the page's load options, each passed through
            // valueToString. Only a mode equal to "modify" switches on modify mode; anything else
            // leaves the page in publish mode.
            onLoad(fun(options: OnLoadOptions) {
                val obj = options as UTSJSONObject
                accountId.value = valueToString(obj.getAny("accountId"))
                if (valueToString(obj.getAny("mode")) == "modify") {
                    isModify.value = true
                }
            }
            )
            // Stops playback and any recording, and clears the timers so that no pending timeout
            // or interval runs after the page is gone.
            onUnload(fun() {
                // Copied into a local because a captured var cannot be smart-cast after the null
                // check.
                val player = audioPlayer
                if (player != null) {
                    player.stop()
                    player.destroy()
                    audioPlayer = null
                }
                val manager = recorderManager
                // The recorder is stopped only while a recording runs and no stop is pending yet;
                // isProcessing true means stop() was already sent.
                if (manager != null && isRecording.value && !isProcessing.value) {
                    manager.stop()
                }
                isRecording.value = false
                isPreparing.value = false
                isProcessing.value = false
                isVoicePlaying.value = false
                clearVoiceAutoStopTimer()
                clearRecordDurationTimer()
                recordStartedAt.element = 0
                frozenSeconds.element = 0
            }
            )
            // Declared ahead so that handlers defined before them can call them.
            var chooseImage: () -> Unit = fun() {}
            var chooseVideo: () -> Unit = fun() {}
            var uploadFrom: (content: UTSArray<Any>, index: Number) -> Unit = fun(content: UTSArray<Any>, index: Number) {}
            var onUploadDone: () -> Unit = fun() {}
            // Offers only the media kinds that still have room. When exactly one kind remains,
            // that picker opens directly instead of a one-item sheet; for example, with two images
            // and no video, the video picker opens at once.
            val chooseMediaSheet = fun() {
                val items = UTSArray<String>()
                if (images.value.length < 2) {
                    items.push("选择图片")
                }
                if (videoPath.value.length == 0) {
                    items.push("选择视频")
                }
                if (numberEquals(items.length, 1)) {
                    if (items[0] == "选择图片") {
                        chooseImage()
                    } else {
                        chooseVideo()
                    }
                    return
                }
                uni_showActionSheet(ShowActionSheetOptions(itemList = items, success = fun(res: ShowActionSheetSuccess) {
                    // tapIndex points into the same items list that was shown, so the tapped
                    // label, not its position, decides which picker runs.
                    val tapped = items[res.tapIndex]
                    if (tapped == "选择图片") {
                        chooseImage()
                    } else if (tapped == "选择视频") {
                        chooseVideo()
                    }
                }
                ))
            }
            chooseImage = fun() {
                // Limits the picker count to the free image slots: with one image stored,
                // remaining is 1; with two, the handler returns before opening anything.
                val remaining = 2 - images.value.length
                if (remaining <= 0) {
                    return
                }
                uni_chooseImage(ChooseImageOptions(count = remaining, sizeType = _uA("original"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess) {
                    val paths = res.tempFilePaths
                    if (paths == null) {
                        return
                    }
                    // The loading toast covers compressImages and is hidden on both the success
                    // and the failure path.
                    uni_showLoading(ShowLoadingOptions(title = "压缩中..."))
                    compressImages(paths).then(fun(compressed: UTSArray<String>) {
                        uni_hideLoading(null)
                        run {
                            var i: Number = 0
                            while (i < compressed.length) {
                                // Checked per item, so the list never exceeds two images, whatever
                                // number of paths comes back.
                                if (images.value.length < 2) {
                                    images.value.push(compressed[i])
                                }
                                i++
                            }
                        }
                        updateCanAdd()
                    }
                    ).`catch`(fun() {
                        uni_hideLoading(null)
                        run {
                            var i: Number = 0
                            while (i < paths.length) {
                                if (images.value.length < 2) {
                                    images.value.push(paths[i])
                                }
                                i++
                            }
                        }
                        updateCanAdd()
                    }
                    )
                }
                ))
            }
            val removeImage = fun(index: Number) {
                // Removes the image at the index that the render passes from its tile, then
                // refreshes canAddMedia so the add tile can reappear.
                images.value.splice(index, 1)
                updateCanAdd()
            }
            chooseVideo = fun() {
                // compressed = true asks the picker for a compressed file; the returned temporary
                // path replaces any earlier video.
                uni_chooseVideo(ChooseVideoOptions(sourceType = _uA("album", "camera"), compressed = true, success = fun(res: ChooseVideoSuccess) {
                    videoPath.value = valueToString(res.tempFilePath)
                    updateCanAdd()
                }
                ))
            }
            val clearVideo = fun() {
                videoPath.value = ""
                updateCanAdd()
            }
            // Creates the recorder on first use and registers onStop and onError only then; later
            // calls return the same instance, so handlers are not stacked.
            val getRecorder = fun(): RecorderManager {
                var manager = recorderManager
                if (manager == null) {
                    manager = uni_getRecorderManager()
                    recorderManager = manager
                    manager.onStop(fun(res: RecorderManagerOnStopResult) {
                        clearVoiceAutoStopTimer()
                        clearRecordDurationTimer()
                        // Uses the frozen figure when toggleRecord captured one. Otherwise, for
                        // example after a stop sent by onUnload or the recorder's own duration
                        // limit, it measures now. This must run before recordStartedAt is reset
                        // below, because the measurement reads it.
                        val finalSeconds = if (frozenSeconds.element > 0) frozenSeconds.element else getElapsedVoiceSeconds()
                        resetRecordState()
                        voicePath.value = valueToString(res.tempFilePath)
                        recordStartedAt.element = 0
                        frozenSeconds.element = 0
                        // Set last, after the timers are cleared and the flags reset, so no tick
                        // overwrites the final length.
                        voiceSeconds.value = finalSeconds
                    }
                    )
                    // On failure, all recording state is cleared, but voicePath is left unchanged,
                    // so no new clip is attached.
                    manager.onError(fun(_err) {
                        clearVoiceAutoStopTimer()
                        clearRecordDurationTimer()
                        recordStartedAt.element = 0
                        frozenSeconds.element = 0
                        resetRecordState()
                        uni_showToast(ShowToastOptions(title = "录音失败", icon = "none"))
                    }
                    )
                }
                return manager
            }
            // One tap handler for both start and stop; the auto-stop timeout also calls it through
            // onAutoStop.
            val toggleRecord = fun() {
                if (isProcessing.value || isPreparing.value) {
                    return
                }
                val manager = getRecorder()
                if (isRecording.value) {
                    // The freeze comes first: it reads recordStartedAt and must capture the length
                    // before the timers are cleared and before onStop arrives.
                    freezeRecordDuration()
                    clearVoiceAutoStopTimer()
                    clearRecordDurationTimer()
                    // Set before stop(); onStop or onError clears it, so no second stop is sent.
                    isProcessing.value = true
                    manager.stop()
                } else {
                    // The start time is stored before start() is called, so the first 250 ms tick
                    // already measures from this point.
                    recordStartedAt.element = Date.now()
                    frozenSeconds.element = 0
                    voiceSeconds.value = 0
                    // The recorder also receives the 30000 ms limit, matching the auto-stop
                    // timeout.
                    val duration = maxSeconds * 1000
                    manager.start(RecorderManagerStartOptions(duration = duration, format = "mp3"))
                    // Both timers check isRecording, so it is set to true before they start.
                    isRecording.value = true
                    startVoiceAutoStopTimer()
                    startRecordDurationTimer()
                }
            }
            // Assigned once toggleRecord exists. When the timeout fires, isRecording is still
            // true, so the call takes the stop branch.
            onAutoStop.element = fun() {
                toggleRecord()
            }
            // Any existing player is stopped and destroyed first, so each play uses a fresh
            // player. If audio was playing, that teardown is the whole action and the icon returns
            // to play. Otherwise a new player is created for voicePath and started.
            val toggleVoicePlay = fun() {
                if (audioPlayer != null) {
                    audioPlayer!!.stop()
                    audioPlayer!!.destroy()
                    audioPlayer = null
                }
                if (isVoicePlaying.value) {
                    isVoicePlaying.value = false
                    return
                }
                val player = uni_createInnerAudioContext()
                audioPlayer = player
                // Reaching the end or failing only resets the icon; the finished player is torn
                // down on the next toggle or on unload.
                player.onEnded(fun(_res) {
                    isVoicePlaying.value = false
                }
                )
                player.onError(fun(_err) {
                    isVoicePlaying.value = false
                }
                )
                player.src = voicePath.value
                player.play()
                isVoicePlaying.value = true
            }
            // Stops playback if it is running, then clears the clip and its length; with voicePath
            // empty, the render swaps back to the record circle.
            val deleteVoice = fun() {
                if (isVoicePlaying.value) {
                    if (audioPlayer != null) {
                        audioPlayer!!.stop()
                    }
                    isVoicePlaying.value = false
                }
                voicePath.value = ""
                voiceSeconds.value = 0
            }
            val onDeleteVoice = fun() {
                deleteVoice()
            }
            // Builds one item per piece in a fixed order: text (contentType 1), each image (3),
            // the video (4), then the voice clip (2) with its duration. Text plus two images gives
            // three items. Every item carries accountId and the device id, which is read once
            // here.
            val gatherContent = fun(): UTSArray<Any> {
                val content = UTSArray<Any>()
                val deviceId = getDeviceId()
                if (contentText.value.length > 0) {
                    content.push(_uO("contentType" to 1, "textContent" to contentText.value, "accountId" to accountId.value, "deviceId" to deviceId))
                }
                run {
                    var i: Number = 0
                    while (i < images.value.length) {
                        content.push(_uO("contentType" to 3, "filePath" to images.value[i], "accountId" to accountId.value, "deviceId" to deviceId))
                        i++
                    }
                }
                if (videoPath.value.length > 0) {
                    content.push(_uO("contentType" to 4, "filePath" to videoPath.value, "accountId" to accountId.value, "deviceId" to deviceId))
                }
                if (voicePath.value.length > 0) {
                    content.push(_uO("contentType" to 2, "filePath" to voicePath.value, "duration" to voiceSeconds.value, "accountId" to accountId.value, "deviceId" to deviceId))
                }
                return content
            }
            val submit = fun() {
                // Refuses a stored voice clip whose length is above maxSeconds, before anything is
                // gathered or sent.
                if (voicePath.value.length > 0 && voiceSeconds.value > maxSeconds) {
                    uni_showToast(ShowToastOptions(title = "语音最多30秒，请重新录制", icon = "none"))
                    return
                }
                val content = gatherContent()
                if (numberEquals(content.length, 0)) {
                    uni_showToast(ShowToastOptions(title = "请添加至少一项内容", icon = "none"))
                    return
                }
                // Taps while an upload is running are dropped here; only a failure path or
                // onUploadDone clears the flag.
                if (isSubmitting.value) {
                    return
                }
                isSubmitting.value = true
                uploadPercent.value = 0
                uploadPercentText.value = "0%"
                val deviceId = getDeviceId()
                // The upload starts at item 0 whether clearAccountContent resolves or rejects.
                clearAccountContent(accountId.value, deviceId).then(fun(_res) {
                    uploadFrom(content, 0)
                }
                ).`catch`(fun() {
                    uploadFrom(content, 0)
                }
                )
            }
            // Uploads the items strictly one at a time: the next call starts only in the previous
            // promise's then handler. Past the last index, progress is set to 100% and control
            // passes to onUploadDone.
            uploadFrom = fun(content: UTSArray<Any>, index: Number) {
                if (index >= content.length) {
                    uploadPercent.value = 100
                    uploadPercentText.value = "100%"
                    onUploadDone()
                    return
                }
                // A synchronous throw from uploadContent and a null promise are both handled as
                // failure: the run stops and the overlay closes.
                val promise = try {
                    uploadContent(content[index])
                }
                 catch (e: Throwable) {
                    isSubmitting.value = false
                    uni_showToast(ShowToastOptions(title = "上传失败", icon = "none"))
                    return
                }
                if (promise == null) {
                    isSubmitting.value = false
                    uni_showToast(ShowToastOptions(title = "上传失败", icon = "none"))
                    return
                }
                promise.then(fun(_res) {
                    // Progress after each item is the rounded share done: with three items it
                    // reads 33, 67, then 100.
                    val percent = Math.round(((index + 1) * 100) / content.length)
                    uploadPercent.value = percent
                    uploadPercentText.value = percent.toString(10) + "%"
                    uploadFrom(content, index + 1)
                }
                ).`catch`(fun(err: Any?) {
                    isSubmitting.value = false
                    // Shows the error's message; if that is empty, a message naming the 1-based
                    // item, such as item 2 for index 1. Later items are not attempted.
                    val msg = valueToString((err as UTSError).message)
                    var finalMsg = msg
                    if (finalMsg.length <= 0) {
                        finalMsg = "上传第" + (index + 1).toString(10) + "项失败"
                    }
                    uni_showToast(ShowToastOptions(title = finalMsg, icon = "none"))
                }
                )
            }
            // In modify mode, isSubmitting stays true until submitContent settles, keeping the
            // overlay up; on success the page goes back after 1500 ms so the toast can be read. In
            // publish mode, the overlay is cleared and the set-timelock page opens with accountId
            // in its query.
            onUploadDone = fun() {
                if (isModify.value) {
                    submitContent(accountId.value).then(fun(_res) {
                        isSubmitting.value = false
                        uni_showToast(ShowToastOptions(title = "修改成功", icon = "success"))
                        setTimeout(fun() {
                            uni_navigateBack(NavigateBackOptions())
                        }
                        , 1500)
                    }
                    ).`catch`(fun() {
                        isSubmitting.value = false
                        uni_showToast(ShowToastOptions(title = "提交失败", icon = "none"))
                    }
                    )
                } else {
                    isSubmitting.value = false
                    uni_navigateTo(NavigateToOptions(url = "/pages/creator/set-timelock/index?accountId=" + accountId.value))
                }
            }
            // Render function: it reads the refs on each call, so changes to text, media, voice
            // state or progress redraw the page.
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "page", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "text-card"), _uA(
                        _cE("textarea", _uM("class" to "text-area", "modelValue" to contentText.value, "onInput" to fun(event: UniInputEvent) {
                            contentText.value = event.detail.value
                        }
                        , "placeholder" to "这一刻的想法...", "maxlength" to "500"), null, 40, _uA("modelValue", "onInput")),
                        _cE("view", _uM("class" to "text-bottom"), _uA(
                            _cE("text", _uM("class" to "char-counter"), _tD(contentText.value.length) + "/500", 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "media-card"), _uA(
                        _cE("view", _uM("class" to "media-grid"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(images.value, fun(img, index, __index, _cached): Any {
                                // Image tiles are keyed by index; each tile's remove button sends
                                // that index to removeImage.
                                return _cE("view", _uM("class" to "grid-item", "key" to ("img" + index.toString(10))), _uA(
                                    _cE("image", _uM("class" to "grid-img", "src" to img, "mode" to "aspectFill"), null, 8, _uA("src")),
                                    _cE("view", _uM("class" to "grid-remove", "onClick" to fun() {
                                        removeImage(index)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "grid-remove-text"), "✕")
                                    ), 8, _uA("onClick"))
                                ))
                            }
                            ), 128),
                            if (videoPath.value.length > 0) {
                                // The video tile appears only while a video path is stored; it
                                // shows a placeholder, not a preview.
                                _cE("view", _uM("key" to 0, "class" to "grid-item"), _uA(
                                    _cE("view", _uM("class" to "grid-video-placeholder"), _uA(
                                        _cE("text", _uM("class" to "grid-video-icon"), "🎬"),
                                        _cE("text", _uM("class" to "grid-video-label"), "视频")
                                    )),
                                    _cE("view", _uM("class" to "grid-remove", "onClick" to clearVideo), _uA(
                                        _cE("text", _uM("class" to "grid-remove-text"), "✕")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(canAddMedia.value)) {
                                // The add tile follows canAddMedia, which updateCanAdd refreshes
                                // after each image or video change.
                                _cE("view", _uM("key" to 1, "class" to "grid-add", "onClick" to chooseMediaSheet), _uA(
                                    _cE("text", _uM("class" to "grid-add-icon"), "+")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("text", _uM("class" to "media-tip"), "图片最多2张，视频最多1个")
                    )),
                    _cE("view", _uM("class" to "voice-card"), _uA(
                        if (voicePath.value.length > 0) {
                            // The voice card shows either the recorded clip, with play, length and
                            // delete, or the record circle, depending on whether voicePath is set.
                            _cE("view", _uM("key" to 0, "class" to "voice-result"), _uA(
                                _cE("view", _uM("class" to "voice-play", "onClick" to toggleVoicePlay), _uA(
                                    _cE("text", _uM("class" to "voice-play-icon"), _tD(if (isVoicePlaying.value) "⏸" else "▶"), 1)
                                )),
                                _cE("view", _uM("class" to "voice-bar"), _uA(
                                    _cE("view", _uM("class" to "voice-bar-wave"))
                                )),
                                _cE("text", _uM("class" to "voice-time"), _tD(voiceSeconds.value) + "s", 1),
                                _cE("view", _uM("class" to "voice-delete", "onClick" to onDeleteVoice), _uA(
                                    _cE("text", _uM("class" to "voice-delete-text"), "✕")
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (voicePath.value.length == 0) {
                            _cE("view", _uM("key" to 1, "class" to "voice-record"), _uA(
                                _cE("view", _uM("class" to _nC(_uA("record-circle", if (isRecording.value || isPreparing.value || isProcessing.value) "record-circle-active" else "")), "onClick" to toggleRecord), _uA(
                                    _cE("text", _uM("class" to "record-icon"), _tD(if (isRecording.value || isPreparing.value || isProcessing.value) "⏹" else "🎙"), 1)
                                ), 2),
                                _cE("text", _uM("class" to "record-tip", "onClick" to toggleRecord), _tD(getRecordTipText()), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "fee-bar"), _uA(
                        _cE("text", _uM("class" to "fee-icon"), "💡"),
                        _cE("text", _uM("class" to "fee-text"), "纯文字免费，含图片/视频/语音需付费（¥2.00）")
                    )),
                    _cE("view", _uM("class" to "submit-area"), _uA(
                        _cE("view", _uM("class" to "submit-btn", "onClick" to submit), _uA(
                            _cE("text", _uM("class" to "submit-btn-text"), _tD(if (isModify.value) "确认修改" else "发布内容"), 1)
                        ))
                    )),
                    if (isTrue(isSubmitting.value)) {
                        // While isSubmitting is true, a fixed overlay with the progress card
                        // covers the page.
                        _cE("view", _uM("key" to 0, "class" to "overlay"), _uA(
                            _cE("view", _uM("class" to "progress-card"), _uA(
                                _cE("text", _uM("class" to "progress-title"), "正在上传..."),
                                _cE("view", _uM("class" to "progress-track"), _uA(
                                    _cE("view", _uM("class" to "progress-fill", "style" to _nS(_uM("width" to uploadPercentText.value))), null, 4)
                                )),
                                _cE("text", _uM("class" to "progress-pct"), _tD(uploadPercent.value) + "%", 1)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Normalised once, on first access, from the raw styles0 map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Raw style table keyed by the class names used in the render, with sizes in rpx;
                // styles0 builds a new map on each access, which is why styles caches the
                // normalised result.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F7FA")), "text-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to "16rpx", "paddingLeft" to "28rpx")), "text-area" to _pS(_uM("width" to "100%", "minHeight" to "200rpx", "fontSize" to "30rpx", "color" to "#1D2129", "lineHeight" to "48rpx")), "text-bottom" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "paddingTop" to "8rpx")), "char-counter" to _pS(_uM("fontSize" to "22rpx", "color" to "#C9CDD4")), "media-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "marginTop" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to "24rpx", "paddingLeft" to "28rpx")), "media-grid" to _pS(_uM("flexDirection" to "row")), "grid-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "200rpx", "marginRight" to "12rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "overflow" to "hidden")), "grid-img" to _pS(_uM("width" to "100%", "height" to "200rpx")), "grid-video-placeholder" to _pS(_uM("width" to "100%", "height" to "200rpx", "backgroundColor" to "#1D2129", "justifyContent" to "center", "alignItems" to "center")), "grid-video-icon" to _pS(_uM("fontSize" to "40rpx", "marginBottom" to "6rpx")), "grid-video-label" to _pS(_uM("fontSize" to "20rpx", "color" to "#FFFFFF")), "grid-remove" to _pS(_uM("position" to "absolute", "top" to "4rpx", "right" to "4rpx", "width" to "36rpx", "height" to "36rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "rgba(0,0,0,0.5)", "justifyContent" to "center", "alignItems" to "center")), "grid-remove-text" to _pS(_uM("fontSize" to "18rpx", "color" to "#FFFFFF", "fontWeight" to "700")), "grid-add" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "200rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#F5F7FA", "justifyContent" to "center", "alignItems" to "center", "marginRight" to "12rpx")), "grid-add-icon" to _pS(_uM("fontSize" to "48rpx", "color" to "#C9CDD4")), "media-tip" to _pS(_uM("fontSize" to "22rpx", "color" to "#94969a", "marginTop" to "4rpx")), "voice-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "marginTop" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to "24rpx", "paddingLeft" to "28rpx")), "voice-header" to _pS(_uM("marginBottom" to "16rpx")), "voice-label" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "600", "color" to "#1D2129")), "voice-result" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#F5F7FA", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx")), "voice-play" to _pS(_uM("width" to "52rpx", "height" to "52rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundColor" to "#4F6EF7", "justifyContent" to "center", "alignItems" to "center", "marginRight" to "16rpx")), "voice-play-icon" to _pS(_uM("fontSize" to "22rpx", "color" to "#FFFFFF")), "voice-bar" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "6rpx", "backgroundColor" to "#E5E6EB", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx", "overflow" to "hidden")), "voice-bar-wave" to _pS(_uM("width" to "40%", "height" to "6rpx", "backgroundColor" to "#4F6EF7", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx")), "voice-time" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C", "marginLeft" to "16rpx", "marginRight" to "16rpx")), "voice-delete" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#E5E6EB", "justifyContent" to "center", "alignItems" to "center")), "voice-delete-text" to _pS(_uM("fontSize" to "20rpx", "color" to "#86909C", "fontWeight" to "700")), "voice-record" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "record-circle" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundColor" to "#F5F7FA", "justifyContent" to "center", "alignItems" to "center", "marginRight" to "20rpx")), "record-circle-active" to _pS(_uM("backgroundColor" to "#FFE8E6")), "record-icon" to _pS(_uM("fontSize" to "36rpx")), "record-tip" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C")), "fee-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "16rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "paddingTop" to "16rpx", "paddingRight" to "20rpx", "paddingBottom" to "16rpx", "paddingLeft" to "20rpx", "backgroundColor" to "#EEF5FF", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "fee-icon" to _pS(_uM("fontSize" to "26rpx", "marginRight" to "10rpx")), "fee-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "23rpx", "color" to "#3D6DCC", "lineHeight" to "34rpx")), "submit-area" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "48rpx", "paddingLeft" to "24rpx")), "submit-btn" to _pS(_uM("height" to "88rpx", "backgroundColor" to "#4F6EF7", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "justifyContent" to "center", "alignItems" to "center")), "submit-btn-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to "600", "color" to "#FFFFFF")), "overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "justifyContent" to "center", "alignItems" to "center")), "progress-card" to _pS(_uM("width" to "500rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "40rpx", "paddingRight" to "36rpx", "paddingBottom" to "40rpx", "paddingLeft" to "36rpx", "alignItems" to "center")), "progress-title" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "600", "color" to "#1D2129", "marginBottom" to "24rpx")), "progress-track" to _pS(_uM("width" to "100%", "height" to "10rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "backgroundColor" to "#F2F3F5", "marginBottom" to "12rpx")), "progress-fill" to _pS(_uM("height" to "10rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "backgroundColor" to "#4F6EF7")), "progress-pct" to _pS(_uM("fontSize" to "26rpx", "color" to "#4F6EF7", "fontWeight" to "600")))
            }
        /**
         * inheritAttrs stays on, and the empty maps below mean the page declares no props, emits,
         * injections or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
