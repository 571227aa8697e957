/*
 * Builds its own ProductSearchComponent in onCreate, then turns typing, tab switches and picks
 * into Events for the presenter and draws each State it gets back. events() starts with GetSex, so
 * the user's sex is asked for before any search. After that, text changes and tab selections both
 * become Event.Search with the current query and base, while adapter picks and ConsumeAction
 * arrive through eventSubject. render shows progress, results or an error. It moves to the men's
 * tab once the sex is known, and when the state asks to proceed it consumes that request before
 * opening the catalog.
 */
package ru.obvirio.app.search.product.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.catalog.presentation.CatalogFragment
import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.textChanges
import ru.obvirio.app.databinding.FragmentSearchProductsBinding
import ru.obvirio.app.search.product.di.DaggerProductSearchComponent
import ru.obvirio.app.search.product.presentation.ProductSearchContract.Event
import ru.obvirio.app.search.product.presentation.ProductSearchContract.State

/**
 * Product search: suggestions for the typed text in the base of the chosen tab (women's, men's,
 * children's); picking one saves it to the search history and opens its catalog.
 */
class ProductSearchFragment :
    MVPFragment<Event, State, Any, ProductSearchPresenter>() {

    private val binding: FragmentSearchProductsBinding by viewBinding(CreateMethod.BIND)
    /**
     * Carries events raised from callbacks, namely adapter picks and ConsumeAction, into the
     * merged stream that events() returns.
     */
    private val eventSubject = PublishSubject.create<Event>()

    /** Until the user picks a tab, the men's one is shown to men. */
    private var tabChosen = false

    /**
     * A pick sends SaveSearch with the current input text and the item's ids. Null entries in
     * attrsId are dropped, so [3, null, 7] becomes [3, 7].
     */
    private val adapter = ProductSearchAdapter { item ->
        eventSubject.onNext(
            Event.SaveSearch(
                query(), item.idString, item.resultPosition, item.parentCategory,
                item.selectedCategories, item.brandId, item.attrsId?.filterNotNull()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate builds a new component, so PerProductSearch bindings are not shared with
        // other instances of this fragment.
        DaggerProductSearchComponent.Builder()
            .apply { applicationComponent = AndroidApplication.applicationComponent() }
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_products, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            resultsList.adapter = adapter
            firstImage.setOnClickListener(NavigateBackClickListener(this@ProductSearchFragment, 1))
            titleText.setOnClickListener(NavigateBackClickListener(this@ProductSearchFragment, 0))
            secondImage.setOnClickListener(SearchFieldClickListener(this, 0))
            headerLayout.setOnClickListener(SearchFieldClickListener(this, 1))
            searchInput.setOnEditorActionListener(SearchEditorActionListener(this))
            searchInput.onFocusChangeListener = SearchFocusListener(this@ProductSearchFragment)
            searchInput.requestFocus()
        }
    }

    private fun query() = binding.searchInput.text.toString()

    /**
     * selectedTabPosition is -1 when no tab is selected. Coercing it to 0 maps that case to the
     * first base instead of an index error.
     */
    private fun base() = ProductSearchMapper.toBase(binding.tabLayout.selectedTabPosition.coerceAtLeast(0))

    /** A search again whenever the text or the tab changes. */
    override fun events(): Observable<Event> = Observable.merge(
        eventSubject,
        binding.searchInput.textChanges().map { Event.Search(it.toString(), base()) },
        Observable.create<Int> { emitter ->
            val listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Any selection sets this flag, including the one render makes for men, so
                    // after the first selection render no longer switches tabs on its own.
                    tabChosen = true
                    emitter.onNext(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            }
            binding.tabLayout.addOnTabSelectedListener(listener)
            // Disposing the events stream detaches this listener from the tab layout.
            emitter.setCancellable { binding.tabLayout.removeOnTabSelectedListener(listener) }
        }.map { Event.Search(query(), base()) }
    ).startWith(Event.GetSex)

    override fun render(state: State) = with(binding) {
        when (val results = state.results) {
            is State.Search.Loading -> progressBar.show()
            is State.Search.Success -> {
                progressBar.hide()
                // A null list leaves the adapter untouched.
                results.results?.let { adapter.updateResults(state.query.orEmpty(), it) }
                // The nothing-found text needs both an empty answer and a non-blank query. An
                // empty list for blank text only hides the message.
                if (results.results?.isEmpty() == true && !state.query.isNullOrBlank()) {
                    emptyText.setText(R.string.search_nothing_found)
                    emptyText.show()
                } else {
                    emptyText.hide()
                }
            }
            is State.Search.Error -> {
                progressBar.hide()
                emptyText.text = results.message
                emptyText.show()
            }
        }
        val sex = state.sex
        // Tab 1 is the men's base in ProductSearchMapper. The switch is skipped once any tab
        // selection has happened.
        if (!tabChosen && sex is State.Sex.Success && sex.isMen) {
            tabLayout.selectTab(tabLayout.getTabAt(1))
        }
        val proceed = state.proceedToCatalog
        if (proceed is State.Proceed.Yes) {
            // ConsumeAction asks the presenter to clear this request. Without it, a later render
            // of the same state would open the catalog again.
            eventSubject.onNext(Event.ConsumeAction)
            openCatalog(
                this@ProductSearchFragment, query(), proceed.parentCategory, proceed.filteredCategories,
                proceed.brandId, proceed.attrs
            )
        }
    }

    companion object {
        /**
         * Used both as the fragment tag and as the back stack entry name.
         */
        const val TAG = "PRODUCT_SEARCH_FRAGMENT"

        /**
         * Replaces whatever is in fragment_container and records the change on the back stack, so
         * Back returns to the previous screen.
         */
        fun show(fm: FragmentManager) {
            fm.beginTransaction()
                .replace(R.id.fragment_container, ProductSearchFragment(), TAG)
                .addToBackStack(TAG)
                .commit()
        }

        /**
         * The catalog of a picked suggestion or history row: its root category narrowed to its
         * category, brand and attribute values, titled with its text.
         */
        fun openCatalog(
            fragment: Fragment,
            title: String,
            parentCategory: Long,
            categories: List<Long>?,
            brandId: Long?,
            attrs: List<Long>?
        ) {
            // Only the root title depends on the id: 105 gives the men's title, 188 the
            // children's, and any other id the women's.
            val rootName = fragment.getString(
                when (parentCategory) {
                    105L -> R.string.search_menu_men
                    188L -> R.string.search_menu_children
                    else -> R.string.search_menu_woman
                }
            )
            // Only the first category is passed, or null when the list is null or empty. attrs
            // become a FilterRequest only when they are non-empty, so [] and null both mean no
            // filter. For example, categories [12, 40] with attrs [5] open category 12 filtered by
            // value 5.
            CatalogFragment.open(
                fragment.parentFragmentManager, title, Category(rootName, parentCategory, null),
                categories?.firstOrNull(), brandId, null, null, null, null, null, null, null,
                attrs?.takeIf { it.isNotEmpty() }?.let { FilterRequest(interestingAttributeValues = it) },
                null, false
            )
        }
    }
}
