package ru.obvirio.app.eltebex.presentation

import android.app.Dialog
import android.view.View

/**
 * Kind 0: a photo place (its photo or add button) opens its menu; kind 1: the photos step is done;
 * any other kind closes the dialog.
 */
class ShowAllClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as PublicationPairViewHolder).editClickListener?.onPhotoEdit(view)
            1 -> ((target as ElteBexFragment).listener as ElteBexFragment.OnFragmentInteractionListener?)?.onRequestClose()
            else -> (target as Dialog).dismiss()
        }
    }
}
