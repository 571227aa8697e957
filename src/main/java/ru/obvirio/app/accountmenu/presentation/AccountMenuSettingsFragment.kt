/*
 * Shows the settings list and marks which of two items matches the account's sex value. onCreate
 * injects the presenter from a new AccountMenuComponent. onViewCreated gives each item an
 * AccountMenuSettingsClickListener with its own index. events() starts with GetSex, and render
 * reacts only to a successful sex result, putting the check mark on exactly one of the two items.
 */
package ru.obvirio.app.accountmenu.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.di.DaggerAccountMenuComponent
import ru.obvirio.app.accountmenu.presentation.AccountMenuContract.Event
import ru.obvirio.app.accountmenu.presentation.AccountMenuContract.State
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.databinding.FragmentAccountMenuSettingsBinding

/**
 * Account settings: the catalog sex, payout requisites, favourites, orders, selling and log out.
 */
class AccountMenuSettingsFragment :
    MVPFragment<Event, State, AccountMenuFragment.OnFragmentInteractionListener, AccountMenuPresenter>() {

    /**
     * CreateMethod.BIND binds to the view that onCreateView inflated instead of inflating a new
     * one. binding is therefore valid only while that view exists.
     */
    private val binding: FragmentAccountMenuSettingsBinding by viewBinding(CreateMethod.BIND)

    /**
     * Public, so outside code can push events; anything sent before the presenter subscribes is
     * dropped.
     */
    val events: PublishSubject<Event> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the presenter is set before any render; each call builds
        // a separate component.
        DaggerAccountMenuComponent.builder()
            .context(requireContext())
            .applicationComponent(AndroidApplication.getApplicationComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_menu_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The indices do not follow view order: thirdItem gets 1 and sixthItem gets 0, so match
        // actions by value, not by position.
        with(binding) {
            titleText.setText(R.string.account_menu_settings)
            icon.setOnClickListener(AccountMenuSettingsClickListener(this@AccountMenuSettingsFragment, -1))
            firstItem.setOnClickListener(AccountMenuSettingsClickListener(this@AccountMenuSettingsFragment, 2))
            secondItem.setOnClickListener(AccountMenuSettingsClickListener(this@AccountMenuSettingsFragment, 3))
            thirdItem.setOnClickListener(AccountMenuSettingsClickListener(this@AccountMenuSettingsFragment, 1))
            fourthItem.setOnClickListener(AccountMenuSettingsClickListener(this@AccountMenuSettingsFragment, 5))
            fifthItem.setOnClickListener(AccountMenuSettingsClickListener(this@AccountMenuSettingsFragment, 6))
            sixthItem.setOnClickListener(AccountMenuSettingsClickListener(this@AccountMenuSettingsFragment, 0))
        }
        // These two views are looked up by id rather than through the binding.
        view.findViewById<Button>(R.id.id_0314).setOnClickListener(AccountMenuSettingsClickListener(this, 7))
        view.findViewById<TextView>(R.id.actionText).setOnClickListener(AccountMenuSettingsClickListener(this, 4))
    }

    override fun render(state: State) {
        // Any sex state other than Success leaves the marks as they were. With isMen true,
        // firstItem gets the check and secondItem gets null; with false it is the reverse.
        val sexState = state.getSexState
        if (sexState is AccountMenuContract.GetSexState.Success) {
            binding.firstItem.setGreyCount(if (sexState.isMen) "✓" else null)
            binding.secondItem.setGreyCount(if (sexState.isMen) null else "✓")
        }
    }

    /**
     * startWith delivers GetSex first to each subscriber, so the sex value is requested on
     * subscription.
     */
    override fun events(): Observable<Event> = events.startWith(Event.GetSex)
}
