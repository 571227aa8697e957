package ru.obvirio.app.sale.saleconfirm.domain.getsale

import ru.obvirio.app.core.domain.model.Result

sealed class GetSaleResult : Result {
    object Loading : GetSaleResult()

    object Error : GetSaleResult()
}
