/*
 * Shows the user's account details for editing and turns taps into events for a presenter. Events
 * leave through a PublishSubject that starts with GetData. States come back through render, which
 * redraws the load, save and delete parts one after another. render also acts on results: a saved
 * edit closes the screen, a deletion logs out and notifies the listener, and errors show toasts.
 * The activity's soft-input mode is set to pan while the fragment exists and is put back in
 * onDestroy.
 */
package ru.obvirio.app.myaccountinfo.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.fragmentcallbacks.SupportChatClickListener
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentAccountEditBinding
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.myaccountinfo.di.DaggerMyAccountInfoComponent
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoContract.AccountDataState
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoContract.DeleteAccountState
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoContract.Event
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoContract.State
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoContract.UpdateState

class MyAccountInfoFragment : MVPFragment<Event, State, MyAccountInfoFragment.OnFragmentInteractionListener, MyAccountInfoPresenter>() {

    companion object

    /**
     * Host callbacks; render calls onAccountDeleted after a successful deletion.
     */
    interface OnFragmentInteractionListener {
        fun onAccountDeleted()
        fun onCloseRequested()
        fun onPasswordChangeRequested()
    }

    /**
     * The activity's mode before this fragment changed it; stays null if there was no activity,
     * and then nothing is restored.
     */
    private var softInputMode: Int? = null
    val binding by viewBinding<FragmentAccountEditBinding>()
    private val underscoreFilter = UnderscoreInputFilter(this)
    /**
     * The last state passed to render; it starts as the default loading state.
     */
    var state = State()

    /**
     * startWith puts GetData ahead of anything pushed to events, so every subscriber triggers a
     * load first.
     */
    override fun events(): Observable<Event> {
        return events.startWith(Event.GetData)
    }

    @JvmField
    val events: PublishSubject<Event> = PublishSubject.create()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved before switching to ADJUST_PAN so that onDestroy can restore the original mode.
        softInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        DaggerMyAccountInfoComponent
            .builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_account_edit, container, false)
    }

    /**
     * Month names are written out in full, in the device locale.
     */
    val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    private val inputDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val pickerProvider by lazy { PickerDialogProvider(this) }
    /**
     * Built on first access by casting the provider's result to a BottomSheetDialog.
     */
    val datePickerDialog by lazy { pickerProvider() as BottomSheetDialog }


    /**
     * The load branch toggles progress, retry and content, and only Success fills the inputs; the
     * update and delete branches then run on every render.
     */
    override fun render(state: State) {
        this.state = state
        when (val accountDataState = state.accountDataState) {
            is AccountDataState.Loading -> {
                binding.fragmentAccountEditProgress.show()
                binding.fragmentAccountEditBtnRetry.hide()
                binding.fragmentAccountEditSvContent.hide()
            }

            is AccountDataState.Error -> {
                binding.fragmentAccountEditProgress.hide()
                binding.fragmentAccountEditBtnRetry.show()
                binding.fragmentAccountEditSvContent.hide()
            }

            is AccountDataState.Success -> {
                val data = accountDataState.accountInfo
                binding.fragmentAccountEditProgress.hide()
                binding.fragmentAccountEditBtnRetry.hide()
                binding.fragmentAccountEditSvContent.show()
                binding.addressInput.setText(data.phone)
                binding.phoneInput.setText(data.nickname)
                binding.nameInput.setText(data.email)
                binding.emailInput.apply {
                    data.date?.let { unixDate ->
                        // Преобразуем unix дату в формат текста dd MMMM yyyy, каждое слово с заглавной буквы
                        val date = Date(unixDate.toLong() * 1000)
                        dateFormat.format(date)?.split(" ")?.joinToString(" ") { part ->
                            part.replaceFirstChar { char ->
                                if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                            }
                        }?.let { setText(it) }
                    }
                    // The field can be edited only while the account has no date; once a date
                    // exists it is locked.
                    isEnabled = data.date == null
                }
            }
        }

        when (state.updateState) {
            UpdateState.Success -> {
                // Turns the save control back on, confirms with a toast and leaves the screen.
                binding.titleView.isEnabled = true
                activity?.showToast(getString(R.string.user_data_changed_successfully))
                activity?.onBackPressed()
            }

            is UpdateState.Error -> {
                val error = state.updateState.error
                binding.titleView.isEnabled = true
                activity?.showToast(error)
                // Without this reset, every later render would still see Error and show the same
                // toast again.
                events.onNext(Event.ResetUpdateState)
            }

            UpdateState.Loading -> {
                // Blocks the save control while the request runs; Success or Error turns it back
                // on.
                binding.titleView.isEnabled = false
            }

            UpdateState.Idle -> {}
        }

        when (state.deleteAccountState) {
            is DeleteAccountState.Success -> {
                (activity as? MainActivity)?.accountManager?.logout()
                // Logout happens only when the host is a MainActivity with an accountManager, but
                // the listener is notified either way.
                listener?.onAccountDeleted()
            }

            is DeleteAccountState.Error -> {
                val error = state.deleteAccountState.message
                // Turned back on so the user can try deleting again.
                binding.secondFrame.isEnabled = true
                Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            }

            is DeleteAccountState.Loading -> {
                binding.secondFrame.isEnabled = false
            }

            DeleteAccountState.Idle -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        softInputMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emailInput.setOnTouchListener(DatePickerTouchListener(this))
        // One listener class serves several views, which it tells apart by the integer argument.
        binding.titleView.setOnClickListener(AccountEditClickListener(this, 0))
        binding.avatarView.setOnClickListener(AccountEditClickListener(this, 1))
        binding.iconView.setOnClickListener(SupportChatClickListener(8))
        binding.firstFrame.setOnClickListener(AccountEditClickListener(this, 2))
        binding.secondFrame.setOnClickListener(AccountEditClickListener(this, 3))
        // Assigning filters replaces any filters from the layout with the underscore filter alone.
        binding.phoneInput.filters = arrayOf(underscoreFilter)
    }
}
