/*
 * Stateless singleton that turns the page's time-part parser into a three-argument function value
 * and passes every argument through unchanged.
 */
package uni.UNI1434A42

object ParseTimePartFn: Function3<String, Number, Number, Number> {
     override fun invoke(timeText: String, partIdx: Number, defaultValue: Number): Number {
        return GenPagesCreatorMyAccountsIndex.gen_parseTimePart_fn(timeText, partIdx, defaultValue)
    }
}
