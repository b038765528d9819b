// Stand-in for the uni-app x framework (io.dcloud.uniapp.framework): pages, the app object,
// the page stack with its lifecycle, and the picker-view event. Not the real framework.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class Page(val __ins: ComponentInternalInstance, val __renderer: String?)

open class BaseApp
open class UniAppImpl

private var appVm: BaseApp? = null
fun getAppVm(): BaseApp? = appVm

typealias OnLoadOptions = UTSJSONObject

fun onLoad(hook: (OnLoadOptions) -> Unit) = getCurrentInstance()!!.hook("load", hook)
fun onShow(hook: () -> Unit) = getCurrentInstance()!!.hook("show", hook)
fun onUnload(hook: () -> Unit) = getCurrentInstance()!!.hook("unload", hook)

class UniPickerViewChangeEventDetail(val value: UTSArray<Number>)
class UniPickerViewChangeEvent(val detail: UniPickerViewChangeEventDetail)

/** A page the app registers: its path, how to build it, its setup and its styles. */
class UniPageRoute(
    val path: String,
    val create: (ComponentInternalInstance) -> Page,
    val setup: (Page) -> Any?,
    val styles: Map<String, Map<String, Map<String, Any>>>
)

val __uniRoutes = UTSArray<UniPageRoute>()

/** What the app's start is handed: mounting stores the app and opens the first route. */
interface IApp {
    fun mount(vm: BaseApp, uniApp: UniAppImpl)
}

class PageEntry(val route: UniPageRoute, val ins: ComponentInternalInstance, val render: () -> Any?)

/** The page stack. Every call runs on the UI thread. */
object Router {
    val stack = ArrayList<PageEntry>()
    val top: PageEntry? get() = stack.lastOrNull()

    fun start(vm: BaseApp) {
        appVm = vm
        push("/" + __uniRoutes[0].path)
    }

    @Suppress("UNCHECKED_CAST")
    fun push(url: String) {
        val path = url.substringBefore('?').trimStart('/')
        val route = __uniRoutes.firstOrNull { it.path == path } ?: throw IllegalArgumentException("page not found: $path")
        val query = UTSJSONObject()
        url.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.forEach {
            query.set(java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8"), java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8"))
        }
        val ins = ComponentInternalInstance()
        ins.proxy = route.create(ins)
        ComponentInternalInstance.current = ins
        val render = try { route.setup(ins.proxy as Page) as () -> Any? } finally { ComponentInternalInstance.current = null }
        val entry = PageEntry(route, ins, render)
        stack.add(entry)
        ins.call("load", query)
        ins.call("show")
        render()
        ins.call("mounted")
        Host.pageChanged()
    }

    private fun pop() {
        val entry = stack.removeAt(stack.size - 1)
        entry.ins.call("unload")
        entry.ins.call("unmounted")
    }

    fun redirect(url: String) { if (stack.isNotEmpty()) pop(); push(url) }
    fun relaunch(url: String) { while (stack.isNotEmpty()) pop(); push(url) }
    fun back(delta: Int) {
        repeat(delta.coerceAtMost(stack.size - 1)) { pop() }
        top?.ins?.call("show")
        Host.pageChanged()
    }
}
