// Stand-in for uts.sdk.modules.DCloudUniRecorder: the recorder writes a blank placeholder file
// and reports its path on stop. No sound is recorded.
package uts.sdk.modules.DCloudUniRecorder

import io.dcloud.uniapp.host.Host

class RecorderManagerOnStopResult(val tempFilePath: String)
open class RecorderManagerStartOptions(var duration: Number? = null, var format: String? = null)

class RecorderManager {
    private var onStopHandler: ((RecorderManagerOnStopResult) -> Unit)? = null
    private var format = "mp3"

    fun onStop(handler: (RecorderManagerOnStopResult) -> Unit) { onStopHandler = handler }
    fun onError(handler: (Any) -> Unit) {}
    fun start(options: RecorderManagerStartOptions) {
        format = options.format ?: "mp3"
        Host.event("recorder: start")
    }
    fun stop() {
        val file = java.io.File.createTempFile("voice", ".$format", Host.tempDir())
        Host.event("recorder: stop")
        Host.post { onStopHandler?.invoke(RecorderManagerOnStopResult(file.path)) }
    }
}
