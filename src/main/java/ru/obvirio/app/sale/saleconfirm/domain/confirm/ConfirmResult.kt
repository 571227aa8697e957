package ru.obvirio.app.sale.saleconfirm.domain.confirm

import ru.obvirio.app.core.domain.model.Result

/**
 * Reset clears a shown error, so that it is shown once.
 */
sealed class ConfirmResult : Result {
    object Loading : ConfirmResult()

    object Success : ConfirmResult()

    class Error(val message: String?) : ConfirmResult()

    object Reset : ConfirmResult()
}
