/*
 * Each call forwards the given order number with PENDING_PAYMENT_ORDER_KEY and the accountId and
 * paymentScene refs to GenPagesCreatorPaymentIndex.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref

/**
 * Passing the refs rather than their values means values current at call time reach the handler.
 */
internal class SavePendingPaymentOrder(private val accountId: Ref<String>, private val paymentScene: Ref<String>, private val PENDING_PAYMENT_ORDER_KEY: String): (String) -> Unit {
    override fun invoke(orderNo: String) {
        return GenPagesCreatorPaymentIndex.gen_savePendingPaymentOrder_fn(this.accountId, this.paymentScene, this.PENDING_PAYMENT_ORDER_KEY, orderNo)
    }
}
