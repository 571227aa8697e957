package ru.obvirio.app.stories.data

import ru.obvirio.app.stories.presentation.StoryDisplayFragment

/**
 * Each id parameter is nullable, so implementations receive null ids and must cope with them
 * rather than assume a story or slide is known.
 */
interface PageViewOperator {
    val isActive: Boolean

    fun sendViewEvent(storyId: String?, slideId: String?)

    fun release()

    fun clearViews()

    fun removeView(viewId: String?)

    fun openStory(storyId: String?, slideId: String?)

    fun setStatus(storyId: String?, slideId: String?, actionTaken: String?)

    fun sendStickerEvent(
        storyId: String?,
        slideId: String?,
        replyId: String?,
        stickerDTO: ArrayList<StickerDTO?>?
    )

    fun sendTagEvent(storyId: String?, slideId: String?, tagDTOList: ArrayList<TagDTO?>?)

    fun sendClickEvent(storyId: String?, slideId: String?)

    fun isShownIn(fragment: StoryDisplayFragment?): Boolean
}
