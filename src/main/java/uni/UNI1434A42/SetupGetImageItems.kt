/*
 * Function object forwarding a possibly null files array and its stored valueToString reference to
 * gen_getImageItems_fn.
 */
package uni.UNI1434A42

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupGetImageItems(private val valueToString: KFunction<String>): (UTSArray<Any>?) -> UTSArray<Any> {
    /**
     * A null files array is passed on as it is, yet a non-null array always comes back.
     */
    override fun invoke(files: UTSArray<Any>?): UTSArray<Any> {
        return GenPagesCreatorMyAccountsIndex.gen_getImageItems_fn(valueToString, files)
    }
}
