// Stand-in for uts.sdk.modules.DCloudUniModal: modal options; the console answers with `modal ok|cancel`.
package uts.sdk.modules.DCloudUniModal

class ShowModalSuccess(val confirm: Boolean)
open class ShowModalOptions(var title: String? = null, var content: String? = null, var success: ((ShowModalSuccess) -> Unit)? = null)
