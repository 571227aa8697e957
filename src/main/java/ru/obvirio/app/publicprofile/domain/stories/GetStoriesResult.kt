package ru.obvirio.app.publicprofile.domain.stories

import ru.obvirio.app.core.domain.model.Result

/**
 * Success and All carry the same fields; only the type tells them apart. Error is a singleton.
 */
abstract class GetStoriesResult protected constructor() : Result {
    class Loading internal constructor() : GetStoriesResult()

    object Error : GetStoriesResult()

    class Success(slides: List<Any>, total: Int) : GetStoriesResult() {
        /** запрашиваемые итемы */
        val slides: List<Any> = slides
        val total: Int = total
    }

    class All(slides: List<Any>, total: Int) : GetStoriesResult() {
        /** запрашиваемые итемы */
        val slides: List<Any> = slides
        val total: Int = total
    }
}
