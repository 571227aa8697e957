/*
 * Birth-date screen built on MVPFragment. onCreate builds a Dagger component of its own. The event
 * stream starts with a GetUser request, and later events arrive through eventSubject. render draws
 * each State and compares it with the previous one kept in state, so error toasts appear only on a
 * switch into an error. The saving flag makes a successful save act once: it either updates the
 * account item's steps or leaves the screen.
 */
package ru.obvirio.app.addbirthdayandavatar.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.presentation.FillAccountAdapterItem
import ru.obvirio.app.addbirthdayandavatar.di.AddBirthdayAndAvatarModule
import ru.obvirio.app.addbirthdayandavatar.di.DaggerAddBirthdayAndAvatarComponent
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentAddBirthdayBinding
import app.fragmentcallbacks.SwitchClickListener

/**
 * Birth-date step of the account fill-in flow. A null accountItem means the screen is used on its
 * own, and a successful save goes back instead of updating the steps.
 */
class AddBirthdayFragment(
    val accountItem: FillAccountAdapterItem?,
    val stepSize: Int?,
    var stepsCompleted: ArrayList<Int>
) : MVPFragment<AddBirthdayAndAvatarContract.Event, AddBirthdayAndAvatarContract.State, Any, AddBirthdayAndAvatarPresenter>() {

    /**
     * CreateMethod.BIND binds to the view that onCreateView inflated rather than inflating a new
     * one. The binding is therefore usable only while that view exists.
     */
    private val binding: FragmentAddBirthdayBinding by viewBinding(CreateMethod.BIND)

    /**
     * Every event after the initial GetUser must pass through this subject to reach the presenter.
     */
    val eventSubject: PublishSubject<AddBirthdayAndAvatarContract.Event> = PublishSubject.create()

    /**
     * The State last rendered. render reads it before replacing it, to tell a new error from one
     * already shown.
     */
    var state = AddBirthdayAndAvatarContract.State()

    /** Set once the finished step has been reported, since Success stays in the state. */
    var saving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh component is built on every onCreate, so a recreated fragment gets new presenter
        // and use-case instances. requireContext does not throw here because the fragment is
        // already attached when onCreate runs.
        DaggerAddBirthdayAndAvatarComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .addBirthdayAndAvatarModule(AddBirthdayAndAvatarModule(requireContext()))
            .build()
            .inject(this)
    }

    /**
     * Inflates the layout without attaching it; the binding delegate later binds to this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_birthday, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Goes back through the host activity; nothing happens when the fragment is detached.
        binding.imageView.setOnClickListener { activity?.onBackPressed() }
        // Submit handling lives in SwitchClickListener, which receives this fragment and the
        // binding.
        binding.submitButton.setOnClickListener(SwitchClickListener(this, 18, binding))
    }

    /**
     * startWith emits GetUser ahead of anything on eventSubject on each subscription, so the user
     * is requested as soon as the presenter subscribes.
     */
    override fun events(): Observable<AddBirthdayAndAvatarContract.Event> =
        eventSubject.startWith(AddBirthdayAndAvatarContract.Event.GetUser)

    /**
     * Handles the user part and the save part separately. this.state is replaced only at the end,
     * so the checks below still see the previous State.
     */
    override fun render(state: AddBirthdayAndAvatarContract.State) {
        val userState = state.getUserState
        if (userState is AddBirthdayAndAvatarContract.State.GetUserState.Success) {
            userState.user.birthDate?.let { seconds ->
                val calendar: Calendar = GregorianCalendar().apply { time = Date(seconds * 1000) }
                // Calendar.MONTH is zero-based, which matches what DatePicker.init expects. The
                // null listener means date changes are not reported back here.
                binding.datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null)
                // A birth date already on the profile is shown read-only.
                binding.datePicker.isEnabled = false
            }
            binding.titleText.text = userState.user.nickname
            // Content and the submit button appear only once a user has arrived; Loading below
            // swaps them back for the progress bar.
            binding.relativeLayout.show()
            binding.submitButton.show()
            binding.progressBar.hide()
        } else if (userState is AddBirthdayAndAvatarContract.State.GetUserState.Loading) {
            binding.relativeLayout.hide()
            binding.submitButton.hide()
            binding.progressBar.show()
        } else if (userState is AddBirthdayAndAvatarContract.State.GetUserState.Error) {
            // No user came: the spinner stops and the failure is told once.
            binding.progressBar.hide()
            // Because this.state still holds the previous State, the toast shows on the switch
            // into Error and not on later renders while the error persists.
            if (this.state.getUserState !is AddBirthdayAndAvatarContract.State.GetUserState.Error) {
                Toast.makeText(requireContext(), R.string.profile_load_error, Toast.LENGTH_SHORT).show()
            }
        }

        val saveState = state.saveBirthdayState
        // saving stays true for the rest of the fragment's life, so only the first Success is
        // acted upon, even if later States repeat it.
        if (saveState is AddBirthdayAndAvatarContract.State.SaveBirthDayAndAvatarState.Success && !saving) {
            saving = true
            if (accountItem != null) {
                // The steps are updated through the listener reached via the item's adapter.
                accountItem.adapter.stepsListener.onStepsUpdated()
            } else {
                // Does nothing if the fragment is no longer attached to an activity.
                activity?.onBackPressed()
            }
        } else if (saveState is AddBirthdayAndAvatarContract.State.SaveBirthDayAndAvatarState.Error &&
            this.state.saveBirthdayState !is AddBirthdayAndAvatarContract.State.SaveBirthDayAndAvatarState.Error
        ) {
            // The server's message is preferred, and fallbackMessage covers a null one. As with
            // the load error, the toast shows only on entering Error.
            Toast.makeText(requireContext(), saveState.message ?: saveState.fallbackMessage, Toast.LENGTH_SHORT).show()
        }
        // Stored last so the next render compares against this State.
        this.state = state
    }
}
