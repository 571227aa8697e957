package ru.obvirio.app.photoupload.domain

import ru.obvirio.app.core.domain.model.Result

/** Sending a product to moderation once its photos are uploaded. */
sealed class PublishingResult : Result {
    class Loading(val productId: Long) : PublishingResult()
    class Success(val productId: Long) : PublishingResult()
    class Error(val productId: Long) : PublishingResult()
    class Unauthorized(val productId: Long) : PublishingResult()
}
