package ru.obvirio.app.core.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import timber.log.Timber

/**
 * Turns a view's events into results, folds the results into states and hands every state to the
 * view. Results published on resultsSubject by other parts of the app are folded in as well.
 */
abstract class Presenter<E : Any, S : Any, V : View<S, E>>(private val resultsSubject: PublishSubject<*>) {

    abstract fun eventsToResult(): ObservableTransformer<E, out Result>

    abstract fun stateReducer(): ObservableTransformer<Result, out S>

    /** The bindings of [bind], ended together when the presenter is done. */
    val disposables = CompositeDisposable()

    /** The events of the bound view, fed into the one stream of [states]. */
    private val viewEvents = PublishSubject.create<E>()

    /**
     * Built on the first [bind] and kept until [disposables] end, so results still arrive while no
     * view is bound and the reducer is never restarted; a view that binds again gets the last state
     * first. A result that the reducer leaves the state unchanged for (the same state back) is not
     * rendered again.
     */
    private val states by lazy {
        viewEvents.compose(eventsToResult())
            .mergeWith(resultsSubject.ofType(Result::class.java))
            .compose(stateReducer())
            .distinctUntilChanged { previous: S, next: S -> previous === next }
            .replay(1)
            .autoConnect(1, disposables::add)
    }

    /**
     * Subscribes the view until the returned disposable is disposed; states arrive on the main
     * thread.
     */
    fun bind(view: V): Disposable =
        CompositeDisposable(
            states.observeOn(AndroidSchedulers.mainThread()).subscribe({ view.render(it) }, { Timber.e(it) }),
            view.events().subscribe(viewEvents::onNext) { Timber.e(it) }
        ).also(disposables::add)
}
