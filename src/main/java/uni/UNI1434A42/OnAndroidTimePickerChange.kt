/*
 * Adapts a picker-view change event into the time-picker change routine; unlike the date variant
 * it carries no day-sync function, only the converter and the time value ref.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnAndroidTimePickerChange(
    private val eventValueToNumberArray: KFunction<UTSArray<Number>>,
    private val timePickerValue: Ref<UTSArray<Number>>,
): (UniPickerViewChangeEvent) -> Unit {
    override fun invoke(event: UniPickerViewChangeEvent) {
        GenPagesCreatorMyAccountsIndex.gen_onAndroidTimePickerChange_fn(eventValueToNumberArray, timePickerValue, event)
    }
}
