/*
 * Loads products of one type through the repository and puts a Loading result before them.
 */
package ru.obvirio.app.accountproductsnew.domain.getproducts

import io.reactivex.Observable
import ru.obvirio.app.accountproductsnew.di.PerAccountProductsNew
import ru.obvirio.app.accountproductsnew.domain.AccountProductsNewRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountProductsNew
class GetProductsUseCase(
    val repository: AccountProductsNewRepository
) : UseCase<GetProductsAction, GetProductsResult>() {

    /**
     * Loading is built from the action, so productType 2 with resetPageAndItems true emits
     * Loading(2, true) before any repository item.
     */
    override fun execute(action: GetProductsAction): Observable<GetProductsResult> =
        repository.getProducts(action).startWith(GetProductsResult.Loading(action.productType, action.resetPageAndItems))
}
