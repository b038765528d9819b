/*
 * Packages every ref the picker confirmation needs into a no-argument callback that forwards them,
 * in a fixed order, to one shared routine.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Captures refs rather than their values, so the routine reads the current picker selections and
 * option lists at call time, and any writes reach the same reactive state the page holds.
 */
internal class ConfirmAndroidPicker(private val androidPickerMode: Ref<String>, private val datePickerValue: Ref<UTSArray<Number>>, private val yearOptions: Ref<UTSArray<Number>>, private val monthOptions: Ref<UTSArray<Number>>, private val dayOptions: Ref<UTSArray<Number>>, private val newDate: Ref<String>, private val padZero: KFunction<String>, private val timePickerValue: Ref<UTSArray<Number>>, private val newTime: Ref<String>, private val showAndroidPickerView: Ref<Boolean>, private val showAndroidPicker: Ref<Boolean>): () -> Unit {
	override fun invoke(): Unit {
		// Argument order must match the parameter order of gen_confirmAndroidPicker_fn; several
		// arguments share a type, so a swap would still compile.
		return GenPagesCreatorMyAccountsIndex.gen_confirmAndroidPicker_fn(this.androidPickerMode, this.datePickerValue, this.yearOptions, this.monthOptions, this.dayOptions, this.newDate, this.padZero, this.timePickerValue, this.newTime, this.showAndroidPickerView, this.showAndroidPicker);
	}
}
