/*
 * Lets one class serve as both an RxJava map function (apply) and a consumer (accept), with kind
 * choosing how target is cast and called. Most apply kinds return target's invoke result cast to
 * an expected type. Kinds 0, 3, 6, 8, 11 and 18 call target only for its side effects, then return
 * a fixed Error result. Kind 26 turns a Throwable into a CallException inside an error observable.
 * Along the way it may open a ban or server-unavailable screen, or re-login on a 403 through a
 * chain built from new dispatchers of kinds 27, 28 and 29.
 */
package ru.obvirio.app.accountmenu.data

import android.content.Context
import android.content.Intent

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableError
import io.reactivex.internal.operators.observable.ObservableMap

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

import retrofit2.HttpException

import app.handlers.ActionHandler
import app.mapping.UpdateSexMapper

import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoResult
import ru.obvirio.app.accountmenu.domain.getbargainbubbles.GetBargainBubblesResult
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountResult
import ru.obvirio.app.accountmenu.domain.getsex.GetSexResult
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexResult
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarResult
import ru.obvirio.app.bargain.data.network.ResultMapper
import ru.obvirio.app.bargain.data.network.dto.BargainBubblesDTO
import ru.obvirio.app.cardselect.domain.getcards.GetCardsResult
import ru.obvirio.app.core.badges.data.network.data.RedCounterResponse
import ru.obvirio.app.core.data.AccountManagerCallback
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.OrderInitResponse
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.order.domain.orderinit.OrderInitResult
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderResult
import ru.obvirio.app.serverunavailable.InfoActivity
import ru.obvirio.app.serverunavailable.ServerUnavailableActivity

import timber.log.Timber

// Shared Rx Function/Consumer adapter; [kind] selects what [target] is and how it is called.
class AccountMenuDispatcher(val kind: Int, val target: Any) : Function<Any, Any>,
    Consumer<Any?> {

    override fun apply(t: Any): Any {
        // Kinds with no branch here, such as 27 from the re-login chain, reach the else arm, so
        // their target must be an ActionHandler.
        return when (kind) {
            // The invoke result is discarded, so this kind yields GetAccountMenuInfoResult.Error
            // whatever target produced.
            0 -> {
                (target as AccountAddressResultMapper).invoke(t)
                GetAccountMenuInfoResult.Error
            }
            // If the result is not a RedCounterResponse, the cast throws ClassCastException, which
            // Rx delivers downstream as an error; each casting branch behaves the same way.
            1 -> (target as AccountAddressResultMapper).invoke(t) as RedCounterResponse
            2 -> (target as AccountAddressResultMapper).invoke(t) as GetRedCountResult
            3 -> {
                (target as AccountAddressResultMapper).invoke(t)
                GetRedCountResult.Error
            }
            4 -> (target as AccountAddressResultMapper).invoke(t) as BargainBubblesDTO
            5 -> (target as AccountAddressResultMapper).invoke(t) as GetBargainBubblesResult
            6 -> {
                (target as AccountAddressResultMapper).invoke(t)
                GetBargainBubblesResult.Error
            }
            7 -> (target as UpdateSexMapper).invoke(t) as UpdateSexResult
            8 -> {
                (target as AccountAddressResultMapper).invoke(t)
                UpdateSexResult.Error
            }
            9 -> (target as AccountAddressResultMapper).invoke(t) as GetSexResult
            // This kind returns an ObservableSource rather than a plain value, so it fits a
            // flatMap-style operator.
            10 -> (target as AccountAddressResultMapper).invoke(t) as ObservableSource<*>
            11 -> {
                (target as AccountAddressResultMapper).invoke(t)
                GetSexResult.Error
            }
            // Kinds 12 and 13 use UploadAvatarMapper, which yields Loading for its kind 0 and
            // Success for any other kind; the target's kind must match these casts.
            12 -> (target as UploadAvatarMapper).invoke(t) as UploadAvatarResult.Loading
            13 -> (target as UploadAvatarMapper).invoke(t) as UploadAvatarResult.Success
            16 -> (target as AccountAddressResultMapper).invoke(t) as GetAccountMenuInfoResult

            // Kinds 17 to 25 all target ResultMapper and differ only in the type they cast to.
            17 -> (target as ResultMapper).invoke(t) as GetCardsResult
            18 -> {
                (target as ResultMapper).invoke(t)
                GetCardsResult.Error
            }
            19 -> (target as ResultMapper).invoke(t) as OrderInitResponse
            20 -> (target as ResultMapper).invoke(t) as OrderInitResult
            21 -> (target as ResultMapper).invoke(t) as OrderInitResult
            22 -> (target as ResultMapper).invoke(t) as OrderInitResponse
            23 -> (target as ResultMapper).invoke(t) as ResumeOrderResult
            24 -> (target as ResultMapper).invoke(t) as ResumeOrderResult
            25 -> (target as ResultMapper).invoke(t) as List<*>

            // This branch never throws for the error itself. It returns an observable that fails
            // with the mapped CallException, so it suits resuming a failed stream.
            26 -> {
                val error = t as Throwable
                Timber.d(error)
                val callException: CallException
                // SocketTimeoutException and ConnectException are both IOExceptions, so they must
                // be tested before IOException, or they would skip the server-unavailable screen.
                if (error is HttpException) {
                    val response = error.response()
                    if (response != null && response.raw().code == 401) {
                        // A 401 carrying a user ban opens the ban info screen
                        try {
                            val body = response.errorBody()
                            // A null body, data that is not an object, or any missing field throws
                            // and ends in the catch. All four fields must parse before banType is
                            // even compared.
                            val data = JsonParser.parseString(body!!.source().peek().readUtf8()).asJsonObject.get("data")
                            val banType = data.asJsonObject.get("banType").asString
                            val title = data.asJsonObject.get("title").asString
                            val timeToEndBan = data.asJsonObject.get("timeToEndBan").asLong
                            val description = data.asJsonObject.get("description").asString
                            if (banType == "USER_BAN") {
                                // If there is no context holder, or it yields no context, the
                                // screen is skipped silently and the CallException is still
                                // produced.
                                val contextRef = AndroidApplication.contextRef
                                if (contextRef != null) {
                                    val context = contextRef.get() as Context?
                                    if (context != null) {
                                        val intent = Intent(context, InfoActivity::class.java)
                                        // NEW_TASK is needed to start an activity from a
                                        // non-activity context, and SINGLE_TOP stops a second copy
                                        // stacking if the screen is already on top.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        intent.putExtra("BAN_TYPE_KEY", banType)
                                        intent.putExtra("BAN_DESCRIPTION_KEY", description)
                                        intent.putExtra("BAN_TIME_KEY", timeToEndBan)
                                        intent.putExtra("BAN_TITLE_KEY", title)
                                        context.startActivity(intent)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // a body without ban data is ignored
                        }
                    } else if (response != null && response.raw().code == 403) {
                        // 403: log in again with the stored credentials
                        val manager = AndroidApplication.instance().accountManager()
                        // Re-login runs only when both a login and a password are stored;
                        // otherwise this 403 just becomes CallException.Http like any other code.
                        val login = manager.login()
                        val password = manager.password()
                        if (login != null && password != null) {
                            val loginRequest = (target as ErrorHandleCallAdapterFactory).api
                                .logIn(login, password).applySchedulers()
                            val saveCredentials = ActionHandler(manager, login, password, 2)
                            // The login response first goes through kind 27, which reaches the
                            // else arm and calls ActionHandler with mode 2. Then kind 28 in
                            // doOnNext calls AccountManagerCallback mode 0, and errors reach kind
                            // 29, whose accept calls AccountManagerCallback mode 1.
                            val mapped = ObservableMap(loginRequest, AccountMenuDispatcher(27, saveCredentials))
                            val withCallback = mapped.doOnNext(
                                AccountMenuDispatcher(28, AccountManagerCallback(manager, 0))
                            )
                            val onNext = Consumer<Any> { ResultMapper(24)(it) }
                            val onError = AccountMenuDispatcher(29, AccountManagerCallback(manager, 1))
                            // The disposable is not kept and nothing waits on this login. The 403
                            // is still returned below as an error whatever the login outcome.
                            withCallback.subscribe(
                                LambdaObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                            )
                        }
                    }
                    // On a 401 the ban parse reads this same errorBody only through a peek, so its
                    // content is still unread here. The code is 0 when the exception
                    // carries no response.
                    val errorBody = response?.errorBody()
                    // For example, an HttpException with a 500 response gives
                    // CallException.Http(error, body, 500).
                    val code = response?.raw()?.code ?: 0
                    callException = CallException.Http(error, errorBody, code)
                } else if (error is SocketTimeoutException) {
                    // Timeouts are printed, reported to Crashlytics and shown on the
                    // server-unavailable screen before becoming a Network error.
                    error.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(error)
                    val contextRef = AndroidApplication.contextRef
                    if (contextRef != null) {
                        val context = contextRef.get() as Context?
                        if (context != null) {
                            val intent = Intent(context, ServerUnavailableActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            context.startActivity(intent)
                        }
                    }
                    callException = CallException.Network(error)
                } else if (error is ConnectException) {
                    error.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(error)
                    val contextRef = AndroidApplication.contextRef
                    if (contextRef != null) {
                        val context = contextRef.get() as Context?
                        if (context != null) {
                            val intent = Intent(context, ServerUnavailableActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            context.startActivity(intent)
                        }
                    }
                    callException = CallException.Network(error)
                } else if (error is IOException) {
                    // Other I/O failures are reported and mapped to Network, but they open no
                    // screen.
                    error.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(error)
                    callException = CallException.Network(error)
                } else {
                    // Anything not HTTP or I/O is recorded to Crashlytics without a stack-trace
                    // print and becomes Unknown.
                    FirebaseCrashlytics.getInstance().recordException(error)
                    callException = CallException.Unknown(error)
                }
                // justCallable hands the same CallException instance to every subscriber of the
                // returned observable.
                ObservableError<Any>(Functions.justCallable(callException))
            }
            else -> (target as ActionHandler).invoke(t) as Unit
        }
    }

    /**
     * Kinds 14 and 15 pass the value to AccountUserUpdater, whose own kind decides the work. Kind
     * 28 and every other kind cast target to AccountManagerCallback.
     */
    override fun accept(t: Any?) {
        when (kind) {
            14 -> (target as AccountUserUpdater).invoke(t)
            15 -> (target as AccountUserUpdater).invoke(t)

            28 -> (target as AccountManagerCallback).invoke(t)
            else -> (target as AccountManagerCallback).invoke(t)
        }
    }
}
