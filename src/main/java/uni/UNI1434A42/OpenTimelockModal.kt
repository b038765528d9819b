/*
 * Forwards an untyped event to the timelock modal opener, together with the account id ref, the
 * modal visibility flag, and helpers that convert values, parse display date-times and apply them
 * to the modal.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import kotlin.reflect.KFunction

internal class OpenTimelockModal(
    private val valueToString: KFunction<String>,
    private val currentAccountId: Ref<String>,
    private val applyDateTimeToModal: KFunction<Unit>,
    private val parseDisplayDateTime: KFunction<Date>,
    private val showTimelockModal: Ref<Boolean>,
): (Any) -> Unit {
    override fun invoke(event: Any) {
        GenPagesCreatorMyAccountsIndex.gen_openTimelockModal_fn(valueToString, currentAccountId, applyDateTimeToModal, parseDisplayDateTime, showTimelockModal, event)
    }
}
