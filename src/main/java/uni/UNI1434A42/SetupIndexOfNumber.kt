/*
 * Stateless singleton function object forwarding a number array and a value to
 * gen_indexOfNumber_fn, returning its result.
 */
package uni.UNI1434A42

import io.dcloud.uts.UTSArray

internal object SetupIndexOfNumber: (UTSArray<Number>, Number) -> Number {
    override fun invoke(source: UTSArray<Number>, value: Number): Number {
        return GenPagesCreatorMyAccountsIndex.gen_indexOfNumber_fn(source, value)
    }
}
