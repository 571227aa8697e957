/*
 * Handles taps on a loaded profile. The constructor's parameter order picks the action: fragment
 * first opens profile details, and success first shows an info dialog.
 */
package ru.obvirio.app.publicprofile.presentation

import android.view.View
import ru.obvirio.app.R

class ProfileSuccessClickListener(
    private val fragment: ProfileFragment,
    private val success: ProfileContract.GetProfileState.Success
) : View.OnClickListener {
    /**
     * Only the secondary constructor sets this to 1, after delegating to the primary one with the
     * same two values.
     */
    private var type = 0

    constructor(
        success: ProfileContract.GetProfileState.Success,
        fragment: ProfileFragment
    ) : this(fragment, success) {
        type = 1
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> (fragment.listener as ProfileFragment.OnFragmentInteractionListener?)?.openProfileDetails(
                success.nickname, fragment.getUserId(), success.isMyProfile
            )
            else -> if (success.isPro) {
                // Pro profiles get the pro info title and text; all others get the
                // seller-unavailable strings.
                fragment.showInfoDialog(fragment.getString(R.string.profile_pro_info_title), fragment.getString(R.string.profile_pro_info_text))
            } else {
                fragment.showInfoDialog(fragment.getString(R.string.product_seller_unavailable_title), fragment.getString(R.string.product_seller_unavailable_text))
            }
        }
    }
}
