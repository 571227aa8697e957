/*
 * Handles clicks that dismiss one of two banners, chosen by mode. Mode 0 hides the warning alert
 * and records in shared preferences that it was closed. Any other mode hides the error frame and
 * requests steps info again for the fragment's category.
 */
package ru.obvirio.app.solrario.presentation

import android.view.View
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.sharedPreferences
import ru.obvirio.app.databinding.FragmentSolraRioBinding

class SolraRioWarningListener constructor(
  private val binding: FragmentSolraRioBinding,
  private val fragment: SolraRioFragment,
  private val mode: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (mode) {
      0 -> {
        with(binding) {
          warningAlertRl.hide()
        }
        // Without an activity, the banner is still hidden but the flag is not saved.
        fragment.activity?.sharedPreferences()?.let { preferences ->
          val editor = preferences.edit()
          editor.putBoolean("WARNING_ALERT_CLOSED", true)
          editor.apply()
        }
      }
      else -> {
        with(binding) {
          errorFl.hide()
        }
        fragment.eventSubject.onNext(
            SolraRioContract.Event.GetStepsInfo(fragment.categoryId)
        )
      }
    }
  }
}
