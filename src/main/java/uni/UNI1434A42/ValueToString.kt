package uni.UNI1434A42

// Forwards to the set-timelock page's gen_valueToString_fn.
object ValueToString : (Any?) -> String {
    /**
     * This accepts Any?, so null reaches the delegate unchanged, and the object holds no state.
     */
    override operator fun invoke(value: Any?): String {
        return GenPagesCreatorSetTimelockIndex.gen_valueToString_fn(value)
    }
}
