/*
 * Hosts the celebrity list screen. It builds its own dependency graph in onCreate, feeds user
 * events to the presenter and renders each State through CelebritiesAdapter. Follow taps become
 * Subscribe or Unsubscribe events only for a signed-in account; a guest's tap goes to the host
 * listener's sign-in request instead. events() starts with GetCelebrities, so the list loads as
 * soon as that stream is subscribed.
 */
package ru.obvirio.app.celebrities.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.celebrities.di.CelebritiesModule
import ru.obvirio.app.celebrities.di.DaggerCelebritiesComponent
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.requestLogin
import ru.obvirio.app.databinding.FragmentCelebritiesBinding

/**
 * The celebrity accounts; the user follows or unfollows each from the list. A guest is asked to
 * sign in first.
 */
class CelebritiesFragment :
    MVPFragment<CelebritiesContract.Event, CelebritiesContract.State, UnauthorizedInteractionListener, CelebritiesPresenter>() {

    /**
     * Bound to the view that onCreateView inflates, so it can be used only once that view exists.
     */
    private val binding: FragmentCelebritiesBinding by viewBinding(CreateMethod.BIND)

    /**
     * Carries follow and unfollow taps into events(). Being a PublishSubject, it drops anything
     * emitted before it is subscribed.
     */
    private val eventSubject = PublishSubject.create<CelebritiesContract.Event>()

    /**
     * Authorization is checked at each tap, not when the adapter is built.
     */
    private val adapter = CelebritiesAdapter { profile, follow ->
        if (AndroidApplication.appComponent().accountManager().isAuthorized()) {
            eventSubject.onNext(
                if (follow) CelebritiesContract.Event.Subscribe(profile.id) else CelebritiesContract.Event.Unsubscribe(profile.id)
            )
        } else {
            listener?.requestLogin(this, "subscribe_celebrity", UnauthorizedInteractionListener.NO_RESULT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injection fills presenter; onCreate runs before onCreateView and onViewCreated in
        // the fragment lifecycle.
        DaggerCelebritiesComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .celebritiesModule(CelebritiesModule(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_celebrities, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nameText.setText(R.string.celebrities_title)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
    }

    /**
     * startWith puts GetCelebrities ahead of the taps each time this stream is subscribed, which
     * asks for a fresh load.
     */
    override fun events(): Observable<CelebritiesContract.Event> =
        eventSubject.startWith(CelebritiesContract.Event.GetCelebrities)

    override fun render(state: CelebritiesContract.State) {
        adapter.setState(state)
    }

    companion object {
        const val TAG = "CELEBRITIES_FRAGMENT"

        /**
         * Replaces whatever is in fragment_container and records the change on the back stack
         * under TAG, so Back returns to the previous screen.
         */
        fun show(fm: FragmentManager) {
            fm.beginTransaction()
                .replace(R.id.fragment_container, CelebritiesFragment(), TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }
}
