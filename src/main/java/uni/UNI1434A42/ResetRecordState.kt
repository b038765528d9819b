/*
 * Holds the isRecording, isStartingRecord and isStoppingRecord Refs and hands them to
 * gen_resetRecordState_fn on each invoke.
 */
package uni.UNI1434A42

/**
 * Here isRecording comes first, unlike GetRecordTipText, so keep this order matched to the
 * target's parameters.
 */
class ResetRecordState(private val isRecording: io.dcloud.uniapp.vue.Ref<Boolean>, private val isStartingRecord: io.dcloud.uniapp.vue.Ref<Boolean>, private val isStoppingRecord: io.dcloud.uniapp.vue.Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        return GenPagesCreatorUploadContentIndex.gen_resetRecordState_fn(this.isRecording, this.isStartingRecord, this.isStoppingRecord)
    }
}
