/*
 * Gathers the clear function, the recordDurationTimer box, the isRecording and voiceDuration Refs
 * and the elapsed-seconds function, and passes them together to gen_startRecordDurationTimer_fn.
 */
package uni.UNI1434A42

import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

/**
 * If this box is also given to a ClearRecordDurationTimer, any handle the target stores here
 * becomes visible to that clearer.
 */
class StartRecordDurationTimer(private val clearRecordDurationTimer: KFunction<Unit>, private val recordDurationTimer: KRef.ObjectRef<Number>, private val isRecording: io.dcloud.uniapp.vue.Ref<Boolean>, private val voiceDuration: io.dcloud.uniapp.vue.Ref<Number>, private val getElapsedVoiceSeconds: KFunction<Number>) : () -> Unit {
    override fun invoke() {
        return GenPagesCreatorUploadContentIndex.gen_startRecordDurationTimer_fn(this.clearRecordDurationTimer, this.recordDurationTimer, this.isRecording, this.voiceDuration, this.getElapsedVoiceSeconds)
    }
}
