/*
 * Stateless singleton that turns gen_valueToString_fn into a function value taking any nullable
 * input.
 */
package uni.UNI1434A42

object ValueToStringFn: Function1<Any?, String> {
     override fun invoke(value: Any?): String {
        return GenPagesCreatorMyAccountsIndex.gen_valueToString_fn(value)
    }
}
