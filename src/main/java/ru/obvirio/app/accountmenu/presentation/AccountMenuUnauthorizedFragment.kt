/*
 * Shows the account tab to a signed-out user and routes its taps. Each button, row and container
 * gets a click listener built from one of two sources: this fragment with a fixed integer code, or
 * the parent fragment manager with a page index. Dagger fills repository in onCreate, before any
 * view callback runs and before the companion function saves a country. render receives State and
 * only changes which of the two sex layouts is selected, while events() hands out the subject that
 * user intents go through.
 */
package ru.obvirio.app.accountmenu.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.di.DaggerAccountMenuComponent
import ru.obvirio.app.accountmenu.domain.AccountMenuRepository
import ru.obvirio.app.accountmenu.presentation.AccountMenuContract.Event
import ru.obvirio.app.accountmenu.presentation.AccountMenuContract.State
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.supportchat.SDKsChat
import ru.obvirio.app.databinding.FragmentAccountMenuUnathBinding

/**
 * The account tab for a guest: log in or register, the catalog sex, and the help pages, documents,
 * support chat, phone and social links.
 */
class AccountMenuUnauthorizedFragment :
    MVPFragment<Event, State, AccountMenuFragment.OnFragmentInteractionListener, AccountMenuPresenter>() {

    /**
     * Binds to the view that onCreateView inflates instead of inflating its own
     * (CreateMethod.BIND), so it can be read only once that view exists, from onViewCreated on;
     * reading it in onCreate would fail.
     */
    private val binding: FragmentAccountMenuUnathBinding by viewBinding(CreateMethod.BIND)

    /**
     * Set by the Dagger component in onCreate; being lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: AccountMenuRepository

    /**
     * A PublishSubject replays nothing, so a subscriber to events() sees only the events sent
     * after it subscribed.
     */
    val events: PublishSubject<Event> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before any view exists, so repository is set before
        // onViewCreated and before any country is saved.
        DaggerAccountMenuComponent.builder()
            .context(requireContext())
            .applicationComponent(AndroidApplication.getApplicationComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_menu_unath, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener below gets either this fragment with an integer code, or the parent
        // fragment manager with a page index from 0 to 4. The listener classes read those numbers,
        // so swapping two of them swaps what the two views do.
        val fm = parentFragmentManager
        with(binding) {
            titleText.setText(R.string.account_menu_title)
            button.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 8))
            firstItem.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 3))
            secondItem.setOnClickListener(StaticPageClickListener(fm, 0))
            thirdItem.setOnClickListener(StaticPageClickListener(fm, 1))
            fourthItem.setOnClickListener(StaticPageClickListener(fm, 2))
            fifthItem.setOnClickListener(StaticPageClickListener(fm, 3))
            sixthItem.setOnClickListener(StaticPageClickListener(fm, 4))
            seventhItem.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 15))
            eighthItem.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 16))
            ninthItem.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 0))
            tenthItem.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 2))
            eleventhItem.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 5))
            twelfthItem.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 1))
            firstLayout.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 9))
            secondLayout.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 10))
            firstContainer.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 11))
            secondContainer.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 12))
            thirdContainer.setOnClickListener(AccountMenuUnauthorizedClickListener(this@AccountMenuUnauthorizedFragment, 13))
        }
    }

    override fun render(state: State) {
        val sexState = state.getSexState
        // Only a Success state changes the selection, and any other sex state leaves the last
        // selection in place. Exactly one layout ends up selected: isMen true selects firstLayout
        // and clears secondLayout, and false does the reverse.
        if (sexState is AccountMenuContract.GetSexState.Success) {
            binding.firstLayout.isSelected = sexState.isMen
            binding.secondLayout.isSelected = !sexState.isMen
        }
    }

    override fun events(): Observable<Event> = events

    /** Opens the support chat. */
    fun initSDKs() {
        SDKsChat.openChat()
    }

    companion object {
        /** Saves the country picked on the country screen. */
        suspend fun onViewCreatedUnauthorizedCountry(fragment: AccountMenuUnauthorizedFragment, country: Country) {
            // Needs a fragment whose onCreate has already run, because repository is injected
            // there. Being suspend, it must be called from a coroutine, and it returns when
            // setCountry does.
            fragment.repository.setCountry(country)
        }
    }
}
