/*
 * Holds the year-option and picker-value refs plus two helper functions, so that a Date alone can
 * drive gen_setDatePickerFromDate_fn.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SetDatePickerFromDateFn(
    private val yearOptions: Ref<UTSArray<Number>>,
    private val indexOfNumber: KFunction<Number>,
    private val syncDayOptions: KFunction<Number>,
    private val datePickerValue: Ref<UTSArray<Number>>
): Function1<Date, Unit?> {
     /**
      * Each Ref is kept as the same object the constructor got, so any change made through it is
      * seen by every other holder.
      */
     override fun invoke(date: Date): Unit {
        return GenPagesCreatorMyAccountsIndex.gen_setDatePickerFromDate_fn(
            yearOptions,
            indexOfNumber,
            syncDayOptions,
            datePickerValue,
            date
        )
    }
}
