/*
 * Shows a list of cities that the user can search and pick from, feeding user actions to the
 * presenter through one event stream and redrawing from each state it gets back. Typing 3 or more
 * characters sends a search. A shorter query rebuilds the default list of recent and top cities.
 * The adapter keeps those recent and top lists so the default list can be rebuilt without a new
 * load. Picking a city first sends a history event and tells the host. When the history result
 * arrives in render, the screen closes.
 */
package ru.obvirio.app.cityselector.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.obvirio.app.R
import ru.obvirio.app.cityselector.data.CityResponse
import ru.obvirio.app.cityselector.di.CitySelectorModule
import ru.obvirio.app.cityselector.di.DaggerCitySelectorComponent
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentCitySelectorBinding
import ru.obvirio.app.main.presentation.MainActivity

class CitySelectorFragment :
        MVPFragment<CitySelectorContract.Event, CitySelectorContract.State, CitySelectorFragment.OnFragmentInteractionListener, CitySelectorPresenter>() {
    val binding: FragmentCitySelectorBinding by viewBinding(CreateMethod.BIND)
    var adapter: CitySelectorAdapter? = null
    /**
     * Single source of user events. It is fed by the list listener and the search watcher, and
     * exposed through events().
     */
    private val eventSubject: PublishSubject<CitySelectorContract.Event> = PublishSubject.create()
    /**
     * The stream always begins with the load event, so the first list request goes out as soon as
     * the presenter subscribes. Bundle.getLong gives 0 when the key is missing, and gives null
     * only when there are no arguments at all.
     */
    override fun events(): Observable<CitySelectorContract.Event> {
            val countryId: Long? = arguments?.getLong("COUNTRY_ID_KEY")
            return eventSubject.startWith(CitySelectorContract.Event.LoadTopAndRecentCities(countryId))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before any view exists, so the injected members are ready
        // before onViewCreated and render run.
        DaggerCitySelectorComponent.builder()
                .city(AndroidApplication.appComponent)
                .citySelectorModule(CitySelectorModule())
                .build().inject(this)
    }

    /**
     * The view is inflated here, and the binding delegate later binds to it (CreateMethod.BIND).
     * Because of this, the binding must not be read before this method returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_city_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cities list must stay a mutable ArrayList, because the watcher and render clear it
        // and append to it in place.
        adapter = CitySelectorAdapter().apply {
            this.cities = ArrayList()
            this.recentCities = emptyList()
            this.topCities = emptyList()
            this.searchResults = emptyList()
        }

        binding.cityList.adapter = adapter
        adapter?.listener = object : CitySelectorAdapter.CitiesInteractionListener {
            // The chosen city goes to the search history and to the screen that asked for it.
            override fun cityChosen(city: CitySelectorAdapter.CityWrapper) {
                // A city with neither a full name nor a name is ignored, so no event is sent for
                // it.
                val name = city.fullCityName ?: city.name ?: return
                eventSubject.onNext(
                    CitySelectorContract.Event.AddToHistory(name, city.region, city.id, city.cityFiasId, city.settlementFiasId, city.fullCityName)
                )
                (listener as? OnFragmentInteractionListener)?.onCitySelected(name, city.id, city.cityFiasId ?: city.settlementFiasId ?: "")
            }

            // "All cities" clears the search and shows the popular and recent ones again.
            override fun onOpenBrandClicked() {
                // Clearing the text fires onTextChanged with length 0, which runs the branch that
                // restores the default list.
                binding.searchEdit.setText("")
            }
        }

        binding.searchEdit.onFocusChangeListener = ShowAllClickListener(this)

        binding.searchEdit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: "abc" sends SearchCities. Deleting back to "ab" takes the else branch,
                // which shows the stub text and restores the list.
                if (s != null && s.length >= 3) {
                    binding.stubText.hide()
                    eventSubject.onNext(CitySelectorContract.Event.SearchCities(arguments?.getLong("COUNTRY_ID_KEY"), s.toString()))
                } else {
                    binding.stubText.setText(R.string.all_announcements)
                    binding.stubText.show()
                    // Query cleared: restore the default list of recent and top cities
                    adapter?.let {
                        // The list is rebuilt only while a search query is set. Further short
                        // edits after the reset leave the list alone.
                        if (it.searchQuery != null) {
                            it.searchQuery = null
                            it.cities.clear()
                            // Layout: a recent-searches header, the recent rows, a top-cities
                            // header, then the top rows. Both headers are added only when there
                            // are recent cities, so a user with no history sees the top cities
                            // with no header.
                            if (it.recentCities.isNotEmpty()) {
                                it.cities.add(CitySelectorAdapter.CityWrapper(isRecentSearchHeader = true))
                                it.cities.addAll(it.recentCities.map {
                                    CitySelectorAdapter.CityWrapper(
                                            id = it.id,
                                            name = it.fullCityName ?: it.name,
                                            region = it.region,
                                            cityFiasId = it.cityFiasId,
                                            settlementFiasId = it.settlementFiasId,
                                            fullCityName = it.fullCityName,
                                            isRecentSearchCity = true
                                    )
                                })
                                it.cities.add(CitySelectorAdapter.CityWrapper(isTopCitiesHeader = true))
                            }
                            it.cities.addAll(it.topCities.map {
                                CitySelectorAdapter.CityWrapper(
                                        id = it.id,
                                        name = it.fullCityName ?: it.name,
                                        region = it.region,
                                        cityFiasId = it.cityFiasId,
                                        settlementFiasId = it.settlementFiasId,
                                        fullCityName = it.fullCityName,
                                        isRecentSearchCity = false,
                                        isTopCity = true
                                )
                            })
                            it.notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        activity?.let {
            it.title = "Город"
        }
        // The toolbar is shown only inside MainActivity. Other hosts get only the activity title.
        if (activity?.let { it is MainActivity } == true) {
            binding.toolbar.title = "Город"
            binding.toolbar.show()
        }
    }

    override fun render(state: CitySelectorContract.State) {
        when (val citiesState = state.citiesState) {
            is CitySelectorContract.State.CitiesState.Success -> {
                // The loading row sits just after the last city, at position cities.size. It is
                // removed before the list below can change.
                adapter?.let {
                    it.isLoading = false
                    it.notifyItemRemoved(it.cities.size)
                }
                adapter?.let {
                    // The adapter always stores the latest lists, which the watcher reuses when a
                    // search is cleared.
                    it.topCities = citiesState.topCities
                    it.recentCities = citiesState.recentCities

                    // The list is filled only on the first success with no active search. Later
                    // successes update only the stored lists, so they do not overwrite search
                    // results on screen.
                    if (it.cities.isEmpty() && it.searchQuery == null) {
                        if (citiesState.recentCities.isNotEmpty()) {
                            it.cities.add(CitySelectorAdapter.CityWrapper(isRecentSearchHeader = true))
                            it.cities.addAll(citiesState.recentCities.map {
                                CitySelectorAdapter.CityWrapper(
                                        id = it.id,
                                        name = it.fullCityName ?: it.name,
                                        region = it.region,
                                        cityFiasId = it.cityFiasId,
                                        settlementFiasId = it.settlementFiasId,
                                        fullCityName = it.fullCityName,
                                        isRecentSearchCity = true
                                )
                            })
                            it.cities.add(CitySelectorAdapter.CityWrapper(isTopCitiesHeader = true))
                        }
                        it.cities.addAll(citiesState.topCities.map {
                            CitySelectorAdapter.CityWrapper(
                                    id = it.id,
                                    name = it.fullCityName ?: it.name,
                                    region = it.region,
                                    cityFiasId = it.cityFiasId,
                                    settlementFiasId = it.settlementFiasId,
                                    fullCityName = it.fullCityName,
                                    isRecentSearchCity = false,
                                    isTopCity = true
                            )
                        })
                        it.notifyDataSetChanged()
                    }
                }
            }
            is CitySelectorContract.State.CitiesState.Loading -> {
                // Adds the loading footer at the end. Success and Error remove it at the same
                // position.
                adapter?.let {
                    it.isLoading = true
                    it.notifyItemInserted(it.cities.size)
                }
            }
            is CitySelectorContract.State.CitiesState.Error -> {
                Toast.makeText(context, "Произошла ошибка", Toast.LENGTH_SHORT).show()
                adapter?.let {
                    it.isLoading = false
                    it.notifyItemRemoved(it.cities.size)
                }
            }
            else -> {
            }
        }
        // History success and history failure both close the screen. Failure shows a toast first.
        // A chosen city therefore closes the screen once the save finishes, whatever the outcome.
        when (state.historyState) {
            is CitySelectorContract.State.HistoryState.Error -> {
                Toast.makeText(context, "Произошла ошибка", Toast.LENGTH_SHORT).show()
                activity?.onBackPressed()
            }
            is CitySelectorContract.State.HistoryState.Success -> activity?.onBackPressed()
            else -> Unit
        }
        when (val searchState = state.searchCitiesState) {
            is CitySelectorContract.State.SearchCitiesState.Success -> {
                // Results for a stale query are dropped. If "abc" returns after the user has typed
                // "abcd", the text no longer matches and nothing is drawn.
                if (state.searchQuery == binding.searchEdit.text.toString()) {
                    if (searchState.searchResult.isEmpty()) {
                        binding.stubText.setText(R.string.empty_search)
                        binding.stubText.show()
                    } else {
                        binding.stubText.hide()
                    }
                    adapter?.showSearchResults(state.searchQuery, searchState.searchResult)
                }
            }
            is CitySelectorContract.State.SearchCitiesState.Error -> {
                // An error always shows the empty-search stub and an empty list, without checking
                // whether the query still matches the text.
                binding.stubText.setText(R.string.empty_search)
                binding.stubText.show()
                adapter?.showSearchResults(state.searchQuery, emptyList())
            }
            else -> {
            }
        }
    }

    companion object

    /**
     * Callback for the host. The fragment reaches it by a safe cast of the inherited listener.
     */
    interface OnFragmentInteractionListener {
        fun onCitySelected(city: String, id: Long?, fiasId: String)

        fun onCitySearchChanged(query: String)

    }
}
