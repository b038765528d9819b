/*
 * Takes a mode string as its argument and forwards it, with the visibility flags, mode ref,
 * value-sync function and render key ref, to the picker-opening routine.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OpenAndroidPicker(
    private val showAndroidPickerView: Ref<Boolean>,
    private val androidPickerMode: Ref<String>,
    private val syncAndroidPickerValue: KFunction<Unit>,
    private val androidPickerRenderKey: Ref<Number>,
    private val showAndroidPicker: Ref<Boolean>,
): (String) -> Unit {
    override fun invoke(event: String) {
        GenPagesCreatorMyAccountsIndex.gen_openAndroidPicker_fn(showAndroidPickerView, androidPickerMode, syncAndroidPickerValue, androidPickerRenderKey, showAndroidPicker, event)
    }
}
