package ru.obvirio.app.search.menu.data

import android.content.Context

import io.reactivex.Observable

import java.io.Serializable

import ru.obvirio.app.core.env.Env
import ru.obvirio.app.bargain.data.PreferencesImpl
import ru.obvirio.app.filter.presentation.brands.data.TopBrandResponse
import ru.obvirio.app.search.menu.di.PerSearchMenu
import ru.obvirio.app.search.menu.domain.SearchMenuRepository
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataAction
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataResult
import ru.obvirio.app.search.presentation.adapter.domain.BrandItem

@PerSearchMenu
class SearchMenuRepositoryImpl(
    private val api: SearchMenuApi,
    private val context: Context
) : SearchMenuRepository {

    override fun loadInitData(action: LoadInitDataAction): Observable<*> {
        // Pairs product and user history; if either request fails, the whole load fails.
        val history = Observable.zip(
            api.getProductsHistory().map { it.items },
            api.getUserHistory().map { it.items },
            { first, second -> first to second }
        )

        val usersAndBrands = Observable.zip(
            api.getRecommendedUsers(),
            Observable.zip(
                api.getTopBrands(2, 5),
                api.getTopBrands(105, 5),
                api.getTopBrands(188, 5),
                { first, second, third ->
                    Triple(
                        mapToBrandItems(first.result.orEmpty()),
                        mapToBrandItems(second.result.orEmpty()),
                        mapToBrandItems(third.result.orEmpty())
                    )
                }
            ),
            { t1, t2 -> t1 to t2 }
        )

        // A failure or null result becomes an empty string, so this request alone never fails the
        // load.
        val sex = api.sexGet()
            .map { res -> res.result.orEmpty() }
            .onErrorReturn { "" }

        val celebrities = if (Env.isSocialDisabled())
            Observable.just(emptyList())
        else PreferencesImpl(context).country.let {
            api.getCelebrities(it?.id)
                .map { response -> response.result.orEmpty() }
        }

        // Emits only after all four sources have emitted once; any error ends the stream as an
        // Error result.
        return Observable.combineLatest(
            history,
            usersAndBrands,
            sex,
            celebrities,
            { first, second, third, fourth -> Quad(first, second, third, fourth) }
        ).map<LoadInitDataResult> { LoadInitDataResult.Success(it) }
            .onErrorReturn { LoadInitDataResult.Error(it) }
    }

    /**
     * The list is presized to the input, and product counts are turned into strings, so 42 becomes
     * "42".
     */
    private fun mapToBrandItems(items: List<TopBrandResponse>): ArrayList<BrandItem> {
        val list = ArrayList<BrandItem>(items.size)

        items.forEach {
            val brand = BrandItem(
                id = it.id,
                name = it.name,
                productsCount = it.productsCount.toString()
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
