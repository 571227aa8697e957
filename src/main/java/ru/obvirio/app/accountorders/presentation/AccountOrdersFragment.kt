/*
 * Shows a paged list of a user's orders, finished or in progress depending on the type argument.
 * Scrolling and the retry button push GetOrders events into a subject that events() hands to the
 * presenter, and each new State comes back through render(), which drives the loading bar, content
 * container, toast and adapter. The last rendered state supplies the next page number, and
 * isPageRequested stops scrolling from sending another request while one is pending.
 */
package ru.obvirio.app.accountorders.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.accountorder.presentation.OrderDetailBottomDialog
import ru.obvirio.app.accountorders.di.DaggerAccountOrdersComponent
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentAccountOrdersBinding

class AccountOrdersFragment :
    MVPFragment<AccountOrdersContract.Event, AccountOrdersContract.State, AccountOrdersFragment.OnFragmentInteractionListener, AccountOrdersPresenter>() {

    private val binding: FragmentAccountOrdersBinding by viewBinding(CreateMethod.BIND)

    /**
     * Exists only between onViewCreated and onDestroyView; showOrders dereferences it with !!, so
     * it must not run outside that window.
     */
    private var ordersAdapter: OrdersAdapter? = null
    /**
     * Set in onDestroyView and applied once, on the first render after the view is rebuilt, then
     * cleared.
     */
    private var savedLayoutState: Parcelable? = null
    /**
     * Set when a Loading or isAll state renders or a scroll request is sent, and cleared only by a
     * Success state, so after an error only the retry button asks again.
     */
    private var isPageRequested = false
    /**
     * Makes events() prepend the page 1 request only on its first call for this instance, so a
     * later call does not reload from the start.
     */
    private var isFirstLoad = true

    private val eventsSubject: PublishSubject<AccountOrdersContract.Event> = PublishSubject.create()
    /**
     * Last state passed to render; retry and scroll read its page, which is the next page to
     * fetch.
     */
    private var state: AccountOrdersContract.State = AccountOrdersContract.State()

    /**
     * True only when the fragment was added with type 4, the finished orders. It picks the title
     * and the dialog mode, and it is the isAll flag of every request.
     */
    private val allFlag: Boolean by lazy {
        requireArguments().getInt("TYPE_KEY") == 4
    }
    /**
     * Internal so AccountOrdersItemsClickListener can hide it; built on first use, which needs the
     * fragment attached to a context.
     */
    internal val orderDetailDialog: OrderDetailBottomDialog by lazy {
        OrderDetailBottomDialog(requireContext(), isAll = allFlag)
    }
    companion object {

        /**
         * Type 4 opens the finished orders; any other value opens the orders in progress.
         */
        fun show(fm: FragmentManager, type: Int) {
            val fragment = AccountOrdersFragment().apply {
                arguments = Bundle().apply { putInt("TYPE_KEY", type) }
            }
            fm.beginTransaction().apply {
                replace(R.id.fragment_container, fragment, "ACCOUNT_ORDERS_FRAGMENT")
                addToBackStack("ACCOUNT_ORDERS_FRAGMENT")
                commit()
            }
        }
    }

    /**
     * Runs for both Success and isAll states; each call replaces the whole item list, which
     * already holds every loaded page because the reducer appends pages.
     */
    fun showOrders(data: List<Any>) {
        binding.loadingBar.hide()
        binding.contentContainer.hide()
        ordersAdapter?.run {
            hasMore = false
            notifyDataSetChanged()
        }
        ordersAdapter!!.run {
            isLoading = data.isEmpty()
            showEmptyStub = allFlag
            this.items = data as List<OrderItem>
            notifyDataSetChanged()
        }
    }

    override fun render(state: AccountOrdersContract.State) {
        this.state = state
        // Cleared before use so the saved scroll position is restored only once.
        if (savedLayoutState != null) {
            val layoutState = savedLayoutState
            savedLayoutState = null
            binding.ordersList.layoutManager?.run {
                onRestoreInstanceState(layoutState)
            }
        }

        if (state.isLoading) {
            binding.run {
                // Only a page 1 request shows the loading bar; later pages only set the adapter's
                // hasMore flag.
                if (state.page == 1) {
                    loadingBar.show()
                }
                contentContainer.hide()
            }
            isPageRequested = true
            ordersAdapter?.run {
                hasMore = true
                notifyDataSetChanged()
            }
        }
        if (state.isError) {
            binding.loadingBar.hide()
            binding.contentContainer.show()
            context?.showToast(getString(R.string.order_history_get_orders_error_message))
            ordersAdapter?.run {
                hasMore = false
                notifyDataSetChanged()
            }
        }
        when {
            state.isSuccess -> {
                isPageRequested = false
                showOrders(state.orders)
            }
            // isPageRequested stays true after this, so scrolling requests no further pages.
            state.isAll -> {
                isPageRequested = true
                showOrders(state.orders)
            }
        }
    }

    /**
     * On the first call the presenter receives GetOrders(1, allFlag) before any subject emission;
     * later calls return the subject alone.
     */
    override fun events(): Observable<AccountOrdersContract.Event> = eventsSubject.run {
        if (isFirstLoad) {
            isFirstLoad = false
            startWith(AccountOrdersContract.Event.GetOrders(1, allFlag))
        } else this
    }

    /**
     * requireContext works here because onCreate runs after the fragment is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAccountOrdersComponent.builder().run {
            application(AndroidApplication.instance())
            context(requireContext())
            build()
        }.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_account_orders, container, false)

    override fun onDestroyView() {
        // Read before super.onDestroyView, while the binding still has a view.
        savedLayoutState = binding.ordersList.layoutManager?.onSaveInstanceState()
        ordersAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ordersAdapter = OrdersAdapter().apply {
            listener = AccountOrdersFragmentListener(this@AccountOrdersFragment)
        }

        binding.run {
            titleText.text = getString(
                if (allFlag) R.string.my_orders_screen_title
                else R.string.searching_orders_screen_title
            )
            ordersList.adapter = ordersAdapter
            ordersList.addItemDecoration(GrayBlockDivider(requireContext()))
            // Resends the page that failed, since only Success or All results advance state.page.
            retryButton.setOnClickListener {
                eventsSubject.onNext(
                    AccountOrdersContract.Event.GetOrders(
                        state.page,
                        allFlag
                    )
                )
            }
            backIcon.setOnClickListener { }
        }

        val manager = LinearLayoutManager(context)
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with itemCount 10 the request fires once position 9 is fully visible;
                // position 0 never fires, so a one-item list does not page by scrolling.
                if (!isPageRequested) {
                    val lastCompleteItem = manager.findLastCompletelyVisibleItemPosition()
                    if (lastCompleteItem >= (ordersAdapter?.run { itemCount - 1 } ?: 0)
                        && lastCompleteItem != 0
                    ) {
                        isPageRequested = true
                        eventsSubject.onNext(
                            AccountOrdersContract.Event.GetOrders(state.page, allFlag)
                        )
                    }
                }
            }
        }
        binding.ordersList.addOnScrollListener(scrollListener)
        binding.ordersList.layoutManager = manager

        binding.emptyIcon.setOnClickListener {
            listener?.onClose()
        }

    }

    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
        /**
         * Пользователь выбрал заказ.
         */
        fun onOrderSelected(orderId: Long, source: String)

        /**
         * Пользователь хочет закрыть экран.
         */
        fun onClose()
    }
}
