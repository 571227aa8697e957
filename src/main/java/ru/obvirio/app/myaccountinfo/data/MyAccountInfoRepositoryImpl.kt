/*
 * Adapts the account API to domain results as Rx streams that report failures as values rather
 * than as stream errors. Each operation maps a successful reply to a Success value, and
 * onErrorReturn turns any upstream failure into an Error value. Fetching unwraps the response data
 * and maps it through MyAccountInfoResultMapper. Updating turns the request into a field map,
 * sends it, and builds the result from the request itself. Deleting ignores the reply body. For
 * update and delete, the error text comes from serverMessage, which prefers the "message" field of
 * the server's JSON error body and otherwise falls back to the exception's message or an empty
 * string.
 */
package ru.obvirio.app.myaccountinfo.data

import com.google.gson.JsonParser
import io.reactivex.Observable
import retrofit2.HttpException
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.myaccountinfo.di.PerMyAccountInfo
import ru.obvirio.app.myaccountinfo.domain.MyAccountInfoRepository
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountAction
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountResult
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataAction
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataResult
import ru.obvirio.app.myaccountinfo.domain.update.UpdateAction
import ru.obvirio.app.myaccountinfo.domain.update.UpdateResult

@PerMyAccountInfo
class MyAccountInfoRepositoryImpl constructor(
    private val api: MyAccountInfoApi
) : MyAccountInfoRepository {

    override fun getData(action: GetDataAction): Observable<GetDataResult> {
        // A reply whose data is null throws at the !! and ends up as GetDataResult.Error, the same
        // as a network or mapping failure.
        return api.getAccount()
            .map { response -> response.data!! }
            .map(MyAccountInfoResultMapper::mapToDomain)
            .map<GetDataResult> { info -> GetDataResult.Success(info) }
            .onErrorReturn { GetDataResult.Error }
    }

    override fun updateAccountInfo(action: UpdateAction): Observable<UpdateResult> {
        // The reply passed to UpdateResultMapper is not read, so a success echoes the nickname,
        // phone and birth date that were sent.
        return Observable.just(action.updateAccountRequest)
            .map(UpdateAccountRequest::toFieldMap)
            .flatMap(api::updateAccount)
            .map(UpdateResultMapper(action))
            .onErrorReturn { UpdateResult.Error(serverMessage(it)) }
    }

    override fun deleteAccount(action: DeleteAccountAction): Observable<DeleteAccountResult> {
        return api.deleteAccount()
            // The response body is not inspected; any successful reply counts as success.
            .map<DeleteAccountResult> { DeleteAccountResult.Success }
            .onErrorReturn { DeleteAccountResult.Error(serverMessage(it)) }
    }

    /** The server's message for an HTTP error, else the error's own text. */
    private fun serverMessage(error: Throwable): String =
        ((error as? CallException.Http)?.errorBody ?: (error as? HttpException)?.response()?.errorBody())?.let { body ->
            runCatching { JsonParser.parseString(body.string()).asJsonObject.get("message").asString }.getOrNull()
        } ?: error.message.orEmpty()

}
