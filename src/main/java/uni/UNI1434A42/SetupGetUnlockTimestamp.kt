/*
 * Computes the unlock timestamp on each call by passing the unlock date and time refs to the page
 * function.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref

class SetupGetUnlockTimestamp(private val unlockDate: Ref<String>, private val unlockTime: Ref<String>): Function0<Number> {
    override fun invoke(): Number {
        return GenPagesCreatorSetTimelockIndex.gen_getUnlockTimestamp_fn(this.unlockDate, this.unlockTime)
    }
}
