/*
 * One-argument callback that passes the content ref, the voice-item and string helpers, the
 * audio-context holder and the playing-index ref to gen_toggleVoicePlay_fn, together with the
 * index.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

/**
 * 切换语⾳播放
 */
class ToggleVoicePlayFn(
    private val expandedContent: Ref<UTSArray<Any>>,
    private val getVoiceItems: KFunction<UTSArray<Any>>,
    private val voiceAudioCtx: kotlin.jvm.internal.Ref.ObjectRef<InnerAudioContext>,
    private val playingVoiceIdx: Ref<Number>,
    private val valueToString: KFunction<String>
): Function1<Number, Unit?> {
     /**
      * The audio context sits in a Kotlin ObjectRef, so every call hands over the same mutable
      * holder, whose element can be swapped for later calls.
      */
     override fun invoke(idx: Number): Unit {
        return GenPagesCreatorMyAccountsIndex.gen_toggleVoicePlay_fn(
            expandedContent,
            getVoiceItems,
            voiceAudioCtx,
            playingVoiceIdx,
            valueToString,
            idx
        )
    }
}
