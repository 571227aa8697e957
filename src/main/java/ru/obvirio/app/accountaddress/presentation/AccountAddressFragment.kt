/*
 * Shows the form for adding or editing an address and turns user actions into events. Save, delete
 * and city-field taps go into eventSubject, and events() puts a GetAddress load first when the
 * arguments carry a non-zero id. render() reads each State: it fills the fields from the loaded
 * address, locks the form while a save or delete runs, unlocks it on error and closes the screen
 * on success. A city or region update kept in queuedEvent, pendingCity and pendingRegion is
 * applied on the next render and then cleared.
 */
package ru.obvirio.app.accountaddress.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import ru.obvirio.app.R
import ru.obvirio.app.accountaddress.di.DaggerAccountAddressComponent
import ru.obvirio.app.accountaddress.presentation.AccountAddressContract.AccountAddressState.Error as AddressError
import ru.obvirio.app.accountaddress.presentation.AccountAddressContract.AccountAddressState.Loading as AddressLoading
import ru.obvirio.app.accountaddress.presentation.AccountAddressContract.AccountAddressState.Success as AddressSuccess
import ru.obvirio.app.accountaddress.presentation.AccountAddressContract.Event
import ru.obvirio.app.accountaddress.presentation.AccountAddressContract.State
import ru.obvirio.app.accountaddress.presentation.AccountAddressContract.UpdateState.Error as UpdateError
import ru.obvirio.app.accountaddress.presentation.AccountAddressContract.UpdateState.Loading as UpdateLoading
import ru.obvirio.app.accountaddress.presentation.AccountAddressContract.UpdateState.Success as UpdateSuccess
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.hideKeyboard
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.core.presentation.textChanges
import ru.obvirio.app.core.presentation.textChangesWithError
import ru.obvirio.app.core.presentation.textValue
import ru.obvirio.app.databinding.FragmentAccountAddressBinding

import timber.log.Timber

class AccountAddressFragment : MVPFragment<Event, State, AccountAddressFragment.OnFragmentInteractionListener, AccountAddressPresenter>() {

    /**
     * A PublishSubject keeps no past items, so an event sent before anyone subscribes to events()
     * is lost.
     */
    val eventSubject: PublishSubject<Event> = PublishSubject.create()

    /**
     * CreateMethod.BIND binds to the view that onCreateView inflates rather than inflating a new
     * one.
     */
    val binding: FragmentAccountAddressBinding by viewBinding(CreateMethod.BIND)

    /**
     * The key is checked first because Bundle.getLong returns 0 for a missing key. A null id (no
     * key, or 0 for a new address) means no stored address.
     */
    val addressIdLazy: Lazy<Long?> = lazy {
        if (arguments?.containsKey("ADDRESS_ID_KEY") == true) {
            requireArguments().getLong("ADDRESS_ID_KEY").takeIf { it != 0L }
        } else null
    }

    /**
     * Subscription to the merged text streams made in onViewCreated; onDestroyView disposes and
     * clears it, so each new view gets its own.
     */
    var observer: Disposable? = null

    /**
     * startWith puts the load ahead of any user event. For example, id 42 gives GetAddress(42)
     * first, while no stored id gives only what eventSubject emits.
     */
    override fun events(): Observable<Event> {
        return addressIdLazy.value?.let {
            eventSubject
                    .startWith(Event.GetAddress(it))
        } ?: run {
            eventSubject
        }
    }

    // Code of a pending city/region update, applied on the next render; -1 when none
    var queuedEvent = -1

    /**
     * Region written by a queued update of code 1. It is set on the field even when null.
     */
    var pendingRegion: String? = null
    /**
     * City from a queued update. While it is non-null, render stops overwriting region and city
     * from the loaded address, and showError keeps the region enabled.
     */
    var pendingCity: String? = null

    /**
     * The three parts of the state are checked one after another, so one State can both fill the
     * fields and react to a save or delete. An Idle part changes nothing.
     */
    override fun render(state: State) {
        binding.apply {
            val addressState = state.addressState

            if (addressState is AddressSuccess) {
                // Only a stored address gets a visible delete button. onViewCreated already wires
                // the same click, and here the button is also shown.
                addressIdLazy.value?.let { addressId ->
                    deleteAddressText.setText(R.string.delete_address)
                    deleteAddress.apply {
                        show()
                        setOnClickListener {
                            eventSubject.onNext(
                                    Event.DeleteAddress(addressId))
                        }
                    }
                }

                addressPb.hide()
                addressErrorFl.hide()

                addressLastName.setText(addressState.lastName)
                addressFirstName.setText(addressState.firstName)
                addressMiddleName.setText(addressState.middleName)
                addressPhone.setText(addressState.phone)

                Timber.d("Region: ${addressState.region}")

                // A city the user picked wins. Once pendingCity is set, later loads leave region
                // and city as they are.
                if (pendingCity == null) {
                    addressRegion.setText(addressState.region)
                    addressCity.setText(addressState.city)

                    // The icon is only shown here, for a non-empty city.
                    if (addressState.city.isNotEmpty()) {
                        showCityErrorIcon.show()
                    }
                }
                addressStreet.setText(addressState.street)
                addressHouse.setText(addressState.house)
                addressApt.setText(addressState.apt)
            } else if (addressState is AddressLoading) {
                addressPb.show()
                addressErrorFl.hide()
            } else if (addressState is AddressError) {
                addressPb.hide()
                addressErrorFl.show()
            }

            val updateState = state.updateState

            // Success shows a toast and leaves the screen. Error unlocks the form and shows the
            // message. Loading locks the form until one of the other two arrives.
            if (updateState is UpdateSuccess) {
                context?.showToast(getString(R.string.address_update_message))
                activity?.onBackPressed()
            } else if (updateState is UpdateError) {
                showError(updateState.message)
            } else if (updateState is UpdateLoading) {
                disableForm()
            }

            val deleteState = state.deleteState

            // Same handling as the save status, with its own success message.
            if (deleteState is UpdateSuccess) {
                context?.showToast(getString(R.string.address_delete_message))
                activity?.onBackPressed()
            } else if (deleteState is UpdateError) {
                showError(deleteState.message)
            } else if (deleteState is UpdateLoading) {
                disableForm()
            }

            // Applied at most once per queued code, because it is reset to -1 afterwards. Any code
            // other than 1 or 2 only resets it.
            if (queuedEvent != -1) {
                Timber.d("performing queuedEvent. Queued event code: $queuedEvent")

                when (queuedEvent) {
                    // Code 1 writes the city (when one is pending) and pendingRegion, then locks
                    // the region. For example, a pending city and region fill both fields and
                    // leave the region disabled.
                    1 -> {
                        pendingCity?.let {
                            addressCity.setText(it)
                            showCityErrorIcon.show()
                        }
                        addressRegion.setText(pendingRegion)
                        addressRegion.isEnabled = false
                    }
                    // Code 2 writes only the city and unlocks the region, which keeps whatever
                    // text it had.
                    2 -> {
                        pendingCity?.let {
                            addressCity.setText(it)
                            showCityErrorIcon.show()
                        }
                        addressRegion.isEnabled = true
                    }
                }

                queuedEvent = -1
            }
        }
    }

    /**
     * This re-enables the views disableForm turns off (the region only where it was open: a new
     * address, or a city chosen); the two lists must stay in step. A null message re-enables the
     * form without a toast.
     */
    private fun showError(message: String?) {
        binding.apply {
            button1.isEnabled = true
            addressLastName.isEnabled = true
            addressFirstName.isEnabled = true
            addressMiddleName.isEnabled = true
            addressPhone.isEnabled = true
            // For example, editing a stored address with no city picked keeps the region disabled,
            // while a new address (null id) enables it.
            addressRegion.isEnabled = addressIdLazy.value == null || pendingCity != null
            addressCity.isEnabled = true
            addressStreet.isEnabled = true
            addressHouse.isEnabled = true
            addressApt.isEnabled = true
        }

        message?.let { msg ->
            context?.run { showToast(msg) }
        }
    }

    /**
     * Called when a save or delete is loading. On success the screen closes, so only showError
     * turns these fields back on.
     */
    private fun disableForm() {
        binding.apply {
            button1.isEnabled = false
            addressLastName.isEnabled = false
            addressFirstName.isEnabled = false
            addressMiddleName.isEnabled = false
            addressPhone.isEnabled = false
            addressRegion.isEnabled = false
            addressCity.isEnabled = false
            addressStreet.isEnabled = false
            addressHouse.isEnabled = false
            addressApt.isEnabled = false
        }
    }

    /**
     * The window resizes for the keyboard so the form stays in view. Injection runs here, before
     * the view exists, so injected members are set before onCreateView and onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        DaggerAccountAddressComponent.builder()
                .setAppComponent(AndroidApplication.getAppComponent())
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_account_address, container, false)
    }

    /**
     * Hides the keyboard and stops the text subscription, which was listening to views that are
     * now gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        activity?.hideKeyboard()
        observer?.dispose()
        observer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            super.onViewCreated(view, savedInstanceState)

            // Any edit in any field checks the form again (AccountAddressStepFunction); the city
            // field uses its error-aware stream keyed by its view id.
            observer = Observable.merge(
                    addressFirstName.textChanges(closeKeyboardOnEnter = true),
                    addressMiddleName.textChanges(closeKeyboardOnEnter = true),
                    addressLastName.textChanges(closeKeyboardOnEnter = true),
                    addressPhone.textChanges(closeKeyboardOnEnter = true)
            )
                    .mergeWith(addressCity.textChangesWithError(R.id.addressCity))
                    .mergeWith(addressStreet.textChanges(closeKeyboardOnEnter = true))
                    .mergeWith(addressHouse.textChanges(closeKeyboardOnEnter = true))
                    .mergeWith(addressApt.textChanges(closeKeyboardOnEnter = true))
                    .subscribe(RxFunctionAdapter(AccountAddressStepFunction(5, this@AccountAddressFragment), 0))

            // Sends the stored id (null for a new address) with every field's text. getTrimText
            // never gives null, so middleName and region arrive as strings, possibly empty, even
            // though the event allows null.
            button1.setOnClickListener {
                eventSubject.onNext(Event.UpdateAddress(
                        addressIdLazy.value,
                        addressLastName.getTrimText(),
                        addressFirstName.getTrimText(),
                        addressMiddleName.getTrimText(),
                        addressPhone.getTrimText(),
                        addressRegion.getTrimText(),
                        addressCity.getTrimText(),
                        addressStreet.getTrimText(),
                        addressHouse.getTrimText(),
                        addressApt.getTrimText()))
            }

            // Closing goes through the activity's back handling, the same path used after a
            // successful save or delete.
            ivClose.setOnClickListener {
                activity?.onBackPressed()
            }

            btnSupportChat.setOnClickListener { }

            // For a stored address the region starts locked, until a queued code 2 or an error
            // with a city picked unlocks it. render shows the delete button once the address
            // loads.
            addressIdLazy.value?.let { addressId ->
                addressRegion.isEnabled = false
                deleteAddress.setOnClickListener {
                    eventSubject.onNext(Event.DeleteAddress(addressId))
                }
            }

            // Hands the id to the host, or null for a new address, through onAddressSelected.
            addressCityContainer.setOnClickListener {
                listener?.onAddressSelected(addressIdLazy.value)
            }

            // The middle name block is shown only when Env.isRussiaPilot() is true. When it is
            // hidden, its field's text is still sent on save.
            if (!Env.isRussiaPilot()) {
                addressMiddleNameBlock.hide()
            }
        }
    }

    /**
     * Null text from textValue() becomes an empty string, so every field in the update event is
     * non-null.
     */
    private fun TextView.getTrimText(): String = textValue().orEmpty()

    companion object

    /**
     * The host implements this to react to a tap on the city field. It gets the stored address id,
     * or null for a new address.
     */
    interface OnFragmentInteractionListener {
        fun onAddressSelected(addressId: Long?)
    }
}
