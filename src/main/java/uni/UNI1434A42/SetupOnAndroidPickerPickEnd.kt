/*
 * Handles the end of a pick by giving the page handler the picker mode ref and both the date and
 * time selection refs.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class SetupOnAndroidPickerPickEnd(private val androidPickerMode: Ref<String>, private val datePickerValue: Ref<UTSArray<Number>>, private val timePickerValue: Ref<UTSArray<Number>>): Function1<Any, Unit> {
    /**
     * The value arrives as Any and is passed on unchanged, so the page handler alone decides how
     * to read it.
     */
    override fun invoke(value: Any) {
        return GenPagesCreatorSetTimelockIndex.gen_onAndroidPickerPickEnd_fn(this.androidPickerMode, this.datePickerValue, this.timePickerValue, value)
    }
}
