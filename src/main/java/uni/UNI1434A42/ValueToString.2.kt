package uni.UNI1434A42

/**
 * This holds no state, so one shared instance serves every caller.
 */
object ValueToString : (value: Any?) -> String {
    override fun invoke(p1: Any?): String {
        return GenPagesCreatorUploadContentIndex.gen_valueToString_fn(p1)
    }
}
