/*
 * Binds a string converter and the fee ref into a no-argument callable that runs the fee-loading
 * routine on each invocation.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class LoadModifyFee(
    private val valueToString: KFunction<String>,
    private val modifyFee: Ref<String>,
): () -> Unit {
    override fun invoke() {
        GenPagesCreatorMyAccountsIndex.gen_loadModifyFee_fn(valueToString, modifyFee)
    }
}
