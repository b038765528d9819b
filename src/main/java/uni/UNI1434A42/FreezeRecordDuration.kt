/*
 * Bundles the recordStopDuration box, the elapsed-seconds function and the reactive voiceDuration
 * into a no-argument callable that forwards all three to gen_freezeRecordDuration_fn.
 */
package uni.UNI1434A42

import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

/**
 * getElapsedVoiceSeconds is passed uninvoked, so it runs only if the target calls it.
 */
class FreezeRecordDuration(private val recordStopDuration: KRef.ObjectRef<Number>, private val getElapsedVoiceSeconds: KFunction<Number>, private val voiceDuration: io.dcloud.uniapp.vue.Ref<Number>) : () -> Unit {
    override fun invoke() {
        return GenPagesCreatorUploadContentIndex.gen_freezeRecordDuration_fn(this.recordStopDuration, this.getElapsedVoiceSeconds, this.voiceDuration)
    }
}
