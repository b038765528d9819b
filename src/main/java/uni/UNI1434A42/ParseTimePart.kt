/*
 * Singleton with no state, so one shared instance serves as the page's time-part parser wherever a
 * function is passed.
 */
package uni.UNI1434A42

// Forwards to the set-timelock page's gen_parseTimePart_fn.
object ParseTimePart : (String, Number, Number) -> Number {
    override operator fun invoke(value: String, index: Number, fallback: Number): Number {
        return GenPagesCreatorSetTimelockIndex.gen_parseTimePart_fn(value, index, fallback)
    }
}
