/*
 * Shows a static safe-deal page whose image acts as a back button.
 */
package ru.obvirio.app.staticpages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentSafeDealBinding

class SafeDealFragment : Fragment(R.layout.fragment_safe_deal) {

    companion object {
        /**
         * Replaces the content of fragmentContainer with a new instance and adds it to the back
         * stack under the SafeDealFragment name, so Back or a tap on the image returns to the
         * previous screen.
         */
        fun show(fragmentManager: FragmentManager) {
            fragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, SafeDealFragment(), "SafeDealFragment")
                .addToBackStack("SafeDealFragment")
                .commit()
        }
    }

    private val binding: FragmentSafeDealBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dealImage.setOnClickListener { requireActivity().onBackPressed() }
    }
}
