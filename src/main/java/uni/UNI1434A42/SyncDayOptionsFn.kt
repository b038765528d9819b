/*
 * Lets day-option syncing be called with only a year, month and preferred day, supplying the three
 * option refs and two helpers captured at construction.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SyncDayOptionsFn(
    private val yearOptions: Ref<UTSArray<Number>>,
    private val monthOptions: Ref<UTSArray<Number>>,
    private val daysInMonth: KFunction<Number>,
    private val dayOptions: Ref<UTSArray<Number>>,
    private val createNumberOptions: KFunction<UTSArray<Number>>
): Function3<Number, Number, Number, Number> {
     /**
      * The five captured values go in declaration order, then the three call arguments, and the
      * delegate's Number result comes back unchanged.
      */
     override fun invoke(nextYear: Number, nextMonth: Number, preferredDay: Number): Number {
        return GenPagesCreatorMyAccountsIndex.gen_syncDayOptions_fn(
            yearOptions,
            monthOptions,
            daysInMonth,
            dayOptions,
            createNumberOptions,
            nextYear,
            nextMonth,
            preferredDay
        )
    }
}
