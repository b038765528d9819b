/*
 * Binds valueToString, PENDING_MODIFY_TIMELOCK_KEY and the paying ref once. Each no-argument call
 * then hands all three to GenPagesCreatorPaymentIndex, so callers supply nothing.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SubmitModifyTimelockAfterPay(private val valueToString: KFunction<String>, private val PENDING_MODIFY_TIMELOCK_KEY: String, private val paying: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        return GenPagesCreatorPaymentIndex.gen_submitModifyTimelockAfterPay_fn(this.valueToString, this.PENDING_MODIFY_TIMELOCK_KEY, this.paying)
    }
}
