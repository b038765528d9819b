/*
 * Wraps the confirm action for the Android picker as a no-argument callable that holds fifteen
 * captured values and passes them, in a fixed order, to the page's confirm function.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * The constructor stores references to the Ref objects, not copies, so any writes the confirm
 * function makes to them are seen by every other holder of the same refs.
 */
class SetupConfirmAndroidPicker(private val androidPickerTarget: Ref<String>, private val androidPickerMode: Ref<String>, private val datePickerValue: Ref<UTSArray<Number>>, private val yearOptions: Ref<UTSArray<Number>>, private val monthOptions: Ref<UTSArray<Number>>, private val dayOptions: Ref<UTSArray<Number>>, private val padZero: (value: Number) -> String, private val unlockDate: Ref<String>, private val selectedQuick: Ref<Number>, private val expiryDate: Ref<String>, private val timePickerValue: Ref<UTSArray<Number>>, private val unlockTime: Ref<String>, private val expiryTime: Ref<String>, private val showAndroidPickerView: Ref<Boolean>, private val showAndroidPicker: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        // The argument order must match the target's parameter list, because several neighbouring
        // parameters share a type, such as unlockDate and expiryDate, and a swap would still
        // compile.
        return GenPagesCreatorSetTimelockIndex.gen_confirmAndroidPicker_fn(this.androidPickerTarget, this.androidPickerMode, this.datePickerValue, this.yearOptions, this.monthOptions, this.dayOptions, this.padZero, this.unlockDate, this.selectedQuick, this.expiryDate, this.timePickerValue, this.unlockTime, this.expiryTime, this.showAndroidPickerView, this.showAndroidPicker)
    }
}
