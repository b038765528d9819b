/*
 * Bundles the two picker visibility flags so a no-argument callback can hand both refs to the
 * shared cancel routine.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref

internal class CancelAndroidPicker(private val showAndroidPickerView: Ref<Boolean>, private val showAndroidPicker: Ref<Boolean>): () -> Unit {
	override fun invoke(): Unit {
		return GenPagesCreatorMyAccountsIndex.gen_cancelAndroidPicker_fn(showAndroidPickerView, showAndroidPicker);
	}
}
