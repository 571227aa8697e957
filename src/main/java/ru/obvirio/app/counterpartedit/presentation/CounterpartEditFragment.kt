/*
 * Edits one counterpart, or creates one when no id is passed. render turns presenter state into
 * the form, choosing one of four layouts by the counterpart's type string, and events() feeds
 * startup and user requests back through eventSubject. All four setup methods share the same five
 * inputs: each clears them, then changes their labels, filters, key listeners and the mask watcher
 * on the note field. onViewCreated builds the mask watchers that the setups install, so no setup
 * may run before it. The flags isFirstAccountLoad and isCounterpartFilled stop the first setup and
 * the counterpart fill from running again on later states.
 */
package ru.obvirio.app.counterpartedit.presentation

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.obvirio.app.R
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.counterpartedit.di.DaggerCounterpartEditComponent
import ru.obvirio.app.counterpartnew.domain.entities.CounterpartyType
import ru.obvirio.app.databinding.FragmentCounterpartEditBinding
import ru.obvirio.app.publicationcondition.presentation.SimpleBottomDialog
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

import timber.log.Timber

internal class CounterpartEditFragment:
    MVPFragment<CounterpartEditContract.Event, CounterpartEditContract.State, CounterpartEditFragment.Stub, CounterpartEditPresenter>() {

    companion object {}
    /**
     * Empty marker passed as MVPFragment's third type argument; it declares no members.
     */
    internal interface Stub

    /**
     * CreateMethod.BIND binds to the view that onCreateView inflates, so binding is usable only
     * while that view exists.
     */
    val binding by viewBinding<FragmentCounterpartEditBinding>(CreateMethod.BIND)
    /**
     * A PublishSubject is hot, so events pushed before anything subscribes are lost.
     */
    @JvmField val eventSubject = PublishSubject.create<CounterpartEditContract.Event>()

    /**
     * requireArguments throws if the fragment has no arguments, and the !! throws if the list is
     * missing.
     */
    private val cardTypes by lazy { requireArguments().getParcelableArrayList<CounterpartyType>("ARG_CARD_TYPES")!! }
    /**
     * A null id means create mode: no GetCounterpart is sent, the delete button is hidden and
     * typeFl may be shown.
     */
    val counterpartId: Long? by lazy { requireArguments().get("PREFILED_ARG") as Long? }
    /**
     * Recomputed on every successful account state and passed to setupPhysForm through
     * pendingCallbacks.
     */
    private var hasCardTypeChoice = false
    /**
     * Set after the first render; from then on events() stops prepending the startup requests.
     */
    private var stateReceived = false
    /**
     * Makes the first PHYS setup run only once per fragment instance, so later account states do
     * not clear what the user typed.
     */
    private var isFirstAccountLoad = true
    /**
     * Guards the counterpart fill so the fields are not overwritten on every render while the
     * state stays Success.
     */
    private var isCounterpartFilled = false
    /**
     * Entry 0 is the PHYS setup that render runs on the first account success. Its lambda reads
     * hasCardTypeChoice when called, not when the list is built.
     */
    val pendingCallbacks by lazy { listOf<Pair<String, (() -> Unit)?>>(
        "PHYS" to { setupPhysForm(hasCardTypeChoice) },
    ) }
    /**
     * All three are assigned in onViewCreated; a setup called earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var simpleFormatWatcher: MaskFormatWatcher
    lateinit var ipFormatWatcher: MaskFormatWatcher
    lateinit var oooFormatWatcher: MaskFormatWatcher

    /** The pickers CounterpartEditClickListener 1 and 2 show. */
    @JvmField val lazyValue = lazy { SimpleBottomDialog(requireContext()) }
    @JvmField val lazyHolder = lazy { SimpleBottomDialog(requireContext()) }

    /**
     * Kept so setupPhysForm can detach the previous instances before it attaches new ones.
     */
    private var innTextWatcher: InnTextWatcher? = null
    private var nameTextWatcher: NameTextWatcher? = null
    private var kppTextWatcher: KppTextWatcher? = null

    /**
     * Applies the state in a fixed order: progress bar, account, counterpart fill, update error,
     * then delete result. The account step must come first because its PHYS setup clears the
     * fields that the fill step then writes.
     */
    override fun render(state: CounterpartEditContract.State) {
        Timber.d("Called: $state")

        // Show the progress bar while the account or the counterpart is loading
        binding.pb.setVisible(
            state.accountProState is CounterpartEditContract.State.AccountProState.Loading ||
                state.counterpartState is CounterpartEditContract.State.CounterpartState.Loading
        )

        state.let {
            if (it.accountProState is CounterpartEditContract.State.AccountProState.Success) {
                // minus drops every CARD entry. For example, [CARD, PHYS, JUR] becomes [PHYS,
                // JUR]; the size is 2, so the value is true.
                hasCardTypeChoice = cardTypes.minus(CounterpartyType.CARD).size > 1
                if (isFirstAccountLoad) {
                    isFirstAccountLoad = false
                    pendingCallbacks.getOrNull(0)?.second?.invoke()
                    // That setup cleared the fields, so a loaded counterpart is filled in again.
                    isCounterpartFilled = false
                }
            }

           when (val counterpartState = it.counterpartState) {
                is CounterpartEditContract.State.CounterpartState.Success -> if (!isCounterpartFilled) {
                    // Set before the type check, so an unknown type string also counts as filled,
                    // and the form is left as it was.
                    isCounterpartFilled = true
                    val data = counterpartState.data
                    data.companyForm?.let {
                        binding.hintText.text = it
                    }

                    // The branches below read data through these locals. Check each right-hand
                    // field, because the local names differ from the fields they hold.
                    val name = data.firstName
                    val lastName = data.middleName
                    val innKontragent = data.type
                    val middleName = data.lastName
                    val innIpOOO = data.paymentAccount
                    val fizIpOOO = data.inn
                    val emailIpOOO = data.bik


                    // Each branch runs its setup first, because the setup clears all five fields;
                    // the values are written only after that.
                    when(innKontragent) {
                        "IP" -> {
                            setupIpForm()
                            binding.footerText.setText(R.string.no_fizl_individual_entrepreneur)
                            // The three values are joined with single spaces into the one name
                            // field.
                            binding.nameInputLayout.editText?.setText("$name $lastName $middleName")
                            binding.phoneInputLayout.editText?.setText(fizIpOOO)
                            binding.til3.editText?.setText(emailIpOOO)
                            binding.noteInputLayout.editText?.setText(innIpOOO)
                        }
                        "JUR" -> {
                            setupJurForm()
                            binding.footerText.setText(R.string.you_entering_data_legal_entity)
                            // setupJurForm just set hintText to a fixed string, so the company form
                            // is reapplied here; a null one leaves the hint empty.
                            binding.hintText.text = data.companyForm
                            binding.nameInputLayout.editText?.setText("$name $lastName $middleName")
                            binding.phoneInputLayout.editText?.setText(fizIpOOO)
                            binding.til3.editText?.setText(data.kpp)
                            binding.til4.editText?.setText(emailIpOOO)
                            binding.noteInputLayout.editText?.setText(innIpOOO)
                        }
                        "PHYS" -> {
                            setupPhysForm(hasCardTypeChoice)
                            binding.footerText.setText(R.string.entering_data_individual)
                            binding.nameInputLayout.editText?.setText(middleName)
                            binding.phoneInputLayout.editText?.setText(name)
                            binding.til3.editText?.setText(lastName)
                            binding.til4.editText?.setText(emailIpOOO)
                            binding.noteInputLayout.editText?.setText(innIpOOO)
                        }
                        "INTERNATIONAL" -> {
                            setupInternationalForm()
                            binding.footerText.setText(R.string.entering_data_for_internationals)
                            // Only two values are joined here, again with a single space.
                            binding.nameInputLayout.editText?.setText("$name $middleName")
                            binding.phoneInputLayout.editText?.setText(data.swiftCode)
                            binding.til3.editText?.setText(data.iban)
                            binding.til4.editText?.setText(data.routingNumber)
                            binding.noteInputLayout.editText?.setText(innIpOOO)
                        }
                    }
                }
                else -> Unit
            }

            when (val updateCounterpartState = it.updateCounterpartState) {
                is CounterpartEditContract.State.UpdateCounterpartState.Error -> {
                    // The toast shows again on every render that still carries this Error state.
                    Toast.makeText(requireContext(), updateCounterpartState.message, Toast.LENGTH_LONG).show()
                }
                else -> Unit
            }

            stateReceived = true

            when(val deleteCounterpartState = it.deleteCounterpartState) {
                is CounterpartEditContract.State.DeleteCounterpartState.Success -> {
                    activity?.onBackPressed()
                }
                is CounterpartEditContract.State.DeleteCounterpartState.Error -> {
                    // A null message falls back to the generic unknown-error string.
                    Toast.makeText(requireContext(), deleteCounterpartState.message ?: getString(R.string.unknown_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Reuses the five shared inputs for international details. The note field is left with no mask
     * watcher at all.
     */
    fun setupInternationalForm() {
        binding.footerText.setText(R.string.entering_data_for_internationals)
        clearFields()

        with(binding) {
            formFl.hide()
            greenHint.hide()
            til3.show()
            til4.show()
            // typeFl appears only in create mode and only when more than one non-CARD type is
            // allowed.
            typeFl.setVisible(
                counterpartId == null && cardTypes.minus(CounterpartyType.CARD).size > 1
            )

            nameInputLayout.error = null

            val phonePlaceholder = getString(R.string.international_inn)
            val emailPlaceholder = getString(R.string.contragent_regopropiska)
            val addressPlaceholder = getString(R.string.address)
            phoneInputLayout.hint = phonePlaceholder
            til3.hint = emailPlaceholder
            til4.hint = addressPlaceholder
            // All three mask watchers are removed, since any of them may have been installed by an
            // earlier setup.
            noteInputLayout.editText?.removeTextChangedListener(simpleFormatWatcher)
            noteInputLayout.editText?.removeTextChangedListener(ipFormatWatcher)
            noteInputLayout.editText?.removeTextChangedListener(oooFormatWatcher)


            // Gives free text entry with each word capitalized and no auto-correction.
            val filterLanguages = TextKeyListener.getInstance(false, TextKeyListener.Capitalize.WORDS)

            nameInputLayout.editText?.keyListener = filterLanguages


            // Setting filters replaces the whole array, so any earlier length limit on this field
            // is dropped.
            phoneInputLayout.editText?.filters = arrayOf<InputFilter>(
                LengthFilter(10)
            )
            phoneInputLayout.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890"
            )

            til3.editText?.filters = arrayOf<InputFilter>(
                LengthFilter(9)
            )
            til3.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890"
            )


            til4.editText?.filters = arrayOf<InputFilter>(
                LengthFilter(9)
            )
            til4.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890"
            )

            // This replaces the 9-character array set just above, so til4 ends up limited to 20
            // characters.
            til4.editText?.filters = arrayOf<InputFilter>(
                LengthFilter(20)
            )

            // Allows digits and spaces, because the masked account text contains spaces.
            noteInputLayout.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890 "
            )

        }
    }

    /**
     * Layout for an individual entrepreneur: til4 is hidden and the note field gets the IP mask.
     */
    fun setupIpForm() {
        binding.footerText.setText(R.string.no_fizl_individual_entrepreneur)
        clearFields()
        binding.typeFl.setVisible(
            counterpartId == null && cardTypes.minus(CounterpartyType.CARD).size > 1
        )
        binding.formFl.hide()
        binding.run {
            greenHint.hide()
            til3.show()
            til4.hide()
            val namePlaceholder = getString(R.string.ip_name)
            val phonePlaceholder = getString(R.string.phone)
            val emailPlaceholder = getString(R.string.address)
            nameInputLayout.hint = namePlaceholder
            // The error line is used as a standing hint here, recoloured with additional_info. The
            // other setups clear it again.
            nameInputLayout.error = getString(R.string.enter_surname_and_name)
            nameInputLayout.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.additional_info)))
            phoneInputLayout.hint = phonePlaceholder
            til3.hint = emailPlaceholder
            // The other two masks are removed before this one is installed, so that only one mask
            // formats the note field.
            noteInputLayout.editText?.removeTextChangedListener(oooFormatWatcher)
            noteInputLayout.editText?.removeTextChangedListener(simpleFormatWatcher)
            noteInputLayout.editText?.let {
                ipFormatWatcher.installOn(it)
            }


            val limitTextFilter = CounterpartInputFilter(0)

            // This array replaces the earlier filters on the name field, so only this filter
            // applies.
            nameInputLayout.editText?.filters = arrayOf(limitTextFilter)

            phoneInputLayout.editText?.filters = arrayOf<InputFilter>(
                LengthFilter(12)
            )

            til3.editText?.filters = arrayOf<InputFilter>(
                LengthFilter(9)
            )
            nameInputLayout.editText?.keyListener = TextKeyListener.getInstance(false, TextKeyListener.Capitalize.WORDS)
            phoneInputLayout.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890"
            )
            til3.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890"
            )
            // til4 is hidden in this layout but still receives a plain text key listener.
            til4.editText?.keyListener = TextKeyListener.getInstance()
            noteInputLayout.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890 "
            )
        }
    }

    /**
     * Legal-entity layout: this is the only setup that shows formFl. The note field gets the OOO
     * mask.
     */
    fun setupJurForm() {
        binding.footerText.setText(R.string.you_entering_data_legal_entity)

        clearFields()
        // This is a fixed default; render replaces it with the loaded company form when it fills a
        // JUR counterpart.
        binding.hintText.setText(R.string.ooo)
        binding.formFl.show()
        binding.typeFl.setVisible(
            counterpartId == null && cardTypes.minus(CounterpartyType.CARD).size > 1
        )
        binding.run {
            greenHint.hide()
            til3.show()
            til4.show()
            val namePlaceholder = getString(R.string.surname_name_patronymic)
            val phonePlaceholder = getString(R.string.phone)
            val emailPlaceholder = getString(R.string.contragent_regopropiska)
            val addressPlaceholder = getString(R.string.address)
            nameInputLayout.hint = namePlaceholder
            nameInputLayout.error = null
            phoneInputLayout.hint = phonePlaceholder
            til3.hint = emailPlaceholder
            til4.hint = addressPlaceholder
            noteInputLayout.editText?.removeTextChangedListener(simpleFormatWatcher)
            noteInputLayout.editText?.removeTextChangedListener(ipFormatWatcher)
            noteInputLayout.editText?.let {
                oooFormatWatcher.installOn(it)
            }

            // The argument differs from the IP setup, which passes 0.
            val limitTextFilter = CounterpartInputFilter(1)

            nameInputLayout.editText?.filters = arrayOf(limitTextFilter)

            nameInputLayout.editText?.keyListener = TextKeyListener.getInstance(false, TextKeyListener.Capitalize.WORDS)


            phoneInputLayout.editText?.filters = arrayOf<InputFilter>(
                LengthFilter(10)
            )
            phoneInputLayout.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890"
            )

            til3.editText?.filters = arrayOf<InputFilter>(
                LengthFilter(9)
            )
            til3.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890"
            )


            til4.editText?.filters = arrayOf<InputFilter>(
                LengthFilter(9)
            )
            til4.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890"
            )

            noteInputLayout.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890 "
            )

        }
    }

    /**
     * Setting the text to null empties each field and fires whatever text watchers are attached to
     * it at the time.
     */
    private fun clearFields() {
        binding.run {
            nameInputLayout.editText?.text = null
            phoneInputLayout.editText?.text = null
            til3.editText?.text = null
            til4.editText?.text = null
            noteInputLayout.editText?.text = null
        }
    }

    /**
     * Private layout for an individual person, reached from render and through pendingCallbacks.
     */
    private fun setupPhysForm(hasCardTypeChoice: Boolean) {
        binding.footerText.setText(R.string.entering_data_individual)
        clearFields()
        binding.formFl.hide()
        // The green hint is visible only when there is no choice between counterparty types.
        binding.greenHint.setVisible(!hasCardTypeChoice)
        binding.typeFl.setVisible(
            cardTypes.minus(CounterpartyType.CARD).size > 1 && counterpartId == null
        )
        binding.run {
            til4.show()
            val namePlaceholder = getString(R.string.name)
            val phonePlaceholder = getString(R.string.lastname)
            val emailPlaceholder = getString(R.string.patronymic)
            val addressPlaceholder = getString(R.string.address)
            nameInputLayout.hint = namePlaceholder
            nameInputLayout.error = null
            phoneInputLayout.hint = phonePlaceholder
            til3.hint = emailPlaceholder
            til4.hint = addressPlaceholder
            noteInputLayout.editText?.removeTextChangedListener(oooFormatWatcher)
            noteInputLayout.editText?.removeTextChangedListener(ipFormatWatcher)
            noteInputLayout.editText?.let {
                simpleFormatWatcher.installOn(it)
            }


            // The old watchers are detached first, so repeated calls leave exactly one watcher of
            // each kind on each field.
            nameTextWatcher?.let { nameInputLayout.editText?.removeTextChangedListener(it) }
            innTextWatcher?.let { phoneInputLayout.editText?.removeTextChangedListener(it) }
            kppTextWatcher?.let { til3.editText?.removeTextChangedListener(it) }

            nameTextWatcher = nameInputLayout.editText?.let { editText ->
                NameTextWatcher(binding, this@CounterpartEditFragment).also {
                    editText.addTextChangedListener(it)
                }
            }

            innTextWatcher = phoneInputLayout.editText?.let { editText ->
                InnTextWatcher(binding, this@CounterpartEditFragment).also {
                    editText.addTextChangedListener(it)
                }
            }

            kppTextWatcher = til3.editText?.let { editText ->
                KppTextWatcher(binding, this@CounterpartEditFragment).also {
                    editText.addTextChangedListener(it)
                }
            }

            til4.editText?.filters = arrayOf<InputFilter>(
                LengthFilter(9)
            )
            // The last-name and patronymic fields take capitalized words instead of digits.
            phoneInputLayout.editText?.keyListener = TextKeyListener.getInstance(false, TextKeyListener.Capitalize.WORDS)
            til3.editText?.keyListener = TextKeyListener.getInstance(false, TextKeyListener.Capitalize.WORDS)
            til4.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890"
            )
            noteInputLayout.editText?.keyListener = DigitsKeyListener.getInstance(
                "1234567890 "
            )
            // In this layout til3 is visible only when Env.isRu() returns true.
            til3.setVisible(Env.isRu())
        }
    }

    /**
     * Before the first state arrives, the stream starts with the load requests. When editing,
     * GetCounterpart goes out before GetProState. After that, only user events pass through.
     */
    override fun events(): Observable<CounterpartEditContract.Event> {
        return if (stateReceived) eventSubject else {
            if (counterpartId == null) eventSubject.startWith(CounterpartEditContract.Event.GetProState)
            else eventSubject.startWithArray(
                CounterpartEditContract.Event.GetCounterpart(counterpartId!!),
                CounterpartEditContract.Event.GetProState
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before the view and presenter callbacks need the injected
        // members.
        DaggerCounterpartEditComponent.builder()
            .applicationComponent(AndroidApplication.appComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate later binds to this inflated view instead of inflating its own.
        return inflater.inflate(R.layout.fragment_counterpart_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view gets the counterpart's layout and values again from the replayed state.
        isCounterpartFilled = false

        // Показываем кнопку удаления только в режиме редактирования
        binding.deleteBtn.setVisible(counterpartId != null)

        // Each underscore is a digit slot, and every other character is fixed. That gives 12 input
        // digits after the 9-character fixed prefix. The true argument stops input at the last
        // slot.
        val simpleInnMask = UnderscoreDigitSlotsParser().parseSlots("40817 810 _ ____ _______")
        simpleFormatWatcher = MaskFormatWatcher(MaskImpl(simpleInnMask, true))

        val ipInnMaskWww = UnderscoreDigitSlotsParser().parseSlots("40802 810 _ ____ _______")
        ipFormatWatcher = MaskFormatWatcher(MaskImpl(ipInnMaskWww, true))

        val oooInnMaskkkk = UnderscoreDigitSlotsParser().parseSlots("40702 810 _ ____ _______")
        oooFormatWatcher = MaskFormatWatcher(MaskImpl(oooInnMaskkkk, true))

        // Added once per view, so it stays attached whichever mask a setup installs later.
        binding.noteInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val textColor = ContextCompat.getColor(requireContext(), R.color.additional_info_success)

                val spannable = ForegroundColorSpan(textColor)

                s?.let {
                    // A new span covering characters 0 to 8 is added once the text reaches 9
                    // characters, which is the length of a mask's fixed prefix, such as "40817
                    // 810".
                    if (s.length > 8) {
                        s.setSpan(spannable, 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }, )

        binding.run {
            iconImage.setOnClickListener {
                activity?.onBackPressed()
            }
            // Checks the form and, when it passes, opens the confirmation.
            actionText.setOnClickListener(CounterpartEditFormClickListener(binding, this@CounterpartEditFragment, 1))
            // The listener on hintTitle gets mode 0, while actionText gets mode 1.
            hintTitle.setOnClickListener(CounterpartEditFormClickListener(binding, this@CounterpartEditFragment, 0))

            errorText.setOnClickListener {
                formErrorContainer.hide()
            }

            titleText.setOnClickListener {
                // Tapping the title toggles the error container, and tapping errorText only hides
                // it.
                formErrorContainer.setVisible(!formErrorContainer.isVisible)
            }

            typeFl.setOnClickListener {
                // Choosing another type goes back through the dispatcher, not by changing the form
                // in place.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            formFl.setOnClickListener {
                // stub
            }

            // Each listener's index matches its field's order: 0 is the name field and 4 is the
            // note field.
            val focusListener1 = CounterpartFocusListener(binding, 0)
            val focusListener2 = CounterpartFocusListener(binding, 1)
            val focusListener3 = CounterpartFocusListener(binding, 2)
            val focusListener4 = CounterpartFocusListener(binding, 3)
            val focusListener5 = CounterpartFocusListener(binding, 4)
            nameInputLayout.editText?.onFocusChangeListener = focusListener1
            phoneInputLayout.editText?.onFocusChangeListener = focusListener2
            til3.editText?.onFocusChangeListener = focusListener3
            til4.editText?.onFocusChangeListener = focusListener4
            noteInputLayout.editText?.onFocusChangeListener = focusListener5

            // asks first; its positive button deletes (DeleteConfirmClickListener)
            deleteBtn.setOnClickListener(CounterpartEditClickListener(this@CounterpartEditFragment, 4))
        }

    }

}
