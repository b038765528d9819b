/*
 * Binds the picker mode and both the date and time value refs, so one pick-end handler serves
 * either mode; the event is forwarded untyped.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class OnAndroidPickerPickEnd(
    private val androidPickerMode: Ref<String>,
    private val datePickerValue: Ref<UTSArray<Number>>,
    private val timePickerValue: Ref<UTSArray<Number>>,
): (Any) -> Unit {
    override fun invoke(event: Any) {
        GenPagesCreatorMyAccountsIndex.gen_onAndroidPickerPickEnd_fn(androidPickerMode, datePickerValue, timePickerValue, event)
    }
}
