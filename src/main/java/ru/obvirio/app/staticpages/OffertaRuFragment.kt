/*
 * Shows the Russian offer screen inside its own navigation graph; its body, footer and header
 * sections navigate to the site offer, the privacy policy and the global offer destinations, and
 * the logo acts as back.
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
import ru.obvirio.app.databinding.FragmentOffertaRuBinding

class OffertaRuFragment : Fragment(R.layout.fragment_offerta_ru) {

    companion object {
        /**
         * Same transaction as OffertaGlobalFragment.show but with the nav_offerta_ru graph, so
         * both screens share the tag and back stack name.
         */
        fun show(fragmentManager: FragmentManager) {
            // The offer's sections navigate within its graph, so the screen opens in a NavHostFragment.
            val host = NavHostFragment.create(R.xml.nav_offerta_ru)
            fragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, host, "OffertaFragment")
                .setPrimaryNavigationFragment(host)
                .addToBackStack("OffertaFragment")
                .commit()
        }
    }

    private val binding: FragmentOffertaRuBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        logoImage.setOnClickListener {
            requireActivity().onBackPressed()
        }

        bodySection.setOnClickListener {
            findNavController().navigate(R.id.offertaSiteFragment)
        }

        footerSection.setOnClickListener {
            findNavController().navigate(R.id.privacyPolicyFragment)
        }

        // Navigating by id throws IllegalArgumentException if offertaGlobalFragment is not
        // reachable in nav_offerta_ru, so that graph has to contain it.
        headerSection.setOnClickListener {
            findNavController().navigate(R.id.offertaGlobalFragment)
        }
    }
}
