/*
 * Binds the string converter so any value can be turned into a String through the shared routine.
 */
package uni.UNI1434A42

import kotlin.reflect.KFunction

internal class EventValueToString(private val valueToString: KFunction<String>): (Any) -> String {
	override fun invoke(value: Any): String {
		return GenPagesCreatorMyAccountsIndex.gen_eventValueToString_fn(this.valueToString, value);
	}
}
