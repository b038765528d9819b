/*
 * Captures the year, month and day option Refs and the day-count and option-building helpers, so
 * the page's day-list sync needs only three indexes per call.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Forwards to the set-timelock page's gen_syncDayOptions_fn.
class SyncDayOptions (private val yearOptions: Ref<UTSArray<Number>>, private val monthOptions: Ref<UTSArray<Number>>, private val daysInMonth: KFunction<Number>, private val dayOptions: Ref<UTSArray<Number>>, private val createNumberOptions: KFunction<UTSArray<Number>>) : (Number, Number, Number) -> Number {
    /**
     * The three indexes go last, in year, month, preferred order, and the Number result is
     * returned unchanged from the page function.
     */
    override operator fun invoke(yearIndex: Number, monthIndex: Number, preferredIndex: Number): Number {
        return GenPagesCreatorSetTimelockIndex.gen_syncDayOptions_fn(this.yearOptions, this.monthOptions, this.daysInMonth, this.dayOptions, this.createNumberOptions, yearIndex, monthIndex, preferredIndex)
    }
}
