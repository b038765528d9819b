package uni.UNI1434A42

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * recordStartedAt is read from its box on each call, so restarts need no new instance.
 */
class GetElapsedVoiceSeconds(private val recordStartedAt: Ref.ObjectRef<Number>, private val secondsFromRecordMs: KFunction<Number>) : () -> Number {
    override fun invoke(): Number {
        return GenPagesCreatorUploadContentIndex.gen_getElapsedVoiceSeconds_fn(this.recordStartedAt, this.secondsFromRecordMs)
    }
}
