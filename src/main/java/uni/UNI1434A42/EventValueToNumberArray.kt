/*
 * Converts a picker-view change event into a number array by handing the event and the captured
 * string converter to one shared routine.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class EventValueToNumberArray(private val valueToString: KFunction<String>): (UniPickerViewChangeEvent) -> UTSArray<Number> {
	override fun invoke(e: UniPickerViewChangeEvent): UTSArray<Number> {
		return GenPagesCreatorMyAccountsIndex.gen_eventValueToNumberArray_fn(this.valueToString, e);
	}
}
