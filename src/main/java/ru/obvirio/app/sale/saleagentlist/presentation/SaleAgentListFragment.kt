/*
 * Shows the agent reports of the user's sales and opens one for confirmation on tap. onCreate
 * injects dependencies through the Dagger component, and onViewCreated wires the list and buttons.
 * events() emits GetFinishedSales before anything pushed into events, and render applies each
 * state to the views. The adapter is a field, so it outlives the view and keeps its last items.
 */
package ru.obvirio.app.sale.saleagentlist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragmentcallbacks.SupportChatClickListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentSalesAgentListBinding
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentFragment
import ru.obvirio.app.sale.saleagentlist.di.DaggerSaleAgentListComponent

/**
 * The agent reports of my sales; a report opens for review and confirmation.
 */
class SaleAgentListFragment :
    MVPFragment<SaleAgentListContract.Event, SaleAgentListContract.State, Any, SaleAgentListPresenter>() {

    /**
     * Binds to the view returned by onCreateView, so that method must inflate the matching layout,
     * and the binding is usable only while the view exists.
     */
    private val binding: FragmentSalesAgentListBinding by viewBinding(CreateMethod.BIND)
    val events: PublishSubject<SaleAgentListContract.Event> = PublishSubject.create()
    /**
     * Opens the confirm screen with the same id the row title shows: the order id, or else the
     * report id.
     */
    private val adapter = SaleAgentListAdapter { report ->
        SaleAgentFragment.openSaleConfirm(parentFragmentManager, report.order?.id ?: report.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerSaleAgentListComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sales_agent_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
        binding.actionButton.setOnClickListener(SaleAgentListClickListener(this, 0))
        binding.closeImage.setOnClickListener(SaleAgentListClickListener(this, 1))
        binding.emptyScreen.setClickListener(SaleAgentListClickListener(this, 2))
        binding.iconImage.setOnClickListener(SupportChatClickListener(13))
    }

    /**
     * startWith makes the load request the first event each subscriber gets, with no user action
     * needed.
     */
    override fun events(): Observable<SaleAgentListContract.Event> =
        events.startWith(SaleAgentListContract.Event.GetFinishedSales)

    override fun render(state: SaleAgentListContract.State) {
        when (val list = state.finishedListState) {
            is SaleAgentListContract.State.FinishedListState.Loading -> {
                // The action button is shown only in the Error state. Loading leaves the empty
                // screen and the list as they were.
                binding.progressBar.show()
                binding.actionButton.hide()
            }
            is SaleAgentListContract.State.FinishedListState.Success -> {
                binding.progressBar.hide()
                binding.actionButton.hide()
                // Only the empty screen toggles here. The list stays visible, and with no reports
                // it simply has no rows.
                binding.emptyScreen.visibility = if (list.reports.isEmpty()) View.VISIBLE else View.GONE
                adapter.items = list.reports
                // Assigning items does not refresh the list by itself.
                adapter.notifyDataSetChanged()
            }
            is SaleAgentListContract.State.FinishedListState.Error -> {
                binding.progressBar.hide()
                binding.actionButton.show()
            }
        }
    }

    companion object
}
