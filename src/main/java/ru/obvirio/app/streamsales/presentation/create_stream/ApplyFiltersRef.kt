/*
 * Callable object that passes a filter query, a map of string keys to string values, straight to
 * the view model's applyFilters.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

internal class ApplyFiltersRef(private val viewModel: CreateStreamViewModel) : (Map<String, String>) -> Unit {
    override fun invoke(filterQuery: Map<String, String>) {
        viewModel.applyFilters(filterQuery)
    }
}
