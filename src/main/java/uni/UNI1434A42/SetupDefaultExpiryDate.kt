/*
 * Builds the default expiry Date on each call by passing the captured unlock-timestamp function to
 * the page's helper.
 */
package uni.UNI1434A42

import io.dcloud.uts.Date
import kotlin.reflect.KFunction

class SetupDefaultExpiryDate(private val getUnlockTimestamp: KFunction<Number>): Function0<Date> {
    override fun invoke(): Date {
        return GenPagesCreatorSetTimelockIndex.gen_defaultExpiryDate_fn(this.getUnlockTimestamp)
    }
}
