package uni.UNI1434A42

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * h5RecordStart is read from its box on each call, so restarts need no new instance.
 */
class GetElapsedVoiceSeconds(private val h5RecordStart: Ref.ObjectRef<Number>, private val secondsFromRecordMs: KFunction<Number>) : () -> Number {
    override fun invoke(): Number {
        return GenPagesCreatorUploadContentIndex.gen_getElapsedVoiceSeconds_fn(this.h5RecordStart, this.secondsFromRecordMs)
    }
}
