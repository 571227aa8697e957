/*
 * Shows fragment_publication_success, and both its action button and the Back key finish the
 * hosting activity rather than returning to an earlier fragment.
 */
package ru.obvirio.app.publication.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentPublicationSuccessBinding

class PublicationSuccessFragment : Fragment(R.layout.fragment_publication_success), BackNavigationListener {

    companion object

    /**
     * Binds to the view inflated from the constructor's layout id, so it is usable only between
     * onViewCreated and the view's destruction.
     */
    val binding: FragmentPublicationSuccessBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener {
            activity?.finish()
        }
    }

    override fun onBackPressed(): Boolean {
        activity?.finish()
        // The listener reports Back as handled even when no activity is attached and nothing is
        // closed.
        return true
    }
}
