/*
 * Shows the account's publications and drives the presenter through an event stream. events()
 * emits a load request first, then delete requests that the confirmation dialog pushes into a
 * subject. render() receives each reduced state, keeps it for later click lookups and switches
 * between progress, error, empty and list views. Navigation buttons call the hosting activity
 * through the Navigation interface.
 */
package ru.obvirio.app.accountpublication.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.accountpublication.di.DaggerAccountPublicationComponent
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentAccountPublicationsBinding

class AccountPublicationFragment : MVPFragment<
        AccountPublicationContract.Event,
        AccountPublicationContract.State,
        AccountPublicationFragment.Stub,
        AccountPublicationPresenter>() {

    interface Stub

    companion object {
        /**
         * Ids that tell the shared navigation listener which activity call to make.
         */
        private const val EVENT_EDIT_CLICKED = 1
        private const val EVENT_NAVIGATE_BACK = 2
        private const val EVENT_BANNED_LEARN_MORE = 0
    }

    /**
     * Binds to the view already inflated in onCreateView rather than inflating a new one.
     */
    private val binding by viewBinding<FragmentAccountPublicationsBinding>(CreateMethod.BIND)

    /**
     * Carries user-triggered events; events() prepends the initial load request to it.
     */
    internal val eventsSubject = PublishSubject.create<AccountPublicationContract.Event>()
    /**
     * The last rendered state, kept so card clicks can find their card by id.
     */
    internal var state = AccountPublicationContract.State()
    private val adapter = AccountPublicationAdapter().apply {
        setActionsListener(object : AccountPublicationAdapter.ActionsListener {
            override val fragment: AccountPublicationFragment
                get() = this@AccountPublicationFragment

            /** The card's actions: deleting it, once confirmed. */
            override fun onActionsClicked(publicationId: Long) {
                // Only the positive button emits a removal event; cancelling sends nothing.
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.account_publication_delete_question)
                    .setPositiveButton(R.string.account_publication_delete) { _, _ ->
                        eventsSubject.onNext(AccountPublicationContract.Event.RemovePublication(publicationId))
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }

            /** The card itself: the publication opens to be continued, unless the account is banned. */
            override fun onPublicationClicked(publicationId: Long) {
                // Only a card present in the last rendered Success state is acted on; while
                // loading, after an error or for an unknown id, the click does nothing.
                state.publicationState.let { it as? AccountPublicationContract.State.AccountPublicationState.Success }
                    ?.cards?.firstOrNull { it.id == publicationId }
                    ?.let { PublicationActionClickListener(this, it, 1).onClick(requireView()) }
            }
        })
    }

    override fun render(state: AccountPublicationContract.State) {
        this.state = state

        // Loading only shows the progress bar; Error swaps it for the error frame.
        when (val publicationsState = state.publicationState) {
            is AccountPublicationContract.State.AccountPublicationState.Loading -> binding.pb.show()
            is AccountPublicationContract.State.AccountPublicationState.Error -> {
                binding.pb.hide()
                binding.errorFl.show()
            }
            is AccountPublicationContract.State.AccountPublicationState.Success -> {
                val cards = publicationsState.cards
                with(binding) {
                    pb.hide()
                    errorFl.hide()
                    // The empty view shows only when the list has zero cards, and the title shows
                    // the count, for example 3 cards giving the count 3.
                    emptyView.setVisible(cards.isEmpty())
                    adapter.submitList(cards)
                    titleText.text = getString(R.string.account_publication_title, cards.size)
                }
            }
        }
    }

    /**
     * startWith makes the load request the first event for every subscriber, so the list is
     * fetched as soon as the presenter subscribes.
     */
    override fun events(): Observable<AccountPublicationContract.Event> =
        eventsSubject.startWith(AccountPublicationContract.Event.GetPublications)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the screen component on top of the application component and injects this
        // fragment's dependencies.
        DaggerAccountPublicationComponent.builder()
            .applicationComponent(AndroidApplication.component)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_publications, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The placeholder opens the ban screen, the action button opens publication creation,
            // and the empty view navigates back.
            placeholderImage.setOnClickListener(
                FragmentNavigationClickListener(
                    this@AccountPublicationFragment,
                    EVENT_BANNED_LEARN_MORE
                )
            )
            actionButton.setOnClickListener(
                FragmentNavigationClickListener(
                    this@AccountPublicationFragment,
                    EVENT_EDIT_CLICKED
                )
            )
            itemsList.adapter = adapter

            emptyView.setClickListener(
                FragmentNavigationClickListener(
                    this@AccountPublicationFragment,
                    EVENT_NAVIGATE_BACK
                )
            )
        }
    }

    private class FragmentNavigationClickListener(
        fragment: AccountPublicationFragment,
        private val positionId: Int
    ) : View.OnClickListener {
        /**
         * Resolved once when the listener is created; if the activity does not implement
         * Navigation, clicks do nothing.
         */
        private val navigation = fragment.activity as? Navigation

        override fun onClick(v: View?) {
            when (positionId) {
                EVENT_EDIT_CLICKED -> navigation?.openPublicationAdd()
                EVENT_NAVIGATE_BACK -> navigation?.navigateBack()
                EVENT_BANNED_LEARN_MORE -> navigation?.openBanned()
            }
        }
    }
}
