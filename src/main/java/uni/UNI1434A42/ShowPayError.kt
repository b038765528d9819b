/*
 * Forwards an error message, together with the paying and payButtonText refs, to
 * GenPagesCreatorPaymentIndex on each call.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref

internal class ShowPayError(private val paying: Ref<Boolean>, private val payButtonText: Ref<String>): (String) -> Unit {
    override fun invoke(message: String) {
        return GenPagesCreatorPaymentIndex.gen_showPayError_fn(this.paying, this.payButtonText, message)
    }
}
