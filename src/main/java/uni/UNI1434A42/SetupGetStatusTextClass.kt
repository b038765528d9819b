/*
 * Function object that passes a stored getStatus reference and each item to
 * GenPagesCreatorMyAccountsIndex.gen_getStatusTextClass_fn.
 */
package uni.UNI1434A42

import kotlin.reflect.KFunction

internal class SetupGetStatusTextClass(private val getStatus: KFunction<String>): (Any) -> String {
    override fun invoke(item: Any): String {
        return GenPagesCreatorMyAccountsIndex.gen_getStatusTextClass_fn(getStatus, item)
    }
}
