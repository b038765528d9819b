package uni.UNI1434A42

import kotlin.reflect.KFunction

/**
 * Same getStatus binding as SetupGetStatusLabel and SetupGetStatusClass, different helper.
 */
internal class SetupGetStatusTextClass(private val getStatus: KFunction<String>): (Any) -> String {
    override fun invoke(item: Any): String {
        return GenPagesCreatorMyAccountsIndex.`setup$lambda$64$gen_getStatusTextClass_fn`(getStatus, item)
    }
}
