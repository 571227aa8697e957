/*
 * Shows the global offer screen as the start of its own navigation graph, whose two sections open
 * the site offer and the privacy policy pages, with the logo acting as back.
 */
package ru.obvirio.app.staticpages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentOffertaGlobalBinding

class OffertaGlobalFragment : Fragment(R.layout.fragment_offerta_global) {

    companion object {
        /**
         * Replaces whatever occupies fragmentContainer with a new NavHostFragment; as primary
         * navigation fragment it gets back presses first, so Back walks the graph's stack before
         * popping this transaction. The tag and back stack name are the same ones
         * OffertaRuFragment uses.
         */
        fun show(fragmentManager: FragmentManager) {
            // The offer's sections navigate within its graph, so the screen opens in a NavHostFragment.
            val host = NavHostFragment.create(R.xml.nav_offerta_global)
            fragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, host, "OffertaFragment")
                .setPrimaryNavigationFragment(host)
                .addToBackStack("OffertaFragment")
                .commit()
        }
    }

    private val binding: FragmentOffertaGlobalBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        logoImage.setOnClickListener {
            requireActivity().onBackPressed()
        }

        firstSection.setOnClickListener {
            findNavController().navigate(R.id.offertaSiteFragment)
        }

        secondSection.setOnClickListener {
            findNavController().navigate(R.id.privacyPolicyFragment)
        }
    }
}
