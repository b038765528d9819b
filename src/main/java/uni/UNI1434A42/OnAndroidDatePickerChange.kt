/*
 * Adapts a picker-view change event into a call to the date-picker change routine, supplying the
 * event converter, the day-option sync function and the date picker value ref.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnAndroidDatePickerChange(
    private val eventValueToNumberArray: KFunction<UTSArray<Number>>,
    private val syncDayOptions: KFunction<Number>,
    private val datePickerValue: Ref<UTSArray<Number>>,
): (UniPickerViewChangeEvent) -> Unit {
    override fun invoke(event: UniPickerViewChangeEvent) {
        GenPagesCreatorMyAccountsIndex.gen_onAndroidDatePickerChange_fn(eventValueToNumberArray, syncDayOptions, datePickerValue, event)
    }
}
