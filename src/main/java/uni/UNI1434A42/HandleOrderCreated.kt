/*
 * Routes an order-creation result to GenPagesCreatorPaymentIndex, together with the error
 * callback, the payMethod ref and both payment handlers.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * handleAlipay and handleWechat are passed as ObjectRef boxes, so a handler assigned to a box
 * after construction is still the one forwarded.
 */
internal class HandleOrderCreated(private val valueToString: KFunction<String>, private val showPayError: KFunction<Unit>, private val payMethod: Ref<Number>, private val handleAlipay: ObjectRef<(UTSJSONObject, String) -> Unit>, private val handleWechat: ObjectRef<(UTSJSONObject, String) -> Unit>): (Any) -> Unit {
    override fun invoke(res: Any) {
        return GenPagesCreatorPaymentIndex.gen_handleOrderCreated_fn(this.valueToString, this.showPayError, this.payMethod, this.handleAlipay, this.handleWechat, res)
    }
}
