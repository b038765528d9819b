// Stand-in for uts.sdk.modules.DCloudUniPreviewImage: preview options.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

open class PreviewImageOptions(var current: Any? = null, var urls: UTSArray<String>)
