/*
 * Drives the search menu screen, with a top row of category tabs, a secondary product or people
 * tab row, and lists filled from the presenter's state. The first call to events() emits Init.
 * Each Success state passed to render() stores the state, fills every adapter, selects a category
 * tab, resets to the product layout and then reselects a secondary tab, whose listener swaps in
 * the people adapters when needed. The fields state, skipNextRender, tabSelectedCallback and
 * pendingTabPosition carry data between render(), the tab listeners and the follow handler.
 * Category tab changes update the brands only after the first Success render has set the callback.
 */
package ru.obvirio.app.search.menu.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.catalog.presentation.CatalogFragment
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentSearchMenuBinding
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.main.presentation.NavigationViewsActionsListener
import ru.obvirio.app.notifications.presentation.InstagramUsersAdapter
import ru.obvirio.app.search.menu.di.DaggerSearchMenuComponent
import ru.obvirio.app.search.menu.di.SearchMenuModule
import ru.obvirio.app.search.presentation.adapter.TopUsersAdapter
import ru.obvirio.app.search.presentation.adapter.domain.BrandItem
import ru.obvirio.app.search.presentation.adapter.domain.HistoryItem
import ru.obvirio.app.search.presentation.adapter.domain.UserItem
import ru.obvirio.app.search.presentation.holder.UserSearchHolder
import ru.obvirio.app.search.product.presentation.ProductSearchFragment
import ru.obvirio.app.search.user.presentation.UserSearchFragment
import ru.obvirio.app.core.presentation.showAuthorization

class SearchMenuFragment :
    MVPFragment<SearchMenuContract.Event, SearchMenuContract.State, SearchMenuFragment.OnFragmentInteractionListener, SearchMenuPresenter>(),


    NavigationViewsActionsListener by NavigationViewsActionsListener.Empty() {

    /**
     * Stays null until a Success render sets it, and that render's brands map is captured in it,
     * so category tab selections before then change nothing.
     */
    private var tabSelectedCallback: (() -> Unit)? = null

    private val binding: FragmentSearchMenuBinding by viewBinding(CreateMethod.BIND)
    private val eventSubject = PublishSubject.create<SearchMenuContract.Event>()
    /**
     * Set to false by the first events() call, so only that call prepends Init.
     */
    private var initialLoad = true
    /**
     * Popular people, shown in resultsList on the people tab; a click passes only the user id to
     * the host listener.
     */
    val topUsersAdapter = TopUsersAdapter(object : UserSearchHolder.ActionListener {
        override fun onUserClick(userItem: UserItem) {
            listener?.onUserClick(userItem.userId)
        }
    })

    /**
     * User search history, shown in suggestionList on the people tab when it is not empty.
     */
    private val usersSearchAdapter = TopUsersAdapter(object : UserSearchHolder.ActionListener {
        override fun onUserClick(userItem: UserItem) {
            listener?.onUserClick(userItem.userId)
        }
    })

    /**
     * Brands of the selected category. Opening one opens the catalog for that brand under
     * currentCategory, which throws if the top tab position is outside 0..2.
     */
    val topBrandsAdapter =
        TopBrandsAdapter(object : TopBrandHolder.ActionListener {
            override fun openBrand(brand: BrandItem) {
                CatalogFragment.showForBrand(parentFragmentManager, Brand(brand.id, brand.name), currentCategory)
            }
        })
    /**
     * Product search history. A click reopens the catalog with the stored title, category ids and
     * brand; null entries in attrsId are dropped first.
     */
    private val productHistoryAdapter =
        ProductHistoryAdapter(object : HistoryHolder.ActionListener {
            override fun onHistoryClick(item: HistoryItem) {
                ProductSearchFragment.openCatalog(
                    this@SearchMenuFragment, item.title, item.preselectedCategoryId, item.categoriesId,
                    item.brandId, item.attrsId?.filterNotNull()
                )
            }
        })


    /**
     * On the first call, Init is prepended to the subject so the presenter starts loading. Later
     * calls return the bare subject, so no second load is requested.
     */
    override fun events(): Observable<SearchMenuContract.Event> {
        return eventSubject.run {
            if (initialLoad) {
                initialLoad = false
                startWith(SearchMenuContract.Event.Init)
            } else {
                this
            }
        }
    }

    /**
     * Written in onPause and read by the next rendered Success state, which selects this secondary
     * tab and then clears the value.
     */
    private var pendingTabPosition: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the screen's component from a module that takes the context and from the
        // application component, then injects into this fragment.
        DaggerSearchMenuComponent.builder()
            .searchMenuModule(
                SearchMenuModule(requireContext())
            )
            .appComponent(AndroidApplication.component)
            .build()
            .inject(this)
    }


    override fun isSearchEnabled() = false

    /**
     * Only inflates the layout; the binding delegate uses CreateMethod.BIND, so it binds to this
     * view rather than inflating its own.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_search_menu, container, false)

    override fun onPause() {
        super.onPause()
        // Keeps the people or product choice so that a later Success render can reselect it
        // instead of the tab the views hold at that moment.
        pendingTabPosition = binding.secondaryTabs.selectedTabPosition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        super.onViewCreated(view, savedInstanceState).also {
            with(binding) {
                // The field opens the search of the chosen tab: products or people
                val searchClick = View.OnClickListener {
                    // Position 1 is the people tab; any other position opens the product search.
                    if (secondaryTabs.selectedTabPosition == 1) UserSearchFragment.show(parentFragmentManager)
                    else ProductSearchFragment.show(parentFragmentManager)
                }
                clearText.setOnClickListener {
                    parentFragmentManager.popBackStack()
                }

                iconImage.setOnClickListener {
                    filterLayout.hide()
                    suggestionList.hide()
                    separatorView.hide()
                }

                // Category tabs: a selection only runs tabSelectedCallback, which reloads the
                // brands for the new category.
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tabSelectedCallback?.invoke()
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                })
                // Position 1 switches to the people layout. Any other position, including a null
                // tab, restores the product layout.
                secondaryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        when (tab?.position) {
                            1 -> {
                                toggleSwitch.show()
                                searchInput.setHint(R.string.search_bar_people_search)
                                if (usersSearchAdapter.itemCount > 0) {
                                    suggestionList.adapter = usersSearchAdapter
                                    filterLayout.show()
                                    suggestionList.show()
                                    separatorView.show()
                                } else {
                                    filterLayout.hide()
                                    suggestionList.hide()
                                    separatorView.hide()
                                }

                                // Celebrities are shown only when the adapter has any. The "show
                                // all" title appears only when the full list has more than five.
                                // For example, with 7 celebrities, 5 are shown and the title is
                                // visible; with 5, it is hidden.
                                if (celebritiesAdapter.itemCount > 0) {
                                    historyList.adapter = celebritiesAdapter
                                    contentLayout.show()
                                    titleText.run {
                                        if (((state?.data as? SearchMenuContract.State.InitData.Success)?.celebrities
                                                ?: emptyList()).size > 5
                                        ) {
                                            show()
                                        } else {
                                            hide()
                                        }
                                    }
                                } else {
                                    contentLayout.hide()
                                }
                                footerText.setText(R.string.search_menu_most_popular_people)
                                resultsList.adapter = topUsersAdapter
                                headerLayout.hide()
                            }


                            else -> {
                                applyDefaultTabLayout()
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                    // A reselect reruns the full layout. render() relies on this, because
                    // selectTab on a tab that is already selected only dispatches a reselect.
                    override fun onTabReselected(tab: TabLayout.Tab?) = onTabSelected(tab)
                })
                // Hides itself after loading the full list, so it can be used once per render.
                titleText.setOnClickListener {
                    // Show the full celebrities list instead of the first five
                    celebritiesAdapter.setData(
                        (state?.data as? SearchMenuContract.State.InitData.Success)?.celebrities
                            ?: emptyList()
                    )
                    celebritiesAdapter.notifyDataSetChanged()
                    titleText.hide()
                }
                searchInput.setOnClickListener(searchClick)
            }
        }

    /**
     * Maps the top tab position to a fixed category: 0 gives id 2, 1 gives 105, 2 gives 188. The
     * id is the key into the Success brands map. With no tab selected the position is -1, which
     * throws.
     */
    val currentCategory: Category
        get() = when (binding.tabLayout.selectedTabPosition) {
            0 -> Category(
                requireContext().getString(R.string.search_menu_woman),
                2L,
                null
            )
            1 -> Category(
                requireContext().getString(R.string.search_menu_men),
                105L,
                null
            )
            2 -> Category(
                requireContext().getString(R.string.search_menu_children),
                188L,
                null
            )
            else -> throw IllegalArgumentException("Wrong tab position")
        }

    /**
     * Last state given to render(), read by the celebrity code to reach the full list.
     */
    private var state: SearchMenuContract.State? = null
    private val celebritiesAdapter: InstagramUsersAdapter =
        InstagramUsersAdapter()
            .apply {
                listener = object : InstagramUsersAdapter.IInteractionListener {

                    override fun onUserClick(id: Long) {
                        this@SearchMenuFragment.listener?.onUserClick(id)
                    }

                    // Following is handled only from MainActivity with an authorized account; in
                    // every other case the host listener is asked to show authorization.
                    override fun onSubscriptionChanged(id: Long, wasFollowed: Boolean) {
                        val listener = this@SearchMenuFragment.listener
                        when (activity) {
                            is MainActivity -> {
                                if (((activity as MainActivity)
                                        .accountManager
                                        .isAuthorized()
                                    )
                                ) {
                                    listener?.onFollowChanged(id, !wasFollowed)
                                    // Makes the next Success render skip everything, so lists and
                                    // tab selections are not rebuilt. The row is instead marked
                                    // here from the previous follow flag.
                                    skipNextRender = true
                                    if (wasFollowed)
                                        celebritiesAdapter.markUnsubscribed(id)
                                    else celebritiesAdapter.markSubscribed(id)

                                } else {
                                    listener?.showAuthorization(this@SearchMenuFragment)
                                }
                            }

                            else -> listener?.showAuthorization(this@SearchMenuFragment)
                        }

                    }
                }
            }


    /**
     * Product layout: history suggestions only when there is history, brands in resultsList, the
     * celebrity block hidden and the category header shown.
     */
    private fun applyDefaultTabLayout() = with(binding) {
        toggleSwitch.hide()
        searchInput.setHint(R.string.search_menu_search_hint)
        if (productHistoryAdapter.items.isNotEmpty()) {
            suggestionList.adapter = productHistoryAdapter
            filterLayout.show()
            suggestionList.show()
            separatorView.show()
        } else {
            filterLayout.hide()
            suggestionList.hide()
            separatorView.hide()
        }
        footerText.setText(R.string.search_menu_did_on_search)
        resultsList.adapter = topBrandsAdapter
        contentLayout.hide()
        binding.headerLayout.show()
    }


    /**
     * Consumed by exactly one Success render, which then resets it; Loading and Error states
     * ignore it and leave it set.
     */
    var skipNextRender = false
    override fun render(state: SearchMenuContract.State) {
        this.state = state
        when (state.data) {
            is SearchMenuContract.State.InitData.Loading -> {
                with(binding) {
                    loadingBar.show()
                    frameContainer.hide()
                }
            }
            is SearchMenuContract.State.InitData.Error -> {
                val errorMsg = state.data.message
                with(binding) {
                    loadingBar.hide()
                    frameContainer.show()
                    emptyText.text = errorMsg
                }
            }
            is SearchMenuContract.State.InitData.Success -> {
                // A skipped render still has its state stored above, so later reads of state see
                // the new data.
                if (skipNextRender)
                    skipNextRender = false
                else {
                    //Show data as usual
                    val success = state.data as SearchMenuContract.State.InitData.Success
                    with(binding) {
                        loadingBar.hide()
                        frameContainer.hide()
                        val userMap = success.users
                        // While the switch is on, only pro users are listed. The switch listener
                        // is bound again on each render so that it filters this render's user
                        // list.
                        topUsersAdapter.setItems(if (toggleSwitch.isChecked) userMap.filter { it.proOnly } else userMap)

                        // Only pro sellers among the popular people while the switch is on
                        toggleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                            topUsersAdapter.setItems(if (isChecked) userMap.filter { it.proOnly } else userMap)
                        }
                        // Assigned before the category tab is selected below, so that selection
                        // already loads brands from this Success.
                        tabSelectedCallback = {
                            // Show the brands of the newly selected category
                            topBrandsAdapter.brands =
                                success.brands[currentCategory.id] ?: emptyList()
                            topBrandsAdapter.notifyDataSetChanged()
                        }

                        productHistoryAdapter.items = success.productHistory
                        productHistoryAdapter.notifyDataSetChanged()
                        usersSearchAdapter.setItems(success.userHistory)
                        // Only the first five are shown at first; titleText loads the rest.
                        val celebs = success.celebrities.take(5)
                        celebritiesAdapter.apply {
                            setData(celebs)
                            notifyDataSetChanged()
                        }
                        // Selects the men tab when isMen is true and the first tab otherwise. If
                        // that tab is already selected, no selection event fires and the callback
                        // does not run; the brands are set explicitly further down for that case.
                        tabLayout.run {
                            when {
                                success.isMen -> {
                                    tabLayout.selectTab(tabLayout.getTabAt(1), true)
                                }
                                else -> {
                                    tabLayout.selectTab(tabLayout.getTabAt(0), true)
                                }
                            }
                        }
                        // Resets to the product layout first; the secondary tab selection below
                        // then reapplies the people layout if that tab is chosen.
                        applyDefaultTabLayout()
                        val currentCategoryId = currentCategory.id
                        val brands = success.brands[currentCategoryId] ?: emptyList()
                        topBrandsAdapter.apply {
                            this.brands = brands
                            notifyDataSetChanged()
                        }
                        (pendingTabPosition ?: secondaryTabs.selectedTabPosition).let {
                            secondaryTabs.selectTab(
                                secondaryTabs.getTabAt(it),
                                true
                            )
                            pendingTabPosition = null
                        }
                    }
                }


            }

        }
    }

    /**
     * Callbacks to the host for opening a user profile and for changing a follow. The flag passed
     * is the new followed state, since the caller inverts the old one.
     */
    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
        fun onUserClick(id: Long)
        fun onFollowChanged(id: Long, wasFollow: Boolean)
    }

    companion object
}
