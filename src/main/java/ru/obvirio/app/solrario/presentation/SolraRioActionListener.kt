/*
 * Handles clicks on the SolraRio action buttons, with the behaviour fixed by the mode given at
 * construction and based on a State snapshot taken then. Modes 0 and 1 push a Publish event with
 * the current product state onto the fragment's event subject. Mode 2 either asks the host to
 * require login or shows a snackbar, and any other mode publishes with the current state as the
 * old one.
 */
package ru.obvirio.app.solrario.presentation

import android.view.View
import com.google.android.material.snackbar.Snackbar
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.ProductState
import ru.obvirio.app.solrario.presentation.SolraRioContract.State

class SolraRioActionListener(
  private val fragment: SolraRioFragment,
  private val state: State,
  private val mode: Int
) : View.OnClickListener {

  /**
   * Without an explicit mode, the listener runs the mode 2 branch.
   */
  constructor(state: State, fragment: SolraRioFragment) : this(fragment, state, 2)

  override fun onClick(btn: View) {
    when (mode) {
      0 -> {
        // A null productState falls back to DRAFT, but a non-null string that is not an enum name
        // makes valueOf throw IllegalArgumentException.
        val productState = if (state.productState != null)
          ProductState.valueOf(state.productState)
        else
          ProductState.DRAFT
        fragment.eventSubject.onNext(
            SolraRioContract.Event.Publish(
                fragment.categoryId,
                productState
            )
        )
      }
      1 -> {
        val productState = if (state.productState != null)
          ProductState.valueOf(state.productState)
        else
          ProductState.DRAFT
        fragment.eventSubject.onNext(
            SolraRioContract.Event.Publish(
                fragment.categoryId,
                productState
            )
        )
      }
      // The decision reads stepsCompleted index 2, so the list needs at least three entries. If
      // fragment.listener is non-null but of another type, the cast throws. The snackbar only
      // appears while the fragment still has a view.
      2 -> {
        if (state.stepsCompleted[2])
          (fragment.listener as SolraRioFragment.OnFragmentInteractionListener?)?.onLoginRequired()
        else
          fragment.view?.let {
            Snackbar.make(
                it,
                it.resources.getText(R.string.address_required_error),
                Snackbar.LENGTH_SHORT
            ).show()
          }
      }
      else -> {
        // Only oldProductState is set here, and the !! throws NullPointerException when the
        // captured productState is null.
        fragment.eventSubject.onNext(
            SolraRioContract.Event.Publish(
                fragment.categoryId,
                oldProductState = ProductState.valueOf(state.productState!!)
            )
        )
      }
    }
  }
}
