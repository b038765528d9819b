package uni.UNI1434A42

import io.dcloud.uniapp.vue.Ref

// Forwards to the set-timelock page's gen_onExpiryRowClick_fn.
class OnExpiryRowClick (private val enableExpiry: Ref<Boolean>, private val expiryDate: Ref<String>, private val expiryTime: Ref<String>) : () -> Unit {
    /**
     * Arity 0 because a row click takes no arguments, so all state arrives through the three
     * captured Refs.
     */
    override operator fun invoke() {
        // The enable flag, date and time must stay in the order the page function takes them.
        return GenPagesCreatorSetTimelockIndex.gen_onExpiryRowClick_fn(this.enableExpiry, this.expiryDate, this.expiryTime)
    }
}
