/*
 * Two-argument callback that sends a time string and a base Date to its delegate, together with
 * the captured parser function and picker-value ref.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SetTimePickerFromTimeFn(
    private val parseTimePart: KFunction<Number>,
    private val timePickerValue: Ref<UTSArray<Number>>
): Function2<String, Date, Unit?> {
     /**
      * _baseDate goes on exactly as received; this class never reads it.
      */
     override fun invoke(timeValue: String, _baseDate: Date): Unit {
        return GenPagesCreatorMyAccountsIndex.gen_setTimePickerFromTime_fn(parseTimePart, timePickerValue, timeValue, _baseDate)
    }
}
