/*
 * Captures PENDING_PAYMENT_ORDER_KEY, four refs and pollPayment, and forwards them all to
 * GenPagesCreatorPaymentIndex on each no-argument call.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The refs are passed as objects, not as their values at construction, so the handler gets
 * whatever they hold when invoke runs.
 */
internal class ResumePendingPaymentOrder(private val valueToString: KFunction<String>, private val PENDING_PAYMENT_ORDER_KEY: String, private val paying: Ref<Boolean>, private val accountId: Ref<String>, private val paymentScene: Ref<String>, private val payButtonText: Ref<String>, private val pollPayment: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        return GenPagesCreatorPaymentIndex.gen_resumePendingPaymentOrder_fn(this.valueToString, this.PENDING_PAYMENT_ORDER_KEY, this.paying, this.accountId, this.paymentScene, this.payButtonText, this.pollPayment)
    }
}
