/*
 * Stateless singleton exposing the shared days-in-month calculation as a function of year and
 * month.
 */
package uni.UNI1434A42

internal object DaysInMonth : Function2<Number, Number, Number> {
	override fun invoke(year: Number, month: Number): Number {
		return GenPagesCreatorMyAccountsIndex.gen_daysInMonth_fn(year, month);
	}
}
