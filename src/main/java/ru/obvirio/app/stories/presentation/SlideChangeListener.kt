package ru.obvirio.app.stories.presentation

/** Told what the user did to a slide in the stories pager. */
interface SlideChangeListener {
    fun onSlideLiked(storyPosition: Int, storyId: String, slideId: String)
    fun onSlideDisliked(storyPosition: Int, storyId: String, slideId: String)
    fun onSlideRemoved(storyId: String, slideId: String)
}
