/*
 * Shows a paged list of the user's sales, either ongoing or completed, chosen by the int argument
 * passed to open(). User actions flow out through eventSubject, which the presenter reads via
 * events(). The first call to events() also starts with a page-1 request. Later pages are asked
 * for by the scroll listener and the action button, both using the page from the last rendered
 * state. render() keeps that state, toggles the progress bar, empty screen and the adapter's
 * loading footer, and shares the isLoading flag with the scroll listener so only one page request
 * goes out at a time.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.presentation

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
import ru.obvirio.app.accountorders.presentation.GrayBlockDivider
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentAccountSalesInProgressBinding
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.sale.salesongoingandcompleted.di.DaggerMySalesInProgressComponent
import timber.log.Timber

class OngoingAndCompletedSalesFragment : MVPFragment<MySalesInProgressContract.Event, MySalesInProgressContract.State, OngoingAndCompletedSalesFragment.OnFragmentInteractionListener, MySalesInProgressPresenter>() {

    companion object {
        /**
         * Bundle key for the list type: open() writes it and isCompleted reads it back.
         */
        private const val TYPE_KEY = "TYPE_KEY"

        /**
         * Adds the fragment into R.id.container rather than replacing it, and puts it on the back
         * stack under the class simple name, so back returns to the screen below. A typeKey of 4
         * gives the completed list; any other value gives the ongoing one.
         */
        fun open(fm: FragmentManager, typeKey: Int) {
            val fragment = OngoingAndCompletedSalesFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE_KEY, typeKey)
            fragment.arguments = bundle
            val tag = OngoingAndCompletedSalesFragment::class.java.simpleName
            fm.beginTransaction()
                .add(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    /**
     * Uses BIND over the view inflated in onCreateView, so the binding is usable only between
     * onViewCreated and onDestroyView.
     */
    private val binding: FragmentAccountSalesInProgressBinding by viewBinding(CreateMethod.BIND)

    private val eventSubject: PublishSubject<MySalesInProgressContract.Event> = PublishSubject.create()
    /**
     * Last state from the presenter; the action button and scroll listener read its page to ask
     * for the next page.
     */
    private var state = MySalesInProgressContract.State()


    /**
     * True only when the argument equals 4; with no arguments the comparison is null == 4, which
     * gives false.
     */
    private val isCompleted: Boolean by lazy {
        arguments?.getInt(TYPE_KEY) == 4
    }

    private val detailDialog: MySaleDetailBottomDialog by lazy {
        MySaleDetailBottomDialog(requireContext())
    }

    private var adapter: MySalesInProgressAdapter? = null
    /**
     * Scroll position taken in onDestroyView and applied on the first render after the view is
     * created again.
     */
    private var mSavedState: Parcelable? = null
    /**
     * Paging gate: it is set when a page request is sent or when Loading or All arrives, and
     * cleared on Success.
     */
    private var isLoading = false
    /**
     * Ensures that only the first call to events() prepends the initial page-1 request.
     */
    private var firstLoad = true

    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
        fun openProfile(profileId: Long, source: String)
    }

    override fun render(state: MySalesInProgressContract.State) {
        this.state = state
        // The saved position is cleared after one restore, so later renders do not jump the list
        // back.
        if (mSavedState != null) {
            val state2 = mSavedState
            mSavedState = null
            binding.salesList.layoutManager?.onRestoreInstanceState(state2)
        }
        val sales = state.sales
        when (state.getSalesState) {
            is MySalesInProgressContract.GetSalesState.Loading -> {
                // The full-screen spinner appears only for the first page; later pages show the
                // adapter's footer instead.
                if (this.state.page == 1) binding.progressBar.show()
                binding.contentFrame.hide()
                isLoading = true
                // Inserts the footer just after the last sale, so with 20 sales it goes in at
                // position 20.
                adapter?.let { adapter ->
                    adapter.isLoading = true
                    adapter.notifyItemInserted(adapter.items.size)
                }
            }
            is MySalesInProgressContract.GetSalesState.Success -> {
                isLoading = false
                showSales(sales)
            }
            is MySalesInProgressContract.GetSalesState.All -> {
                // All means there are no more pages; leaving isLoading true stops the scroll
                // listener from asking for more.
                isLoading = true
                showSales(sales)
            }
            MySalesInProgressContract.GetSalesState.Error -> {
                binding.progressBar.hide()
                binding.contentFrame.show()
                context?.showToast(getString(R.string.error_common))

                // Removes the footer at the same position it was inserted, items.size.
                adapter?.let { adapter ->
                    adapter.isLoading = false
                    adapter.notifyItemRemoved(adapter.items.size)
                }
            }
        }
    }

    private fun showSales(sales: List<MySalesInProgressContract.SalesModel>) {
        val binding = binding
        // Drops the loading footer before the new list is shown.
        adapter?.let { adapter ->
            adapter.isLoading = false
            adapter.notifyItemRemoved(adapter.items.size)
        }

        binding.progressBar.hide()
        binding.contentFrame.hide()

        // An empty list shows the empty screen with texts for the chosen type. Its click opens
        // publishing through MainActivity when that is the host, and starts PublicationActivity
        // otherwise.
        if (sales.isEmpty()) {
            val completed = isCompleted
            binding.emptyScreen.apply {
                show()
                if (completed) {
                    setImage(R.drawable.ic_empty_sales_completed)
                    setTitle(R.string.sales_completed_empty_title)
                    setText(R.string.sales_completed_empty_text)
                } else {
                    setImage(R.drawable.ic_empty_sales_in_progress)
                    setTitle(R.string.common_empty_title)
                    setText(R.string.sales_in_progress_empty_text)
                }
                setClickListener {
                    val mainActivity = this@OngoingAndCompletedSalesFragment.activity as? MainActivity
                    if (mainActivity != null) mainActivity.openPublication()
                    else PublicationActivity.start(this@OngoingAndCompletedSalesFragment.requireContext())
                }
            }
            return
        }
        binding.emptyScreen.hide()

        Timber.d("OngoingAndCompletedSalesFragment success called")
        if (isCompleted) binding.subtitleText.hide()
        else binding.subtitleText.setText(R.string.sales_in_progress_subtitle)
        // The adapter exists only from onViewCreated to onDestroyView, so this relies on render
        // being called in that window.
        adapter!!.setData(sales)
    }

    override fun events(): Observable<MySalesInProgressContract.Event> {
        // Later calls get the bare subject, so a new subscriber does not request page 1 a second
        // time.
        return if (firstLoad) {
            firstLoad = false
            eventSubject.startWith(MySalesInProgressContract.Event.GetSales(1, isCompleted))
        } else {
            eventSubject
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the injected fields, such as the presenter, before any view is created.
        DaggerMySalesInProgressComponent.builder()
            .appComponent(AndroidApplication.appComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_account_sales_in_progress, container, false)

    override fun onDestroyView() {
        // The scroll position is saved before the view goes, and the adapter is released along
        // with the old list.
        mSavedState = binding.salesList.layoutManager?.onSaveInstanceState()
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MySalesInProgressAdapter()
        adapter?.setListener(object : MySalesInProgressAdapter.ActionsListener {
            // Opens the profile picked in the sale detail dialog
            val itemsClick = object : MySaleDetailBottomAdapter.ItemClickListener {
                override fun onItemClick(id: Long, source: String) {
                    detailDialog.hide()
                    listener?.openProfile(id, "personal_page")
                }
            }
        })
        binding.titleText.text = getString(if (isCompleted) R.string.sales_completed_title else R.string.sales_in_progress_title)
        binding.salesList.adapter = adapter
        binding.salesList.addItemDecoration(GrayBlockDivider(requireContext()))
        binding.actionButton.setOnClickListener {
            // Requests the page held in the last rendered state, the same request the scroll
            // listener sends.
            eventSubject.onNext(MySalesInProgressContract.Event.GetSales(state.page, isCompleted))
        }
        binding.badgeImage.setOnClickListener { }

        val linearLayoutManager = LinearLayoutManager(context)
        binding.salesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isLoading) {
                    val lastCompletelyVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                    // Fires when the last visible position reaches the adapter's last item: with
                    // 20 items, seeing position 19 sends a request. Position 0 is excluded, so a
                    // list with no items or one item does not trigger paging.
                    if (lastCompletelyVisiblePosition >= (adapter?.let { adapter -> adapter.itemCount - 1 } ?: 0) && lastCompletelyVisiblePosition != 0) {
                        isLoading = true
                        eventSubject.onNext(MySalesInProgressContract.Event.GetSales(state.page, isCompleted))
                    }
                }
            }
        })
        // This is the same instance the scroll listener queries, so it must be the one set on the
        // list.
        binding.salesList.layoutManager = linearLayoutManager

        // The back icon hands control to the activity's back handling, which pops this fragment
        // off the back stack.
        binding.iconImage.setOnClickListener { activity?.onBackPressed() }
    }
}
