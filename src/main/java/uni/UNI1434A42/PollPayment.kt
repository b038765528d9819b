/*
 * Starts polling for one order number by forwarding it to GenPagesCreatorPaymentIndex, together
 * with stopPolling, the payButtonText ref and checkPaymentOnce.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * pollCount and pollTimer are ObjectRef boxes, so any object built from the same boxes sees the
 * same count and timer values.
 */
internal class PollPayment(private val stopPolling: () -> Unit, private val pollCount: ObjectRef<Number>, private val payButtonText: Ref<String>, private val checkPaymentOnce: KFunction<Unit>, private val pollTimer: ObjectRef<Number>): (String) -> Unit {
    override fun invoke(orderNo: String) {
        return GenPagesCreatorPaymentIndex.gen_pollPayment_fn(this.stopPolling, this.pollCount, this.payButtonText, this.checkPaymentOnce, this.pollTimer, orderNo)
    }
}
