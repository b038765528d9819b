/*
 * Binds the string and date formatting helpers so an account value of any type can be passed
 * straight to the shared copy routine.
 */
package uni.UNI1434A42

import kotlin.reflect.KFunction

internal class CopyAccountInfo(private val valueToString: KFunction<String>, private val formatDisplayDateTime: KFunction<String>): (Any) -> Unit {
	override fun invoke(account: Any): Unit {
		return GenPagesCreatorMyAccountsIndex.gen_copyAccountInfo_fn(valueToString, formatDisplayDateTime, account);
	}
}
