/*
 * Function object that passes a stored getStatus reference and each item to gen_getStatusLabel_fn.
 */
package uni.UNI1434A42

import kotlin.reflect.KFunction

internal class SetupGetStatusLabel(private val getStatus: KFunction<String>): (Any) -> String {
    override fun invoke(item: Any): String {
        return GenPagesCreatorMyAccountsIndex.gen_getStatusLabel_fn(getStatus, item)
    }
}
