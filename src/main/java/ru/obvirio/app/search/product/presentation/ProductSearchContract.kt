/*
 * Defines the product search screen's inputs and its state. Event values carry the user's
 * requests: running a search for a category, saving a chosen result together with its catalog
 * filters, asking for the user's sex, and consuming a one-off action. State holds the search
 * outcome, the sex lookup, the query, the selected tab, and whether to move on to the catalog.
 * Each part of State is its own sealed type, so its loading, success and error cases are matched
 * separately.
 */
package ru.obvirio.app.search.product.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.search.presentation.adapter.domain.ResultItem

interface ProductSearchContract {

    sealed class Event {
        data class Search(
            val query: String,
            val categoryString: String
        ) : Event()

        data class SaveSearch(
            val query: String,
            val idString: String,
            val position: Int,
            val parentCategory: Long,
            val filteredCategories: List<Long>?,
            val brandId: Long?,
            val attrs: List<Long>?
        ) : Event()

        object GetSex : Event()

        /**
         * Also implements Result, so it can be used wherever a Result is expected.
         */
        object ConsumeAction : Event(), Result
    }


    data class State(
        val results: Search,
        val sex: Sex,
        val query: String?,
        val tab: Int,
        val proceedToCatalog: Proceed
    ) {
        sealed class Search {
            data class Success(val results: List<ResultItem>?) : Search()
            data class Error(val message: String) : Search()
            object Loading : Search()
        }

        sealed class Sex {
            data class Success(val isMen: Boolean) : Sex()
            object Loading : Sex()
        }

        sealed class Proceed {
            data class Yes(
                val parentCategory: Long,
                val filteredCategories: List<Long>?,
                val brandId: Long?,
                val attrs: List<Long>?
            ) : Proceed()

            object No : Proceed()
        }
    }
}
