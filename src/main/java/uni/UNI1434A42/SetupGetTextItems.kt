/*
 * Function object forwarding a possibly null paragraphs array and its stored valueToString
 * reference to gen_getTextItems_fn, returning the resulting array.
 */
package uni.UNI1434A42

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupGetTextItems(private val valueToString: KFunction<String>): (UTSArray<Any>?) -> UTSArray<Any> {
    override fun invoke(paragraphs: UTSArray<Any>?): UTSArray<Any> {
        return GenPagesCreatorMyAccountsIndex.gen_getTextItems_fn(valueToString, paragraphs)
    }
}
