/*
 * Exposes the page's number-range builder as a stateless singleton that takes a start and an end
 * and returns a number array.
 */
package uni.UNI1434A42

import io.dcloud.uts.UTSArray

object SetupCreateNumberOptions: Function2<Number, Number, UTSArray<Number>> {
    override fun invoke(start: Number, end: Number): UTSArray<Number> {
        return GenPagesCreatorSetTimelockIndex.gen_createNumberOptions_fn(start, end)
    }
}
