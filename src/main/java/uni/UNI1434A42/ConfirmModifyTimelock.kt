/*
 * Wraps the timelock confirmation step as a no-argument callback that passes the chosen date,
 * time, account id, modal flag, fee and helpers to one shared routine.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * PENDING_MODIFY_TIMELOCK_KEY is a plain String fixed at construction, while the other values are
 * refs read only when the callback runs.
 */
internal class ConfirmModifyTimelock(private val newDate: Ref<String>, private val newTime: Ref<String>, private val currentAccountId: Ref<String>, private val valueToString: KFunction<String>, private val PENDING_MODIFY_TIMELOCK_KEY: String, private val showTimelockModal: Ref<Boolean>, private val modifyFee: Ref<String>, private val doModifyTimelock: KFunction<Unit>): () -> Unit {
	override fun invoke(): Unit {
		return GenPagesCreatorMyAccountsIndex.gen_confirmModifyTimelock_fn(this.newDate, this.newTime, this.currentAccountId, this.valueToString, this.PENDING_MODIFY_TIMELOCK_KEY, this.showTimelockModal, this.modifyFee, this.doModifyTimelock);
	}
}
