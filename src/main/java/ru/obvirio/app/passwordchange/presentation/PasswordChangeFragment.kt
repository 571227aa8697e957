/*
 * Password change screen. onCreate wires the presenter by hand from the application component: a
 * Retrofit API, the repository with the account manager, the use case and the mapper. The fragment
 * sends events through eventSubject, and render shows each state. While loading, it shows a
 * progress bar and disables the save button. On success it shows a toast and leaves the screen,
 * and on failure it shows an error under the current password field.
 */
package ru.obvirio.app.passwordchange.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.databinding.FragmentPasswordChangeBinding
import ru.obvirio.app.filter.presentation.screens2.DispatchingClickListener
import ru.obvirio.app.passwordchange.data.PasswordChangeApi
import ru.obvirio.app.passwordchange.data.PasswordChangeRepositoryImpl
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordUseCase
import ru.obvirio.app.passwordchange.presentation.PasswordChangeContract.Event
import ru.obvirio.app.passwordchange.presentation.PasswordChangeContract.PasswordChangeState
import ru.obvirio.app.passwordchange.presentation.PasswordChangeContract.State

/**
 * Changes the password: current, new and the new one again.
 */
class PasswordChangeFragment : MVPFragment<Event, State, Any, PasswordChangePresenter>() {

    val binding by viewBinding<FragmentPasswordChangeBinding>()

    /**
     * A PublishSubject drops any event sent before the presenter subscribes.
     */
    val eventSubject: PublishSubject<Event> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = AndroidApplication.appComponent()
        // Built here rather than by a component. Retrofit requires the base URL even though the
        // API's only endpoint is absolute.
        val api = Retrofit.Builder()
            .baseUrl("https://shop.example/mobile/api/v1/")
            .client(app.okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(app.gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(PasswordChangeApi::class.java)
        presenter = PasswordChangePresenter(
            app.resultsSubject(),
            PasswordChangeMapper(),
            ChangePasswordUseCase(PasswordChangeRepositoryImpl(api, app.accountManager()))
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_password_change, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveButton.setOnClickListener(DispatchingClickListener(this, 4, binding))
    }

    override fun events(): Observable<Event> = eventSubject

    override fun render(state: State) {
        val changeState = state.passwordChangeState
        // The progress bar and the save button change together, so no second save can be tapped
        // while a request runs.
        binding.progressBar.visibility = if (changeState == PasswordChangeState.Loading) View.VISIBLE else View.GONE
        binding.saveButton.isEnabled = changeState != PasswordChangeState.Loading
        when (changeState) {
            PasswordChangeState.Success -> {
                Toast.makeText(requireContext(), R.string.password_change_success, Toast.LENGTH_SHORT).show()
                // The screen is closed through the activity's back handling right after the toast.
                activity?.onBackPressed()
            }
            is PasswordChangeState.Error -> {
                // ResetState is sent before the error is shown. The message stays on the field
                // until it is changed, and a null message falls back to the generic server error.
                eventSubject.onNext(Event.ResetState)
                binding.currentPasswordLayout.error = changeState.message ?: getString(R.string.error_server)
            }
            else -> Unit
        }
    }
}
