/*
 * Binds the paging flags, page counter and account list into a no-argument callable for the
 * load-more routine; it takes a loadingMore flag where LoadList takes loading.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class LoadMore(
    private val hasMore: Ref<Boolean>,
    private val loadingMore: Ref<Boolean>,
    private val currentPage: Ref<Number>,
    private val accountList: Ref<UTSArray<Any>>,
    private val valueToString: KFunction<String>,
): () -> Unit {
    override fun invoke() {
        GenPagesCreatorMyAccountsIndex.gen_loadMore_fn(hasMore, loadingMore, currentPage, accountList, valueToString)
    }
}
