package ru.obvirio.app.search.product.data

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

import ru.obvirio.app.search.product.di.PerProductSearch
import ru.obvirio.app.search.product.domain.ProductSearchRepository
import ru.obvirio.app.search.product.domain.save.SaveSearchAction
import ru.obvirio.app.search.product.domain.save.SaveSearchResult
import ru.obvirio.app.search.product.domain.search.SearchAction
import ru.obvirio.app.search.product.domain.search.SearchResult
import ru.obvirio.app.search.product.domain.sex.GetSexAction
import ru.obvirio.app.search.product.domain.sex.GetSexResult

// Failures are emitted as error results instead of terminating the stream.
@PerProductSearch
class ProductSearchRepositoryImpl(@JvmField val api: ProductApi) : ProductSearchRepository {
    /**
     * An error becomes one SearchResult.Error carrying the action, after which the stream
     * completes.
     */
    override fun searchResults(action: SearchAction): ObservableOnErrorReturn<*> {
        return ObservableOnErrorReturn(
            api.getResults(action.query, action.category)
                .map { response -> response.items }
                .map<SearchResult> { items -> SearchResult.Success(action, items) }
        ) { error -> SearchResult.Error(action, error) }
    }

    /**
     * Success wraps the raw account response; a failure emits GetSexResult.Error with its cause.
     */
    override fun fetchUser(action: GetSexAction): ObservableOnErrorReturn<*> {
        return ObservableOnErrorReturn(
            api.getUser()
                .map<GetSexResult> { response -> GetSexResult.Success(response) }
        ) { error -> GetSexResult.Error(error) }
    }

    /**
     * The position is sent as text, so 3 becomes "3". The error result keeps the action but drops
     * the throwable.
     */
    override fun saveResult(action: SaveSearchAction): ObservableOnErrorReturn<*> {
        return ObservableOnErrorReturn(
            api.saveResult(
                action.query,
                action.idString,
                java.lang.String.valueOf(action.resultPosition)
            ).map<SaveSearchResult> { SaveSearchResult.Success(action) }
        ) { SaveSearchResult.Error(action) }
    }
}
