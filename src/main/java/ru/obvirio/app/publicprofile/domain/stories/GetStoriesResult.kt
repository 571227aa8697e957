/*
 * Outcomes of a stories request: loading, a shared Error singleton, or one of two result types
 * with identical slides and total fields.
 */
package ru.obvirio.app.publicprofile.domain.stories

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.stories.data.Story

abstract class GetStoriesResult protected constructor() : Result {
    class Loading internal constructor() : GetStoriesResult()

    object Error : GetStoriesResult()

    class Success(slides: List<Story>, total: Int) : GetStoriesResult() {
        /** запрашиваемые итемы */
        val slides: List<Story> = slides
        val total: Int = total
    }

    /**
     * All has the same shape as Success, so callers must tell them apart by type rather than by
     * their contents.
     */
    class All(slides: List<Story>, total: Int) : GetStoriesResult() {
        /** запрашиваемые итемы */
        val slides: List<Story> = slides
        val total: Int = total
    }
}
