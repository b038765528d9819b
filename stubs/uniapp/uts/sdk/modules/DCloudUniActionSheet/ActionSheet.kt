// Stand-in for uts.sdk.modules.DCloudUniActionSheet: the console answers with `sheet N`.
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.UTSArray

class ShowActionSheetSuccess(val tapIndex: Number)
open class ShowActionSheetOptions(var itemList: UTSArray<String>, var success: ((ShowActionSheetSuccess) -> Unit)? = null)
