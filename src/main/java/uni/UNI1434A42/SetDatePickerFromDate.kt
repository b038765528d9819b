package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.reflect.KFunction

// Forwards to the set-timelock page's gen_setDatePickerFromDate_fn.
class SetDatePickerFromDate (private val yearOptions: Ref<UTSArray<Number>>, private val indexOfNumber: KFunction<Number>, private val syncDayOptions: KFunction<Number>, private val datePickerValue: Ref<UTSArray<Number>>) : (Date) -> Unit {
    /**
     * Arity 1 covers only date. The option list, both helpers and the picker Ref are captured at
     * construction and precede date in the call.
     */
    override operator fun invoke(date: Date) {
        // Both helpers are KFunction<Number>, so swapping indexOfNumber and syncDayOptions would
        // still compile.
        return GenPagesCreatorSetTimelockIndex.gen_setDatePickerFromDate_fn(this.yearOptions, this.indexOfNumber, this.syncDayOptions, this.datePickerValue, date)
    }
}
