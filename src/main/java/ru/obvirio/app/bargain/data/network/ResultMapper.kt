/*
 * Provides one function object, implementing (Any?) -> Any?, whose id picks one of many unrelated
 * transforms. These cover unwrapping API responses, turning order-init responses and errors into
 * result objects, toggling filter values, registering Koin singletons and logging presenter
 * errors. Several cases split a shared RxJava stream into selected result types by filtering it
 * with ofType and merging the filtered streams back together. Cases that read their input cast it
 * without checking, so the caller must pass exactly the value the chosen id expects, or a
 * ClassCastException or NullPointerException follows.
 */
package ru.obvirio.app.bargain.data.network

import com.github.terrakok.cicerone.Router
import com.google.gson.JsonParser
import di.DependencyFactory
import io.reactivex.Observable
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import ru.obvirio.app.bargain.data.network.dto.BargainDetailedDTO
import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlResult
import ru.obvirio.app.cardselect.domain.getcards.GetCardsResult
import ru.obvirio.app.cart.domain.getcart.GetCartResult
import ru.obvirio.app.cart.domain.like.CartLikeResult
import ru.obvirio.app.cart.domain.removeitem.RemoveItemResult
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedResult
import ru.obvirio.app.cart.domain.resumeorder.OrderResumeConsumed
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedResult
import ru.obvirio.app.cart.domain.updateitem.UpdateItemResult
import ru.obvirio.app.catalog.domain.getbrand.GetBrandResult
import ru.obvirio.app.catalog.domain.getfilters.GetFiltersDataResult
import ru.obvirio.app.catalog.domain.page.GetPageResult
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandResult
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandResult
import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexResult
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsResult
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryResult
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsResult
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsResult
import ru.obvirio.app.celebrities.domain.GetCelebritiesResult
import ru.obvirio.app.celebrities.domain.subscribeall.SubscribeAllResult
import ru.obvirio.app.celebrities.domain.subscribeuser.SubscribeUserResult
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserResult
import ru.obvirio.app.cityselector.domain.history.AddToHistoryResult
import ru.obvirio.app.cityselector.domain.loadtop.GetTopCitiesResult
import ru.obvirio.app.cityselector.domain.search.SearchCitiesResult
import ru.obvirio.app.core.badges.data.network.data.MainCartResponse
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.data.MindBoxApp
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.core.data.responses.OrderInitResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.counterpartedit.domain.CounterpartData
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.localization.api.LocaleSettingsFeature
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.order.domain.orderinit.OrderInitConsumed
import ru.obvirio.app.order.domain.orderinit.OrderInitResult
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderResult
import timber.log.Timber

/**
 * Shared single-argument function; [id] selects which mapping, result merge or error handler runs.
 */
class ResultMapper(val id: Int) : (Any?) -> Any? {

    /**
     * The suppression hides warnings from generic casts such as the Definition casts in case 25
     * and the List<CounterpartData> cast in case 11. Because of erasure, those casts do not check
     * element or type arguments at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (id) {
        // Cases 0 and 1 run the same steps: print the whole response to standard output, then
        // return its data as BargainDetailedDTO. Null data throws from !!, and data of another
        // type throws ClassCastException.
        0 -> {
            val response = value as Api2Response<*>
            println(response)
            response.data!! as BargainDetailedDTO
        }
        1 -> {
            val response = value as Api2Response<*>
            println(response)
            response.data!! as BargainDetailedDTO
        }
        2 -> {
            val observable = value as Observable<*>
            // Keeps only the GetUrlResult items of the given stream and drops every other type.
            observable.ofType(GetUrlResult::class.java)
        }
        3 -> {
            // Cases 3 and 5 are identical: they unwrap the ResponseWrapper data and throw if it is
            // null or not an OrderInitResponse.
            val wrapper = value as ResponseWrapper<*>
            wrapper.data!! as OrderInitResponse
        }
        // Ignores its input and returns GetCardsResult.Error.
        4 -> GetCardsResult.Error
        5 -> {
            val wrapper = value as ResponseWrapper<*>
            wrapper.data!! as OrderInitResponse
        }
        6 -> {
            val response = value as OrderInitResponse
            val orderId = response.orderId
            val bankUrl = response.bankUrl
            val signature = response.signature
            val sector = response.sector
            val id = response.id
            // Copies five response fields into OrderInitResult.Success in constructor order, and
            // case 8 does the same for ResumeOrderResult.Success.
            OrderInitResult.Success(orderId, bankUrl, signature, sector, id)
        }
        7 -> {
            val e = value as Throwable
            // Only an HTTP CallException that carries an error body tries to read a message from
            // it. Any failure while reading or parsing falls back to a fixed error text, for
            // example a body that is not a JSON object.
            if (e is CallException.Http && e.errorBody != null) {
                try {
                    // the server puts a readable reason into the "message" field of the error body
                    val asString = JsonParser().parse(e.errorBody!!.string()).asJsonObject
                        .get("message").asString
                    // If the message field is absent, get returns null and the following call
                    // throws, so that case also ends in the catch branch.
                    OrderInitResult.Error(asString!!)
                } catch (e2: Throwable) {
                    Timber.e(e2)
                    OrderInitResult.Error("\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0430")
                }
            } else {
                // A non-HTTP error, or an HTTP error without a body, uses the throwable's own
                // message, or a fixed fallback text when that message is null.
                OrderInitResult.Error(e.message ?: "\u041e\u0448\u0438\u0431\u043a\u0430")
            }
        }
        8 -> {
            val response = value as OrderInitResponse
            val orderId = response.orderId
            val bankUrl = response.bankUrl
            val signature = response.signature
            val sector = response.sector
            val id = response.id
            ResumeOrderResult.Success(orderId, bankUrl, signature, sector, id)
        }
        9 -> {
            val e = value as Throwable
            Timber.e(e)
            // Logs the throwable first, then lets the shared parseError extension build the text
            // for the error result.
            ResumeOrderResult.Error(e.parseError())
        }
        10 -> {
            val wrapper = value as ResponseWrapper<*>
            // Null wrapper data or a null counterparties list yields an empty list. Otherwise only
            // counterparties whose isActive is exactly true are kept, so both false and null drop
            // out.
            val account = wrapper.data as AccountResponseV2?
            account?.counterparties?.filter { it.isActive == true } ?: emptyList<AccountResponseV2.CounterpartResponse>()
        }
        // Because of erasure, a list with the wrong element type passes this cast and only fails
        // later, when an element is read.
        11 -> GetCardsResult.Success(value as List<CounterpartData>)
        // Ignores its input and always yields OrderInitConsumed; case 15 works the same way for
        // OrderResumeConsumed.
        12 -> OrderInitConsumed
        13 -> {
            val observable = value as Observable<*>
            // Splits one shared result stream back into four result types and drops items of any
            // other type. merge passes the items on in the order they arrive.
            Observable.merge(
                observable.ofType(GetCardsResult::class.java),
                observable.ofType(OrderInitResult::class.java),
                observable.ofType(ResumeOrderResult::class.java),
                observable.ofType(OrderInitConsumed::class.java)
            )
        }
        14 -> {
            val observable = value as Observable<*>
            // RxJava's merge overloads take at most four sources, so the eight cart result types
            // are merged in nested layers. The nesting changes nothing about which items pass. The
            // ResumeOrderResult here is the cart package's class, not the order package's class
            // used in case 9.
            Observable.merge(
                Observable.merge(
                    Observable.merge(
                        Observable.merge(
                            Observable.merge(
                                observable.ofType(GetCartResult::class.java),
                                observable.ofType(RemoveItemResult::class.java),
                                observable.ofType(UpdateItemResult::class.java),
                                observable.ofType(GetUnfinishedResult::class.java)
                            ),
                            observable.ofType(RemoveUnfinishedResult::class.java)
                        ),
                        observable.ofType(ru.obvirio.app.cart.domain.resumeorder.ResumeOrderResult::class.java)
                    ),
                    observable.ofType(CartLikeResult::class.java)
                ),
                observable.ofType(OrderResumeConsumed::class.java)
            )
        }
        15 -> OrderResumeConsumed
        16 -> {
            // toggles value 1 in the selection's extra options
            val selection = value as Filter.Selection
            // The copy leaves the original selection's options as they were; minus removes the
            // value and plus adds it. For example, {1, 2} becomes {2}, and {2} becomes {2, 1}.
            val contains = selection.extraOptions.contains(1)
            val flags = selection.extraOptions
            selection.copy(extraOptions = if (contains) flags - 1 else flags + 1)
        }
        17 -> {
            // toggles value 4 in the selection's conditions
            val selection = value as Filter.Selection
            // Same toggle as case 16, applied to conditions with the value 4.
            val contains = selection.conditions.contains(4)
            val options = selection.conditions
            selection.copy(conditions = if (contains) options - 4 else options + 4)
        }
        18 -> {
            val observable = value as Observable<*>
            // Uses the same nesting for six catalog result types. LikeProductResult is filtered
            // only as its Liked subtype, so its other variants are dropped.
            Observable.merge(
                Observable.merge(
                    Observable.merge(
                        observable.ofType(GetPageResult::class.java),
                        observable.ofType(LikeProductResult.Liked::class.java),
                        observable.ofType(GetFiltersDataResult::class.java),
                        observable.ofType(SubscribeBrandResult::class.java)
                    ),
                    observable.ofType(UnsubscribeBrandResult::class.java)
                ),
                observable.ofType(GetBrandResult::class.java)
            )
        }
        19 -> {
            val observable = value as Observable<*>
            // Merges seven catalog-menu result types. The subscribe and unsubscribe brand results
            // are the catalogmenunew package's classes, not the catalog ones used in case 18.
            Observable.merge(
                Observable.merge(
                    Observable.merge(
                        Observable.merge(
                            observable.ofType(LoadCategoryResult::class.java),
                            observable.ofType(LoadBrandsResult::class.java),
                            observable.ofType(LoadTopBrandsResult::class.java),
                            observable.ofType(ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandResult::class.java)
                        ),
                        observable.ofType(ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandResult::class.java)
                    ),
                    observable.ofType(GetSexResult::class.java)
                ),
                observable.ofType(GetLikedBrandsResult::class.java)
            )
        }
        20 -> {
            val observable = value as Observable<*>
            Observable.merge(
                observable.ofType(GetCelebritiesResult::class.java),
                observable.ofType(SubscribeUserResult::class.java),
                observable.ofType(UnsubscribeUserResult::class.java),
                observable.ofType(SubscribeAllResult::class.java)
            )
        }
        21 -> {
            val observable = value as Observable<*>
            // Three types fit into one merge call, so no nesting is needed here or in case 20.
            Observable.merge(
                observable.ofType(GetTopCitiesResult::class.java),
                observable.ofType(SearchCitiesResult::class.java),
                observable.ofType(AddToHistoryResult::class.java)
            )
        }
        22 -> {
            val mainCartResponse = value as Api2Response<*>
            // Null data or null groups gives an empty list. Otherwise item ids from all groups are
            // flattened in group order, so groups [[5, 7], [9]] give [5, 7, 9].
            val cart = mainCartResponse.data as MainCartResponse?
            val ids = cart?.groups?.flatMap { group -> group.items.map { it.id } }
            ids ?: emptyList<Long>()
        }
        // Returns the list's size as an Int; any input that is not a List throws.
        23 -> (value as List<*>).size
        // Ignores its input and returns Unit.
        24 -> Unit
        25 -> {
            val module = value as Module
            // Registers four singletons in the given Koin module, each built by a
            // DependencyFactory chosen by its number. The casts only fix the declared type, and
            // nothing here checks that the factory produces that type.
            module.single<Router>(definition = DependencyFactory(5) as Definition<Router>)
            module.single<LocaleSettingsFeature>(definition = DependencyFactory(2) as Definition<LocaleSettingsFeature>)
            module.single<PreferencesApi>(definition = DependencyFactory(3) as Definition<PreferencesApi>)
            module.single<MindBoxApp>(definition = DependencyFactory(4) as Definition<MindBoxApp>)
            Unit
        }
        26 -> {
            // Cases 26 to 28 only log the throwable with a tag naming the presenter step that
            // failed, then return Unit.
            Timber.e(value as Throwable, "Error in presenter resultsSubject")
            Unit
        }
        27 -> {
            Timber.e(value as Throwable, "Error in presenter view.render()")
            Unit
        }
        28 -> {
            Timber.e(value as Throwable, "Error in presenter view.events()")
            Unit
        }
        else -> {
            // Any id not matched above, including negative ones and those above 28, ends here and
            // must receive a Throwable, or the cast throws.
            Timber.e(value as Throwable, "Error in presenter eventsSubject")
            Unit
        }
    }
}
