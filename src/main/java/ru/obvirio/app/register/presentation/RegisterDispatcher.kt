/*
 * Routes the registration screen's Rx callbacks to one wrapped object, chosen by the integer code
 * fixed at construction, so a single class can act as consumer, mapper and scan accumulator.
 * RegisterStreamTransformer builds it with codes 6, 7, 8 and 9, and RegisterEventProcessor builds
 * it with code 10. A code paired with the wrong object type fails with ClassCastException on the
 * first item.
 */
package ru.obvirio.app.register.presentation

import android.view.inputmethod.InputMethodManager
import com.amplitude.api.Amplitude
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.json.JSONObject
import ru.obvirio.app.publicprofile.presentation.ResultMapper
import ru.obvirio.app.register.domain.RegisterAction
import util.MapUtils

/**
 * Shared Rx callback of the registration screen: [baseClass] selects what [baseObject] is and how it is called.
 */
class RegisterDispatcher(private val baseClass: Int, private val baseObject: Any) : Consumer<Any>, Function<Any, Any>,
    BiFunction<Any, Any, Any> {

    /**
     * Every code other than 0 goes to RegisterViewCallback, so a new consumer kind needs its own
     * branch here.
     */
    override fun accept(t: Any) {
        when (baseClass) {
            0 -> (baseObject as ResultMapper).invoke(t)
            else -> (baseObject as RegisterViewCallback).invoke(t)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        return when (baseClass) {
            1 -> {
                val fragment = baseObject as RegisterFragment
                fragment.binding.emailInput.clearFocus()
                fragment.binding.usernameInput.clearFocus()
                fragment.binding.passwordInput.clearFocus()
                // Hide the keyboard before the form is submitted
                val manager = fragment.context?.getSystemService("input_method") as? InputMethodManager
                manager?.hideSoftInputFromWindow(fragment.view?.windowToken, 0)
                // The event is logged on every press, before validation, so failed attempts are
                // counted too.
                val params = MapUtils.linkedMapOf("press_button", "create")
                Amplitude.getInstance(null).logEvent("registration", JSONObject(params))
                // A failed check yields Stub instead of Register, so each press still emits one
                // event downstream. Null field texts become empty strings in Register.
                if (fragment.isUsernameValid(fragment.binding.usernameInput.text, false) &&
                    RegisterFragment.isEmailValid(fragment.binding.emailInput.text) &&
                    fragment.isPasswordValid(fragment.binding.passwordInput.text, false)
                ) {
                    RegisterContract.Event.Register(
                        fragment.binding.usernameInput.text?.toString() ?: "",
                        fragment.binding.passwordInput.text?.toString() ?: "",
                        fragment.binding.emailInput.text?.toString() ?: "",
                        fragment.binding.agreementCheckBox.isChecked
                    )
                } else {
                    RegisterContract.Event.Stub
                }
            }
            // Codes 6 and 9 both call the processor. Its own code picks the branch: 1 handles one
            // action and 0 handles the whole event stream.
            6, 9 -> (baseObject as RegisterEventProcessor)(t) as ObservableSource<*>
            // Code 7 wraps ResultMapper(4) as the publish selector in RegisterStreamTransformer
            // mode 0.
            7 -> (baseObject as ResultMapper).invoke(t) as ObservableSource<*>
            else -> (baseObject as (Any) -> Any?)(t) as RegisterAction
        }
    }

    /**
     * Scan accumulator: state is the previous State and result the incoming result. baseClass is ignored
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(state: Any, result: Any): Any {
        // Code 8 is the reduceState accumulator of scan. The cast requires the seed and every
        // emitted value to be RegisterContract.State.
        return (baseObject as (RegisterContract.State, Any) -> RegisterContract.State)(
            state as RegisterContract.State,
            result
        )
    }

}
