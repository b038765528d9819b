/*
 * No-argument function object bundling five Ref arrays of year, month, day, hour and minute
 * options with two helper references, forwarding all seven to gen_initAndroidPickerOptions_fn.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupInitAndroidPickerOptions(private val yearOptions: Ref<UTSArray<Number>>, private val createNumberOptions: KFunction<UTSArray<Number>>, private val monthOptions: Ref<UTSArray<Number>>, private val dayOptions: Ref<UTSArray<Number>>, private val daysInMonth: KFunction<Number>, private val hourOptions: Ref<UTSArray<Number>>, private val minuteOptions: Ref<UTSArray<Number>>): () -> Unit {
    override fun invoke() {
        // The Refs are passed as references, so any writes the callee makes are seen by every
        // holder of them.
        GenPagesCreatorMyAccountsIndex.gen_initAndroidPickerOptions_fn(yearOptions, createNumberOptions, monthOptions, dayOptions, daysInMonth, hourOptions, minuteOptions)
    }
}
