package ru.obvirio.app.publicprofile.domain.likeslide

import ru.obvirio.app.core.domain.model.Result

/**
 * Plain class without equals, so instances compare by identity only.
 */
class DislikeSlideResult(position: Int, storyId: String, slideId: String) : Result {
    /** позиция итема на странице */
    val position: Int = position
    /** id стора */
    val storyId: String = storyId
    /** id слайда */
    val slideId: String = slideId
}
