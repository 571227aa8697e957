/*
 * One search: the typed text and the country it is limited to.
 */
package ru.obvirio.app.cityselector.domain.search

class SearchCitiesAction(val countryId: Long?, val query: String)
