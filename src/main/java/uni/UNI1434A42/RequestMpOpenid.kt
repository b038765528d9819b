/*
 * Holds no state, and each call returns the promise from gen_requestMpOpenid_fn unchanged.
 */
package uni.UNI1434A42

import io.dcloud.uts.UTSPromise

internal class RequestMpOpenid: () -> UTSPromise<String> {
    override fun invoke(): UTSPromise<String> {
        return GenPagesCreatorPaymentIndex.gen_requestMpOpenid_fn()
    }
}
