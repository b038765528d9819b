package uni.UNI1434A42

/**
 * Holds no state, and each call returns whatever string gen_getPlatform_fn produces.
 */
internal class GetPlatform: () -> String {
    override fun invoke(): String {
        return GenPagesCreatorPaymentIndex.gen_getPlatform_fn()
    }
}
