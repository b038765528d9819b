// Stand-in for the uni-app x Vue runtime (io.dcloud.uniapp.vue): only what the pages call.
// Reactivity is not rebuilt: the host calls a page's render function again on every print.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class Ref<T>(open var value: T)

fun <T> ref(value: T): Ref<T> = Ref(value)

/**
 * The getter runs once when the ref is built and again on every read, and writes are dropped.
 * Vue's computed is lazy and caches its value until a dependency changes.
 */
class ComputedRef<T>(private val getter: () -> T) : Ref<T>(getter()) {
    override var value: T
        get() = getter()
        set(_) {}
}

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

open class CreateVueComponent

/** One page's instance: its proxy, render cache and the lifecycle hooks its setup registered. */
class ComponentInternalInstance {
    var proxy: Any? = null
    val renderCache = UTSArray<Any?>()
    val hooks = HashMap<String, ArrayList<Function<*>>>()

    fun hook(name: String, fn: Function<*>) { hooks.getOrPut(name) { ArrayList() }.add(fn) }
    @Suppress("UNCHECKED_CAST")
    fun call(name: String, arg: Any? = null) = hooks[name]?.toList()?.forEach {
        if (it is Function0<*>) it() else (it as (Any?) -> Any?)(arg)
    }

    companion object {
        var current: ComponentInternalInstance? = null
    }
}

fun getCurrentInstance(): ComponentInternalInstance? = ComponentInternalInstance.current
fun onMounted(hook: () -> Unit) = getCurrentInstance()!!.hook("mounted", hook)
fun onUnmounted(hook: () -> Unit) = getCurrentInstance()!!.hook("unmounted", hook)

/** A rendered element: tag (or component name), props and children. */
class VNode(val type: Any, val props: Map<String, Any?>?, val children: Any?)

object Fragment

fun _cE(type: Any, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun _cC(text: String, asBlock: Boolean = false): VNode = VNode("#comment", null, text)

@Suppress("UNCHECKED_CAST")
fun _cV(component: Any?, props: Map<String, Any?>? = null, slots: Map<String, Any?>? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(component ?: "", props, (slots?.get("default") as? () -> Any?)?.invoke())

fun resolveComponent(name: String): Any = name

fun withSlotCtx(fn: () -> UTSArray<Any>): () -> UTSArray<Any> = fn

/**
 * The handler is returned unchanged, so modifiers such as "stop" or "prevent" have no effect.
 * Vue's withModifiers checks them before calling the handler.
 */
fun withModifiers(fn: Function<*>, modifiers: UTSArray<String>): Function<*> = fn

fun _nP(props: Map<String, Map<String, Any?>>): Map<String, Map<String, Any?>> = props

fun _pS(style: Map<String, Any>): Map<String, Map<String, Any>> = io.dcloud.uts._uM("" to style)

fun _nCS(list: UTSArray<Map<String, Map<String, Map<String, Any>>>>): Map<String, Map<String, Map<String, Any>>> {
    val all = Map<String, Map<String, Map<String, Any>>>()
    list.forEach { all.putAll(it) }
    return all
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, render: (T, Number, Number, Any?) -> Any): UTSArray<Any> {
        val out = UTSArray<Any>()
        source.toList().forEachIndexed { i, item -> out.add(render(item, i, i, null)) }
        return out
    }
}
