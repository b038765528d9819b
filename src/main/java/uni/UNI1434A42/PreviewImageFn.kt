/*
 * Packs page state into a one-argument callback for gen_previewImage_fn.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class PreviewImageFn(
    private val expandedContent: Ref<UTSArray<Any>>,
    private val getImageItems: KFunction<UTSArray<Any>>,
    private val valueToString: KFunction<String>
): Function1<Number, Unit?> {
     /**
      * Only the index comes from the caller; it goes last, after the captured ref and helper
      * references.
      */
     override fun invoke(idx: Number): Unit {
        return GenPagesCreatorMyAccountsIndex.gen_previewImage_fn(
            expandedContent,
            getImageItems,
            valueToString,
            idx
        )
    }
}
