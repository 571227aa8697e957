/*
 * Implements SaleRepository over SaleApi. Each method starts one network call, passes the response
 * through map steps built from RxFunctionAdapter with MappingLambdas or UpdateStateMapper, and
 * ends with onErrorReturn. Because of that last step, a failure reaches subscribers as one result
 * value followed by completion, not as an onError signal. The unchecked cast at the end gives each
 * stream its domain result type.
 */
package ru.obvirio.app.sale.saleawaitingitem.data

import app.mapping3.ResultFunction as RxFunctionAdapter

import R.ResultMapper as MappingLambdas

import app.sale.mapping.SaleMapper as UpdateStateMapper

import io.reactivex.Observable

import ru.obvirio.app.sale.saleawaitingitem.di.PerSale
import ru.obvirio.app.sale.saleawaitingitem.domain.SaleRepository
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataResult
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseAction
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseResult
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateAction
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateResult

@PerSale
class SaleRepositoryImpl(
        private val api: SaleApi
) : SaleRepository
{
    // The action argument is not used, because the account request takes no parameters.
    override fun getUserData(action: GetUserDataAction)
            = api.getUser()
            .map(RxFunctionAdapter(12, MappingLambdas(23)))
            .onErrorReturn(RxFunctionAdapter(13, MappingLambdas(24))) as Observable<GetUserDataResult>

    // The three map stages run in order on each details response, and each stage receives the
    // previous stage's output, so reordering them changes what every stage is given.
    override fun getSale(action: GetSaleAction) =
        api.getSaleDetails(action.saleId)
                .map(RxFunctionAdapter(7, MappingLambdas(19)))
                .map(RxFunctionAdapter(8, MappingLambdas(20)))
                .map(RxFunctionAdapter(9, MappingLambdas(21)))

                .onErrorReturn(RxFunctionAdapter(10, MappingLambdas(22))) as Observable<GetSaleResult>

    // Both UpdateStateMapper stages are built with the action itself, so they can use the request
    // data as well as the response.
    override fun updateState(action: UpdateStateAction): Observable<UpdateStateResult> {
            println("::: updateItemState action=$action")
            // countryOfOrigin?.id is null when no country is set, so that query parameter is left
            // out of the request.
            return api.updateItemState(
                    orderId = action.orderId,
                    itemId = action.itemId,
                    newState = action.newState,
                    datamatrix = action.datamatrix,
                    countryOfOriginId = action.countryOfOrigin?.id
            )
                    .map(RxFunctionAdapter(11, MappingLambdas(17)))
                    .map(RxFunctionAdapter(14, UpdateStateMapper(action, 0)))
                    .map(RxFunctionAdapter(15, UpdateStateMapper(action, 1)))
                    .onErrorReturn(RxFunctionAdapter(16, MappingLambdas(25))) as Observable<UpdateStateResult>
    }

    // Only the action's id is sent, as the order path value.
    override fun refuse(action: RefuseAction) =
        api.refuseSale(action.id)
                .map(RxFunctionAdapter(17, MappingLambdas(26)))
                .onErrorReturn(RxFunctionAdapter(6, MappingLambdas(18))) as Observable<RefuseResult>
}
