/*
 * Reacts to a price input losing focus, with mode choosing the branch. In modes 0 and 1, first is
 * the filter price binding and second the FilterPriceFragment. The typed value is parsed, rounded
 * by toWholeNumber and compared with the available bound in the view model's current state. It is
 * written back to the input if it falls outside that bound, then sent through reloadFilters and
 * pushed into the range seekbar. In any other mode, first is a PublicationConditionFragment and
 * second its binding, and the buyer fee field shows the matching price rounded up.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.view.View
import java.math.RoundingMode
import ru.obvirio.app.databinding.FragmentFilterPriceBinding
import ru.obvirio.app.databinding.FragmentPublicationConditionBinding
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionContract
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionFragment

/**
 * [mode] 0: min price input of the filter price screen, 1: max price input,
 * anything else: price input of the publication condition screen.
 */
class PriceFocusListener(
    @JvmField val first: Any,
    @JvmField val mode: Int,
    @JvmField val second: Any
) : View.OnFocusChangeListener {
    /**
     * Each branch acts only when focus is lost, so gaining focus has no effect.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> if (!hasFocus) {
                val priceLayout = first as FragmentFilterPriceBinding
                val minPriceInput = priceLayout.minPriceInput
                // Empty or non-numeric text gives null from toBigDecimalOrNull, so the handler
                // returns without reloading filters or touching the seekbar.
                val entered = minPriceInput.text?.toString()?.toBigDecimalOrNull() ?: return
                val listener = second as FilterPriceFragment
                // A null from toWholeNumber also ends the handler early.
                val newMinPrice = with(FilterPriceFragment) { entered.toWholeNumber() } ?: return
                // currentState must already hold a value or the !! throws, while a null minPrice
                // simply ends the handler.
                val min = listener.filterViewModel.currentState.value!!.minPrice
                    ?.let { with(FilterPriceFragment) { it.toWholeNumber() } } ?: return
                // An entry below the available minimum is clamped. With min 100, an entry of 40
                // resets the field to 100 and reloads with FilterPriceSelectionFunction carrying
                // 100, while 150 reloads with FilterPriceFunction(150, 1).
                if (newMinPrice < min) {
                    minPriceInput.setText(min.toString())
                    listener.filterViewModel.reloadFilters(
                        FilterPriceSelectionFunction(
                            listener,
                            min, 1
                        )
                    )
                } else {
                    listener.filterViewModel.reloadFilters(
                        FilterPriceFunction(
                            newMinPrice,
                            1
                        )
                    )
                }
                // The seekbar takes the clamped value, so in the example setMinValue and
                // setMinStartValue get 100f. setMax falls back to 0f when neither a selected nor
                // an available maximum exists.
                val setMin = (if (newMinPrice < min) min else newMinPrice).toFloat()
                // Upper bound: selected max price, else the available max price
                val setMax = listener.filterViewModel.filterSelection.value?.priceRange?.second?.toFloat()
                    ?: listener.filterViewModel.currentState.value?.maxPrice?.toFloat()
                    ?: 0f
                // apply() is called only after all four values are set.
                priceLayout.priceRangeSeekbar.apply {
                    setMinValue(setMin)
                    setMinStartValue(setMin)
                    setMaxValue(setMax)
                    setMaxStartValue(setMax)
                    apply()
                }
            }
            1 -> if (!hasFocus) {
                val priceLayout = first as FragmentFilterPriceBinding
                val maxPriceInput = priceLayout.maxPriceInput
                val entered = maxPriceInput.text?.toString()?.toBigDecimalOrNull() ?: return
                val listener = second as FilterPriceFragment
                val newMaxPrice = with(FilterPriceFragment) { entered.toWholeNumber() } ?: return
                // The same precondition on currentState applies here, and a null maxPrice ends the
                // handler.
                val max = listener.filterViewModel.currentState.value!!.maxPrice
                    ?.let { with(FilterPriceFragment) { it.toWholeNumber() } } ?: return
                // This mirrors the min case. With max 5000, an entry of 7000 resets the field to
                // 5000 and reloads with FilterPriceSelectionFunction carrying 5000 and 0, while
                // 3000 reloads with FilterPriceFunction(3000, 0).
                if (newMaxPrice > max) {
                    maxPriceInput.setText(max.toString())
                    listener.filterViewModel.reloadFilters(
                        FilterPriceSelectionFunction(
                            listener,
                            max,
                            0
                        )
                    )
                } else {
                    listener.filterViewModel.reloadFilters(
                        FilterPriceFunction(
                            newMaxPrice,
                            0
                        )
                    )
                }
                // setMin falls back to 0f when neither a selected nor an available minimum exists.
                val setMax = (if (newMaxPrice > max) max else newMaxPrice).toFloat()
                // Lower bound: selected min price, else the available min price
                val setMin = listener.filterViewModel.filterSelection.value?.priceRange?.first?.toFloat()
                    ?: listener.filterViewModel.currentState.value?.minPrice?.toFloat()
                    ?: 0f
                // apply() is called only after all four values are set.
                priceLayout.priceRangeSeekbar.apply {
                    setMaxValue(setMax)
                    setMaxStartValue(setMax)
                    setMinValue(setMin)
                    setMinStartValue(setMin)
                    apply()
                }
            }
            else -> if (!hasFocus) {
                // In this mode first must be a PublicationConditionFragment, or the cast throws
                // ClassCastException.
                val state = (first as PublicationConditionFragment).state
                // Only a Success result updates the fee field, and any other result leaves it
                // unchanged.
                val data = state.getPriceUserGet as? PublicationConditionContract.GetPriceUserGet.Success
                if (data != null) {
                    // When isPro is set, the price that includes commission is shown.
                    val price = if (state.isPro)
                        data.priceWithCommission
                    else data.priceWithoutCommission
                    // Rounds up to whole units and prints without exponent notation, so 1234.01
                    // becomes 1235 and 1234.00 stays 1234.
                    val formattedPrice = price.setScale(0, RoundingMode.UP).toPlainString()
                    (second as FragmentPublicationConditionBinding).buyerFee.setText(formattedPrice, null)
                }
            }
        }
    }
}
