/*
 * Binds the modal flag and the list reload function so the shared timelock routine receives only
 * the original time, new time and account id.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class DoModifyTimelock(private val showTimelockModal: Ref<Boolean>, private val loadList: KFunction<Unit>): (String, String, String) -> Unit {
	/**
	 * All three arguments are Strings, so callers must keep this order; swapping them still
	 * type-checks.
	 */
	override fun invoke(originalTime: String, newTime: String, accountId: String): Unit {
		return GenPagesCreatorMyAccountsIndex.gen_doModifyTimelock_fn(this.showTimelockModal, this.loadList, originalTime, newTime, accountId);
	}
}
