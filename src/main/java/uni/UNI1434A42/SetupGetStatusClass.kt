/*
 * Function object that passes a stored getStatus reference and each item to gen_getStatusClass_fn.
 */
package uni.UNI1434A42

import kotlin.reflect.KFunction

internal class SetupGetStatusClass(private val getStatus: KFunction<String>): (Any) -> String {
    override fun invoke(item: Any): String {
        return GenPagesCreatorMyAccountsIndex.gen_getStatusClass_fn(getStatus, item)
    }
}
