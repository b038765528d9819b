// Stand-in for io.dcloud.uniapp.framework.extapi: the navigation options the pages pass.
package io.dcloud.uniapp.framework.extapi

open class NavigateToOptions(var url: String)
open class RedirectToOptions(var url: String)
open class ReLaunchOptions(var url: String)
open class NavigateBackOptions
