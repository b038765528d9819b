/*
 * Adapts a Date callback into a call on the page's shared helper, passing along the captured date
 * and time refs and the padding function.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import kotlin.reflect.KFunction

internal class ApplyDateTimeToModal(private val newDate: Ref<String>, private val newTime: Ref<String>, private val padZero: KFunction<String>): (Date) -> Unit {
	override fun invoke(date: Date): Unit {
		return GenPagesCreatorMyAccountsIndex.gen_applyDateTimeToModal_fn(newDate, newTime, padZero, date);
	}
}
