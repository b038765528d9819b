package uni.UNI1434A42

/**
 * Binds PENDING_PAYMENT_ORDER_KEY once, so each no-argument call forwards it to
 * GenPagesCreatorPaymentIndex.
 */
internal class ClearPendingPaymentOrder(private val PENDING_PAYMENT_ORDER_KEY: String): () -> Unit {
    override fun invoke() {
        return GenPagesCreatorPaymentIndex.gen_clearPendingPaymentOrder_fn(this.PENDING_PAYMENT_ORDER_KEY)
    }
}
