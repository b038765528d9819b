// Stand-in for uts.sdk.modules.DCloudUniCreateInnerAudioContext: the player only records
// play, pause and stop for the console; no sound is played.
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import io.dcloud.uniapp.host.Host

class ICreateInnerAudioContextFail

class InnerAudioContext {
    var src: String = ""
    var currentTime: Number = 0

    fun play() = Host.event("audio: play $src")
    fun pause() = Host.event("audio: pause $src")
    fun stop() = Host.event("audio: stop $src")
    fun destroy() {}
    fun onEnded(handler: (Any) -> Unit) {}
    fun onError(handler: (ICreateInnerAudioContextFail) -> Unit) {}
    fun onTimeUpdate(handler: (Any) -> Unit) {}
}
