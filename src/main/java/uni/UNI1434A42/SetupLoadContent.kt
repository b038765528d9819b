/*
 * Function object that keeps the account list, loading flag and expanded-content Refs plus
 * valueToString, forwarding them with each index to gen_loadContent_fn.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupLoadContent(private val accountList: Ref<UTSArray<Any>>, private val valueToString: KFunction<String>, private val contentLoading: Ref<Boolean>, private val expandedContent: Ref<UTSArray<Any>>): (Number) -> Unit {
    override fun invoke(index: Number) {
        GenPagesCreatorMyAccountsIndex.gen_loadContent_fn(accountList, valueToString, contentLoading, expandedContent, index)
    }
}
