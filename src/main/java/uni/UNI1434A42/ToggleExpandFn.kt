/*
 * Index-taking callback that passes the expanded-index ref, the content ref and a content-loading
 * function to gen_toggleExpand_fn.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ToggleExpandFn(
    private val expandedIndex: Ref<Number>,
    private val expandedContent: Ref<UTSArray<Any>>,
    private val loadContent: KFunction<Unit?>
): Function1<Number, Unit?> {
     /**
      * This object keeps no state beyond its three references.
      */
     override fun invoke(idx: Number): Unit {
        return GenPagesCreatorMyAccountsIndex.gen_toggleExpand_fn(
            expandedIndex,
            expandedContent,
            loadContent,
            idx
        )
    }
}
