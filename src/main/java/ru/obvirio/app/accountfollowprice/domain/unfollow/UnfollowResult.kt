package ru.obvirio.app.accountfollowprice.domain.unfollow

import ru.obvirio.app.core.domain.model.Result

sealed class UnfollowResult : Result {

    /** id is the product no longer followed. */
    class Success(val id: Long) : UnfollowResult()

    object Error : UnfollowResult()
}
