// Stand-in launcher: starts the app through its own start function, opens its first page and
// runs the text console (one command a line on stdin). Not part of the real runtime.
package io.dcloud.uniapp.host

import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.UniAppImpl
import java.io.File
import java.util.TimeZone

/** Starts the app the way the device would, on the UI thread: the project's start mounts the app on this host. */
fun launch() {
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
    Host.run { uni.UNI1434A42.main(object : IApp { override fun mount(vm: BaseApp, uniApp: UniAppImpl) = Router.start(vm) }) }
}

/** Runs one console command; returns false on quit. */
fun command(line: String): Boolean {
    val parts = line.trim().split(Regex("\\s+"), limit = 2)
    val arg = parts.getOrElse(1) { "" }
    val error: String? = when (parts[0]) {
        "tap" -> Host.tap(arg)
        "input" -> Host.input(arg.substringBefore(' '), arg.substringAfter(' ', ""))
        "change" -> Host.change(arg.split(' ').filter { it.isNotEmpty() }.map { it.toInt() })
        "back" -> { Host.run { Router.back(1) }; null }
        "wait" -> { Thread.sleep(arg.toLongOrNull() ?: 0); null }
        "sheet" -> Host.pendingSheet.let { answer ->
            if (answer == null) "no sheet open" else { Host.pendingSheet = null; Host.run { answer(arg.toInt()) }; null }
        }
        "modal" -> Host.pendingModal.let { answer ->
            if (answer == null) "no modal open" else { Host.pendingModal = null; Host.run { answer(arg == "ok") }; null }
        }
        "choose" -> Host.pendingChooser.let { answer ->
            val paths = arg.split(' ').filter { it.isNotEmpty() && it != "cancel" }
            if (answer == null) "no chooser open"
            else if (paths.any { !File(it).isFile }) "no such file: " + paths.first { !File(it).isFile }
            else { Host.pendingChooser = null; if (paths.isNotEmpty()) Host.run { answer(paths) }; null }
        }
        "clipboard" -> { Host.clipboard = arg; null }
        "show", "" -> null
        "quit" -> return false
        else -> "unknown command: ${parts[0]}"
    }
    if (error != null) Host.event("error: $error")
    return true
}

fun main() {
    val lock = Object()
    var printed = -1
    val busy = java.util.concurrent.atomic.AtomicBoolean(false)
    fun show(screen: String) = synchronized(lock) { printed = Host.version; print(screen); System.out.flush() }
    // the first page as it mounts, before anything it starts has run
    show(Host.run { launch(); Host.screen() })
    // a page that moves on by itself (the splash) is printed once it settles
    Thread {
        while (true) {
            Thread.sleep(100)
            if (!busy.get() && Host.version != printed && Host.idle) { Thread.sleep(60); if (!busy.get() && Host.idle) show(Host.screen()) }
        }
    }.apply { isDaemon = true; start() }
    val input = System.`in`.bufferedReader()
    while (!Host.exited) {
        val line = input.readLine() ?: break
        busy.set(true)
        println("> $line")
        if (!command(line)) break
        Host.awaitIdle()
        show(Host.screen())
        busy.set(false)
    }
    System.exit(0)
}
