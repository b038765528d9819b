/*
 * Forwards an untyped date change event, with the event-to-string converter and the newDate ref,
 * to the date change routine.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnDateChange(
    private val newDate: Ref<String>,
    private val eventValueToString: KFunction<String>,
): (Any) -> Unit {
    override fun invoke(event: Any) {
        GenPagesCreatorMyAccountsIndex.gen_onDateChange_fn(newDate, eventValueToString, event)
    }
}
