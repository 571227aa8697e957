package ru.obvirio.app.accountproductsnew.domain.getproducts

import ru.obvirio.app.accountproductsnew.di.PerAccountProductsNew
import ru.obvirio.app.accountproductsnew.domain.AccountProductsNewRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * Scoped per PerAccountProductsNew and delegates loading to the shared repository.
 */
@PerAccountProductsNew
class GetProductsUseCase(
    val repository: AccountProductsNewRepository
) : UseCase<GetProductsAction, GetProductsResult>()
