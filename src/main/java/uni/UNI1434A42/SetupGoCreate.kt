package uni.UNI1434A42

/**
 * Captures nothing, so one shared object serves every call site.
 */
internal object SetupGoCreate: () -> Unit {
    override fun invoke() {
        GenPagesCreatorMyAccountsIndex.`setup$lambda$64$gen_goCreate_fn`()
    }
}
