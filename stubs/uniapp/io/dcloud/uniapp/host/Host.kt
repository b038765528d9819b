// Stand-in host for the uni-app x runtime: one UI thread with timers, file-backed storage, the
// device answers, and a text screen that prints the page tree. Not the real runtime.
package io.dcloud.uniapp.host

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object Host {
    private val queue = LinkedBlockingQueue<() -> Unit>()
    private val pending = AtomicInteger()
    val inFlight = AtomicInteger()
    private val scheduler = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "timers").apply { isDaemon = true } }
    private val timers = ConcurrentHashMap<Int, ScheduledFuture<*>>()
    private val dueSoon = ConcurrentHashMap<Int, Long>()
    private val nextTimer = AtomicInteger(1)
    private val events = ArrayList<String>()

    val uiThread = Thread({
        while (true) {
            val task = queue.take()
            try { task() } catch (e: Throwable) { System.err.println("[host] uncaught: $e") } finally { pending.decrementAndGet() }
        }
    }, "ui").apply { isDaemon = true; start() }

    // ---- device state the console answers ----
    @Volatile var exited = false
    var clipboard = ""
    var pendingModal: ((Boolean) -> Unit)? = null
    var pendingSheet: ((Number) -> Unit)? = null
    var pendingChooser: ((List<String>) -> Unit)? = null
    val recorder by lazy { RecorderManager() }
    /** Left null, requestPayment answers unpaid. */
    var paymentHandler: ((RequestPaymentOptions) -> Unit)? = null

    // ---- UI thread and timers ----
    fun post(task: () -> Unit) { pending.incrementAndGet(); queue.put(task) }

    /** Runs [task] on the UI thread and waits for its result. */
    fun <T> run(task: () -> T): T {
        if (Thread.currentThread() == uiThread) return task()
        val result = CompletableFuture<T>()
        post { try { result.complete(task()) } catch (e: Throwable) { result.completeExceptionally(e) } }
        return result.get()
    }

    fun timer(handler: () -> Unit, ms: Long, repeat: Boolean): Number {
        val id = nextTimer.getAndIncrement()
        // A delay of 0 or less still waits 1 ms before the handler is queued. A browser's
        // setTimeout treats such a delay as 0 until nested timers clamp it.
        val delay = ms.coerceAtLeast(1)
        timers[id] = if (repeat) scheduler.scheduleAtFixedRate({ post { if (timers.containsKey(id)) handler() } }, delay, delay, TimeUnit.MILLISECONDS)
        else {
            if (delay <= 200) dueSoon[id] = System.currentTimeMillis() + delay
            scheduler.schedule({ post { dueSoon.remove(id); if (timers.remove(id) != null) handler() } }, delay, TimeUnit.MILLISECONDS)
        }
        return id
    }

    fun clearTimer(id: Number) {
        timers.remove(id.toInt())?.cancel(false)
        dueSoon.remove(id.toInt())
    }

    val idle: Boolean get() = pending.get() == 0 && inFlight.get() == 0 && dueSoon.isEmpty()

    /** Waits until the UI thread has settled: no task queued, no request in flight, no timer due at once. */
    fun awaitIdle(limitMs: Long = 15000) {
        val end = System.currentTimeMillis() + limitMs
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            quiet = if (idle) quiet + 1 else 0
        }
    }

    fun event(text: String) = synchronized(events) { events.add(text) }
    /** Bumped on every change of the page stack, so the console can print a page that moved on by itself. */
    @Volatile var version = 0
    fun pageChanged() { version++ }

    // ---- storage and files, kept under a data folder (setting: uniapp.data, default .appdata) ----
    val dataDir: File get() = File(System.getProperty("uniapp.data") ?: System.getenv("UNIAPP_DATA") ?: ".appdata").absoluteFile.apply { mkdirs() }
    private val storageFile get() = File(dataDir, "storage.json")
    var storage: UTSJSONObject = load()
    private fun load(): UTSJSONObject = (if (storageFile.exists()) JSON.parseObject(storageFile.readText()) else null) ?: UTSJSONObject()
    fun saveStorage() = storageFile.writeText(JSON.stringify(storage))
    fun tempDir(): File = File(dataDir, "tmp").apply { mkdirs() }

    // ---- the text screen ----
    class Item(val node: VNode, val text: String, val chain: List<VNode>)

    private fun styles() = Router.top?.route?.styles

    private fun hidden(node: VNode): Boolean {
        val cls = _nC(node.props?.get("class"))
        return cls.split(" ").any { c -> styles()?.get(c)?.get("")?.get("opacity") == 0 }
    }

    private fun textOf(children: Any?): String = when (children) {
        null -> ""
        is VNode -> if (children.type == "#comment") "" else textOf(children.children)
        is Collection<*> -> children.joinToString("") { textOf(it) }
        else -> children.toString(10)
    }

    /** Walks the tree: one line per text, input, media and picker; items keep what taps can hit. */
    private fun walk(children: Any?, lines: MutableList<String>, items: MutableList<Item>, parents: List<VNode>) {
        when (children) {
            is Collection<*> -> children.forEach { walk(it, lines, items, parents) }
            is VNode -> {
                val n = children
                if (n.type == "#comment" || hidden(n)) return
                val p = n.props
                val here = parents + n
                when (n.type) {
                    "text", "button" -> {
                        val t = textOf(n.children)
                        lines.add(if (n.type == "button") "[button] $t" else t)
                        items.add(Item(n, t, here))
                        // nested texts stay tappable on their own
                        (n.children as? Collection<*>)?.forEach { c -> if (c is VNode && c.type == "text") items.add(Item(c, textOf(c.children), here + c)) }
                        return
                    }
                    "input", "textarea" -> lines.add("[${n.type}] placeholder=\"${p?.get("placeholder") ?: ""}\" value=\"${p?.get("modelValue") ?: ""}\"")
                    "image", "video" -> {
                        lines.add("[${n.type}] ${p?.get("src")}")
                        items.add(Item(n, "[${n.type}] ${p?.get("src")}", here))
                        return
                    }
                    "rich-text" -> lines.add("[rich-text] ${p?.get("nodes")}")
                    "picker-view" -> {
                        @Suppress("UNCHECKED_CAST")
                        val value = p?.get("value") as? UTSArray<Number>
                        // each column holds a list of option nodes (inside a fragment)
                        val columns = (n.children as Collection<*>).map { column ->
                            ((column as VNode).children as Collection<*>).flatMap { (it as? VNode)?.children as? Collection<*> ?: listOf(it) }.map { textOf(it) }
                        }
                        val chosen = columns.mapIndexed { i, options -> options.getOrElse(value?.getOrNull(i)?.toInt() ?: 0) { "" } }
                        lines.add("[picker-view] " + chosen.joinToString(" ") + " (columns: " + columns.joinToString(", ") { it.first() + ".." + it.last() } + ")")
                        items.add(Item(n, "", here))
                        return
                    }
                }
                items.add(Item(n, "", here))
                walk(n.children, lines, items, here)
            }
        }
    }

    private fun tree(): Pair<List<String>, List<Item>> = run {
        val lines = ArrayList<String>()
        val items = ArrayList<Item>()
        Router.top?.let { walk(it.render(), lines, items, emptyList()) }
        lines to items
    }

    /** What the screen shows now: the page path, what happened since the last print, then the tree. */
    fun screen(): String {
        val sb = StringBuilder("== " + run { Router.top?.route?.path } + "\n")
        synchronized(events) { events.forEach { sb.append("  * ").append(it).append('\n') }; events.clear() }
        tree().first.forEach { sb.append("  ").append(it).append('\n') }
        return sb.toString()
    }

    // ---- touch: each returns an error text, or null when done ----
    private fun handler(node: VNode, name: String): Function<*>? = node.props?.get(name) as? Function<*>

    @Suppress("UNCHECKED_CAST")
    private fun fire(fn: Function<*>, arg: Any?) { if (fn is Function0<*>) fn() else (fn as (Any?) -> Any?)(arg) }

    /** Taps the first tappable element showing exactly TEXT, else containing it; TEXT#N takes the Nth. */
    fun tap(text: String): String? = run {
        val nth = text.substringAfterLast('#', "").toIntOrNull()
        val name = if (nth != null) text.substringBeforeLast('#') else text
        val tappable = tree().second.filter { item -> item.chain.any { handler(it, "onClick") != null } }
        val matches = tappable.filter { it.text == name }.ifEmpty { tappable.filter { it.text.isNotEmpty() && it.text.contains(name) } }
        val target = matches.getOrNull((nth ?: 1) - 1) ?: return@run "nothing tappable shows \"$text\""
        // the nearest element at or above the target that has onClick
        fire(handler(target.chain.last { handler(it, "onClick") != null }, "onClick")!!, null)
        null
    }

    fun input(placeholder: String, value: String): String? = run {
        val index = placeholder.substringAfterLast('#', "1").toIntOrNull() ?: 1
        val name = if (placeholder.contains('#')) placeholder.substringBeforeLast('#') else placeholder
        val field = tree().second.map { it.node }.filter { (it.type == "input" || it.type == "textarea") && it.props?.get("placeholder") == name }
            .getOrNull(index - 1) ?: return@run "no input \"$placeholder\""
        fire(handler(field, "onInput") ?: return@run "input has no onInput", UniInputEvent(UniInputEventDetail(value)))
        null
    }

    fun change(values: List<Number>): String? = run {
        val picker = tree().second.map { it.node }.firstOrNull { it.type == "picker-view" } ?: return@run "no picker-view shown"
        val event = UniPickerViewChangeEvent(UniPickerViewChangeEventDetail(UTSArray(values)))
        handler(picker, "onChange")?.let { fire(it, event) }
        handler(picker, "onPickend")?.let { fire(it, event) }
        null
    }
}
