/*
 * Stateless singleton that turns display date-time text into a Date through the page's parsing
 * routine.
 */
package uni.UNI1434A42

import io.dcloud.uts.Date

internal object ParseDisplayDateTime: (String) -> Date {
    override fun invoke(text: String): Date {
        return GenPagesCreatorMyAccountsIndex.gen_parseDisplayDateTime_fn(text)
    }
}
