/*
 * Estimates a resale price from a condition, a purchase age and a typed starting price, using a
 * fixed discount table. Picks and text edits call render, which merges them into the single
 * CalculatorState held by the fragment. The result is shown only once all three values are known.
 */
package ru.obvirio.app.publicationcondition.presentation

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.EmptyTextWatcher
import ru.obvirio.app.core.presentation.decimalFormat
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentPublicationPriceCalculatorBinding
import timber.log.Timber

/**
 * Фрагмент расчета стоимости на экран публикации
 */
class PublicationPriceCalculatorFragment : Fragment() {

    /**
     * Bound to the view that onCreateView inflates, so it is usable only between view creation and
     * destruction.
     */
    val binding: FragmentPublicationPriceCalculatorBinding by viewBinding(CreateMethod.BIND)

    /**
     * Replaced on each render call; never mutated in place.
     */
    var state: CalculatorState = CalculatorState()

    val priceFormat = decimalFormat(minDecimals = 0)

    /**
     * Holds the last computed price and changes only when render has all three inputs.
     */
    var calculatedPrice: Long = 0

    // Условие-возраст-процент
    private val salePercents = arrayOf(
        intArrayOf(25, 45, 65, 70),
        intArrayOf(50, 65, 80, 90),
        intArrayOf(70, 80, 90, 95)
    )

    /**
     * Created on first use, since requireContext fails before the fragment is attached.
     */
    val bottomDialog by lazy { SimpleBottomDialog(requireContext()) }

    /** The conditions and the years of purchase the pickers offer. */
    @Suppress("UNCHECKED_CAST")
    val conditions: Lazy<List<Condition>> = lazy { PriceCalculatorSource(this, 0).invoke() as List<Condition> }

    @Suppress("UNCHECKED_CAST")
    val ages: Lazy<List<Age>> = lazy { PriceCalculatorSource(this, 1).invoke() as List<Age> }


    /**
     * The layout is inflated here because the binding delegate only binds an existing view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_publication_price_calculator, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.publication__title__calculation)

        binding.firstText.setOnClickListener(PriceCalculatorClickListener(binding, this, 0))
        binding.secondText.setOnClickListener(PriceCalculatorClickListener(binding, this, 1))

        // Empty or non-numeric text is skipped, so the last valid price stays in state and on
        // screen.
        binding.calculatorProductInputEt.addTextChangedListener(object : TextWatcher by EmptyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.toLongOrNull()?.let {
                    render(startPrice = it)
                }
            }
        })

        binding.resultText.setOnClickListener(FragmentClickListener(this, 8))
    }

    /**
     * Null arguments keep the current state values, so this method can set a field but never clear
     * it.
     */
    fun render(
        condition: Condition? = null,
        age: Age? = null,
        startPrice: Long? = null,
    ) {
        val newstate = CalculatorState(
            condition = condition ?: state.condition,
            age = age ?: state.age,
            startPrice = startPrice ?: state.startPrice
        )

        state = newstate

        val binding = binding
        val (condition, age, startPrice) = newstate

        Timber.d("Render: $newstate")

        binding.firstText.setText(condition?.name)
        binding.secondText.setText(age?.name)

        // Until all three are set, the pickers' text updates but the output group stays as it was.
        if (condition == null || age == null || startPrice == null) return


        val startPriceRaw = startPrice
        // Rows follow the condition ordinal and columns the age ordinal. For NEW and YEAR the
        // lookup is [0][0], which gives 25.
        val salePercentsPart = salePercents[condition.value.ordinal][age.value.ordinal]
        // That 25 percent gives (100 - 25) / 100 = 0.75 as the share of the price kept.
        val multiplier = (100f - salePercentsPart) / 100f

        Timber.d("Condition: $condition, Age: $age, Start: $startPriceRaw, Sale: $salePercentsPart, Multiplier: $multiplier")

        // A start of 1000 times 0.75 gives 750. Any fractional part is dropped by toLong.
        calculatedPrice = (startPriceRaw * multiplier).toLong()
        Timber.d("Calculated price: $calculatedPrice")

        binding.outputGroup.show()
        binding.thirdText.text = priceFormat.format(calculatedPrice)
    }

    data class CalculatorState(
        val condition: Condition? = null,
        val age: Age? = null,
        val startPrice: Long? = null
    )

    data class Condition(
        val name: String,
        val value: CONDVAL,
    ) {
        /**
         * The declaration order sets the salePercents row, so reordering these values changes
         * prices.
         */
        enum class CONDVAL {
            NEW, EXCELLENT, GOOD,
        }

        companion object
    }

    data class Age(
        val name: String,
        val value: AGEVAL,
    ) {
        /**
         * These four values map in order to the four columns of each salePercents row.
         */
        enum class AGEVAL {
            YEAR, THREE, FIVE, FIFTEEN
        }

        companion object
    }

    companion object

}
