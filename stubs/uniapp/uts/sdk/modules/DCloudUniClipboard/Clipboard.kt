// Stand-in for uts.sdk.modules.DCloudUniClipboard: clipboard options.
package uts.sdk.modules.DCloudUniClipboard

class SetClipboardDataSuccess
class GetClipboardDataSuccess(val data: String)
/**
 * This stub lacks uni-app's fail and complete callbacks.
 */
open class SetClipboardDataOptions(var data: String, var success: ((SetClipboardDataSuccess) -> Unit)? = null)
open class GetClipboardDataOptions(var success: ((GetClipboardDataSuccess) -> Unit)? = null)
