// Stand-in for uts.sdk.modules.DCloudUniPrompt: toast options.
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(var title: String, var icon: String? = null)
