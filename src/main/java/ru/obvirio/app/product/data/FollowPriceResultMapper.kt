/*
 * Builds lambdas that turn the network outcome of a follow-price or unfollow-price action into a
 * FollowPriceResult. A response body becomes Synced and its content is ignored, while a Throwable
 * is logged through Timber and becomes Error.
 */
package ru.obvirio.app.product.data

import okhttp3.ResponseBody

import ru.obvirio.app.core.presentation.toLogMessage
import ru.obvirio.app.product.domain.followprice.FollowPriceAction
import ru.obvirio.app.product.domain.followprice.FollowPriceResult

import timber.log.Timber

internal fun FollowPriceResultSuccessMapper(action: FollowPriceAction) = { _: ResponseBody ->
    action.articleId
    FollowPriceResult.Synced()
}

/**
 * Only the error mappers log anything, and the success mappers never read the body.
 */
internal fun FollowPriceResultErrorMapper(action: FollowPriceAction) = { error: Throwable ->
    Timber.Forest.e(error.toLogMessage())
    action.articleId
    FollowPriceResult.Error()
}

internal fun UnfollowPriceResultSuccessMapper(action: FollowPriceAction) = { _: ResponseBody ->
    action.articleId
    FollowPriceResult.Synced()
}

internal fun UnfollowPriceResultErrorMapper(action: FollowPriceAction) = { error: Throwable ->
    Timber.Forest.e(error.toLogMessage())
    action.articleId
    FollowPriceResult.Error()
}
