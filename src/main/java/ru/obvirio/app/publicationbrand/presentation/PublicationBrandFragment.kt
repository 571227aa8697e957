/*
 * Shows the brand list for a publication category, lets the user filter it by typing and pick one
 * brand, then sends that choice to be saved. Events go out through eventsSubject, and a brand load
 * is put in front the first time events() is read. The presenter answers with State objects, which
 * render() turns into what the view shows, what the adapter holds and whether to navigate.
 * BrandsAdapter lives in a fragment field across view recreation and holds the full list
 * (allItems), the filtered list (items), the selected row and the current query. Flags such as
 * brandsLoaded, pendingNavigation and pendingAuthRetry make one-off reactions run once, because
 * later states keep earlier success flags set.
 */
package ru.obvirio.app.publicationbrand.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.EmptyTextWatcher
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentPublicationBrandBinding
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publicationbrand.di.DaggerPublicationBrandComponent
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandContract.Event
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandContract.State

class PublicationBrandFragment : MVPFragment<Event, State, PublicationBrandFragment.OnFragmentInteractionListener, PublicationBrandPresenter>() {

    /**
     * The host gets state.publicationId from render() once a save succeeds; render() also uses the
     * inherited unauthorized callback to ask for the auth screen.
     */
    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
        fun onBrandSelected(brandId: Long)
    }

    private val binding: FragmentPublicationBrandBinding by viewBinding(CreateMethod.BIND)
    /**
     * The first events() call clears this, so the first brand request is added only once per
     * fragment instance, even if events() is read again.
     */
    internal var initialLoadPending = true
    /**
     * Set when a save is sent and cleared on the first success render, so a success flag that
     * stays set in later states navigates only once.
     */
    internal var pendingNavigation = false
    /** Set once the loaded brands have been put into the adapter, so that happens only once */
    private var brandsLoaded = false

    /**
     * Carries every event the user causes; as a PublishSubject it does not replay anything emitted
     * before the presenter subscribes.
     */
    internal val eventsSubject: PublishSubject<Event> = PublishSubject.create()
    /**
     * Returns the subject and, on the first call only, emits GetAvailableBrands before it;
     * startWith delivers that event before any event from the subject.
     */
    override fun events(): Observable<Event> {
            var o: Observable<Event> = eventsSubject
            if (initialLoadPending) {
                initialLoadPending = false
                o = o.startWith(Event.GetAvailableBrands)
            }
            return o
        }

    /**
     * Read from the arguments in onCreate and sent with each save; getLong gives 0 when the key is
     * missing.
     */
    internal var categoryId: Long = 0

    /**
     * Kept in the fragment rather than the view, so the loaded list, the filter and the selection
     * survive view recreation; it is created once, in onViewCreated.
     */
    internal var adapter: BrandsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        categoryId = requireArguments().getLong(KEY_CATEGORY_ID)
        // Builds this screen's component on top of the activity's shared publicationComponent and
        // injects into this fragment before any view exists.
        DaggerPublicationBrandComponent.builder()
            .publicationComponent(
                PublicationActivity.publicationComponent
            )
            .build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_publication_brand, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.label_choose_brand)

        // A recreated view reuses the existing adapter, so its items and selection are kept.
        if (adapter == null) {
            adapter = BrandsAdapter().apply {
                listener = object : BrandsAdapter.OnBrandSelectedListener {
                    override fun onBrandSelected(item: BrandsAdapter.BrandAdapterItem, isSelected: Boolean) {
                        // A tap selects the brand, unless selection is off while saving.
                        if (!hasSelection) return
                        // Stores the tapped row and redraws so the selection shows; the next
                        // button appears only after something is selected.
                        selectedItem = item
                        notifyDataSetChanged()
                        binding.fragmentPublicationBrandSpbNext.show()
                    }
                }
            }
        }
        binding.fragmentPublicationBrandRv.adapter = adapter

        binding.fragmentPublicationBrandAcivClear.setOnClickListener {
            binding.fragmentPublicationBrandEtSearch.setText("")
        }
        binding.fragmentPublicationBrandSpbNext.setOnClickListener { savePublicationBrand() }
        // Each edit rebuilds or narrows the list. Any change also hides the next button and clears
        // the selection, because the selected row may no longer be shown.
        binding.fragmentPublicationBrandEtSearch.addTextChangedListener(object : TextWatcher by EmptyTextWatcher() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // An empty query, which the clear button also produces, restores a copy of
                // allItems with its headers and hides the clear button.
                if (text.isEmpty()) {
                    binding.fragmentPublicationBrandAcivClear.hide()
                    adapter!!.apply {
                        highlightText = ""
                        items = ArrayList(allItems)
                        notifyDataSetChanged()
                    }
                } else {
                    binding.fragmentPublicationBrandAcivClear.show()
                    // The query is uppercased with the default locale; names match it whatever
                    // their case.
                    val searchString = text.toString().uppercase(Locale.getDefault())
                    adapter!!.apply {
                        // A query that extends the previous one only narrows the current list
                        if (highlightText.isNotEmpty() && searchString.startsWith(highlightText)) {
                            // Removes only non-header rows that don't match; for example, going
                            // from AB to ABC keeps only rows containing ABC.
                            items.removeAll { !it.name.contains(searchString, ignoreCase = true) && !it.isHeader }
                        } else {
                            // Rebuilds from allItems with matching brands only and drops the
                            // headers. This runs on the first character typed, or when the query
                            // does not extend the last one, such as AB then A, or AB then AC.
                            items = allItems.filterTo(ArrayList()) { it.name.contains(searchString, ignoreCase = true) && !it.isHeader }
                        }
                        // Stored uppercased, so the prefix check against the next query compares
                        // like with like.
                        highlightText = searchString
                        notifyDataSetChanged()
                    }
                }
                binding.fragmentPublicationBrandSpbNext.hide()
                adapter!!.selectedItem = null
            }
        })

        binding.fragmentPublicationBrandBtnTryAgain.setOnClickListener { getAvailableBrands() }

    }

    override fun onDestroyView() {
        // Detaching the adapter lets the retained adapter drop its link to the destroyed view's
        // RecyclerView.
        binding.fragmentPublicationBrandRv.adapter = null
        super.onDestroyView()
    }

    /**
     * A state can have several flags set, because reduceState keeps the flags of the other
     * operation; each check below runs on its own, in this order.
     */
    override fun render(state: State) {
        if (state.isGetAvailableBrandsSuccess) {
            // isGetAvailableBrandsSuccess stays true in later states, for example while saving, so
            // this guard stops those renders from resetting the list, the filter and the
            // selection.
            if (!brandsLoaded) {
                brandsLoaded = true
                binding.fragmentPublicationBrandProgress.hide()
                binding.fragmentPublicationBrandLlSearchContainer.show()
                binding.fragmentPublicationBrandRv.show()
                // Groups brands by the first character of the name, case-sensitive and in order of
                // first appearance, with a header row without a brand id before each group. For
                // example, Audi, BMW, Acura gives header A, Audi, Acura, header B, BMW.
                adapter?.let { brandsAdapter ->
                    val brandItems = state.availableBrands.groupBy { it.name?.firstOrNull() }.flatMapTo(ArrayList()) { items ->
                        ArrayList<BrandsAdapter.BrandAdapterItem>().apply {
                            // The header text is the key character, or an empty string when the
                            // name is null or empty.
                            add(BrandsAdapter.BrandAdapterItem(null, items.key?.toString() ?: "", true))
                            addAll(items.value.map { BrandsAdapter.BrandAdapterItem(it.id, it.name ?: "", false) })
                        }
                    }
                    brandsAdapter.allItems = brandItems
                    brandsAdapter.items = ArrayList(brandItems)
                    // Selection is allowed only once there are brands to pick.
                    brandsAdapter.hasSelection = true
                    brandsAdapter.notifyDataSetChanged()
                }
            }
        }
        if (state.isGetAvailableBrandsError) {
            binding.fragmentPublicationBrandProgress.hide()
            binding.fragmentPublicationBrandBtnTryAgain.show()
        }
        if (state.isGetAvailableBrandsLoading) {
            binding.fragmentPublicationBrandBtnTryAgain.hide()
            binding.fragmentPublicationBrandProgress.show()
        }
        // Shows the list again after the saving state hid it; navigation happens only if this
        // fragment sent the save.
        if (state.isSavePublicationBrandSuccess) {
            binding.fragmentPublicationBrandLlSearchContainer.show()
            binding.fragmentPublicationBrandRv.show()
            binding.fragmentPublicationBrandProgress.hide()
            if (pendingNavigation) {
                pendingNavigation = false
                // Passes the id returned by the save, not the id of the chosen brand.
                listener?.onBrandSelected(state.publicationId)
            }
        }
        // Turns selection and search back on and shows a toast; every render of an error state
        // shows the toast again.
        if (state.isSavePublicationBrandError) {
            adapter?.hasSelection = true
            binding.fragmentPublicationBrandLlSearchContainer.show()
            binding.fragmentPublicationBrandRv.show()
            binding.fragmentPublicationBrandProgress.hide()
            binding.fragmentPublicationBrandAcivClear.isEnabled = true
            binding.fragmentPublicationBrandEtSearch.isEnabled = true
            binding.fragmentPublicationBrandSpbNext.setLoadingFinished(true)
            context?.showToast(getString(R.string.save_product_error))
        }
        // During a save, selection and search are turned off and the progress view replaces the
        // list.
        if (state.isSavePublicationBrandLoading) {
            adapter?.hasSelection = false
            binding.fragmentPublicationBrandAcivClear.isEnabled = false
            binding.fragmentPublicationBrandEtSearch.isEnabled = false
            binding.fragmentPublicationBrandLlSearchContainer.hide()
            binding.fragmentPublicationBrandRv.hide()
            binding.fragmentPublicationBrandProgress.show()
            binding.fragmentPublicationBrandSpbNext.showLoading()
        }

        // Asks the host to open the auth screen with AUTH_CONTRACT as the request code, and
        // ignores any exception the host throws. Skipped while a retry is queued.
        if (state.isUnauthorized && !pendingAuthRetry) {
            try {
                listener?.onUnauthorizedInteraction(
                    this, true, AUTH_CONTRACT, "product_publication"
                )
            } catch (_: Exception) {
            }
        }
        // Set by a successful auth result. This render requests the brands again, and the Loading
        // state that follows clears isUnauthorized, so the prompt does not repeat.
        if (pendingAuthRetry) {
            pendingAuthRetry = false
            eventsSubject.onNext(Event.GetAvailableBrands)
        }
    }

    private fun getAvailableBrands() {
        eventsSubject.onNext(Event.GetAvailableBrands)
    }

    private fun savePublicationBrand() {
        // Needs a selected row that has a brand id; header rows have none, so they never lead to a
        // save.
        val selectedBrand = adapter?.selectedItem ?: return
        val brandId = selectedBrand.brandId ?: return
        pendingNavigation = true
        eventsSubject.onNext(Event.SavePublicationBrand(selectedBrand.name, categoryId, brandId))
    }

    /**
     * Set only by onAuthorized and used up by the next render.
     */
    private var pendingAuthRetry = false

    private fun onAuthorized() {
        pendingAuthRetry = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The retry is queued only when the auth screen reports success.
        if (requestCode == AUTH_CONTRACT && resultCode == Activity.RESULT_OK) {
            onAuthorized()
        }
    }

    @Suppress("LocalVariableName")
    companion object {
        /**
         * Argument key that onCreate reads the category id from.
         */
        private const val KEY_CATEGORY_ID = "CATEGORY_ID_KEY"

        /**
         * Request code passed with the auth prompt and matched in onActivityResult.
         */
        private const val AUTH_CONTRACT = 13
    }
}
