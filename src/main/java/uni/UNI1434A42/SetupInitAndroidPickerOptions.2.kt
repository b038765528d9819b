package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Holds each option list ref along with the two generator functions, so the callback takes no
 * arguments. The order must match the target's parameters.
 */
class SetupInitAndroidPickerOptions(private val yearOptions: Ref<UTSArray<Number>>, private val createNumberOptions: KFunction<UTSArray<Number>>, private val monthOptions: Ref<UTSArray<Number>>, private val dayOptions: Ref<UTSArray<Number>>, private val daysInMonth: KFunction<Number>, private val hourOptions: Ref<UTSArray<Number>>, private val minuteOptions: Ref<UTSArray<Number>>): Function0<Unit> {
    override fun invoke() {
        return GenPagesCreatorSetTimelockIndex.`setup$lambda$38$gen_initAndroidPickerOptions_fn`(this.`yearOptions`, this.`createNumberOptions`, this.`monthOptions`, this.`dayOptions`, this.`daysInMonth`, this.`hourOptions`, this.`minuteOptions`)
    }
}
