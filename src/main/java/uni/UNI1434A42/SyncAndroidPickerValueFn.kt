/*
 * Zero-argument callback holding the picker-mode ref, the newDate and newTime string refs and
 * three helper functions, and handing all six to gen_syncAndroidPickerValue_fn.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import kotlin.reflect.KFunction

class SyncAndroidPickerValueFn(
    private val androidPickerMode: Ref<String>,
    private val setDatePickerFromDate: KFunction<Unit?>,
    private val parseDateOnly: KFunction<Date?>,
    private val newDate: Ref<String>,
    private val setTimePickerFromTime: KFunction<Unit?>,
    private val newTime: Ref<String>
): Function0<Unit?> {
     /**
      * The refs are stored, not copied, so each call passes the Ref objects themselves and not
      * values taken at construction.
      */
     override fun invoke(): Unit {
        return GenPagesCreatorMyAccountsIndex.gen_syncAndroidPickerValue_fn(
            androidPickerMode,
            setDatePickerFromDate,
            parseDateOnly,
            newDate,
            setTimePickerFromTime,
            newTime
        )
    }
}
