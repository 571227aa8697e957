package ru.obvirio.app.catalog.domain.page

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter

sealed class GetPageResult : Result {
    /** reset: the list starts anew with this page. */
    class Loading(val reset: Boolean) : GetPageResult()
    /** One page of products; quantity is the number of products under the filters. */
    class Success(
        val items: List<CatalogRecyclerAdapter.CatalogItem>,
        val pagesCount: Int,
        val quantity: Int
    ) : GetPageResult()
    object Unauthorized : GetPageResult()
    object Error : GetPageResult()
}
