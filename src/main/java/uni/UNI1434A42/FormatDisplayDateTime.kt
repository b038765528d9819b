/*
 * Formats a date string by passing it, with the captured parse and zero-padding functions, to a
 * shared routine that returns the result.
 */
package uni.UNI1434A42

import io.dcloud.uts.Date
import kotlin.reflect.KFunction

internal class FormatDisplayDateTime(private val parseDisplayDateTime: KFunction<Date>, private val padZero: KFunction<String>): (String) -> String {
	override fun invoke(dateStr: String): String {
		return GenPagesCreatorMyAccountsIndex.gen_formatDisplayDateTime_fn(this.parseDisplayDateTime, this.padZero, dateStr);
	}
}
