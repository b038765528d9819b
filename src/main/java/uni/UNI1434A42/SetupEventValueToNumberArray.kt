/*
 * Turns a picker-view change event into a number array by passing the event and the captured
 * string-conversion function to the page function.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SetupEventValueToNumberArray(private val valueToString: KFunction<String>): Function1<UniPickerViewChangeEvent, UTSArray<Number>> {
    override fun invoke(event: UniPickerViewChangeEvent): UTSArray<Number> {
        return GenPagesCreatorSetTimelockIndex.gen_eventValueToNumberArray_fn(this.valueToString, event)
    }
}
