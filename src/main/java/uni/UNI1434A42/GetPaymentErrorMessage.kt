package uni.UNI1434A42

import kotlin.reflect.KFunction

/**
 * Holds no state besides valueToString, and each call forwards the error unchanged.
 */
internal class GetPaymentErrorMessage(private val valueToString: KFunction<String>): (Any) -> String {
    override fun invoke(error: Any): String {
        return GenPagesCreatorPaymentIndex.gen_getPaymentErrorMessage_fn(this.valueToString, error)
    }
}
