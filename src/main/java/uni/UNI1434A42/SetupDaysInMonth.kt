/*
 * A stateless singleton that passes a year and a month to the page's day-count function.
 */
package uni.UNI1434A42

object SetupDaysInMonth: Function2<Number, Number, Number> {
    override fun invoke(year: Number, month: Number): Number {
        return GenPagesCreatorSetTimelockIndex.gen_daysInMonth_fn(year, month)
    }
}
