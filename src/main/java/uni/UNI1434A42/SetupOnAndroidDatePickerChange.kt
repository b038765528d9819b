/*
 * Handles a change event from the Android date picker view by passing the event, the
 * event-to-array converter, the day-option sync function and the date selection ref to the page's
 * handler.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SetupOnAndroidDatePickerChange(private val eventValueToNumberArray: KFunction<UTSArray<Number>>, private val syncDayOptions: KFunction<Number>, private val datePickerValue: Ref<UTSArray<Number>>): Function1<UniPickerViewChangeEvent, Unit> {
    override fun invoke(event: UniPickerViewChangeEvent) {
        return GenPagesCreatorSetTimelockIndex.gen_onAndroidDatePickerChange_fn(this.eventValueToNumberArray, this.syncDayOptions, this.datePickerValue, event)
    }
}
