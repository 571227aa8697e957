package ru.obvirio.app.addbirthdayandavatar.presentation

import android.view.View

/**
 * Clicks of the avatar step: 0 goes back, 1 (the avatar) and 2 (its progress) open the
 * upload-or-delete menu.
 */
class AvatarClickListener(private val fragment: AddAvatarFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.activity?.onBackPressed()
            else -> fragment.popupWindow?.show()
        }
    }
}
