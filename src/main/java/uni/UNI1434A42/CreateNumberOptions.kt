/*
 * A stateless singleton exposing the shared number-options builder as a two-argument function
 * taking a start and a count.
 */
package uni.UNI1434A42

import io.dcloud.uts.UTSArray

internal object CreateNumberOptions : Function2<Number, Number, UTSArray<Number>> {
	override fun invoke(start: Number, count: Number): UTSArray<Number> {
		return GenPagesCreatorMyAccountsIndex.gen_createNumberOptions_fn(start, count);
	}
}
