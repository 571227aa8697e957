/*
 * Adds or removes an attribute name in the fragment's selected list as its switch changes, then
 * saves the step.
 */
package ru.obvirio.app.publicationextrainfo.presentation

class AttrCheckedListener(val fragment: PublicationExtraInfoFragment) : (String, Boolean) -> Unit {

    override fun invoke(name: String, isChecked: Boolean) {
        // A null state or null list leaves both checks false and nothing changes; new names are
        // put first, never duplicated.
        if (isChecked && fragment.state?.selectedAttrs?.contains(name) == false)
            fragment.state = fragment.state!!.copy(
                selectedAttrs = listOf(name) + fragment.state!!.selectedAttrs!!
            )

        if (!isChecked && fragment.state?.selectedAttrs?.contains(name) == true)
            fragment.state = fragment.state!!.copy(
                selectedAttrs = fragment.state!!.selectedAttrs!! - name
            )

        fragment.saveStep(true)
    }
}
