/*
 * Forwards a timeout message with stopPolling and the paying and payButtonText refs to
 * GenPagesCreatorPaymentIndex on each call.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref

internal class OnPaymentConfirmTimeout(private val stopPolling: () -> Unit, private val paying: Ref<Boolean>, private val payButtonText: Ref<String>): (String) -> Unit {
    override fun invoke(message: String) {
        return GenPagesCreatorPaymentIndex.gen_onPaymentConfirmTimeout_fn(this.stopPolling, this.paying, this.payButtonText, message)
    }
}
