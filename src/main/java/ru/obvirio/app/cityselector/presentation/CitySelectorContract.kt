/*
 * Declares the messages and the screen state for city selection. Event lists what the view can ask
 * for: loading top and recent cities, running a search, and saving a chosen city to history. State
 * bundles the current query with three separate statuses, each Idle, Loading, Error or Success, so
 * cities, search and history change on their own within one State.
 */
package ru.obvirio.app.cityselector.presentation

import ru.obvirio.app.cityselector.data.CityResponse

interface CitySelectorContract {

  sealed class Event {

    class LoadTopAndRecentCities(val cityId: Long?) : Event()

    class SearchCities(val id: Long?, val string: String) : Event()

    class AddToHistory(val city: String,
                       val region: String?,
                       val id: Long?,
                       val cityFiasId: String?,
                       val settlementFiasId: String?,
                       val fullCityName: String?) : Event()

  }

  /**
   * The data class lets a new State be made by copying one field and keeping the other three.
   */
  data class State(
    val citiesState: CitiesState,
    val searchCitiesState: SearchCitiesState,
    val historyState: HistoryState,
    val searchQuery: String,
  ) {

    sealed class CitiesState {

      object Idle : CitiesState()

      object Loading : CitiesState()

      object Error : CitiesState()

      /**
       * Top and recent cities arrive together in one Success value.
       */
      class Success(val topCities: List<CityResponse>, val recentCities: List<CityResponse>) : CitiesState()
    }

    sealed class HistoryState {

      object Idle : HistoryState()

      object Loading : HistoryState()

      object Error : HistoryState()

      /**
       * History success carries no data; only the outcome is recorded.
       */
      object Success : HistoryState()
    }

    sealed class SearchCitiesState {

      object Idle : SearchCitiesState()

      object Loading : SearchCitiesState()

      object Error : SearchCitiesState()

      class Success(val searchResult: List<CityResponse>) : SearchCitiesState()
    }
  }
}
