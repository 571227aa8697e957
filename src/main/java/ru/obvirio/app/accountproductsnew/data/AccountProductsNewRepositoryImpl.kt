/*
 * Adapts the products API to the repository interface. Each method maps a successful answer to a
 * Success result. Any error, including a null data field caught by checkNotNull, becomes that
 * method's Error, so subscribers get a result instead of an error signal. Every return value is
 * cast to ObservableOnErrorReturn, the type the interface declares.
 */
package ru.obvirio.app.accountproductsnew.data

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.accountproductsnew.di.PerAccountProductsNew
import ru.obvirio.app.accountproductsnew.domain.AccountProductsNewRepository
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteAction
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteResult
import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsAction
import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsResult
import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserAction
import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserResult
import ru.obvirio.app.accountproductsnew.domain.publish.PublishAction
import ru.obvirio.app.accountproductsnew.domain.publish.PublishResult
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishAction
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishResult

@PerAccountProductsNew
class AccountProductsNewRepositoryImpl(
    private val api: AccountProductsNewApi
) : AccountProductsNewRepository {

    /** The filters are the query as the list builds it (page, productState and the filter's keys). */
    override fun getProducts(action: GetProductsAction): ObservableOnErrorReturn<GetProductsResult> =
        api.getProducts(action.filters)
            .map<GetProductsResult> { response ->
                val page = checkNotNull(response.data)
                // A null data field throws inside map and ends as Error; a null items list becomes
                // empty, and totalAmount is passed on next to the page's items. Success and Error
                // both carry productType, so either can be matched to its request.
                GetProductsResult.Success(action.productType, page.totalAmount, page.items.orEmpty())
            }
            .onErrorReturn { GetProductsResult.Error(action.productType) }
            .asOnErrorReturn()

    /**
     * The Boolean body is not read: any successful answer counts as published, with the action's
     * id echoed back.
     */
    override fun publish(action: PublishAction): ObservableOnErrorReturn<PublishResult> =
        api.publish(action.productId)
            .map<PublishResult> { PublishResult.Success(action.productId) }
            .onErrorReturn { PublishResult.Error }
            .asOnErrorReturn()

    override fun delete(action: DeleteAction): ObservableOnErrorReturn<DeleteResult> =
        api.delete(action.productId)
            .map<DeleteResult> { DeleteResult.Success(action.productId) }
            .onErrorReturn { DeleteResult.Error }
            .asOnErrorReturn()

    override fun unpublish(action: UnpublishAction): ObservableOnErrorReturn<UnpublishResult> =
        api.unpublish(action.productId)
            .map<UnpublishResult> { UnpublishResult.Success(action.productId) }
            .onErrorReturn { UnpublishResult.Error }
            .asOnErrorReturn()

    /**
     * The action is not read; the user comes from data, and null data becomes Error.
     */
    override fun getUser(action: GetUserAction): ObservableOnErrorReturn<GetUserResult> =
        api.getUser()
            .map<GetUserResult> { GetUserResult.Success(checkNotNull(it.data)) }
            .onErrorReturn { GetUserResult.Error }
            .asOnErrorReturn()

    /** onErrorReturn assembles an ObservableOnErrorReturn when no assembly hook is set. */
    private fun <T : Any> Observable<T>.asOnErrorReturn() = this as ObservableOnErrorReturn<T>
}
