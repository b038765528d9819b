/*
 * Wraps a payment check as a two-argument function object. Each call passes the order number and
 * showTimeout flag, with the captured callbacks and boxes, to GenPagesCreatorPaymentIndex.
 */
package uni.UNI1434A42

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * pollCount and pollTimer are ObjectRef boxes, so the forwarded function shares their values with
 * every holder of the same boxes.
 */
internal class CheckPaymentOnce(private val valueToString: KFunction<String>, private val onPaymentConfirmed: KFunction<Unit>, private val pollCount: Ref.ObjectRef<Number>, private val onPaymentConfirmTimeout: KFunction<Unit>, private val pollTimer: Ref.ObjectRef<Number>): (String, Boolean) -> Unit {
    override fun invoke(orderNo: String, showTimeout: Boolean) {
        return GenPagesCreatorPaymentIndex.gen_checkPaymentOnce_fn(this.valueToString, this.onPaymentConfirmed, this.pollCount, this.onPaymentConfirmTimeout, this.pollTimer, orderNo, showTimeout)
    }
}
