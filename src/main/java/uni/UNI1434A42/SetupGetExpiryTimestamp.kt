/*
 * Computes the expiry timestamp on each call by passing the expiry date and time refs to the page
 * function.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref

class SetupGetExpiryTimestamp(private val expiryDate: Ref<String>, private val expiryTime: Ref<String>): Function0<Number> {
    override fun invoke(): Number {
        return GenPagesCreatorSetTimelockIndex.gen_getExpiryTimestamp_fn(this.expiryDate, this.expiryTime)
    }
}
