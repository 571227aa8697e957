/*
 * Runs the first-start walkthrough: the fragment renders whichever page the view model holds, and
 * the button advances it. When the view model passes the last page, its value turns null. The
 * fragment then records the welcome as done and replaces itself with the main activity.
 */
package ru.obvirio.app.onboarding.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.main.presentation.MainActivity

/**
 * The first-start pages; after the last one the welcome is marked done and the main screen opens.
 */
class OnboardingFragment : Fragment(R.layout.fragment_onboarding) {

    /**
     * Hands the page count to the view model. viewModels calls this factory only when no model
     * exists yet for this fragment, so the current page survives configuration changes.
     */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OnboardingViewModel(PAGES.size) as T
    }

    private val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.onboarding_title)
        val text = view.findViewById<TextView>(R.id.onboarding_text)
        val next = view.findViewById<TextView>(R.id.onboarding_next)
        next.setOnClickListener { viewModel.next() }
        // Observing with the view lifecycle owner stops updates once the view is destroyed, and a
        // new observer gets the current page at once.
        viewModel.currentPage.observe(viewLifecycleOwner) { page ->
            if (page == null) {
                finishWelcome()
            } else {
                title.setText(PAGES[page].first)
                text.setText(PAGES[page].second)
                // With three pages, lastIndex is 2, so page 2 shows the start label and pages 0
                // and 1 show next.
                next.setText(if (page == PAGES.lastIndex) R.string.onboarding_start else R.string.onboarding_next)
            }
        }
    }

    private fun finishWelcome() {
        val activity = requireActivity()
        // The core-ktx edit applies the change asynchronously by default.
        preferences(activity).edit { putBoolean("WELCOME_DONE", true) }
        startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    private companion object {
        val PAGES = listOf(
            R.string.onboarding_title_1 to R.string.onboarding_text_1,
            R.string.onboarding_title_2 to R.string.onboarding_text_2,
            R.string.onboarding_title_3 to R.string.onboarding_text_3,
        )
    }
}
