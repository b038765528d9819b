/*
 * Holds the Android picker's target, the unlock and expiry date and time Refs, and date and time
 * helper functions, all captured at construction. A call with no arguments can then hand all nine
 * to the page function together.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import kotlin.Unit
import kotlin.reflect.KFunction

// Forwards to the set-timelock page's gen_syncAndroidPickerValue_fn.
class SyncAndroidPickerValue (private val androidPickerTarget: Ref<String>, private val setDatePickerFromDate: KFunction<Unit>, private val parseDateOnly: KFunction<Date>, private val unlockDate: Ref<String>, private val expiryDate: Ref<String>, private val defaultExpiryDate: KFunction<Date>, private val setTimePickerFromTime: KFunction<Unit>, private val unlockTime: Ref<String>, private val expiryTime: Ref<String>) : () -> Unit {
    override operator fun invoke() {
        // unlockDate and expiryDate have the same type, as do unlockTime and expiryTime, so a
        // swapped pair would still compile but pass the wrong state.
        return GenPagesCreatorSetTimelockIndex.gen_syncAndroidPickerValue_fn(this.androidPickerTarget, this.setDatePickerFromDate, this.parseDateOnly, this.unlockDate, this.expiryDate, this.defaultExpiryDate, this.setTimePickerFromTime, this.unlockTime, this.expiryTime)
    }
}
