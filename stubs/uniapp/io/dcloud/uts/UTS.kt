// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): only the members this app calls,
// with JavaScript number, array, JSON, Date and Promise semantics. Not the real runtime.
package io.dcloud.uts

import io.dcloud.uniapp.host.Host
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

// ---- numbers: JavaScript semantics on kotlin.Number ----

fun num(d: Double): Number =
    if (!d.isNaN() && !d.isInfinite() && d == kotlin.math.floor(d) && kotlin.math.abs(d) < 9.0e15) {
        if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) d.toInt() else d.toLong()
    } else d

operator fun Number.plus(other: Number): Number = num(toDouble() + other.toDouble())
operator fun Number.plus(other: String): String = this.toString(10) + other
operator fun Number.minus(other: Number): Number = num(toDouble() - other.toDouble())
operator fun Number.times(other: Number): Number = num(toDouble() * other.toDouble())
operator fun Number.div(other: Number): Number = num(toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number = num(toDouble() % other.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())

fun numberEquals(a: Number?, b: Number?): Boolean =
    if (a == null || b == null) a == b else a.toDouble() == b.toDouble()

/** JavaScript's String(value) for numbers (radix 10), toString() for anything else. */
fun Any?.toString(radix: Number): String {
    if (this is Number) {
        val d = toDouble()
        if (d.isNaN()) return "NaN"
        val n = num(d)
        if (n !is Double) return java.lang.Long.toString(n.toLong(), radix.toInt())
        return d.toString()
    }
    return this.toString()
}

fun parseInt(value: Any?): Number {
    val m = Regex("^\\s*([+-]?\\d+)").find(value?.toString() ?: "") ?: return Double.NaN
    return num(m.groupValues[1].toDouble())
}

// ---- strings ----

fun String.split(separator: String): UTSArray<String> = UTSArray(this.split(separator, ignoreCase = false, limit = 0))
fun String.replace(search: String, replacement: String): String {
    val i = this.indexOf(search, 0, false)
    return if (i < 0) this else this.substring(0, i) + replacement + this.substring(i + search.length)
}
fun String.indexOf(search: String): Number = this.indexOf(search, 0, false)
fun String.includes(search: String): Boolean = this.contains(search)
fun String.substring(start: Number, end: Number): String {
    val s = start.toInt().coerceIn(0, length)
    val e = end.toInt().coerceIn(0, length)
    return if (s <= e) this.subSequence(s, e).toString() else this.subSequence(e, s).toString()
}

// ---- arrays, maps, JSON objects ----

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    val length: Number get() = size
    fun push(vararg items: E): Number { addAll(items); return size }
    operator fun get(index: Number): E = super.get(index.toInt())
    operator fun set(index: Number, value: E): E = super.set(index.toInt(), value)
    fun splice(start: Number, deleteCount: Number): UTSArray<E> {
        val from = start.toInt().coerceIn(0, size)
        val to = (from + deleteCount.toInt()).coerceIn(from, size)
        val removed = UTSArray(subList(from, to).toList())
        subList(from, to).clear()
        return removed
    }
}

fun <E> _uA(vararg items: E): UTSArray<E> = UTSArray(items.toList())

open class Map<K, V> : LinkedHashMap<K, V>()

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val map = Map<K, V>()
    pairs.forEach { map[it.first] = it.second }
    return map
}

open class UTSJSONObject {
    val fields = LinkedHashMap<String, Any?>()
    fun getAny(key: String): Any? = fields[key]
    fun set(key: String, value: Any?) { fields[key] = value }
    override fun toString(): String = "[object Object]"
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val obj = UTSJSONObject()
    pairs.forEach { obj.set(it.first, it.second) }
    return obj
}

/** JSON text goes through org.json; this only maps its values to UTS values and back. */
object JSON {
    fun parse(text: String): Any? = try { fromJson(org.json.JSONTokener(text).nextValue()) } catch (e: Exception) { null }
    fun parseObject(text: String): UTSJSONObject? = parse(text) as? UTSJSONObject
    fun stringify(value: Any?): String = when (val v = toJson(value)) {
        is String -> org.json.JSONObject.quote(v)
        else -> v.toString()
    }

    fun fromJson(v: Any?): Any? = when (v) {
        null, org.json.JSONObject.NULL -> null
        is org.json.JSONObject -> UTSJSONObject().also { o -> v.keys().forEach { k -> o.set(k, fromJson(v.opt(k))) } }
        is org.json.JSONArray -> UTSArray<Any?>().also { a -> for (i in 0 until v.length()) a.add(fromJson(v.opt(i))) }
        is Number -> num(v.toDouble())
        else -> v
    }

    fun toJson(v: Any?): Any = when (v) {
        null -> org.json.JSONObject.NULL
        is UTSJSONObject -> org.json.JSONObject().also { o -> v.fields.forEach { (k, x) -> o.put(k, toJson(x)) } }
        is kotlin.collections.Map<*, *> -> org.json.JSONObject().also { o -> v.forEach { (k, x) -> o.put(k.toString(), toJson(x)) } }
        is Collection<*> -> org.json.JSONArray().also { a -> v.forEach { a.put(toJson(it)) } }
        is Number -> num(v.toDouble())
        is Boolean, is String -> v
        else -> v.toString()
    }
}

// ---- Math and Date ----

object Math {
    fun floor(x: Number): Number = num(kotlin.math.floor(x.toDouble()))
    fun round(x: Number): Number = num(kotlin.math.floor(x.toDouble() + 0.5))
    fun max(a: Number, b: Number): Number = if (a.toDouble() >= b.toDouble()) a else b
}

/** JavaScript Date in the local time zone. */
open class Date {
    private var time: Long

    constructor() { time = System.currentTimeMillis() }
    constructor(ms: Number) { time = ms.toLong() }
    constructor(year: Number, month: Number, day: Number, hours: Number = 0, minutes: Number = 0, seconds: Number = 0) {
        time = fields(year, month, day, hours, minutes, seconds).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    private val local: LocalDateTime get() = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault())
    fun getFullYear(): Number = local.year
    fun getMonth(): Number = local.monthValue - 1
    fun getDate(): Number = local.dayOfMonth
    fun getHours(): Number = local.hour
    fun getMinutes(): Number = local.minute

    companion object {
        private fun fields(y: Number, m: Number, d: Number, h: Number, mi: Number, s: Number): LocalDateTime =
            LocalDateTime.of(y.toInt(), 1, 1, 0, 0).plusMonths(m.toLong()).plusDays(d.toLong() - 1)
                .plusHours(h.toLong()).plusMinutes(mi.toLong()).plusSeconds(s.toLong())

        fun now(): Number = System.currentTimeMillis()
        fun UTC(year: Number, month: Number, day: Number, hours: Number = 0, minutes: Number = 0, seconds: Number = 0): Number =
            fields(year, month, day, hours, minutes, seconds).toInstant(ZoneOffset.UTC).toEpochMilli()

        /** Date-time text without an offset is local time, as in JavaScript. */
        fun parse(text: String): Number = try {
            if (Regex(".*(Z|[+-]\\d\\d:?\\d\\d)$").matches(text)) java.time.OffsetDateTime.parse(text).toInstant().toEpochMilli()
            else if (text.length == 10) java.time.LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
            else LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        } catch (e: Exception) { Double.NaN }
    }
}

// ---- errors, promises, timers, console ----

open class UTSError(override val message: String = "") : Exception(message)

/** A Promise whose callbacks run on the UI thread, as JavaScript microtasks would. */
class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private val waiting = ArrayList<() -> Unit>()

    init {
        try { executor({ settle(1, it) }, { settle(2, it) }) } catch (e: Throwable) { settle(2, e) }
    }

    private fun settle(newState: Int, value: Any?) {
        if (state != 0) return
        if (newState == 1 && value is UTSPromise<*>) {
            value.subscribe({ settle(1, it) }, { settle(2, it) })
            return
        }
        state = newState
        result = value
        waiting.forEach { it() }
        waiting.clear()
    }

    private fun subscribe(onFulfilled: (Any?) -> Unit, onRejected: (Any?) -> Unit) {
        val run = { Host.post { if (state == 1) onFulfilled(result) else onRejected(result) } }
        if (state == 0) waiting.add(run) else run()
    }

    private fun <R> chain(onFulfilled: ((T) -> Any?)?, onRejected: ((Any?) -> Any?)?): UTSPromise<R> =
        UTSPromise { resolve, reject ->
            @Suppress("UNCHECKED_CAST")
            subscribe({ v ->
                if (onFulfilled == null) resolve(v as R)
                else try { resolve(onFulfilled(v as T) as R) } catch (e: Throwable) { reject(e) }
            }, { e ->
                if (onRejected == null) reject(e)
                else try { resolve(onRejected(e) as R) } catch (x: Throwable) { reject(x) }
            })
        }

    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain(onFulfilled, null)
    fun `catch`(onRejected: () -> Unit): UTSPromise<Any?> = chain(null) { onRejected() }
    fun `catch`(onRejected: (Any?) -> Unit): UTSPromise<Any?> = chain(null, onRejected)
    fun finally(onFinally: () -> Unit): UTSPromise<T> =
        chain({ v -> onFinally(); v }, { e -> onFinally(); throw (e as? Throwable ?: UTSError(e.toString(10))) })
}

fun setTimeout(handler: () -> Unit, ms: Number): Number = Host.timer(handler, ms.toLong(), false)
fun setInterval(handler: () -> Unit, ms: Number): Number = Host.timer(handler, ms.toLong(), true)
fun clearTimeout(id: Number) = Host.clearTimer(id)
fun clearInterval(id: Number) = Host.clearTimer(id)

object console {
    fun log(vararg values: Any?) = System.err.println("[console] " + values.joinToString(" ") { it.toString(10) })
}
