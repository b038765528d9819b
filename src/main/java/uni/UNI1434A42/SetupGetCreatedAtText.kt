/*
 * Function object holding two function references and passing them, formatDisplayDateTime first,
 * with each item to gen_getCreatedAtText_fn.
 */
package uni.UNI1434A42

import kotlin.reflect.KFunction

internal class SetupGetCreatedAtText(private val formatDisplayDateTime: KFunction<String>, private val valueToString: KFunction<String>): (Any) -> String {
    override fun invoke(item: Any): String {
        // Both references have the type KFunction<String>, so swapping them here would still
        // compile.
        return GenPagesCreatorMyAccountsIndex.gen_getCreatedAtText_fn(formatDisplayDateTime, valueToString, item)
    }
}
