/*
 * Renders a city picker as a RecyclerView list built from a flat list of CityWrapper rows, where
 * boolean flags on each row choose between city, header and button layouts, and one extra progress
 * row is appended while isLoading is true. getItemViewType maps each position to an integer type,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills the holder from
 * the same cities entry. showSearchResults replaces cities with search rows, or with a lone button
 * row when nothing matched, and refreshes the whole list. Clicks on city rows and on the button go
 * to the optional listener.
 */
package ru.obvirio.app.cityselector.presentation

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.cityselector.data.CityResponse
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show

class CitySelectorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var topCities = emptyList<CityResponse>()

    var recentCities = emptyList<CityResponse>()

    var searchResults = emptyList<CityResponse>()

    var searchQuery: String? = null

    var isLoading: Boolean = false

    var listener: CitiesInteractionListener? = null

    /**
     * The rows that are shown; each position below its size maps to one entry, and getItemCount
     * adds one more slot after them for the progress row.
     */
    var cities: MutableList<CityWrapper> = mutableListOf()

    override fun getItemCount(): Int {
        // Example: 4 rows with isLoading true give 5 items, and position 4 is the progress row.
        return cities.size + if (isLoading) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The loading check must come first, because position cities.size has no entry and
            // indexing it would throw; the flags are then tested in order, so a row with several
            // flags takes the first match, and an unflagged row is an ordinary city (type 2).
            isLoading && position == cities.size -> 6
            cities[position].isButton -> 3
            cities[position].isRecentSearchHeader -> 4
            cities[position].isTopCitiesHeader -> 5
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CityViewHolder -> {
                val city = cities[position]
                // Used below to hide the separator under the final row.
                val lastItem = position == cities.size - 1
                val isSearchResultCity = city.isSearchResultCity
                val name = city.name

                with(holder) {
                    nameView.text = if (isSearchResultCity) {
                        // The builder holds the name followed by one space, and bold spans are
                        // applied to it only for search rows; other rows show the plain name.
                        SpannableStringBuilder(name).append(" ").apply {
                            val query = searchQuery

                            if (query != null) {
                                // The match is case-insensitive, and because the builder starts
                                // with the name, indices found in name are valid in the builder;
                                // example: name "Kazan" and query "kaz" give startIndex 0 and
                                // endIndex 3, so "Kaz" is bold.
                                val startIndex = name?.indexOf(query, ignoreCase = true) ?: -1
                                val endIndex = startIndex + searchQuery!!.length

                                // When the query is not found the text stays plain.
                                if (startIndex != -1) {
                                    setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        startIndex,
                                        endIndex,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }

                            } else {
                                // With no query recorded, the whole text, trailing space included,
                                // is bold.
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    } else {
                        name
                    }
                    regionView.text = city.region
                }

                // The listener is read at click time, so setting or replacing it after binding
                // still takes effect.
                holder.itemView.setOnClickListener {
                    listener?.cityChosen(city)
                }

                if (lastItem) {
                    holder.separator?.hide()
                } else {
                    holder.separator?.show()
                }
            }

            is HeaderViewHolder -> {
                // View types 4 and 5 share this holder, so the title is chosen here from the row's
                // flag rather than from the view type.
                val isRecentSearchHeader = cities[position].isRecentSearchHeader

                with(holder.titleView) {
                    if (isRecentSearchHeader) {
                        setText(R.string.city_selector_history)
                    } else {
                        setText(R.string.city_selector_popular)
                    }
                }
            }

            is ButtonViewHolder -> {
                with(holder.buttonView) {
                    // Each call on buttonView goes through a safe call, so it is skipped if the
                    // view was not found in the layout.
                    this?.isSelected = true
                    this?.setText(R.string.city_selector_all_cities)
                    this?.setOnClickListener {
                        listener?.onOpenBrandClicked()
                    }
                }
            }
        }
    }

    /**
     * There is one branch per type that getItemViewType returns; any other value throws
     * IllegalStateException via error, and the progress holder has no branch in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        2 -> {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_city_selector_city,
                parent,
                false
            )
            CityViewHolder(view)
        }

        3 -> {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_city_selector_button,
                parent,
                false
            )
            ButtonViewHolder(view)
        }

        4, 5 -> {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_city_selector_header,
                parent,
                false
            )
            HeaderViewHolder(view)
        }

        6 -> {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_progress,
                parent,
                false
            )
            ProgressViewHolder(view)
        }

        else -> {
            error("city selector wrong view type")
        }
    }

    /**
     * Stores the query and results and clears the loading flag, then rebuilds cities from scratch,
     * which drops any header or top and recent rows held before.
     */
    fun showSearchResults(query: String, searchData: List<CityResponse>) {

        searchResults = searchData
        searchQuery = query
        isLoading = false

        notifyItemRemoved(cities.size)

        cities = if (searchResults.isNotEmpty()) {
            buildList {
                searchResults.forEach { city ->
                    val name = city.fullCityName ?: city.name
                    val region = city.region
                    val id = city.id
                    val cityFiasId = city.cityFiasId
                    val settlementFiasId = city.settlementFiasId
                    val fullCityName = city.fullCityName

                    add(CityWrapper(
                        id = id,
                        name = name,
                        region = region,
                        isSearchResultCity = true,
                        cityFiasId = cityFiasId,
                        settlementFiasId = settlementFiasId,
                        fullCityName = fullCityName
                    ))
                }
            }.toMutableList()
        } else {
            // An empty result leaves only the button row, whose click calls onOpenBrandClicked.
            mutableListOf(CityWrapper(isButton = true))
        }

        // The whole list is refreshed because the row count and the row types may all change.
        notifyDataSetChanged()
    }

    inner class CityViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view) {

        val nameView = view.findViewById<TextView>(R.id.cityName)
        val regionView = view.findViewById<TextView>(R.id.cityRegion)

        val separator = view.findViewById<View>(R.id.separator)
    }

    inner class HeaderViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view) {

        val titleView = view.findViewById<TextView>(R.id.title)
    }

    inner class ButtonViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view) {

        val buttonView = view.findViewById<TextView>(R.id.openBrand)
    }

    inner class ProgressViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    interface CitiesInteractionListener {

        fun cityChosen(city: CityWrapper)

        fun onOpenBrandClicked()
    }

    /**
     * One list row: a city with its ids, names and region, or, through the flags, a header or
     * button row that carries no city data.
     */
    data class CityWrapper(
        val id: Long? = null,
        val name: String? = null,
        val region: String? = null,
        val cityFiasId: String? = null,
        val settlementFiasId: String? = null,
        val fullCityName: String? = null,
        val isRecentSearchCity: Boolean = false,
        val isTopCity: Boolean = false,
        val isButton: Boolean = false,
        val isRecentSearchHeader: Boolean = false,
        val isTopCitiesHeader: Boolean = false,
        val isSearchResultCity: Boolean = false
    )
}
