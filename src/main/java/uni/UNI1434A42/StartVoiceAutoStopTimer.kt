/*
 * Captures the auto-stop inputs and forwards them unchanged to gen_startVoiceAutoStopTimer_fn on
 * each invoke.
 */
package uni.UNI1434A42

import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

/**
 * stopVoiceByLimit sits in a box, so the target reads whatever callable the box holds when it
 * runs, even one set after construction.
 */
class StartVoiceAutoStopTimer(private val clearVoiceAutoStopTimer: KFunction<Unit>, private val voiceAutoStopTimer: KRef.ObjectRef<Number>, private val maxVoiceSeconds: Number, private val isRecording: io.dcloud.uniapp.vue.Ref<Boolean>, private val stopVoiceByLimit: KRef.ObjectRef<() -> Unit>) : () -> Unit {
    override fun invoke() {
        return GenPagesCreatorUploadContentIndex.gen_startVoiceAutoStopTimer_fn(this.clearVoiceAutoStopTimer, this.voiceAutoStopTimer, this.maxVoiceSeconds, this.isRecording, this.stopVoiceByLimit)
    }
}
