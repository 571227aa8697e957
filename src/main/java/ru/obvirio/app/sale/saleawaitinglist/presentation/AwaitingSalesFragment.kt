/*
 * Lists the sales awaiting the seller's confirmation. onCreate injects the presenter,
 * onViewCreated attaches the adapter, its tap listener and the buttons, and events() opens with a
 * GetSales request. render shows a spinner while loading, the list or an empty screen on success,
 * and the action button on error. The product sheet is made lazily and dismissed along with the
 * view.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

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
import ru.obvirio.app.databinding.FragmentAccountSalesListBinding
import ru.obvirio.app.sale.saleawaitinglist.di.DaggerAccountSalesComponent

/**
 * The sales that wait for the seller's confirmation. A sale opens for review; its products are
 * listed in a sheet.
 */
class AwaitingSalesFragment :
    MVPFragment<AwaitingSalesContract.Event, AwaitingSalesContract.State, Any, AwaitingSalesPresenter>() {

    /**
     * Bound to the view from onCreateView, so it is valid only between view creation and
     * destruction.
     */
    val binding: FragmentAccountSalesListBinding by viewBinding(CreateMethod.BIND)
    val events: PublishSubject<AwaitingSalesContract.Event> = PublishSubject.create()
    /**
     * lazy creates the sheet on the first access to value; until then no dialog exists.
     */
    val bottomItemDialog = lazy(BottomItemDialogFactory(this))
    private val adapter = SalesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAccountSalesComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_sales_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new listener bound to this fragment is set each time the view is made.
        adapter.listener = AwaitingSalesListener(this)
        binding.salesList.layoutManager = LinearLayoutManager(requireContext())
        binding.salesList.adapter = adapter
        binding.actionButton.setOnClickListener(AwaitingSalesClickListener(0, this))
        binding.badgeImage.setOnClickListener(AwaitingSalesClickListener(1, this))
        binding.emptyScreen.setClickListener(AwaitingSalesClickListener(2, this))
        binding.sideImage.setOnClickListener(SupportChatClickListener(15))
    }

    /**
     * Each subscription begins with GetSales, so the list loads without user action.
     */
    override fun events(): Observable<AwaitingSalesContract.Event> =
        events.startWith(AwaitingSalesContract.Event.GetSales)

    override fun render(state: AwaitingSalesContract.State) {
        when (val salesState = state.getSalesState) {
            is AwaitingSalesContract.GetSalesState.Loading -> {
                binding.progressBar.show()
                // The action button appears only after Error and is hidden again on Loading and
                // Success.
                binding.actionButton.hide()
            }
            is AwaitingSalesContract.GetSalesState.Success -> {
                binding.progressBar.hide()
                binding.actionButton.hide()
                // With no sales the adapter keeps its previous items; hiding the list is what
                // keeps them off screen.
                if (salesState.sales.isEmpty()) {
                    binding.salesList.hide()
                    binding.emptyScreen.show()
                } else {
                    binding.emptyScreen.hide()
                    binding.salesList.show()
                    adapter.items = salesState.sales
                    adapter.notifyDataSetChanged()
                }
            }
            is AwaitingSalesContract.GetSalesState.Error -> {
                // Error keeps whatever list or empty screen was shown before.
                binding.progressBar.hide()
                binding.actionButton.show()
            }
            is AwaitingSalesContract.GetSalesState.Idle -> Unit
        }
    }

    override fun onDestroyView() {
        // Checking isInitialized avoids creating a sheet just to dismiss it. An open sheet is
        // closed before the view goes.
        if (bottomItemDialog.isInitialized()) bottomItemDialog.value.dismiss()
        super.onDestroyView()
    }

    companion object
}
