/*
 * Builds the search menu's initial screen data by starting several API requests and merging their
 * results into one LoadInitDataResult. It zips the product and user history into one pair, and the
 * recommended users and top brands into another. These two pairs are combined with the sex and
 * celebrity streams through combineLatest. A failure in the sex request is absorbed. A failure in
 * any other stream ends the result stream with one Error value.
 */
package ru.obvirio.app.search.menu.data

import android.content.Context

import app.search.mapping.HistoryItemMapper
import io.reactivex.Observable

import java.io.Serializable

import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.bargain.data.PreferencesImpl
import ru.obvirio.app.filter.presentation.brands.data.TopBrandResponse
import ru.obvirio.app.search.menu.di.PerSearchMenu
import ru.obvirio.app.search.menu.domain.SearchMenuRepository
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataAction
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataResult
import ru.obvirio.app.search.presentation.adapter.domain.BrandItem
import ru.obvirio.app.search.presentation.adapter.domain.HistoryItem
import ru.obvirio.app.search.presentation.adapter.domain.UserItem

@PerSearchMenu
class SearchMenuRepositoryImpl(
    private val api: SearchMenuApi,
    private val context: Context
) : SearchMenuRepository {

    @Suppress("UNCHECKED_CAST")
    override fun loadInitData(action: LoadInitDataAction): Observable<LoadInitDataResult> {
        // zip emits a pair only after both history requests have emitted. If either request
        // errors, the pair errors too.
        val history = Observable.zip(
            api.getProductsHistory().map { HistoryItemMapper(this, 0)(it) as List<HistoryItem> },
            api.getUserHistory().map { HistoryItemMapper(this, 1)(it) as List<UserItem> },
            { first, second -> first to second }
        )

        // Each user gets its list position as index. isPro is true only when userType equals
        // "PRO". Brands come from three root categories, five brands each, keyed by the same ids
        // as Long. A null data field gives an empty list for that category.
        val usersAndBrands = Observable.zip(
            api.getRecommendedUsers().map { response ->
                response.values.mapIndexed { index, item ->
                    UserItem(
                        response.token, index, item.id, item.nickname.orEmpty(), item.avatar.orEmpty(),
                        item.userType == "PRO", item.productsCount
                    )
                }
            },
            Observable.zip(
                api.getTopBrands(2, 5),
                api.getTopBrands(105, 5),
                api.getTopBrands(188, 5),
                { first, second, third ->
                    mapOf(
                        2L to mapToBrandItems(first.data.orEmpty()),
                        105L to mapToBrandItems(second.data.orEmpty()),
                        188L to mapToBrandItems(third.data.orEmpty())
                    )
                }
            ),
            { users, brands -> users to brands }
        )

        // An error here becomes an empty string so the whole load does not fail. An empty string
        // later counts as not male.
        val sex = api.sexGet()
            .map { res -> res.data.orEmpty() }
            .onErrorReturn { "" }

        // When social features are disabled, a single empty list is emitted so combineLatest still
        // receives a fourth value. Otherwise the stored country's id is sent, which is null when
        // no country is stored.
        val celebrities = if (Env.isSocialDisabled())
            Observable.just(emptyList())
        else PreferencesImpl(context).getCountry().let {
            api.getCelebrities(it?.id)
                .map { response -> response.data.orEmpty() }
        }

        // combineLatest emits only after all four sources have emitted at least once. A sex value
        // of "MALE" gives true, and anything else, including "", gives false. Errors from history,
        // usersAndBrands or celebrities become a single Error value through parseError, and the
        // stream then completes.
        return Observable.combineLatest(
            history,
            usersAndBrands,
            sex,
            celebrities,
            { first, second, third, fourth -> Quad(first, second, third, fourth) }
        ).map<LoadInitDataResult> { (history, usersAndBrands, sex, celebrities) ->
            LoadInitDataResult.Success(
                history.first, history.second, usersAndBrands.first, usersAndBrands.second,
                sex == "MALE", celebrities
            )
        }
            .onErrorReturn { LoadInitDataResult.Error(it.parseError()) }
    }

    /**
     * The list is presized to the input size. productsCount is turned into text, for example 42
     * becomes "42". An empty input gives an empty list.
     */
    private fun mapToBrandItems(items: List<TopBrandResponse>): ArrayList<BrandItem> {
        val list = ArrayList<BrandItem>(items.size)

        items.forEach {
            val brand = BrandItem(
                id = it.id,
                name = it.name,
                count = it.productsCount.toString()
            )
            list.add(brand)
        }

        return list
    }

    // Holds the four combined results of the initial load.
    data class Quad<A, B, C, D>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D
    ) : Serializable
}
