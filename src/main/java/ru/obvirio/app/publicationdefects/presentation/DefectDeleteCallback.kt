package ru.obvirio.app.publicationdefects.presentation

import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.showToast

/**
 * The server's answer to deleting a defect's photo: kind 0 the answer (nothing left to do), any
 * other kind the error, told to the seller.
 */
class DefectDeleteCallback(val fragment: PublicationDefectsFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (kind != 0) fragment.context?.showToast(fragment.getString(R.string.publication_defects_delete_error))
    }
}
