/*
 * Binds the shared recordDurationTimer box into a no-argument callable, and each invoke forwards
 * that same box to gen_clearRecordDurationTimer_fn.
 */
package uni.UNI1434A42

import kotlin.jvm.internal.Ref

class ClearRecordDurationTimer(private val recordDurationTimer: Ref.ObjectRef<Number>) : () -> Unit {
    override fun invoke() {
        return GenPagesCreatorUploadContentIndex.gen_clearRecordDurationTimer_fn(this.recordDurationTimer)
    }
}
