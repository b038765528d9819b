/*
 * Exposes GenPagesCreatorPaymentIndex's gen_valueToString_fn as a single shared (Any?)->String
 * function object.
 */
package uni.UNI1434A42

internal object GenPagesCreatorPaymentIndexValueToString: (Any?)->String {
    override fun invoke(value: Any?): String {
        return GenPagesCreatorPaymentIndex.gen_valueToString_fn(value)
    }
}
