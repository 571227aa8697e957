package ru.obvirio.app.stories.data

import ru.obvirio.app.stories.presentation.StoryDisplayFragment

/**
 * What a story page asks of the pager that holds it: the slide actions that go to the server and
 * the moves between story users.
 */
interface PageViewOperator {
    fun isActive(): Boolean

    fun sendViewEvent(storyId: String, slideId: String)

    fun release()

    fun clearViews()

    fun removeView(storyId: String)

    fun openStory(storyId: String, slideId: String)

    fun setStatus(storyId: String, slideId: String, slideType: String)

    fun sendStickerEvent(
        storyId: String,
        slideId: String,
        slideType: String,
        widgetContent: ArrayList<*>?
    )

    fun sendTagEvent(storyId: String, slideId: String, widgetContent: ArrayList<*>?)

    fun sendClickEvent(storyId: String, slideId: String)

    fun isShownIn(fragment: StoryDisplayFragment): Boolean
}
