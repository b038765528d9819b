/*
 * Wraps the cancel action for the Android picker as a no-argument callable that passes both
 * captured visibility refs to the page's cancel function.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref

class SetupCancelAndroidPicker(private val showAndroidPickerView: Ref<Boolean>, private val showAndroidPicker: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesCreatorSetTimelockIndex.gen_cancelAndroidPicker_fn(this.showAndroidPickerView, this.showAndroidPicker)
    }
}
