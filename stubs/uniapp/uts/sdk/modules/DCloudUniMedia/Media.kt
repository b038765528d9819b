// Stand-in for uts.sdk.modules.DCloudUniMedia: album/camera chooser and image compression options.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

class ChooseImageSuccess(val tempFilePaths: UTSArray<String>)
/**
 * This stub takes only a success callback; uni-app also offers fail and complete.
 */
open class ChooseImageOptions(var count: Number? = null, var sizeType: UTSArray<String>? = null, var sourceType: UTSArray<String>? = null, var success: ((ChooseImageSuccess) -> Unit)? = null)
class ChooseVideoSuccess(val tempFilePath: String)
open class ChooseVideoOptions(var sourceType: UTSArray<String>? = null, var compressed: Boolean? = null, var success: ((ChooseVideoSuccess) -> Unit)? = null)
class CompressImageSuccess(val tempFilePath: String)
open class CompressImageOptions(var src: String, var quality: Number? = null, var success: ((CompressImageSuccess) -> Unit)? = null, var fail: ((Any) -> Unit)? = null)
