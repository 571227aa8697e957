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
import ru.obvirio.app.publicprofile.presentation.ProfileFragment
import ru.obvirio.app.search.menu.di.DaggerSearchMenuComponent
import ru.obvirio.app.search.menu.di.SearchMenuModule
import ru.obvirio.app.search.presentation.adapter.TopUsersAdapter
import ru.obvirio.app.search.presentation.adapter.domain.UserItem
import ru.obvirio.app.search.presentation.holder.UserSearchHolder

class SearchMenuFragment :
    MVPFragment<SearchMenuContract.Event, SearchMenuContract.State, SearchMenuFragment.OnFragmentInteractionListener, SearchMenuPresenter>(),


    NavigationViewsActionsListener by NavigationViewsActionsListener.Empty() {

    private var tabSelectedCallback: (() -> Unit)? = null

    private val binding: FragmentSearchMenuBinding by viewBinding(CreateMethod.BIND)
    private val eventSubject = PublishSubject.create<SearchMenuContract.Event>()
    private var initialLoad = true
    private val topUsersAdapter = TopUsersAdapter(object : UserSearchHolder.ActionListener {
        override fun onUserClick(userItem: UserItem) {
            ProfileFragment.open(parentFragmentManager, userItem.userId)
        }
    })

    private val usersSearchAdapter = TopUsersAdapter(object : UserSearchHolder.ActionListener {
        override fun onUserClick(userItem: UserItem) {
            ProfileFragment.open(parentFragmentManager, userItem.userId)
        }
    })

    private val topBrandsAdapter =
        TopBrandsAdapter(object : TopBrandHolder.ActionListener {
        })
    private val productHistoryAdapter =
        ProductHistoryAdapter(object : HistoryHolder.ActionListener {
        })


    override fun getEvents(): Observable<SearchMenuContract.Event> {
        return eventSubject.run {
            if (initialLoad) {
                initialLoad = false
                startWith(SearchMenuContract.Event.Init)
            } else {
                this
            }
        }
    }

    private var pendingTabPosition: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerSearchMenuComponent.builder()
            .searchMenuModule(
                SearchMenuModule(requireContext())
            )
            .appComponent(AndroidApplication.component)
            .build()
            .inject(this)
    }


    override fun isSearchEnabled() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_search_menu, container, false)

    override fun onPause() {
        super.onPause()
        pendingTabPosition = binding.n.selectedTabPosition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        super.onViewCreated(view, savedInstanceState).also {
            with(binding) {
                val brandClick = View.OnClickListener {

                }
                c.setOnClickListener {
                    parentFragmentManager.popBackStack()
                }

                i.setOnClickListener {
                    l.hide()
                    k.hide()
                    j.hide()
                }

                a.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tabSelectedCallback?.invoke()
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                })
                n.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        when (tab?.position) {
                            1 -> {
                                m.show()
                                q.setHint(R.string.search_bar_people_search)
                                if (usersSearchAdapter.items.isNotEmpty()) {
                                    k.adapter = usersSearchAdapter
                                    l.show()
                                    k.show()
                                    j.show()
                                } else {
                                    l.hide()
                                    k.hide()
                                    j.hide()
                                }

                                if (celebritiesAdapter.items.isNotEmpty()) {
                                    f.adapter = celebritiesAdapter
                                    d?.show()
                                    r.run {
                                        if (((state?.data as? SearchMenuContract.State.InitData.Success)?.celebrities
                                                ?: emptyList()).size > 5
                                        ) {
                                            show()
                                        } else {
                                            hide()
                                        }
                                    }
                                } else {
                                    d?.hide()
                                }
                                s.setText(R.string.search_menu_most_popular_people)
                                p.adapter = topUsersAdapter
                                b.hide()
                            }


                            else -> {
                                applyDefaultTabLayout()
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                })
                r.setOnClickListener {
                    // Show the full celebrities list instead of the first five
                    celebritiesAdapter.items =
                        (state?.data as? SearchMenuContract.State.InitData.Success)?.celebrities
                            ?: emptyList()
                    celebritiesAdapter.notifyDataSetChanged()
                    r.hide()
                }
                q.setOnClickListener(brandClick)
            }
        }

    private fun getCurrentCategory(): Category {
        return when (binding.a.selectedTabPosition) {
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
    }

    private var state: SearchMenuContract.State? = null
    private val celebritiesAdapter =
        InstagramUsersAdapter()
            .apply {
                interactionListener = object : InstagramUsersAdapter.IInteractionListener {

                    override fun onCelebrityOpened(id: Long) {
                        listener?.onUserClick(id)
                    }

                    override fun onCelebrityFollowToggled(id: Long, wasFollowed: Boolean) {
                        when (activity) {
                            is MainActivity -> {
                                if (((activity as MainActivity)
                                        .accountManager
                                        .isMyProfile()
                                    )
                                ) {
                                    listener?.onFollowChanged(id, !wasFollowed)
                                    skipNextRender = true
                                    if (wasFollowed)
                                        celebritiesAdapter.markUnfollowed(id)
                                    else celebritiesAdapter.markFollowed(id)

                                } else {
                                    listener?.unauthorizedInteraction()
                                }
                            }

                            else -> listener?.unauthorizedInteraction()
                        }

                    }
                }
            }


    private fun applyDefaultTabLayout() = with(binding) {
        m.hide()
        q.setHint(R.string.search_menu_search_hint)
        if (productHistoryAdapter.items.isNotEmpty()) {
            k.adapter = productHistoryAdapter
            l.show()
            k.show()
            j.show()
        } else {
            l.hide()
            k.hide()
            j.hide()
        }
        s.setText(R.string.search_menu_did_on_search)
        p.adapter = topBrandsAdapter
        d?.hide()
        binding.b.show()
    }


    var skipNextRender = false
    override fun renderState(state: SearchMenuContract.State) {
        this.state = state
        when (state.data) {
            is SearchMenuContract.State.InitData.Loading -> {
                with(binding) {
                    o.show()
                    g.hide()
                }
            }
            is SearchMenuContract.State.InitData.Error -> {
                val errorMsg = state.data.message
                with(binding) {
                    o.hide()
                    g.show()
                    h.text = errorMsg
                }
            }
            is SearchMenuContract.State.InitData.Success -> {
                if (skipNextRender)
                    skipNextRender = false
                else {
                    //Show data as usual
                    val success = state.data as SearchMenuContract.State.InitData.Success
                    with(binding) {
                        o.hide()
                        g.hide()
                        val userMap = success.users
                        topUsersAdapter.setItems(userMap)

                        m.setOnCheckedChangeListener { buttonView, isChecked ->
                        }
                        tabSelectedCallback = {
                            // Show the brands of the newly selected category
                            topBrandsAdapter.brands =
                                success.brands[getCurrentCategory().id] ?: emptyList()
                            topBrandsAdapter.notifyDataSetChanged()
                        }

                        productHistoryAdapter.items = success.productHistory
                        productHistoryAdapter.notifyDataSetChanged()
                        usersSearchAdapter.setItems(success.userHistory)
                        val celebs = success.celebrities.take(5)
                        celebritiesAdapter.apply {
                            items = celebs
                            notifyDataSetChanged()
                        }
                        a.run {
                            when {
                                success.isMen -> {
                                    a.selectTab(a.getTabAt(1), true)
                                }
                                else -> {
                                    a.selectTab(a.getTabAt(0), true)
                                }
                            }
                        }
                        applyDefaultTabLayout()
                        val currentCategoryId = getCurrentCategory().id
                        val brands = success.brands[currentCategoryId] ?: emptyList()
                        topBrandsAdapter.apply {
                            this.brands = brands
                            notifyDataSetChanged()
                        }
                        pendingTabPosition?.let {
                            n.selectTab(
                                n.getTabAt(it),
                                true
                            )
                            pendingTabPosition = null
                        }
                    }
                }


            }

        }
    }

    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
        fun onUserClick(id: Long)
        fun onFollowChanged(id: Long, wasFollow: Boolean)
    }

    companion object
}
