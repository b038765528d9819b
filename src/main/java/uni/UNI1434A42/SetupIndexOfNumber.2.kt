package uni.UNI1434A42

import io.dcloud.uts.UTSArray

/**
 * Stateless singleton. The array and the searched value are forwarded in that order.
 */
object SetupIndexOfNumber: Function2<UTSArray<Number>, Number, Number> {
    override fun invoke(values: UTSArray<Number>, value: Number): Number {
        return GenPagesCreatorSetTimelockIndex.`setup$lambda$38$gen_indexOfNumber_fn`(values, value)
    }
}
