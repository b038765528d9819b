/*
 * Stateless singleton that hands a number to the page's zero-padding routine.
 */
package uni.UNI1434A42

internal object PadZero: (Number) -> String {
    override fun invoke(value: Number): String {
        return GenPagesCreatorMyAccountsIndex.gen_padZero_fn(value)
    }
}
