package ru.obvirio.app.order.domain.deliverycomment

import ru.obvirio.app.core.domain.model.Result

sealed class GetDeliveryCommentResult : Result {
    object Loading : GetDeliveryCommentResult()

    /** comment is null when none was written. */
    class Success(val comment: String?) : GetDeliveryCommentResult()

    object Error : GetDeliveryCommentResult()
}
