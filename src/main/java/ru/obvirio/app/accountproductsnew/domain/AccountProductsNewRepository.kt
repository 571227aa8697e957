/*
 * Declares the data source behind the account products use cases, with one method per action type,
 * each returning a stream of the matching result type. The declared type is the observable built
 * by RxJava's onErrorReturn, so an upstream failure reaches subscribers as a final result item
 * rather than an error signal. Each use case calls one method and prepends its own Loading item to
 * the stream.
 */
package ru.obvirio.app.accountproductsnew.domain

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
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

interface AccountProductsNewRepository {

    fun getProducts(action: GetProductsAction): ObservableOnErrorReturn<GetProductsResult>

    fun publish(action: PublishAction): ObservableOnErrorReturn<PublishResult>

    fun delete(action: DeleteAction): ObservableOnErrorReturn<DeleteResult>

    fun unpublish(action: UnpublishAction): ObservableOnErrorReturn<UnpublishResult>

    fun getUser(action: GetUserAction): ObservableOnErrorReturn<GetUserResult>
}
