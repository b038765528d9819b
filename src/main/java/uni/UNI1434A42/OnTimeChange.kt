/*
 * Forwards an untyped time change event, with the event-to-string converter and the newTime ref,
 * to the time change routine.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnTimeChange(
    private val newTime: Ref<String>,
    private val eventValueToString: KFunction<String>,
): (Any) -> Unit {
    override fun invoke(event: Any) {
        GenPagesCreatorMyAccountsIndex.gen_onTimeChange_fn(newTime, eventValueToString, event)
    }
}
