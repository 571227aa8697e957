/*
 * Shows the handover rules after a sale is confirmed, choosing the text by whether any item was
 * declined. A tap on the text is passed to SaleConfirmClickListener with variant 2.
 */
package ru.obvirio.app.sale.saleconfirm.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentSaleConditionRulesBinding

/**
 * The rules of handing the sold items over, shown once the sale is confirmed; agreeing opens the
 * finish screen.
 */
class SaleConditionRulesFragment : Fragment(R.layout.fragment_sale_condition_rules) {

    private val binding: FragmentSaleConditionRulesBinding by viewBinding(CreateMethod.BIND)

    /**
     * Each argument is read lazily on first use. requireArguments throws if the fragment was
     * created without a bundle.
     */
    val anyDeclined by lazy { requireArguments().getBoolean("ANY_DECLINED_KEY") }
    val selectedTime by lazy { requireArguments().getString("SELECTED_TIME_KEY") }
    val isMoscowOrUndefined by lazy { requireArguments().getBoolean("IS_MOSCOW_OR_UNDEFINED_KEY") }
    /**
     * Null when the key is absent, because getLong alone would give 0 for a missing key and hide
     * that no order was passed.
     */
    val orderId: Long? by lazy {
        requireArguments().let { if (it.containsKey("ORDER_ID_KEY")) it.getLong("ORDER_ID_KEY") else null }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two texts differ only by the declined flag. A missing flag reads as false, which
        // gives the plain text.
        binding.ruleText.setText(if (anyDeclined) R.string.sale_rules_text_declined else R.string.sale_rules_text)
        binding.ruleText.setOnClickListener(SaleConfirmClickListener(this, 2))
    }
}
