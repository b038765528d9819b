package uni.UNI1434A42

import io.dcloud.uts.Date
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_parseDateOnly_fn
object ParseDateOnly : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_parseDateOnly_fn", "setup\$lambda\$38\$gen_parseDateOnly_fn(Ljava/lang/String;)Lio/dcloud/uts/Date;", 0), (String) -> Date {
    /**
     * This is an object because nothing is captured, so each result depends only on the string
     * given.
     */
    override operator fun invoke(value: String): Date {
        return GenPagesCreatorSetTimelockIndex.`setup$lambda$38$gen_parseDateOnly_fn`(value)
    }
}
