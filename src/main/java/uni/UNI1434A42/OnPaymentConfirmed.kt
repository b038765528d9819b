/*
 * Forwards each no-argument confirmation to GenPagesCreatorPaymentIndex with stopPolling and
 * clearPendingPaymentOrder. doSubmit travels in an ObjectRef box, so a later assignment to it
 * still reaches the handler.
 */
package uni.UNI1434A42

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class OnPaymentConfirmed(private val stopPolling: () -> Unit, private val clearPendingPaymentOrder: KFunction<Unit>, private val doSubmit: ObjectRef<() -> Unit>): () -> Unit {
    override fun invoke() {
        return GenPagesCreatorPaymentIndex.gen_onPaymentConfirmed_fn(this.stopPolling, this.clearPendingPaymentOrder, this.doSubmit)
    }
}
