/*
 * This binding works the same way for voiceAutoStopTimer: each invoke hands the captured box
 * itself, not its current value, to gen_clearVoiceAutoStopTimer_fn.
 */
package uni.UNI1434A42

import kotlin.jvm.internal.Ref

class ClearVoiceAutoStopTimer(private val voiceAutoStopTimer: Ref.ObjectRef<Number>) : () -> Unit {
    override fun invoke() {
        return GenPagesCreatorUploadContentIndex.gen_clearVoiceAutoStopTimer_fn(this.voiceAutoStopTimer)
    }
}
