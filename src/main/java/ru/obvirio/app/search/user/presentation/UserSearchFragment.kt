/*
 * Builds a UserSearchComponent in onCreate and then drives the presenter with events. Each text
 * change becomes a Search event, while SaveSearch and ConsumeAction arrive through eventSubject.
 * render shows progress, the found users, or an error in the not-found block. When the state holds
 * a profile to open, render consumes that request and passes the user id to the host listener.
 */
package ru.obvirio.app.search.user.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.textChanges
import ru.obvirio.app.databinding.FragmentSearchUsersBinding
import ru.obvirio.app.search.presentation.adapter.TopUsersAdapter
import ru.obvirio.app.search.user.di.DaggerUserSearchComponent
import ru.obvirio.app.search.user.presentation.UserSearchContract.Event
import ru.obvirio.app.search.user.presentation.UserSearchContract.State

/**
 * People search: users found by the typed name; picking one saves it to the search history and
 * opens the user's profile.
 */
class UserSearchFragment :
    MVPFragment<Event, State, UserSearchFragment.OnFragmentInteractionListener, UserSearchPresenter>() {

    private val binding: FragmentSearchUsersBinding by viewBinding(CreateMethod.BIND)
    private val eventSubject = PublishSubject.create<Event>()

    /**
     * A picked user sends SaveSearch with the current input text, the search id, the user's
     * position and the user's id.
     */
    private val adapter = TopUsersAdapter { user ->
        eventSubject.onNext(Event.SaveSearch(query(), user.idString, user.resultPosition, user.userId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each fragment instance builds a new component, so PerUserSearch bindings are not shared
        // between instances.
        DaggerUserSearchComponent.Builder()
            .apply { applicationComponent = AndroidApplication.applicationComponent() }
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_users, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            resultsList.adapter = adapter
            firstImage.setOnClickListener(NavigationClickListener(this@UserSearchFragment, 1))
            titleText.setOnClickListener(NavigationClickListener(this@UserSearchFragment, 0))
            secondImage.setOnClickListener(SearchBoxClickListener(this, 1))
            headerLayout.setOnClickListener(SearchBoxClickListener(this, 0))
            searchInput.setOnEditorActionListener(ClearFocusOnDoneListener(this))
            searchInput.onFocusChangeListener = SearchFocusListener(this@UserSearchFragment)
            searchInput.requestFocus()
        }
    }

    private fun query() = binding.searchInput.text.toString()

    /**
     * Only text changes and eventSubject feed the presenter; there is no tab event and no start
     * event.
     */
    override fun events(): Observable<Event> = Observable.merge(
        eventSubject,
        binding.searchInput.textChanges().map { Event.Search(it.toString()) }
    )

    override fun render(state: State) = with(binding) {
        // The not-found block and its text are looked up by id on every render rather than through
        // the binding.
        val notFound = root.findViewById<View>(R.id.frameLayout_0256)
        val message = root.findViewById<TextView>(R.id.emptyText_025b)
        when (val results = state.results) {
            is State.Search.Loading -> progressBar.show()
            is State.Search.Success -> {
                progressBar.hide()
                // A null list leaves the adapter's items as they are. The query passed to the
                // adapter is the input's current text, not state.query.
                results.results?.let { adapter.setQueryAndItems(query(), it) }
                // The not-found text needs both an empty answer and non-blank input. Empty results
                // for blank text only hide the block.
                if (results.results?.isEmpty() == true && query().isNotBlank()) {
                    message.setText(R.string.search_nothing_found)
                    notFound.show()
                } else {
                    notFound.hide()
                }
            }
            is State.Search.Error -> {
                progressBar.hide()
                // Errors reuse the not-found block to show the message.
                message.text = results.message
                notFound.show()
            }
        }
        val proceed = state.proceed
        if (proceed is State.Proceed.Yes) {
            // In UserSearchMapper.reduce, ConsumeAction resets proceed to No, so a later render
            // does not open the same profile again. It is sent even when no listener is attached.
            eventSubject.onNext(Event.ConsumeAction)
            listener?.onUserClick(proceed.userId)
        }
    }

    /**
     * Receives the id of the user whose profile should open.
     */
    interface OnFragmentInteractionListener {
        fun onUserClick(id: Long)
    }

    companion object {
        const val TAG = "USER_SEARCH_FRAGMENT"

        /**
         * Replaces the content of fragment_container and puts this screen on the back stack under
         * TAG.
         */
        fun show(fm: FragmentManager) {
            fm.beginTransaction()
                .replace(R.id.fragment_container, UserSearchFragment(), TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }
}
