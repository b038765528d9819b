/*
 * Turns a single-value callback into a call on the shared confirm routine, supplying the string
 * converter and invalidation action it needs.
 */
package uni.UNI1434A42

import kotlin.reflect.KFunction

internal class ConfirmInvalidate(private val valueToString: KFunction<String>, private val doInvalidate: KFunction<Unit>): (Any) -> Unit {
	override fun invoke(value: Any): Unit {
		return GenPagesCreatorMyAccountsIndex.gen_confirmInvalidate_fn(valueToString, doInvalidate, value);
	}
}
