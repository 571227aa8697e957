package app.search

import ru.obvirio.app.cityselector.domain.search.SearchCitiesAction
import ru.obvirio.app.cityselector.domain.search.SearchCitiesResult
import ru.obvirio.app.core.data.responses.ResponseWrapper

class SearchCitiesMapper(
	private val action: SearchCitiesAction,
	private val mode: Int
) : (Any) -> (Any) {
	override fun invoke(response: Any): Any {
		val search = action.query
		if (mode != 0) {
			// Every other mode maps a failure to an error for the same query
			return SearchCitiesResult.Error(search)
		}
		// Only mode 0 gets here. A response that is not a ResponseWrapper throws
		// ClassCastException, and null data becomes an empty list.
		response as ResponseWrapper<*>
		@Suppress("UNCHECKED_CAST")
		val cities = response.data as List<Nothing>? ?: listOf()
		return SearchCitiesResult.Success(search, cities)
	}
}
