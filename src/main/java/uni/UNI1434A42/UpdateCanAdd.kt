/*
 * Ties the canAddMore flag to the imageList and videoPath Refs, and each invoke forwards all three
 * to gen_updateCanAdd_fn.
 */
package uni.UNI1434A42

import io.dcloud.uts.UTSArray

/**
 * Nothing here watches those Refs, so call invoke after changing them.
 */
class UpdateCanAdd(private val canAddMore: io.dcloud.uniapp.vue.Ref<Boolean>, private val imageList: io.dcloud.uniapp.vue.Ref<UTSArray<String>>, private val videoPath: io.dcloud.uniapp.vue.Ref<String>) : () -> Unit {
    override fun invoke() {
        return GenPagesCreatorUploadContentIndex.gen_updateCanAdd_fn(this.canAddMore, this.imageList, this.videoPath)
    }
}
