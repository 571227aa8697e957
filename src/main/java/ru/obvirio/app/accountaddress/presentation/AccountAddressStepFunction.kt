/*
 * Holds the steps the presenter streams and the form check need, chosen by the fixed mode.
 * RxFunctionAdapter hands it to RxJava, so input and output are typed Any and cast inside each
 * branch; pairing a mode with the wrong target or input throws ClassCastException.
 */
package ru.obvirio.app.accountaddress.presentation

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressAction
import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressResult
import ru.obvirio.app.accountaddress.domain.getaddress.GetAddressAction
import ru.obvirio.app.accountaddress.domain.getaddress.GetAddressResult
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressAction
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressResult
import ru.obvirio.app.core.env.Env

/**
 * Steps of the presenter streams (modes 0-4, target is the presenter) and the
 * form validation of the fragment (any other mode, target is the fragment).
 */
class AccountAddressStepFunction(
    private val mode: Int,
    private val target: Any
) : Function1<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any): Any = when (mode) {
        // Only the three result types reach the scan, which emits its seed State first (address,
        // update and delete all Idle), then passes each result and the previous State to
        // mapper.reduceState through the adapter's two-argument apply.
        0 -> {
            val observable = input as Observable<Any>
            Observable.merge(
                observable.ofType(GetAddressResult::class.java),
                observable.ofType(UpdateAddressResult::class.java),
                observable.ofType(DeleteAddressResult::class.java)
            ).scan(
                AccountAddressContract.State(
                    addressState = AccountAddressContract.AccountAddressState.Idle,
                    updateState = AccountAddressContract.UpdateState.Idle,
                    deleteState = AccountAddressContract.UpdateState.Idle
                ),
                RxFunctionAdapter((target as AccountAddressPresenter).mapper::reduceState, 6)
                    as BiFunction<AccountAddressContract.State, Any, AccountAddressContract.State>
            )
        }
        1 -> {
            val observable = input as Observable<Any>
            val presenter = target as AccountAddressPresenter
            // The input is the shared event stream: each event type is filtered, mapped to its
            // action and run by a PresenterTransformer mode (GetAddress 2, UpdateAddress 3,
            // DeleteAddress 1), and the three outputs interleave as they arrive.
            Observable.merge(
                observable.ofType(AccountAddressContract.Event.GetAddress::class.java)
                    .map(presenter.mapper::toAction)
                    .compose(PresenterTransformer(presenter, 2)),
                observable.ofType(AccountAddressContract.Event.UpdateAddress::class.java)
                    .map(presenter.mapper::toAction)
                    .compose(PresenterTransformer(presenter, 3)),
                observable.ofType(AccountAddressContract.Event.DeleteAddress::class.java)
                    .map(presenter.mapper::toAction)
                    .compose(PresenterTransformer(presenter, 1)),
            )
        }
        // Loading is emitted before the use case output so the reducer sees progress before the
        // first real result.
        2 -> {
            val action = input as GetAddressAction
            (target as AccountAddressPresenter).getAddressUseCase(action)
                .startWith(GetAddressResult.Loading)
        }
        // Same Loading-first pattern for delete, reached from PresenterTransformer mode 1.
        3 -> {
            val action = input as DeleteAddressAction
            (target as AccountAddressPresenter).deleteAddressUseCase(action)
                .startWith(DeleteAddressResult.Loading)
        }
        // Reached from PresenterTransformer mode 3.
        4 -> {
            val action = input as UpdateAddressAction
            (target as AccountAddressPresenter).updateAddressUseCase(action)
                .startWith(UpdateAddressResult.Loading)
        }
        else -> {
            // The button is enabled first and each check can only disable it, so it stays enabled
            // only when every checked field is non-blank, with middle name counted only when Env
            // requires it; a last name of three spaces is blank and disables it.
            val binding = (target as AccountAddressFragment).binding
            binding.button1.isEnabled = true
            (binding.button1).run {
                if (binding.addressLastName.text.isNullOrBlank()) {
                    isEnabled = false
                }
                if (binding.addressFirstName.text.isNullOrBlank()) {
                    isEnabled = false
                }
                if (binding.addressMiddleName.text.isNullOrBlank()
                    && Env.isMiddleNameRequired()) {
                    isEnabled = false
                }
                if (binding.addressPhone.text.isNullOrBlank()) {
                    isEnabled = false
                }
                if (binding.addressCity.text.isNullOrBlank()) {
                    isEnabled = false
                }
                if (binding.addressStreet.text.isNullOrBlank()) {
                    isEnabled = false
                }
                if (binding.addressHouse.text.isNullOrBlank()) {
                    isEnabled = false
                }
            }
            // Unit gives this branch a value, since invoke must return Any.
            Unit
        }
    }
}
