/*
 * Handles clicks on the pro-size screen. Kind 0 reports the selected size to the target fragment
 * and closes the screen, and any other kind opens the dialog.
 */
package ru.obvirio.app.publicationinformation.presentation

import android.view.View

class PublicationProSizeClickListener(
    private val fragment: PublicationProSizeFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (fragment.targetFragment as PublicationProSizeFragment.PublicationProSizeInterface)
                    .also { listener -> fragment.selectedSize?.let { listener.onProSizeSelected(it, fragment.proSizeInfo.sizeType) } }
                fragment.activity?.onBackPressed()
            }
            else -> {
                fragment.showDialog()
            }
        }
    }
}
