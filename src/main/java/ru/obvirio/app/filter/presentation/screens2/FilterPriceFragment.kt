/*
 * Shows the price-range filter screen, with two text fields and a range seekbar kept in step with
 * the activity-scoped FilterViewModel. bindPriceFilter draws the fields and the seekbar from the
 * available and selected price states. It runs once when the view is created and again on every
 * selection change. Typed prices go to the seekbar only on the keyboard's Done action. The pair of
 * prices reaches the view model only when frameLayout is tapped.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import java.math.BigDecimal
import ru.obvirio.app.R
import ru.obvirio.app.bargain.data.PreferencesImpl
import ru.obvirio.app.databinding.FragmentFilterPriceBinding
import ru.obvirio.app.filter.presentation.FilterViewModel

class FilterPriceFragment : Fragment(R.layout.fragment_filter_price) {
    private val binding: FragmentFilterPriceBinding by viewBinding(CreateMethod.BIND)
    lateinit var filterViewModel: FilterViewModel

    /**
     * Available bounds come from availableFiltersState and fall back to 0. The selected bounds
     * fall back to the available ones, so with no selection the seekbar thumbs sit at the ends.
     */
    fun bindPriceFilter() = binding.run {
        // Each price is cut to whole units before use, so a minPrice of 99.99 is shown and set as
        // 99.
        val availableMin = filterViewModel.availableFiltersState.value?.minPrice?.toWholeNumber() ?: BigDecimal.ZERO
        val availableMax = filterViewModel.availableFiltersState.value?.maxPrice?.toWholeNumber() ?: BigDecimal.ZERO
        val selectedMin = filterViewModel.selectionState.value?.priceRange?.first?.toWholeNumber() ?: availableMin
        val selectedMax = filterViewModel.selectionState.value?.priceRange?.second?.toWholeNumber() ?: availableMax

        minPriceInput.hint = availableMin.toString()
        maxPriceInput.hint = availableMax.toString()

        minPriceInput.setText(selectedMin.toPlainString())
        maxPriceInput.setText(selectedMax.toPlainString())

        priceRangeSeekbar.apply {
            setMinValue(availableMin.toFloat())
            setMaxValue(availableMax.toFloat())
            setMinStartValue(selectedMin.toFloat())
            setMaxStartValue(selectedMax.toFloat())
            apply()
        }

        // Runs when a drag ends and only copies the two thumb values into the text fields; the
        // view model is not told until frameLayout is tapped.
        priceRangeSeekbar.setOnRangeSeekbarFinalValueListener { minValue, maxValue ->
            minPriceInput.setText(minValue.toString())
            maxPriceInput.setText(maxValue.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here rather than in onViewCreated because the lateinit field is read by
        // bindPriceFilter and the listeners, which all run later.
        filterViewModel = ViewModelProvider(requireActivity())[FilterViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // When there is no country or currency, the safe call gives null, and toString turns it
        // into the text "null". That text matches no branch below, so both labels are cleared.
        val symbol = PreferencesImpl(requireContext()).getCountry()?.currency?.symbol.toString()
        val currency = when(symbol) {
            "$", "€", "₽", "AED" -> symbol
            else -> null
        }

        minPriceLabel.text = currency
        maxPriceLabel.text = currency

        closeButton.setOnClickListener { dismiss() }
        resetText.setText(R.string.filter_menu_reset)
        resetText.setOnClickListener {
            filterViewModel.onReset()
            dismiss()
        }

        // Reads both fields through clean, which keeps only digits, so "1 200" is sent as 1200 and
        // an empty field as 0.
        frameLayout.setOnClickListener {
            filterViewModel.apply {
                val min = minPriceInput.clean()
                val max = maxPriceInput.clean()
                priceValueChange(min to max)
            }
            dismiss()
        }

        minPriceInput.apply {
            onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) clearFocus()
            }
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Done on this field moves the seekbar's lower limit rather than its
                        // thumb. Returning true consumes the action, while any other action falls
                        // through to the default handling.
                        priceRangeSeekbar.setMinValue(clean().toFloat())
                        true
                    }
                    else -> false
                }
            }
        }
        maxPriceInput.apply {
            onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) clearFocus()
            }
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        priceRangeSeekbar.setMaxValue(clean().toFloat())
                        true
                    }
                    else -> false
                }
            }
        }
        // Drawn once now so the fields are filled before the first selectionState emission
        // arrives.
        bindPriceFilter()

        filterViewModel.selectionState.observe(viewLifecycleOwner) {
            bindPriceFilter()
        }
        filterViewModel.progressState.observe(viewLifecycleOwner) {
            // Loading shows the spinner in place of the title. Loaded writes the plural count into
            // the title. Any other state keeps the last title text.
            binding.progressBar.visibility = if (it is FilterViewModel.ProgressState.Loading) View.VISIBLE else View.GONE
            binding.titleText.visibility = if (it is FilterViewModel.ProgressState.Loading) View.GONE else View.VISIBLE
            if (it is FilterViewModel.ProgressState.Loaded) binding.titleText.text = resources.getQuantityString(R.plurals.filter_apply_count, it.count, it.count)
        }
    }

    /** The digits typed in the field as a price; an empty field is 0. */
    private fun EditText.clean(): BigDecimal = text?.toString()?.filter { it.isDigit() }?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** A price as the filter keeps it: whole, and 0 for no bound. */
    fun normalizePrice(price: BigDecimal): BigDecimal? = price.toWholeNumber().takeIf { it.signum() > 0 }

    /**
     * toWholeNumber truncates toward zero, so 99.99 becomes 99 and -1.5 becomes -1.
     */
    companion object {
        // Drops the fractional part without rounding up
        fun BigDecimal.toWholeNumber(): BigDecimal =
            setScale(0, BigDecimal.ROUND_DOWN)
    }
}
