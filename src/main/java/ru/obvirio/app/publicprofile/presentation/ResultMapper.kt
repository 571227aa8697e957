/*
 * Maps one untyped input to an output chosen by the integer `type` fixed at construction, so one
 * class can stand in for many different one-argument lambdas. Some branches turn UI events into
 * domain results. Others narrow a shared result Observable to the result classes one screen
 * handles, unwrap network DTOs, or build a StreamUser. The rest are logging callbacks that return
 * Unit. Each branch casts its argument to the type it expects, so callers must pair each `type`
 * with the matching input or a ClassCastException is thrown.
 */
package ru.obvirio.app.publicprofile.presentation

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlin.text.MatchResult

import okhttp3.ResponseBody

import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.presentation.log
import ru.obvirio.app.publicprofile.domain.deleteslide.DeleteSlideResult
import ru.obvirio.app.publicprofile.domain.likeslide.LikeSlideResult
import ru.obvirio.app.register.domain.RegisterResult
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmResult
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentDetailContract
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesResult
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataResult
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseResult
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateResult
import ru.obvirio.app.sale.saleawaitinglist.domain.GetSalesResult
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmResult
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmContract
import ru.obvirio.app.sizegrid.domain.GetSizeGridResult
import ru.obvirio.app.storypublication.presentation.FilterMenuAdapter
import ru.obvirio.app.streamsales.data.network.dto.Api2ResponseDTO
import ru.obvirio.app.streamsales.data.network.dto.PageOfStreamItemDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO
import ru.obvirio.app.streamsales.domain.entities.StreamUser

import timber.log.Timber

// One shared function; `type` selects which mapping or callback is run.
class ResultMapper(val type: Int) : Function1<Any?, Any?> {
    /**
     * The `when` is an expression, so each branch's last line is the returned value, and
     * side-effect branches return Unit.
     */
    override fun invoke(o: Any?): Any? {
        // Values 0 through 28 pick a specific branch; every other value, negatives included, falls
        // through to the AccountResponse mapping at the end.
        return when (type) {
            // Wraps the local like event in a one-item Observable so it can be flat-mapped into a
            // result stream without a network call.
            0 -> {
                val locally = o as ProfileContract.Event.LikeSlideLocally
                Observable.just(
                    LikeSlideResult(locally.position, locally.storyId, locally.slideId)
                )
            }
            1 -> {
                val locally = o as ProfileContract.Event.DeleteSlideLocally
                Observable.just(
                    DeleteSlideResult(locally.storyId, locally.slideId)
                )
            }
            // Lowercases the whole match text with the device's default locale, so "Sale" gives
            // "sale", but the output for some letters can differ between locales.
            2 -> {
                val result = o as MatchResult
                result.value.lowercase(Locale.getDefault())
            }
            // Acts as an on-subscribe callback: the Disposable is only cast, never stored or
            // disposed.
            3 -> {
                o as Disposable
                log("eventSubject subscribed")
                Unit
            }
            // skip(1) drops the first RegisterResult that reaches this filter; if R1, R2 and R3
            // arrive, only R2 and R3 pass.
            4 -> {
                val observable = o as Observable<*>
                observable.ofType(RegisterResult::class.java).skip(1)
            }
            5 -> {
                o as SaleAgentDetailContract.Event.ResetConfirm
                AgentConfirmResult.Reset
            }
            // Each ofType subscribes to the given observable separately, so merge subscribes to it
            // once per listed class, and a cold source runs that many times.
            6 -> {
                val observable = o as Observable<*>
                Observable.merge(
                    observable.ofType(GetSaleResult::class.java),
                    observable.ofType(AgentConfirmResult::class.java)
                )
            }
            7 -> {
                val observable = o as Observable<*>
                observable.ofType(FinishedSalesResult::class.java)
            }
            // Same merge pattern with four classes; the fully qualified GetSaleResult is a
            // different class from the imported one used in branch 6.
            8 -> {
                val observable = o as Observable<*>
                Observable.merge(
                    observable.ofType(ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleResult::class.java),
                    observable.ofType(UpdateStateResult::class.java),
                    observable.ofType(RefuseResult::class.java),
                    observable.ofType(GetUserDataResult::class.java)
                )
            }
            9 -> {
                val observable = o as Observable<*>
                observable.ofType(GetSalesResult::class.java)
            }
            10 -> {
                o as SaleConfirmContract.Event.ResetConfirm
                ConfirmResult.Reset
            }
            11 -> {
                val observable = o as Observable<*>
                Observable.merge(
                    observable.ofType(ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleResult::class.java),
                    observable.ofType(ConfirmResult::class.java)
                )
            }
            // This fully qualified GetSalesResult is a different class from the imported one
            // filtered in branch 9.
            12 -> {
                val observable = o as Observable<*>
                observable.ofType(ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesResult::class.java)
            }
            13 -> {
                val observable = o as Observable<*>
                observable.ofType(GetSizeGridResult::class.java)
            }
            // Branches 14, 16, 17, 19 and 20 are success callbacks for ResponseBody calls that log
            // a fixed message without reading the body.
            14 -> {
                o as ResponseBody
                Timber.d("Read slide")
                Unit
            }
            // Error callbacks: 15 and 18 log at error level, 21 at warning level, 23 logs only a
            // fixed message, and 25 logs nothing; all return Unit.
            15 -> {
                val e = o as Throwable
                Timber.e(e)
                Unit
            }
            16 -> {
                o as ResponseBody
                Timber.d("SLIDE DISLIKED")
                Unit
            }
            17 -> {
                o as ResponseBody
                Timber.d("Read slide")
                Unit
            }
            18 -> {
                val e = o as Throwable
                Timber.e(e)
                Unit
            }
            19 -> {
                o as ResponseBody
                Timber.d("SLIDE DISLIKED")
                Unit
            }
            20 -> {
                o as ResponseBody
                Timber.d("Read story")
                Unit
            }
            21 -> {
                val e = o as Throwable
                Timber.w(e)
                Unit
            }
            // Both subscription and downstream delivery run on the io scheduler, so observers must
            // switch to the main thread themselves before touching views.
            22 -> {
                val task = o as Observable<*>
                val scheduler: Scheduler = Schedulers.io()
                task.subscribeOn(scheduler).observeOn(scheduler)
            }
            23 -> {
                o as Throwable
                Timber.d("render sticker error")
                Unit
            }
            24 -> {
                val wrapper = o as FilterMenuAdapter.FilterPreviewWrapper
                wrapper.bitmap
            }
            25 -> {
                o as Throwable
                Unit
            }
            // Unwrap DTOs to their payload: 26 returns the page's items, and 27 and 28 return the
            // data field of the detailed stream response.
            26 -> {
                val dto = o as PageOfStreamItemDTO
                dto.items
            }
            27 -> {
                val dto = o as Api2ResponseDTO<StreamDetailedResponseDTO>
                dto.data
            }
            28 -> {
                val dto = o as Api2ResponseDTO<StreamDetailedResponseDTO>
                dto.data
            }
            else -> {
                // A null avatarPath yields a null avatar without calling ImageLoader; the last
                // constructor argument is a constant rather than account data.
                val response = o as AccountResponse
                val avatar = response.avatarPath?.let { ImageLoader.getImageUrl(it) }
                StreamUser(response.id, avatar, response.nickname, "")
            }
        }
    }

}
