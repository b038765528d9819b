/*
 * Partially applies gen_secondsFromRecordMs_fn: maxVoiceSeconds is fixed at construction, and each
 * invoke supplies only the milliseconds.
 */
package uni.UNI1434A42

class SecondsFromRecordMs(private val maxVoiceSeconds: Number) : (Number) -> Number {
    override fun invoke(ms: Number): Number {
        return GenPagesCreatorUploadContentIndex.gen_secondsFromRecordMs_fn(this.maxVoiceSeconds, ms)
    }
}
