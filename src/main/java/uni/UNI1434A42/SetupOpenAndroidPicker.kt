package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

// Forwards to the set-timelock page's gen_openAndroidPicker_fn.
class SetupOpenAndroidPicker (private val showAndroidPickerView: Ref<Boolean>, private val androidPickerTarget: Ref<String>, private val androidPickerMode: Ref<String>, private val syncAndroidPickerValue: KFunction<Unit>, private val androidPickerRenderKey: Ref<Number>, private val showAndroidPicker: Ref<Boolean>) : (String) -> Unit {
    /**
     * Arity 1 counts only target. The six captured values are not call arguments and come first in
     * the call, with the String last.
     */
    override operator fun invoke(target: String) {
        // Order must track the page function's parameters exactly, because swapping two
        // Ref<Boolean> or two Ref<String> arguments would still compile but bind the wrong state.
        return GenPagesCreatorSetTimelockIndex.gen_openAndroidPicker_fn(this.showAndroidPickerView, this.androidPickerTarget, this.androidPickerMode, this.syncAndroidPickerValue, this.androidPickerRenderKey, this.showAndroidPicker, target)
    }
}
