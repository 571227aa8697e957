/*
 * Handles clicks from the profile adapter's views, choosing by the action code given at
 * construction. It either asks the hosting fragment's listener for the promo dialog, profile
 * editing or the badges list, or starts the story camera.
 */
package ru.obvirio.app.publicprofile.presentation

import android.content.Intent
import android.view.View
import ru.obvirio.app.photoselector.presentation.StoryCameraActivity

class ProfileAdapterClickListener(
    private val adapter: ProfileAdapter,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Any code other than the three constants, such as 3, opens the badges list. A missing
        // fragment or a null listener turns the click into a no-op.
        when (action) {
            BOTTOM_BANNER -> (adapter.fragment?.listener as ProfileFragment.OnFragmentInteractionListener?)?.showPromoDialog()
            CAMERA -> adapter.fragment?.let {
                it.startActivity(
                    Intent(
                        it.requireContext(),
                        StoryCameraActivity::class.java
                    )
                )
            }
            EDIT -> (adapter.fragment?.listener as ProfileFragment.OnFragmentInteractionListener?)?.openProfileEdit()
            else -> (adapter.fragment?.listener as ProfileFragment.OnFragmentInteractionListener?)?.openBadgesList()
        }
    }

    companion object {
        public const val EDIT = 0
        public const val CAMERA = 1
        public const val BOTTOM_BANNER = 2
    }
}
