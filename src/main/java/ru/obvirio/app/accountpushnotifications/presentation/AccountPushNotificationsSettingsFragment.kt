/*
 * Shows the notification settings of one channel, push, email or WhatsApp, chosen by the type
 * argument that show() stores. User toggles travel from PushSettingsGroupsAdapter through
 * CheckedIdsChangedListener into the events subject. events() puts a load request at the front of
 * that stream. State comes back through render(), which fills the adapter on Success. When the
 * channel is push and system notifications are off, the list is hidden and no load is requested.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.accountpushnotifications.data.NotificationsSettingsType
import ru.obvirio.app.accountpushnotifications.di.DaggerAccountPushNotificationsSettingsComponent
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.State
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.applyStatusBarMargin
import ru.obvirio.app.core.presentation.hideView
import ru.obvirio.app.core.presentation.showView
import ru.obvirio.app.databinding.FragmentAccountPushNotificationSettingsBinding

class AccountPushNotificationsSettingsFragment : MVPFragment<Event, State, AccountPushNotificationsSettingsFragment.OnFragmentInteractionListener, AccountPushNotificationsSettingsPresenter>() {

    val binding: FragmentAccountPushNotificationSettingsBinding by viewBinding(CreateMethod.BIND)

    /**
     * This is a hot subject, so set events emitted before events() has been subscribed are not
     * replayed.
     */
    val events = PublishSubject.create<Event>()

    /**
     * Created in onViewCreated and cleared in onDestroy. The listener and render reach it with ?.,
     * so both do nothing while it is null.
     */
    var adapter: PushSettingsGroupsAdapter? = null

    /**
     * Read lazily from the arguments written by show(). The key must match, and the cast throws if
     * the argument is absent.
     */
    val type by lazy {
        requireArguments().getSerializable("ACCOUNT_NOTIFICATION_SETTINGS_TYPE") as NotificationsSettingsType
    }

    /**
     * Only the load status is read. Error, Idle and Loading leave the view unchanged, and the save
     * status is ignored here.
     */
    override fun render(state: State) {
        when (val notificationSettingsState = state.getNotificationSettingsState) {
            State.NotificationSettingsState.Error -> {
            }
            State.NotificationSettingsState.Idle -> {
            }
            State.NotificationSettingsState.Loading -> {
            }
            is State.NotificationSettingsState.Success -> {
                adapter?.let {
                    it.setGroupsList(notificationSettingsState.groups, type)
                }
                // Success shows the list and hides the container, reversing the layout that
                // onViewCreated picks when push notifications are off.
                binding.settingsList.showView()
                binding.container.hideView()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAccountPushNotificationsSettingsComponent.builder()
            .appComponent(AndroidApplication.appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_account_push_notification_settings, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter so later listener callbacks and renders skip it.
        adapter = null
    }

    /**
     * Picks which load request leads the stream. Branches are tried in order, so push with
     * notifications disabled fails the first branch, matches neither email nor WhatsApp, and falls
     * to else, which emits no initial request.
     */
    override fun events(): Observable<Event> {
        val notificationsManager = NotificationManagerCompat.from(requireContext())
        val observable = when {
            notificationsManager.areNotificationsEnabled() && type == NotificationsSettingsType.PUSH -> {
                events.startWith(Event.GetPushSettings)
            }
            type == NotificationsSettingsType.EMAIL -> {
                events.startWith(Event.GetEmailSettings)
            }
            type == NotificationsSettingsType.WHATSAPP -> {
                events.startWith(Event.GetWhatsappSettings)
            }
            else -> events
        }
        return observable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        toolbar.findViewById<View>(R.id.text_toolbar_title).applyStatusBarMargin()
        when (type) {
            NotificationsSettingsType.PUSH -> toolbar.title = getString(R.string.account_push_notifications_title)
            NotificationsSettingsType.EMAIL -> toolbar.title = getString(R.string.account_email_notifications_title)
            NotificationsSettingsType.WHATSAPP -> toolbar.title = getString(R.string.account_whatsapp_notifications_title)
        }
        val notificationsManager = NotificationManagerCompat.from(requireContext())
        // For example, EMAIL with system notifications off still shows the list, because only PUSH
        // depends on the system switch.
        if (notificationsManager.areNotificationsEnabled() || type != NotificationsSettingsType.PUSH) {
            binding.settingsList.showView()
            binding.container.hideView()
        }
        else {
            binding.settingsList.hideView()
            binding.container.showView()
            binding.saveButton.setOnClickListener(AccountPushNotificationsClickListener(this))
        }

        // The adapter starts empty and typed as PUSH on every screen. The fragment's real type is
        // passed later through setGroupsList in render.
        adapter = PushSettingsGroupsAdapter().also {
            it.items = ArrayList()
            it.type = NotificationsSettingsType.PUSH
        }
        adapter?.toggleListener = CheckedIdsChangedListener(this)
        binding.settingsList.adapter = adapter
    }

    interface OnFragmentInteractionListener {
        fun onFragmentDismiss()
    }

    companion object {
        /**
         * Replaces the content of fragment_container and adds the transaction to the back stack,
         * so Back returns to the previous screen.
         */
        fun show(fm: FragmentManager, type: NotificationsSettingsType) {
            fm.beginTransaction().apply {
                replace(
                    R.id.fragment_container,
                    AccountPushNotificationsSettingsFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("ACCOUNT_NOTIFICATION_SETTINGS_TYPE", type)
                        }
                    },
                    "ACCOUNT_PUSH_NOTIFICATION_SETTINGS"
                )
                addToBackStack("ACCOUNT_PUSH_NOTIFICATION_SETTINGS")
                commit()
            }
        }
    }
}
