package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.reflect.KFunction

// Forwards to the set-timelock page's gen_setTimePickerFromTime_fn.
class SetTimePickerFromTime (private val parseTimePart: KFunction<Number>, private val timePickerValue: Ref<UTSArray<Number>>) : (String, Date) -> Unit {
    /**
     * Arity 2 covers time and then fallback, matching the String-then-Date end of the call.
     */
    override operator fun invoke(time: String, fallback: Date) {
        // The captured parser and picker Ref come before both call arguments, and the fallback
        // Date is forwarded as given.
        return GenPagesCreatorSetTimelockIndex.gen_setTimePickerFromTime_fn(this.parseTimePart, this.timePickerValue, time, fallback)
    }
}
