package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One cell of the skill-video tab (SkillFragmentViewModel builds them under the name VideoItem):
 * type 0 is a video, type 1 an ad slot. info is the video's description.
 */
data class SkillItem(
    val type: Int = 0,
    val id: Int = 0,
    val title: String = "",
    val videoUrl: String = "",
    val cover: String? = null,
    val info: String = "",
) : MultiItemEntity {
    override val itemType: Int get() = type
    val description: String get() = info
}
