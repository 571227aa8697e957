/*
 * Shows one of three catalog screens, chosen from its arguments: a brand list built around the
 * account's sex (optionally with followed brands), a list of subcategories, or a plain brand list
 * that can carry a brand-following guide. events() seeds eventSubject with the first loads for the
 * chosen screen, and user actions push more events into the same subject. render() receives each
 * State, compares it with lastState to run one-time adapter rebuilds, and stores it last.
 * Dependencies are injected in onCreate, so they exist before onViewCreated uses them, and the
 * arguments must come from newInstance.
 */
package ru.obvirio.app.catalogmenunew.presentation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.presentation.StepsAdapter
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.catalog.presentation.CatalogFragment
import ru.obvirio.app.catalogmenunew.di.CatalogMenuModule
import ru.obvirio.app.catalogmenunew.di.DaggerCatalogMenuComponent
import ru.obvirio.app.catalogmenunew.domain.CatalogCategory
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogContract.Event
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogContract.State
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.widget.Toolbar
import ru.obvirio.app.databinding.FragmentCatalogMenuBinding
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.main.presentation.PreviousProduct

import timber.log.Timber

import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.core.presentation.requireAuth

/**
 * The screen mode is fixed by the arguments. sexSelectionScreen is checked first in both events()
 * and onViewCreated, then categoryScreen, and anything else is a brand list. The brand adapter may
 * be replaced later from render.
 */
class NewCatalogMenuFragment : MVPFragment<Event, State, NewCatalogMenuFragment.OnFragmentInteractionListener, CatalogMenuPresenter>() {

    companion object {
        /**
         * Builds the fragment with its arguments. For example, newInstance(0, "", false, root,
         * false) yields a sex-selection screen, because the category id is 0 and brandGuide is
         * false.
         */
        fun newInstance(
            categoryId: Long,
            categoryName: String,
            isRootScreen: Boolean,
            rootCategory: Category,
            brandGuide: Boolean,
            stepCount: Int? = null,
            stepsCompleted: ArrayList<Int>? = null,
            isStargiftSubcategory: Boolean = false
        ): NewCatalogMenuFragment {
            val fragment = NewCatalogMenuFragment()
            val args = Bundle()
            args.putParcelable(ROOT_CATEGORY_KEY, rootCategory)
            args.putBoolean(CATEGORY_TYPE_KEY, isRootScreen)
            args.putLong(CATEGORY_ID_KEY, categoryId)
            args.putString(CATEGORY_NAME_KEY, categoryName)
            args.putBoolean(BRAND_GUIDE_TYPE_KEY, brandGuide)
            args.putBoolean(IS_STARGIFT_SUBCATEGORY_KEY, isStargiftSubcategory)
            // stepCount and stepsCompleted are written only when non-null, so an absent stepCount
            // reads back as 0 (no steps toolbar) and an absent list reads back as null.
            stepCount?.let { args.putInt(STEP_COUNT_KEY, it) }
            // A Bundle stores int arrays, not lists, so the ArrayList is copied into an IntArray
            // here and read back in onCreate.
            stepsCompleted?.let { args.putIntArray(STEPS_COMPLETED_KEY, it.toIntArray()) }
            fragment.arguments = args
            return fragment
        }

        /**
         * The keys are private, so arguments can only be filled through newInstance.
         */
        private const val ROOT_CATEGORY_KEY = "ROOT_CATEGORY_KEY"
        private const val CATEGORY_TYPE_KEY = "CATEGORY_TYPE_KEY"
        private const val CATEGORY_ID_KEY = "CATEGORY_ID_KEY"
        private const val CATEGORY_NAME_KEY = "CATEGORY_NAME_KEY"
        private const val STEP_COUNT_KEY = "STEP_COUNT_KEY"
        private const val STEPS_COMPLETED_KEY = "STEPS_COMPLETED_KEY"
        private const val BRAND_GUIDE_TYPE_KEY = "BRAND_GUIDE_TYPE_KEY"
        private const val IS_STARGIFT_SUBCATEGORY_KEY = "IS_STARGIFT_SUBCATEGORY_KEY"
    }

    /**
     * The host must implement this. onCategorySelected is called for stargift subcategories,
     * openProduct from a brand's favorite click, and onBrandClick from the guide's confirm button;
     * it is also handed to requireAuth when a signed-out user taps subscribe.
     */
    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
        fun onCategorySelected(category: Category)

        fun openProduct(prodId: Long, previousProduct: PreviousProduct?)

        fun onBrandClick(categoryId: Long, brandName: String)
    }

    /**
     * CreateMethod.BIND binds to the view that onCreateView returns instead of inflating its own,
     * so that view must be fragment_catalog_menu.
     */
    private val binding: FragmentCatalogMenuBinding by viewBinding(CreateMethod.BIND)

    /**
     * Defaults to 0 when the key is absent, and 0 is what selects the sex-selection screen unless
     * brandGuide is set.
     */
    val categoryId by lazy { requireArguments().getLong(CATEGORY_ID_KEY, 0L) }

    /**
     * Accepts exactly "FEMALE" or "MALE" and throws on anything else, including a blank string. In
     * the favorites path a blank sex is sent to rootCategory before reaching here.
     */
    private fun createSexCategory(sex: String): Category {
        return when (sex) {
            "FEMALE" -> Category(requireContext().getString(R.string.woman), 2, null)
            "MALE" -> Category(requireContext().getString(R.string.man), 105, null)
            else -> throw IllegalArgumentException("Wrong sex")
        }
    }
    /**
     * Nullable. Callers use orEmpty(), so a missing name becomes "" in the category list and the
     * guide callback.
     */
    private val categoryName by lazy { requireArguments().getString(CATEGORY_NAME_KEY) }
    private val categoryScreen by lazy { requireArguments().getBoolean(CATEGORY_TYPE_KEY) }
    private val brandGuide by lazy { requireArguments().getBoolean(BRAND_GUIDE_TYPE_KEY, false) }
    /**
     * Decides whether a subcategory click is handed back to the host or opens the catalog
     * directly.
     */
    private val stargiftSubcategory by lazy {
        requireArguments().getBoolean(IS_STARGIFT_SUBCATEGORY_KEY, false)
    }
    /**
     * Example: id 0 with brandGuide false is a sex-selection screen, while id 0 with brandGuide
     * true falls through to the brand list with the guide.
     */
    private val sexSelectionScreen by lazy {
        requireArguments().getLong(CATEGORY_ID_KEY) == 0L && !brandGuide
    }
    /**
     * Set from the arguments in onCreate and replaced by updateSteps, so a recreated fragment
     * starts again from the arguments, not from the last update.
     */
    private var stepsCompleted: IntArray? = null

    /**
     * Casts the activity to MainActivity on first read, so this fragment only works hosted there.
     * favoritesMode reads it.
     */
    private val userId by lazy {
        (requireActivity() as MainActivity).accountManager.accountUserId
    }
    /**
     * Joins first and last name with a space, else uses whichever one is present, else "". It
     * never yields null despite its type. Example: firstName "A", lastName "" gives "A".
     */
    private val userName: String? by lazy {
        val account = (requireActivity() as MainActivity).account

        if (account != null && !account.firstName.isNullOrEmpty() && !account.lastName.isNullOrEmpty()) {
            account.firstName + " " + account.lastName
        } else if (account != null && !account.firstName.isNullOrEmpty()) {
            account.firstName
        } else if (account != null && !account.lastName.isNullOrEmpty()) {
            account.lastName
        } else {
            ""
        }
    }

    /**
     * Can be true together with sexSelectionScreen, which is how a signed-in user's sex screen
     * becomes the favorites list.
     */
    private val favoritesMode by lazy { userId > 0 && !brandGuide }
    /**
     * Throws if the key is absent; newInstance always writes it.
     */
    private val rootCategory by lazy { requireArguments().getParcelable<Category>(ROOT_CATEGORY_KEY)!! }

    /**
     * Read from a key that newInstance does not write. When the key is absent this is null, and
     * the title override in onViewCreated is skipped.
     */
    private val toolbarTitle by lazy { requireArguments().getString("TITLE_KEY") }
    /**
     * 0 when absent, which hides the steps toolbar in onViewCreated.
     */
    private val stepCount by lazy { requireArguments().getInt(STEP_COUNT_KEY, 0) }

    /**
     * A PublishSubject drops items sent before anything subscribes. The first loads are therefore
     * attached with startWith in events() rather than sent with onNext.
     */
    private val eventSubject = PublishSubject.create<Event>()

    /**
     * startWith puts these events ahead of everything sent to eventSubject, and each new
     * subscription to the returned Observable receives them again. Example: categoryId 7 on a
     * category screen emits LoadCategory(7) first.
     */
    override fun events(): Observable<Event> {
        return when {
            sexSelectionScreen -> eventSubject.startWith(Event.GetSex())
            categoryScreen -> eventSubject.startWith(Event.LoadCategory(categoryId))
            // a signed-in user's list also shows the brands they follow, under their sex's section
            favoritesMode -> eventSubject.startWithArray(
                Event.GetSex(),
                Event.LoadBrands(categoryId),
                Event.LoadTopBrands(categoryId),
                Event.LoadLikedBrands(userId, categoryId)
            )
            else -> eventSubject.startWithArray(
                Event.LoadBrands(categoryId),
                Event.LoadTopBrands(categoryId)
            )
        }
    }

    /**
     * At most one of categoryAdapter and brandAdapter is attached in onViewCreated, and
     * categoryAdapter wins. On the sex screen neither exists yet, and render later creates and
     * attaches brandAdapter itself.
     */
    private var categoryAdapter: CategoryAdapter? = null
    private var brandAdapter: BrandAdapter? = null
    /**
     * Stays null unless the steps toolbar is shown, so updateSteps before that only stores the
     * steps.
     */
    private var stepsAdapter: StepsAdapter? = null

    /**
     * Exposes a list copy of the completed steps, or null when none were given.
     */
    val completedSteps: List<Int>? get() = stepsCompleted?.toList()

    /** Marks [steps] completed, as another page of the profile completion pager finished one. */
    fun updateSteps(steps: List<Int>) {
        // Stored first, so the steps survive even while stepsAdapter is still null.
        stepsCompleted = steps.toIntArray()
        // Rebuilds one wrapper per step index from 0 to stepCount - 1, the same way onViewCreated
        // does. Example: stepCount 3 with steps [0] gives completion flags true, false, false.
        stepsAdapter?.setSteps(List(stepCount) { StepsAdapter.StepWrapper(null, steps.contains(it), it == 2) })
    }

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    /**
     * Starts as a default State. render checks whether a section was already Success here, so
     * one-time rebuilds run only on the render where success first appears.
     */
    private var lastState: State = State()

    /**
     * Injection happens here, before onViewCreated, because the category screen sends an analytics
     * event with analyticsSender during view setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stepsCompleted = requireArguments().getIntArray(STEPS_COMPLETED_KEY)
        DaggerCatalogMenuComponent.builder()
            .applicationComponent(AndroidApplication.getComponent())
            .catalogMenuModule(CatalogMenuModule(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate binds to this inflated view rather than creating its own.
        return inflater.inflate(R.layout.fragment_catalog_menu, container, false)
    }

    /**
     * Shows the bottom navigation again on the way out, undoing the brand guide's hide. The safe
     * cast covers a missing or different activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? MainActivity)?.let {
            it.viewsDelegate.showBottomNavigation()
        }
    }

    /**
     * Sets up the views for the current mode, then the steps toolbar, then attaches whichever
     * adapter exists. Each of those steps can reset the toolbar title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Clearing the text also fires the search watcher, which restores the full brand list.
            clearImage.setOnClickListener {
                clearImage.hide()
                searchInput.setText("")
            }
            if (Env.isTestEnvironment())
                closeImage.setImageResource(R.drawable.ic_cross_test)
            else closeImage.setImageResource(R.drawable.ic_cross_main)

            // Mode order matches events(): sex selection, then category list, then brand list.
            when {
                sexSelectionScreen -> {
                    // A signed-in user sees the favorites title. Otherwise the catalog title is
                    // joined with userName by a space, which leaves a trailing space when the name
                    // is "".
                    catalogMenuToolbar.title = 
                        if (favoritesMode) {
                            getString(R.string.my_favorites)
                        } else {
                            getString(R.string.catalog_menu_title) + " " + userName
                        }
                    
                    doneButton.setOnClickListener { }
                }

                categoryScreen -> {
                    doneButton.setOnClickListener {}

                    catalogMenuToolbar.title = getString(R.string.catalog_popular_title)
                    // Clicks reach the listener below; the adapter's constructor argument reports them
                    // to analytics. Stargift subcategories go back to the host; others open the
                    // catalog under rootCategory.
                    val adapter = CategoryAdapter(CatalogSelectionListener(1, this@NewCatalogMenuFragment))
                    categoryAdapter = adapter
                    adapter.listener = object : CategoryAdapter.CategoryListener {
                        override fun onCategoryClick(category: CatalogCategory) {
                            if (stargiftSubcategory) {
                                listener?.onCategorySelected(
                                    Category(category.name, category.id, null)
                                )
                            } else {
                                CatalogFragment.showCatalog(
                                    parentFragmentManager,
                                    Category(category.name, category.id, null),
                                    rootCategory
                                )
                            }
                        }
                    }

                    // Requires analyticsSender from onCreate. The event records the category id
                    // and the page "catalog_categories".
                    val event = AnalyticsEvent("view", linkedMapOf<String, Any>("category_id" to categoryId))
                    event.params["page"] = "catalog_categories"
                    analyticsSender.send(event)
                    // Toolbar actions are reported through sendClickEvent before they navigate.
                    // The search action does nothing on this screen.
                    catalogMenuToolbar.onClickListener = (object : Toolbar.ToolbarClickListener {

                        // Captured once, when the listener is created, from the fragment's context
                        // at that time.
                        private val activity: AppCompatActivity? = context as? AppCompatActivity

                        override fun onBackClick() {
                            sendClickEvent(
                                linkedMapOf<String, Any>(
                                    "action" to "back"
                                )
                            )
                            activity?.onBackPressed()
                        }

                        override fun onSearchClick() {

                        }

                        override fun onWishlistClick() {
                            sendClickEvent(
                                linkedMapOf<String, Any>(
                                    "action" to "wishlist",
                                )
                            )
                            (activity as? MainActivity)?.openWishlist()
                        }

                        override fun onCartClick() {
                            sendClickEvent(
                                linkedMapOf<String, Any>(
                                    "action" to "cart"
                                )
                            )
                            (activity as? MainActivity)?.openCart()
                        }
                    })
                }
                else -> {
                    // The guide replaces the search bar with an onboarding panel. Tapping the
                    // title dismisses the panel and turns the search on.
                    if (brandGuide) {
                        searchBrand.hide()
                        brandOnboardingLl.show()
                        (activity as MainActivity).viewsDelegate.hideBottomNavigation()

                        guideConfirm.setOnClickListener {
                            // Hands the host this screen's category id and name, or "" when the
                            // name is missing.
                            listener?.onBrandClick(categoryId, categoryName.orEmpty())
                        }
                        titleText.setOnClickListener {
                            brandOnboardingLl.hide()
                            // initSearch runs here instead of below, because the guide skips it
                            // during setup.
                            initSearch()
                        }
                    }
                    doneButton.setOnClickListener {
                    }

                    // The first-time popup shows only when the stored flag is false and this is
                    // not the guide. If preferences() returns null, the comparison with false is
                    // false, so no popup appears.
                    context?.let {
                        val prefs = it.preferences()

                        if (prefs?.getBoolean("FIRST_TIME_POPUP_SHOWN.BRANDS", false) == false && !brandGuide) {
                            val sheetDialog =
                                BottomSheetDialog(
                                    requireContext(),
                                    ru.obvirio.app.R.style.BottomSheetDialogRoundedStyle
                                )

                            sheetDialog.setContentView(R.layout.item_bottom_sheet)
                            if (Env.isTestEnvironment()) {
                                sheetDialog.findViewById<ImageView>(R.id.cross_image)
                                    ?.setImageResource(R.drawable.ic_cross_test)
                            } else {
                                sheetDialog.findViewById<ImageView>(R.id.cross_image)
                                    ?.setImageResource(R.drawable.ic_cross_main)
                            }
                            sheetDialog.findViewById<View>(R.id.dismiss_button)?.setOnClickListener {
                                sheetDialog.dismiss()
                            }
                            // The dialog's bottom sheet frame is expanded at once, so the popup
                            // does not open half-collapsed.
                            val frameLayout =
                                sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                            if (frameLayout != null) {
                                val behavior = BottomSheetBehavior.from(frameLayout)
                                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                            // The flag is saved on dismissal by any means (button, back or outside
                            // tap), so the popup shows at most until it is first closed.
                            sheetDialog.setOnDismissListener {
                                sheetDialog.context.preferences()?.edit()
                                    ?.putBoolean("FIRST_TIME_POPUP_SHOWN.BRANDS", true)?.apply()
                            }
                            sheetDialog.show()
                        }
                    }

                    catalogMenuToolbar.title = getString(R.string.catalog_menu_title)
                    // On a plain brand list, brand clicks open the catalog under the screen's
                    // rootCategory.
                    initBrandsAdapter(rootCategory)
                    if (!brandGuide) {
                        initSearch()
                    }
                }
            }

            // With no steps, the plain toolbar shows and may take the title override. With steps
            // and a completed list, the steps toolbar replaces it. With steps but a null list,
            // neither branch runs and both toolbars stay as laid out.
            if (stepCount == 0) {
                toolbarWithSteps.hide()
                catalogMenuToolbar.show()
                toolbarTitle?.let { catalogMenuToolbar.title = it }
            } else if (stepsCompleted != null) {
                catalogMenuToolbar.hide()
                // The plural uses the number of steps left. Example: stepCount 4 with completed
                // [0, 2] gives 2.
                val resultCount = context?.resources?.let {
                    it.getQuantityString(
                        R.plurals.menu_done_title,
                        stepCount - stepsCompleted!!.size,
                        stepCount - stepsCompleted!!.size,
                    )
                }
                resultTitle.text = resultCount
                stepsAdapter = StepsAdapter(120)
                resultList.adapter = stepsAdapter
                val rv = arrayListOf<StepsAdapter.StepWrapper>()
                // Marks step i done when its index is in stepsCompleted.
                for (i in 0 until stepCount) {
                    rv.add(StepsAdapter.StepWrapper(null, stepsCompleted!!.contains(i), i == 2))
                }
                stepsAdapter?.setSteps(rv)
                toolbarWithSteps.show()
            }

            // Null on the sex screen until render builds brandAdapter.
            catalogMenuRv.adapter = categoryAdapter ?: brandAdapter
        }
    }

    /**
     * Replaces brandAdapter each call. Brand clicks open the catalog under rootCategory, which is
     * the screen's root or the sex category from render. Subscribe clicks are checked against the
     * account and the last rendered state before any event is sent.
     */
    private fun initBrandsAdapter(rootCategory: Category) {
        brandAdapter = BrandAdapter { brand ->
            CatalogFragment.showForBrand(parentFragmentManager, brand, rootCategory)
        }
        brandAdapter?.let {
            // Signed-out users are sent to requireAuth instead. For signed-in users,
            // brandIsSubscribed picks the action: false sends SubscribeBrand and true sends
            // UnsubscribeBrand.
            it.onSubscribeClick = BrandAdapter.SubscribeClickListener { brandName, brandId, brandIsSubscribed ->
                if ((activity as MainActivity).accountManager.isAuthorized()) {
                    if (brandGuide) {
                        // In the guide, the confirm button is shown only while the adapter counts
                        // at least one subscribed brand.
                        val count = brandAdapter?.countSubscribed()
                        if (count != null && count > 0) binding.guideConfirm.show() else binding.guideConfirm.hide()
                    }
                    // Reads subscriptionEnabled from the last rendered state. While it is false,
                    // clicks send nothing, apart from the guide button update above.
                    if (lastState.subscriptionEnabled) {
                        if (!brandIsSubscribed) {
                            eventSubject.onNext(
                                Event.SubscribeBrand(brandId, brandName)
                            )
                        } else {
                            eventSubject.onNext(Event.UnsubscribeBrand(brandId))
                        }
                    }
                } else {
                    listener?.let { interactionListener -> requireAuth(interactionListener, this, "subscribe_brand", 4) }
                }
            }
            // Product taps from a brand row are opened by the host, with CATALOG as the source.
            it.onFavoriteClick = { productId -> listener?.openProduct(productId, PreviousProduct.CATALOG) }
        }
    }

    /** The search's text watcher, replaced (not added to) on each initSearch. */
    private var searchWatcher: TextWatcher? = null

    /**
     * Can run several times: from setup, the guide title and render. Each call removes the
     * previous watcher and resets the focus, editor and clear listeners, so they do not stack.
     */
    fun initSearch() {
        with(binding) {
            searchBrand.show()

            val textWatcher = object : TextWatcher {
                // Blank text rebuilds the adapter's full list through buildItems. Other text keeps
                // popularBrands whose names contain it, ignoring case, grouped by letter. Example:
                // "ab" keeps "Fab". Either way the whole list is redrawn.
                override fun afterTextChanged(s: Editable?) {
                    brandAdapter?.apply {
                        val query = s?.toString() ?: ""
                        val context = requireContext()
                        if (query.isBlank()) {
                            buildItems(context)
                        } else {
                            val filteredBrands = popularBrands.filter { it.name.contains(query, true) }
                            items = groupBrandsByLetter(filteredBrands)
                        }
                        notifyDataSetChanged()
                    }
                    // The clear button is visible only while there is non-blank text.
                    searchClear.setVisible(!s.isNullOrBlank())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }

            searchInput.apply {
                // Removing the stored watcher first keeps exactly one watcher on the field.
                removeTextChangedListener(searchWatcher)
                searchWatcher = textWatcher
                addTextChangedListener(textWatcher)
                // Gaining focus asks for the keyboard on the focused view, falling back to the
                // window's decor view. Losing focus hides it and clears the activity's focus.
                onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        activity?.window?.decorView?.let { view ->
                            val imm: InputMethodManager =
                                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                                        as InputMethodManager
                            var currentFocusedView = requireActivity().currentFocus
                            if (currentFocusedView == null) {
                                currentFocusedView = view
                            }
                            imm.showSoftInput(
                                currentFocusedView,
                                InputMethodManager.SHOW_IMPLICIT
                            )
                        }
                    } else {
                        activity?.window?.decorView?.let { view ->
                            val imm: InputMethodManager =
                                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                                        as InputMethodManager

                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                            requireActivity().currentFocus?.clearFocus()
                        }
                    }
                }

                // Returning true consumes every editor action, so the keyboard is hidden and no
                // default action runs.
                setOnEditorActionListener { _, _, _ ->
                    (searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(searchInput.windowToken, 0)
                    true
                }
            }
            // The first tap clears the text, and a tap on an already empty field closes the
            // keyboard and drops focus.
            searchClear.setOnClickListener {
                if (searchInput.text.isNotEmpty()) {
                    searchInput.setText("")
                } else {
                    val imm: InputMethodManager =
                        searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(searchInput.windowToken, 0)
                    searchInput.clearFocus()
                }
            }
        }
    }

    /**
     * Each of these three helpers shows exactly one of the progress bar, error layout and list and
     * hides the other two, so the last one called in a render decides what is visible.
     */
    private fun showError() {
        with(binding) {
            catalogMenuPb.hide()
            catalogMenuErrorLayout.show()
            catalogMenuRv.hide()
        }
    }

    private fun showLoading() {
        with(binding) {
            catalogMenuPb.show()
            catalogMenuErrorLayout.hide()
            catalogMenuRv.hide()
        }
    }

    private fun showContent() {
        with(binding) {
            catalogMenuPb.hide()
            catalogMenuErrorLayout.hide()
            catalogMenuRv.show()
        }
    }

    /**
     * The sections run in a fixed order: sex, liked brands, category, top brands, subscription,
     * then the combined rebuild. Each may call a show helper, and the last call wins. Example: sex
     * Loading followed by liked-brands Success ends with the content visible.
     */
    override fun render(state: State) {

        // GET SEX
        when (val result = state.accountSexState) {
            is State.GetSexState.Error -> {
                showError()
            }
            is State.GetSexState.Loading -> showLoading()
            is State.GetSexState.Success -> {
                // A blank sex requests nothing here. The favorites rebuild below then uses
                // rootCategory.
                if (result.sex.isNotBlank()) {
                    // Runs only on the first render with the sex, and only while no brand adapter
                    // exists, so the loads are not requested again on later renders. Example:
                    // "MALE" sends requests for category 105. Without favorites mode only the
                    // liked brands are requested; with it, the brand lists are requested again for
                    // that category.
                    if (brandAdapter == null && lastState.accountSexState !is State.GetSexState.Success) {
                        // root category ids of the male and female catalogs
                        val categoryId =
                            if (result.sex == "MALE") 105L else 2L
                        if (!favoritesMode) {
                            eventSubject.onNext(
                                Event.LoadLikedBrands(userId, categoryId)
                            )
                        } else {
                            eventSubject.apply {
                                onNext(Event.LoadBrands(categoryId))
                                onNext(Event.LoadTopBrands(categoryId))
                                onNext(Event.LoadLikedBrands(userId, categoryId))
                            }
                        }
                    }
                }
            }
            else -> {}
        }

        // GET LIKED BRANDS
        when (val result = state.likedBrandsState) {
            is State.LikedBrandsState.Error -> {
                showError()
            }
            is State.LikedBrandsState.Success -> {
                // Only without favorites mode, and only once, while brandAdapter is null. This
                // assumes the sex state is already Success; the cast throws otherwise.
                if (!favoritesMode) {
                    if (brandAdapter == null) {
                        val sex = (state.accountSexState as State.GetSexState.Success).sex
                        initBrandsAdapter(createSexCategory(sex))
                        binding.catalogMenuRv.adapter = brandAdapter

                        brandAdapter?.apply {
                            val liked = result.data

                            val name = userName ?: ""
                            // Brands with no products are dropped. The rest are prepended to items
                            // as popular rows.
                            this.brands = liked.filter { it.productsCount > 0 }
                            this.items.apply {
                                val popular = liked.filter { it.productsCount > 0 }.map {
                                    BrandAdapter.BrandWrapper(
                                        brand = Brand(
                                            id = it.id,
                                            name = it.name,
                                            productsCount = it.productsCount,
                                            categoryIds = it.categoryIds,
                                            isSubscribed = it.isSubscribed
                                        ),
                                        isPopular = true
                                    )
                                }
                                this.addAll(
                                    0,
                                    popular
                                )

                                // The placeholder carrying userName is added only when items is
                                // still empty after the prepend, for example when no liked brand
                                // has products and the list held nothing before.
                                if (items.size == 0)
                                    this.add(
                                        BrandAdapter.BrandWrapper(
                                            brand = Brand(
                                                id = 0L,
                                                name = name,
                                                productsCount = 0,
                                                categoryIds = null,
                                                isSubscribed = false
                                            ),
                                            emptyLiked = true
                                        )
                                    )

                            }
                            notifyDataSetChanged()
                        }
                    }
                    // Runs on every render with liked brands in this mode, even after the adapter
                    // is built.
                    showContent()
                }
            }
            else -> {}
        }

        // GET BRANDS
        when (val result = state.categoryState) {
            is State.CategoryBrandsState.Success -> {
                val value = result.data
                showContent()
                // The current category is listed first, followed by the loaded ones. Example: id 7
                // with three loaded entries gives four items, the first being 7 itself.
                val catalogBrandsList = buildList {
                    add(
                        CatalogCategory(
                            name = categoryName.orEmpty(),
                            id = categoryId,
                            brandImage = false
                        )
                    )
                    addAll(value)
                }
                categoryAdapter?.apply {
                    items = catalogBrandsList
                    notifyDataSetChanged()
                }
            }
            is State.CategoryBrandsState.Error -> {
                showError()
            }
            is State.CategoryBrandsState.Loading -> showLoading()
            else -> {}
        }

        // GET POPULAR
        when (state.topBrandsState) {
            is State.TopBrandsState.Success -> {
                Timber.e("nice")
            }
            is State.TopBrandsState.Error -> {
                showError()
            }
            is State.TopBrandsState.Loading -> Timber.e("loading")
            else -> {}
        }

        // GET SUBSCRIBE
        when (val result = state.subscriptionState) {
            is State.SubscriptionState.Error -> {
                Timber.e("subscription error")
            }
            is State.SubscriptionState.Loading -> {
                Timber.e("subscription loading")
            }
            is State.SubscriptionState.Idle -> {
                Timber.e("subscription idle")
            }
            is State.SubscriptionState.Success -> {
                // A brand can appear in several rows, for example among popular rows and again
                // under its letter, so every matching row is marked and only rows that actually
                // changed are redrawn.
                val id = result.subscribedBrandId
                brandAdapter?.let {
                    val brandIsSubscribed = favoritesMode
                    val context = requireContext()

                    val listIds = buildList {
                        it.items.forEach { brandWrapper ->
                            if (brandWrapper.brand.id == id) add(brandWrapper)
                        }
                    }
                    // When the brand is not in items, for example after a search filtered it out,
                    // nothing is updated, including the backing lists.
                    if (listIds.isNotEmpty()) {
                        listIds.forEach { brandWrapper ->
                            if (!brandWrapper.brand.isSubscribed) {
                                brandWrapper.brand.isSubscribed = true
                                it.notifyItemChanged(it.items.indexOf(brandWrapper))
                            }
                        }
                        // Keeps the backing lists in line with the rows, so a later buildItems or
                        // search shows the new flag.
                        it.brands.find { brand -> brand.id == id }?.isSubscribed = true
                        it.popularBrands.find { brand -> brand.id == id }?.isSubscribed = true
                        // brandIsSubscribed is favoritesMode, so only the favorites list gains the
                        // brand here.
                        if (brandIsSubscribed) {
                            val favoriteBrand = it.favoriteBrands.find { brand -> brand.id == id }
                            if (favoriteBrand != null) {
                                favoriteBrand.isSubscribed = true
                            } else {
                                // The new favorite is taken from popularBrands, and the !!
                                // requires it to be there.
                                val favBrand = it.popularBrands.find { brand -> brand.id == id }!!
                                it.favoriteBrands.add(
                                    favBrand
                                )
                                if (it.favoriteBrands.size > 1) {
                                    // Newest subscription first, the same order the rebuild uses.
                                    it.favoriteBrands.sortByDescending { brand -> brand.subscriptionDate }
                                }
                                // Counted from items before buildItems rebuilds them, so it tells
                                // whether favorite rows already existed.
                                val favoritesCount = it.items.count { brand -> brand.isMyFavorite }
                                val index =
                                    it.favoriteBrands.indexOf(favBrand)
                                // With existing favorites, a row is inserted at index + 1, past
                                // one leading row. With none, row 1 changes; the favorites rebuild
                                // puts the empty placeholder at that row.
                                if (favoritesCount > 0) {
                                    it.buildItems(context)
                                    it.notifyItemInserted(index + 1)
                                } else {
                                    it.buildItems(context)
                                    it.notifyItemChanged(1)
                                }
                            }
                        }
                    }
                }
            }
            is State.SubscriptionState.SuccessUnsubscribe -> {
                val id = result.unsubscribedBrandId
                brandAdapter?.let {

                    val listIds = buildList {
                        val allItems = it.items

                        allItems.forEach { brandWrapper ->
                            if (brandWrapper.brand.id == id) {
                                add(brandWrapper)
                            }
                        }

                    }
                    if (listIds.isNotEmpty()) {
                        listIds.forEach { brandWrapper ->
                            if (brandWrapper.brand.isSubscribed) {
                                brandWrapper.brand.isSubscribed = false
                                it.notifyItemChanged(it.items.indexOf(brandWrapper))
                            }
                        }
                        it.favoriteBrands.find { brand -> brand.id == id }?.isSubscribed = false
                        it.brands.find { brand -> brand.id == id }?.isSubscribed = false
                        it.popularBrands.find { brand -> brand.id == id }?.isSubscribed = false
                    }
                }
            }
        }.also {}

        // Without favorites mode, the list is rebuilt once, on the render where top brands and
        // category brands first succeed together.
        if (!favoritesMode) {
            val brandsList = (state.topBrandsState as? State.TopBrandsState.Success)?.data
            val frequentList = (state.categoryState as? State.CategoryBrandsState.SuccessBrands)?.data
            if (
                brandsList != null &&
                frequentList != null &&
                !(lastState.topBrandsState is State.TopBrandsState.Success
                        && lastState.categoryState is State.CategoryBrandsState.SuccessBrands)
            ) {
                showContent()
                brandAdapter?.apply {
                    val context = requireContext()
                    // Letter groups come from the category brands. Inserting the popular rows and
                    // then the header at 0 leaves the order header, popular rows, letter groups.
                    val byLetter = groupBrandsByLetter(frequentList)
                    this.popularBrands = frequentList
                    this.items = byLetter
                    // Example: two top brands give [popular header, top1, top2, ...letter groups].
                    val popular = brandsList.map {
                        BrandAdapter.BrandWrapper(
                            brand = Brand(
                                id = it.id,
                                name = it.name,
                                productsCount = it.productsCount,
                                categoryIds = it.categoryIds,
                                isSubscribed = it.isSubscribed
                            ),
                            isPopular = true
                        )
                    }
                    this.items.addAll(
                        0,
                        popular
                    )
                    this.items.add(
                        0,
                        BrandAdapter.BrandWrapper(
                            brand = Brand(
                                id = 0L,
                                name = context.getString(R.string.brands_popular_title),
                                productsCount = 0,
                                categoryIds = null,
                                isSubscribed = false
                            ),
                            isHeader = true
                        )
                    )
                    this.brands = brandsList
                    notifyDataSetChanged()
                }
            }
        } else {
            val brandsList = (state.topBrandsState as? State.TopBrandsState.Success)?.data
            val frequentList = (state.categoryState as? State.CategoryBrandsState.SuccessBrands)?.data
            val likedList = (state.likedBrandsState as? State.LikedBrandsState.Success)?.data
            val sex = (state.accountSexState as? State.GetSexState.Success)?.sex
            // Waits for the sex and top, category and liked brands, and rebuilds the adapter from
            // scratch only on the render where all four first succeed together: a brand list asks
            // for all four at once, so the brands may come before the sex.
            if (
                brandsList != null &&
                frequentList != null &&
                likedList != null &&
                sex != null &&
                !(lastState.topBrandsState is State.TopBrandsState.Success
                        && lastState.categoryState is State.CategoryBrandsState.SuccessBrands
                        && lastState.likedBrandsState is State.LikedBrandsState.Success
                        && lastState.accountSexState is State.GetSexState.Success)
            ) {
                // An account with no sex set gets a blank one; its brands keep the screen's root.
                initBrandsAdapter(if (sex.isBlank()) rootCategory else createSexCategory(sex))
                // Search is set up before the new adapter is attached, so the watcher filters this
                // adapter.
                initSearch()
                binding.catalogMenuRv.adapter = brandAdapter

                showContent()
                brandAdapter?.apply {
                    val context = requireContext()
                    isLoggedIn = true
                    this.popularBrands = frequentList
                    // A new list, newest subscription first, used for the favorite rows and
                    // favoriteBrands.
                    val sortFavByDate = likedList.sortedByDescending { it.subscriptionDate }
                    this.items = groupBrandsByLetter(this.popularBrands)

                    val popular = brandsList.map {
                        BrandAdapter.BrandWrapper(
                            brand = Brand(
                                id = it.id,
                                name = it.name,
                                productsCount = it.productsCount,
                                categoryIds = it.categoryIds,
                                isSubscribed = it.isSubscribed
                            ),
                            isPopular = true
                        )
                    }

                    this.items.addAll(
                        0,
                        popular
                    )

                    this.items.add(
                        0,
                        BrandAdapter.BrandWrapper(
                            brand = Brand(
                                id = 0L,
                                name = context.getString(R.string.brands_popular_title),
                                productsCount = 0,
                                categoryIds = null,
                                isSubscribed = false
                            ),
                            isHeader = true
                        )
                    )

                    // Each block is inserted at 0 in reverse order. The final order is favorites
                    // header, favorite rows, popular header, popular rows, letter groups. Example:
                    // one liked and two top brands give [favorites header, liked1, popular header,
                    // top1, top2, ...].
                    val myFavList = sortFavByDate.map {
                        BrandAdapter.BrandWrapper(
                            brand = Brand(
                                id = it.id,
                                name = it.name,
                                productsCount = it.productsCount,
                                categoryIds = it.categoryIds,
                                isSubscribed = it.isSubscribed
                            ),
                            isMyFavorite = true
                        )
                    }
                    this.items.addAll(
                        0,
                        myFavList
                    )

                    this.items.add(
                        0,
                        BrandAdapter.BrandWrapper(
                            brand = Brand(
                                id = 0L,
                                name = context.getString(R.string.my_favorites),
                                productsCount = 0,
                                categoryIds = null,
                                isSubscribed = false
                            ),
                            isHeader = true
                        )
                    )
                    // With no favorites, the placeholder sits at row 1, right under the favorites
                    // header. Subscription handling relies on that row.
                    if (sortFavByDate.isEmpty()) {
                        this.items.add(
                            1,
                            BrandAdapter.BrandWrapper(
                                brand = Brand(
                                    id = 0L,
                                    name = "",
                                    productsCount = 0,
                                    categoryIds = null,
                                    isSubscribed = false
                                ),
                                emptyFavorite = true
                            )
                        )
                    }
                    this.brands = brandsList
                    // A mutable copy, so the later add and sort in subscription handling change
                    // this list and not likedList.
                    this.favoriteBrands = ArrayList(sortFavByDate)
                    notifyDataSetChanged()
                }
            }
        }
        // Not over an error shown above.
        val anyError = state.accountSexState is State.GetSexState.Error || state.likedBrandsState is State.LikedBrandsState.Error
                || state.categoryState is State.CategoryBrandsState.Error || state.topBrandsState is State.TopBrandsState.Error
        // In favorites mode, every render after the adapter exists shows the list and runs
        // initSearch again, which replaces the search listeners.
        if (favoritesMode && brandAdapter != null && !anyError) {
            showContent()
            initSearch()
        }

        // Recomputed on every render, so the guide button follows subscription changes made by the
        // adapter.
        if (brandGuide) {
            val count = brandAdapter?.countSubscribed()
            if (count != null && count > 0) binding.guideConfirm.show() else binding.guideConfirm.hide()
        }

        // Stored last, so every comparison above sees the previous render's state.
        lastState = state
    }


    /**
     * "page" is placed first and the caller's keys are added after it, so a caller key named
     * "page" would replace it. Example: {action: back} becomes {page: catalog_categories, action:
     * back}.
     */
    fun sendClickEvent(map: Map<String, Any>) {
        val listClickParams = linkedMapOf<String, Any>(
            "page" to "catalog_categories"
        )
        listClickParams.putAll(map)

        analyticsSender.send(
            AnalyticsEvent(
                "click",
                listClickParams
            )
        )
    }
}
