/*
 * Runs the condition-and-price step as an MVP fragment. Its event stream starts by loading the
 * draft for the product id in the arguments, and later events go through eventSubject, which the
 * click, focus and input helpers also feed. render stores the latest State, which those helpers
 * read at click time. It also marks the draft's condition in the list, fills the price field once
 * per view, and shows the payout and the defect count. The step is saved through the listener's
 * onSaveStep4, from the condition list and from the save button. The price calculator replaces
 * this fragment and has it as its target.
 */
package ru.obvirio.app.publicationcondition.presentation

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.EmptyTextWatcher
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.appPreferences
import ru.obvirio.app.core.presentation.decimalFormat
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentPublicationConditionBinding
import ru.obvirio.app.filter.presentation.screens2.PriceFocusListener
import ru.obvirio.app.publication.data.network.PublicationApi
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publication.presentation.PublicationContract
import ru.obvirio.app.publicationcondition.di.DaggerPublicationConditionComponent

/**
 * The condition and price step: the item's condition, its price with what the seller gets after
 * the commission, and its defects.
 */
class PublicationConditionFragment : MVPFragment<PublicationConditionContract.Event, PublicationConditionContract.State,
        PublicationConditionFragment.OnFragmentInteractionListener, PublicationConditionPresenter>() {

    interface OnFragmentInteractionListener {
        fun onSaveStep4(event: PublicationContract.Event.SaveStep4)
        fun onCalculatorRequested(fragment: PublicationConditionFragment)
        fun onDefectsRequested(productId: Long, conditionId: Int?)
    }

    /**
     * CreateMethod.BIND attaches the binding to the view that onCreateView inflates; the binding
     * does not inflate its own.
     */
    private val binding: FragmentPublicationConditionBinding by viewBinding(CreateMethod.BIND)

    /**
     * Public so the helper listeners can push events. events() passes it on with GetCondition
     * added first.
     */
    val eventSubject: PublishSubject<PublicationConditionContract.Event> = PublishSubject.create()

    /**
     * Filled by the component in onCreate. The checkbox save uses it to delete defect photos.
     */
    @Inject
    lateinit var api: PublicationApi

    /**
     * Read lazily from the arguments that newInstance sets. requireArguments throws if the
     * fragment has no arguments.
     */
    val productId: Long by lazy { requireArguments().getLong(KEY_PRODUCT_ID) }

    /**
     * The last State passed to render. It stays a default State until the first render.
     */
    var state = PublicationConditionContract.State()

    /** The discount the price was set with, for the analytics of the save. */
    var discount: BigDecimal? = null

    /**
     * Formats with no forced decimal places, for the payout text and priceText.
     */
    val priceFormat = decimalFormat(minDecimals = 0)

    /**
     * Null until onViewCreated. The checkbox save reads the selected condition through it.
     */
    var adapter: PublicationConditionAdapter? = null

    /** The price the calculator worked out, put into the price field once the draft is shown again. */
    var calculatedPrice: BigDecimal? = null

    /**
     * Guards the one-time fill of the price field from the draft. While it is false, text changes
     * call no handler.
     */
    private var priceShown = false

    /**
     * startWith makes each subscription begin with the draft load, before any event pushed later.
     */
    override fun events(): Observable<PublicationConditionContract.Event> =
        eventSubject.startWith(PublicationConditionContract.Event.GetCondition(productId))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection needs PublicationActivity's shared component as its dependency and must run
        // before api is used.
        DaggerPublicationConditionComponent.builder()
            .publicationComponent(PublicationActivity.publicationComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_publication_condition, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.publication_condition_title)
        // A new view has an empty price field, so the next successful load must fill it again.
        priceShown = false
        // The ids 1 to 3 are what state.condition is matched against in select. Choosing id 1
        // makes the checkbox save drop the defects.
        adapter = PublicationConditionAdapter(
            listOf(
                PublicationConditionAdapter.Condition(1, getString(R.string.publicationpricecalculator_new), getString(R.string.condition_new_description)),
                PublicationConditionAdapter.Condition(2, getString(R.string.condition_excellent), getString(R.string.condition_excellent_description)),
                PublicationConditionAdapter.Condition(3, getString(R.string.condition_good), getString(R.string.condition_good_description))
            )
        ).apply {
            callback = object : PublicationConditionAdapter.Callback {
                override fun onConditionSelected(condition: PublicationConditionAdapter.Condition) {
                    // Each pick saves the step at once, with canSendToProfessional true, the
                    // state's price and no pro price.
                    listener?.onSaveStep4(
                        PublicationContract.Event.SaveStep4(productId, true, condition.id.toInt(), state.price, null, state.defectImages)
                    )
                }

                override fun onConditionConfirmed() = Unit
            }
        }
        with(binding) {
            conditionsList.adapter = adapter
            fragmentPublicationConditionNoEventSitePrice.addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // render fills the field from the draft while this is still false, so that
                    // text is skipped here. The calculator price set right after it does come
                    // through.
                    if (!priceShown) return
                    // Empty or non-numeric text is skipped.
                    s.toString().toBigDecimalOrNull()?.let { ConditionInputHandler(this@PublicationConditionFragment, binding, 1).invoke(it) }
                }
            })
            // Leaving the price field shows the price it comes to on the other side (buyerFee).
            fragmentPublicationConditionNoEventSitePrice.onFocusChangeListener = PriceFocusListener(this@PublicationConditionFragment, 2, binding)
            // Kind 1 checks the typed price against minPrice before saving.
            saveButton.setOnClickListener(ConditionSaveClickListener(this@PublicationConditionFragment, binding, 1))
            defectsButton.setOnClickListener { listener?.onDefectsRequested(productId, state.condition) }
            calculatorButton.setOnClickListener(FragmentClickListener(this@PublicationConditionFragment, 3))
            closeExplanation.setOnClickListener(FragmentClickListener(this@PublicationConditionFragment, 7))
            // If the stored flag is true the explanation starts hidden; a missing flag counts as
            // false.
            if (requireContext().appPreferences.getBoolean("COMMISSION_EXPLANATION_CLOSED_KEY", false)) commissionExplanation.hide()
        }
    }

    override fun render(state: PublicationConditionContract.State) {
        // Stored first, so the handlers called below and any later clicks see this state.
        this.state = state
        // A null condition clears the selection.
        adapter?.select(state.condition?.toLong())
        // The field is filled only after a successful load, and only once per view, so later
        // renders do not overwrite what the user types.
        if (state.isGetConditionSuccess && !priceShown) {
            binding.fragmentPublicationConditionNoEventSitePrice.setText(state.price?.toPlainString().orEmpty())
            priceShown = true
            // A null draft price leaves the field empty and calls no handler.
            state.price?.let { ConditionInputHandler(this, binding, 0).invoke(it) }
            // The calculator's price goes in over the draft's, as if typed.
            calculatedPrice?.let {
                // Cleared before setText, so the calculator's price is applied only once.
                calculatedPrice = null
                binding.fragmentPublicationConditionNoEventSitePrice.setText(it.toPlainString())
            }
        }
        val prices = state.getPriceUserGet
        // The payout line shows only while the last price lookup succeeded; any other value hides
        // it.
        binding.payoutText.setVisible(prices is PublicationConditionContract.GetPriceUserGet.Success)
        if (prices is PublicationConditionContract.GetPriceUserGet.Success) {
            binding.payoutText.text = getString(R.string.publication_condition_payout, priceFormat.format(prices.priceWithoutCommission))
        }
        // Null defects count as 0.
        binding.defectsButton.text = getString(R.string.publication_condition_defects, state.defectImages?.size ?: 0)
        // The toast repeats on every render for as long as isSaveError stays set.
        if (state.isSaveError) context?.showToast(getString(R.string.save_product_error))
    }

    /**
     * Gives helpers outside the class access to the private binding.
     */
    fun requireBinding(): FragmentPublicationConditionBinding = binding

    /** Loads the draft again. */
    fun reload() {
        // Goes through the same subject as the first load. priceShown is not reset, so the field
        // keeps what was typed.
        eventSubject.onNext(PublicationConditionContract.Event.GetCondition(productId))
    }

    fun close() {
        // Leaves through the activity's back handling, so the back stack decides where it goes.
        activity?.onBackPressed()
    }

    fun openPriceCalculator() {
        val calculator = PublicationPriceCalculatorFragment()
        @Suppress("DEPRECATION")
        calculator.setTargetFragment(this, 0)
        // Replacing root_content with a back-stack entry means that returning here recreates this
        // view. That resets priceShown, so the next successful render puts calculatedPrice in.
        parentFragmentManager.beginTransaction()
            .replace(R.id.root_content, calculator, "PublicationPriceCalculatorFragment")
            .addToBackStack("PublicationPriceCalculatorFragment")
            .commit()
    }

    companion object {
        const val KEY_PRODUCT_ID = "PRODUCT_ID_KEY"

        /**
         * Sets the argument that productId reads.
         */
        fun newInstance(productId: Long) = PublicationConditionFragment().apply {
            arguments = Bundle().apply { putLong(KEY_PRODUCT_ID, productId) }
        }
    }
}
