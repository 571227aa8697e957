package ru.obvirio.app.publicprofile.domain.likeslide

import ru.obvirio.app.core.domain.model.Result

/**
 * Same fields as DislikeSlideResult; only the type tells a like from a dislike.
 */
class LikeSlideResult(position: Int, storyId: String, slideId: String) : Result {
    /** позиция итема на странице */
    val position: Int = position
    /** id стора */
    val storyId: String = storyId
    /** id слайда */
    val slideId: String = slideId
}
