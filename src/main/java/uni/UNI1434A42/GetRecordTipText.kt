/*
 * Captures the three recording-phase flags, the reactive duration and a fixed maxVoiceSeconds,
 * then passes them to gen_getRecordTipText_fn on each invoke and returns its String.
 */
package uni.UNI1434A42

/**
 * The Refs are handed over rather than their values, so the text can follow flag and duration
 * changes without a new instance.
 */
class GetRecordTipText(private val isStoppingRecord: io.dcloud.uniapp.vue.Ref<Boolean>, private val isStartingRecord: io.dcloud.uniapp.vue.Ref<Boolean>, private val isRecording: io.dcloud.uniapp.vue.Ref<Boolean>, private val voiceDuration: io.dcloud.uniapp.vue.Ref<Number>, private val maxVoiceSeconds: Number) : () -> String {
    override fun invoke(): String {
        return GenPagesCreatorUploadContentIndex.gen_getRecordTipText_fn(this.isStoppingRecord, this.isStartingRecord, this.isRecording, this.voiceDuration, this.maxVoiceSeconds)
    }
}
