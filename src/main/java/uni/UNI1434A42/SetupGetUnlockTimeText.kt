/*
 * Function object passing valueToString first, then formatDisplayDateTime, with each item to
 * gen_getUnlockTimeText_fn, the reverse of SetupGetCreatedAtText.
 */
package uni.UNI1434A42

import kotlin.reflect.KFunction

internal class SetupGetUnlockTimeText(private val valueToString: KFunction<String>, private val formatDisplayDateTime: KFunction<String>): (Any) -> String {
    override fun invoke(item: Any): String {
        return GenPagesCreatorMyAccountsIndex.gen_getUnlockTimeText_fn(valueToString, formatDisplayDateTime, item)
    }
}
