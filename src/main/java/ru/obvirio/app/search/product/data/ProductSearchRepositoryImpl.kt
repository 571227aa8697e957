/*
 * Turns ProductApi calls into product search domain results. Suggestions become indexed
 * ResultItems, the account becomes a men/not-men flag, and saving a chosen suggestion echoes back
 * its action. Each Observable is wrapped in ObservableOnErrorReturn, so an upstream error is
 * replaced by one final result value.
 */
package ru.obvirio.app.search.product.data

import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.search.presentation.adapter.domain.ResultItem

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
     * Each item keeps the response id and its index as its position, so the third suggestion gets
     * index 2. Only the first attribute's nested name is used, null when absent, and the product
     * count is passed on as a string.
     */
    override fun searchResults(action: SearchAction): Observable<SearchResult> {
        // Both the success and error results carry the action's query and tabId, so a result can
        // be matched to the request that produced it.
        return ObservableOnErrorReturn(
            api.getResults(action.query, action.tabId)
                .map { response ->
                    response.items.mapIndexed { index, item ->
                        ResultItem(
                            response.idString, index, item.name,
                            item.attrNames?.firstOrNull()?.nestedAttr?.name, item.count.toString(),
                            item.parentCategory.rootId(), item.selectedCategory?.let { listOf(it) },
                            item.brandId, item.attrs
                        )
                    }
                }
                .map<SearchResult> { items -> SearchResult.Success(items, action.query, action.tabId) }
        ) { error -> SearchResult.Error(error.parseError(), action.query, action.tabId) }
    }

    /** The root category of a suggestion: the first of its parents, else the women's one. */
    private fun JsonElement?.rootId(): Long = when {
        // Missing parent ids and JSON null both fall back to 2.
        this == null || isJsonNull -> 2L
        // For an array like [15, 3] the root is 15, and an empty array falls back to 2. A
        // non-numeric value makes asLong throw inside map, which then surfaces as
        // SearchResult.Error.
        isJsonArray -> asJsonArray.firstOrNull()?.asLong ?: 2L
        else -> asLong
    }

    /**
     * Men when the account's sex is MALE; a guest or a failed request counts as not men.
     */
    override fun fetchUser(action: GetSexAction): Observable<GetSexResult> {
        // The sex field is read only when it is present and not JSON null. Any other string gives
        // false, and a value that cannot be read as a string throws, which the handler also turns
        // into false.
        return ObservableOnErrorReturn(
            api.getUser()
                .map<GetSexResult> { response -> GetSexResult.Success(response.data?.get("sex")?.takeIf { !it.isJsonNull }?.asString == "MALE") }
        ) { GetSexResult.Success(false) }
    }

    override fun saveResult(action: SaveSearchAction): Observable<SaveSearchResult> {
        // The position is sent as a decimal string, so 4 becomes "4". The response body is
        // ignored; both branches return the original action.
        return ObservableOnErrorReturn(
            api.saveResult(
                action.query,
                action.idString,
                java.lang.String.valueOf(action.resultPosition)
            ).map<SaveSearchResult> { SaveSearchResult.Success(action) }
        ) { SaveSearchResult.Error(action) }
    }
}
