/*
 * Binds the string converter so an account value of any type yields its name through the shared
 * routine.
 */
package uni.UNI1434A42

import kotlin.reflect.KFunction

internal class GetAccountName(private val valueToString: KFunction<String>): (Any) -> String {
	override fun invoke(value: Any): String {
		return GenPagesCreatorMyAccountsIndex.gen_getAccountName_fn(this.valueToString, value);
	}
}
