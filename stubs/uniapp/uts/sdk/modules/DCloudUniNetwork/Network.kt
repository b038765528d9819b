// Stand-in for uts.sdk.modules.DCloudUniNetwork: request and upload options.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.UTSJSONObject

class RequestSuccess(val data: Any?)
class UploadFileSuccess(val data: String)
class NetworkFail(val errMsg: String) {
    override fun toString(): String = errMsg
}
/**
 * This stub has no header or timeout options, unlike uni-app's request.
 */
open class RequestOptions(var url: String, var method: String? = "GET", var data: Any? = null, var success: ((RequestSuccess) -> Unit)? = null, var fail: ((NetworkFail) -> Unit)? = null)
open class UploadFileOptions(var url: String, var filePath: String, var name: String, var formData: UTSJSONObject? = null, var success: ((UploadFileSuccess) -> Unit)? = null, var fail: ((NetworkFail) -> Unit)? = null)
