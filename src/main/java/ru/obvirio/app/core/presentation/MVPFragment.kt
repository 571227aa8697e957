package ru.obvirio.app.core.presentation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable

/**
 * A screen driven by a presenter. The presenter is injected in onCreate; it is bound to each view
 * the fragment creates, once onViewCreated has set the view up, and unbound when the view goes;
 * it keeps its state between views and ends with the fragment.
 * The listener is the host activity.
 */
abstract class MVPFragment<E : Any, S : Any, L : Any, P : Presenter<E, S, View<S, E>>> : Fragment(), View<S, E> {

    lateinit var presenter: P

    var listener: L? = null

    private var presenterBinding: Disposable? = null

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as L
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenterBinding?.dispose()
        presenterBinding = presenter.bind(this)
    }

    override fun onDestroyView() {
        presenterBinding?.dispose()
        presenterBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.disposables.dispose()
        super.onDestroy()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }
}
