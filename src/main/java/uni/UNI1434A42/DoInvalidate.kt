/*
 * Binds the list reload function so the shared invalidation routine can be called with just an
 * account id.
 */
package uni.UNI1434A42

import kotlin.reflect.KFunction

internal class DoInvalidate(private val loadList: KFunction<Unit>): (String) -> Unit {
	override fun invoke(accountId: String): Unit {
		return GenPagesCreatorMyAccountsIndex.gen_doInvalidate_fn(this.loadList, accountId);
	}
}
