/*
 * Singleton no-argument function object that only calls gen_goCreate_fn and holds no state.
 */
package uni.UNI1434A42

internal object SetupGoCreate: () -> Unit {
    override fun invoke() {
        GenPagesCreatorMyAccountsIndex.gen_goCreate_fn()
    }
}
