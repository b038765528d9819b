// Stand-in for io.dcloud.uniapp.vue.shared: the render helpers the pages call.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.toString

fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble() != 0.0
    is String -> value.isNotEmpty()
    else -> true
}

/** Normalises a class binding (string or array) to one space-separated string. */
fun _nC(value: Any?): String = when (value) {
    is Collection<*> -> value.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    null -> ""
    else -> value.toString().trim()
}

fun _nS(value: Any?): Any? = value

/** Text for display, numbers as JavaScript prints them. */
fun _tD(value: Any?): String = if (value == null) "" else value.toString(10)
