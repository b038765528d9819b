// Stand-in for uts.sdk.modules.DCloudUniShowLoading: loading options.
package uts.sdk.modules.DCloudUniShowLoading

open class ShowLoadingOptions(var title: String)
