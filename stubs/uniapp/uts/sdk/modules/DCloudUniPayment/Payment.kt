// Stand-in for uts.sdk.modules.DCloudUniPayment: payment options. The billing stand-in answers unpaid.
package uts.sdk.modules.DCloudUniPayment

class RequestPaymentSuccess
class RequestPaymentFail(val errMsg: String) {
    override fun toString(): String = errMsg
}
open class RequestPaymentOptions(var provider: String, var orderInfo: String, var success: ((RequestPaymentSuccess) -> Unit)? = null, var fail: ((RequestPaymentFail) -> Unit)? = null)
