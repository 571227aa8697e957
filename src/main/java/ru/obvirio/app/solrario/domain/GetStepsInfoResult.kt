package ru.obvirio.app.solrario.domain

import ru.obvirio.app.core.domain.model.Result

sealed class GetStepsInfoResult : Result {
    /**
     * steps: whether each of the six steps is filled (information, photos, description, condition
     * and price, pickup address, extra details). otherComment is the moderator's reason for
     * rejecting the draft, commentPhotos the rejected steps (2 photos, 3 description, 4 price).
     */
    class Success(
        val steps: List<Boolean>,
        val brand: String,
        val category: String,
        val productState: String?,
        val otherComment: String?,
        val commentPhotos: List<Int>?,
        val price: Double,
        val isPro: Boolean?
    ) : GetStepsInfoResult()

    object Unauthorized : GetStepsInfoResult()

    object Error : GetStepsInfoResult()
}
