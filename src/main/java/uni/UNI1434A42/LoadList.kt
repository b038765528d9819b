/*
 * Binds the page's loading, expansion, paging and account-list refs into a no-argument callable
 * that runs the shared list-loading routine with them.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class LoadList(
    private val loading: Ref<Boolean>,
    private val expandedIndex: Ref<Number>,
    private val expandedContent: Ref<UTSArray<Any>>,
    private val currentPage: Ref<Number>,
    private val hasMore: Ref<Boolean>,
    private val accountList: Ref<UTSArray<Any>>,
    private val valueToString: KFunction<String>,
): () -> Unit {
    /**
     * The refs themselves are passed, not their values, so the routine reads and writes the page's
     * current state.
     */
    override fun invoke() {
        GenPagesCreatorMyAccountsIndex.gen_loadList_fn(loading, expandedIndex, expandedContent, currentPage, hasMore, accountList, valueToString)
    }
}
