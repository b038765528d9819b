/*
 * Function object that passes its stored valueToString reference and each item to
 * GenPagesCreatorMyAccountsIndex.gen_getContentFileUrl_fn.
 */
package uni.UNI1434A42

import kotlin.reflect.KFunction

internal class SetupGetContentFileUrl(private val valueToString: KFunction<String>): (Any) -> String {
    override fun invoke(item: Any): String {
        return GenPagesCreatorMyAccountsIndex.gen_getContentFileUrl_fn(valueToString, item)
    }
}
