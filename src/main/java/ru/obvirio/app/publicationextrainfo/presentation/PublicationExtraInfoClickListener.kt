/*
 * Handles a click on the publication extra info screen according to the mode given at
 * construction: 0 flips the vintage switch and saves the step, and any other value swaps the main
 * layout for the additional sizes one.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import android.view.View
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentPublicationExtraInfoBinding

class PublicationExtraInfoClickListener(
    val binding: FragmentPublicationExtraInfoBinding,
    val fragment: PublicationExtraInfoFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.apply {
            when(mode) {
                0 -> {
                    vintageSwitch.isChecked = !vintageSwitch.isChecked
                    fragment.saveStep(false)
                }

                // switch from the main layout to the additional sizes
                1 -> {
                    additionalSizesLayout.show()
                    // The activity is null once the fragment is detached; the title is then
                    // skipped, but the layouts still switch.
                    fragment.activity?.setTitle(R.string.publication_extra_sizes_title)
                    mainLayout.hide()
                }

                else -> {
                    additionalSizesLayout.show()
                    fragment.activity?.setTitle(R.string.publication_extra_sizes_title)
                    mainLayout.hide()
                }
            }
        }
    }
}
