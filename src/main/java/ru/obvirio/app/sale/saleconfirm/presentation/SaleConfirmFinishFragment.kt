/*
 * Final screen of a sale confirmation. onCreate injects the API through a Dagger component.
 * onViewCreated then does one of two things: it shows a fixed "report confirmed" message when
 * opened with FROM_AGENT or without an order id, or it requests the sale details and passes
 * success to SaleConfirmFinishHandler with variant 0 and failure with variant 1. The request is
 * held in a CompositeDisposable that is cleared in onDestroyView, so a late response is dropped
 * once the view is gone.
 */
package ru.obvirio.app.sale.saleconfirm.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentSaleConfirmFinishBinding
import ru.obvirio.app.sale.saleconfirm.data.SaleConfirmApi
import ru.obvirio.app.sale.saleconfirm.di.DaggerSaleConfirmComponent

/**
 * The sale is confirmed: when the courier comes. From the agent report it only says the report
 * is confirmed.
 */
class SaleConfirmFinishFragment : Fragment(R.layout.fragment_sale_confirm_finish) {

    private val binding: FragmentSaleConfirmFinishBinding by viewBinding(CreateMethod.BIND)
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var api: SaleConfirmApi

    /**
     * Unlike the rules screen, missing arguments give null here instead of throwing.
     */
    val selectedTime by lazy { arguments?.getString("SELECTED_TIME_KEY") }
    val orderId: Long? by lazy {
        arguments?.let { if (it.containsKey("ORDER_ID_KEY")) it.getLong("ORDER_ID_KEY") else null }
    }
    /**
     * Comparing with true makes a missing bundle or key count as false.
     */
    private val fromAgent by lazy { arguments?.getBoolean("FROM_AGENT") == true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated uses api, since api is lateinit and is set only by this
        // injection.
        DaggerSaleConfirmComponent.builder()
            .appComponent(AndroidApplication.getApplicationComponent())
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconImage.setOnClickListener(SaleConfirmClickListener(this, 1))
        binding.buttonFrame.setOnClickListener(SaleConfirmClickListener(this, 0))
        // Copied to a local so the smart cast to Long holds, because orderId is a delegated
        // property.
        val id = orderId
        if (fromAgent || id == null) {
            binding.emptyView.setTitle(R.string.agent_report_confirmed_title)
            binding.emptyView.setText(R.string.agent_report_confirmed_text)
            binding.emptyView.show()
        } else {
            disposables.add(
                api.getSaleDetails(id)
                    .applySchedulers()
                    .subscribe({ SaleConfirmFinishHandler(binding, this, 0)(it) }, { SaleConfirmFinishHandler(binding, this, 1)(it) })
            )
        }
    }

    /**
     * clear, not dispose, cancels the request yet keeps the container usable if the view is
     * created again.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object
}
