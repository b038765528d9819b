/*
 * Binds the accountId and paying refs, so each no-argument call forwards them to
 * GenPagesCreatorPaymentIndex.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref

internal class SubmitPublishAfterPay(private val accountId: Ref<String>, private val paying: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        return GenPagesCreatorPaymentIndex.gen_submitPublishAfterPay_fn(this.accountId, this.paying)
    }
}
