/*
 * Fills two bargain counter lines from presenter state. onCreate injects the presenter from a
 * freshly built AccountMenuComponent, and onViewCreated attaches three click listeners. events()
 * opens with a GetBargainBubbles request, and render writes both lines whenever a state carries
 * bubbles. The fragment keeps no counter state of its own.
 */
package ru.obvirio.app.accountmenu.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.di.DaggerAccountMenuComponent
import ru.obvirio.app.accountmenu.presentation.AccountMenuContract.Event
import ru.obvirio.app.accountmenu.presentation.AccountMenuContract.State
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment

/**
 * The bargains corner of the account menu: the incoming and outgoing bargain counters, with the
 * settings and addresses at hand for a signed-in user.
 */
class AccountMenuBargainsFragment :
    MVPFragment<Event, State, AccountMenuFragment.OnFragmentInteractionListener, AccountMenuPresenter>() {

    @JvmField
    val loggedIn: Lazy<Boolean> = lazy { AndroidApplication.instance().accountManager().isAuthorized() }

    /**
     * A PublishSubject drops any event pushed before the presenter subscribes.
     */
    private val events: PublishSubject<Event> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the presenter field is read. Each onCreate builds a new component,
        // so a recreated fragment gets a new presenter.
        DaggerAccountMenuComponent.builder()
            .context(requireContext())
            .applicationComponent(AndroidApplication.getApplicationComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_menu_bargains, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view gets its own listener holding this fragment and a fixed index, and that index
        // picks the click action.
        view.findViewById<View>(R.id.account_menu_bargains_settings).setOnClickListener(AccountMenuBargainsClickListener(this, 0))
        view.findViewById<View>(R.id.account_menu_bargains_address).setOnClickListener(AccountMenuBargainsClickListener(this, 1))
        view.findViewById<View>(R.id.account_menu_bargains_back).setOnClickListener(AccountMenuBargainsClickListener(this, 2))
    }

    override fun render(state: State) {
        // A state without bubbles leaves the old text, and the safe call on view skips the update
        // once the view is gone. For example, incomingActive 2 and incomingTotal 5 reach the
        // string as format arguments 2, then 5.
        state.bubbles?.let {
            view?.findViewById<TextView>(R.id.account_menu_bargains_incoming)?.text =
                getString(R.string.account_menu_bargains_incoming, it.incomingActive, it.incomingTotal)
            view?.findViewById<TextView>(R.id.account_menu_bargains_outgoing)?.text =
                getString(R.string.account_menu_bargains_outgoing, it.outgoingActive, it.outgoingTotal)
        }
    }

    /**
     * startWith sends GetBargainBubbles to each subscriber before any pushed event, so the
     * counters are requested as soon as the fragment is subscribed.
     */
    override fun events(): Observable<Event> = events.startWith(Event.GetBargainBubbles)

    companion object
}
