package uni.UNI1434A42

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_onAndroidTimePickerChange_fn
class OnAndroidTimePickerChange (private val eventValueToNumberArray: KFunction<UTSArray<Number>>, private val timePickerValue: Ref<UTSArray<Number>>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onAndroidTimePickerChange_fn", "setup\$lambda\$38\$gen_onAndroidTimePickerChange_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/framework/UniPickerViewChangeEvent;)V", 0), (UniPickerViewChangeEvent) -> Unit {
    /**
     * Arity 1 matches this single event parameter. The descriptor string lists the two captured
     * values before the event and must stay in step with this call.
     */
    override operator fun invoke(event: UniPickerViewChangeEvent) {
        // The Ref object is passed, not its value, so the callee sees the page's live picker
        // value.
        return GenPagesCreatorSetTimelockIndex.`setup$lambda$38$gen_onAndroidTimePickerChange_fn`(this.eventValueToNumberArray, this.timePickerValue, event)
    }
}
