/*
 * Function object forwarding a possibly null files array and its stored valueToString reference to
 * gen_getVideoItems_fn.
 */
package uni.UNI1434A42

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupGetVideoItems(private val valueToString: KFunction<String>): (UTSArray<Any>?) -> UTSArray<Any> {
    override fun invoke(files: UTSArray<Any>?): UTSArray<Any> {
        return GenPagesCreatorMyAccountsIndex.gen_getVideoItems_fn(valueToString, files)
    }
}
