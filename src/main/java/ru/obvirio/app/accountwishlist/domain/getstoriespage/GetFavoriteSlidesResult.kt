/*
 * Outcomes of loading a page of favourite slides. Success and All both carry the slides and the
 * page they belong to, and Error is a single shared object.
 */
package ru.obvirio.app.accountwishlist.domain.getstoriespage

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.stories.data.Story

sealed class GetFavoriteSlidesResult : Result {
    class Loading : GetFavoriteSlidesResult()
    class Success(val slides: List<Story>,val page: Int) : GetFavoriteSlidesResult()
    class All(val slides: List<Story>,val page: Int):GetFavoriteSlidesResult()
    object Error:GetFavoriteSlidesResult()

}
