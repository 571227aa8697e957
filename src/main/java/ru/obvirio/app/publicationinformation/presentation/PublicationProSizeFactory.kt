/*
 * For kind 0 it supplies the pro-size info taken from the target fragment, and for any other kind
 * it supplies a new SimpleBottomDialog; requireContext throws if the fragment is detached.
 */
package ru.obvirio.app.publicationinformation.presentation

import ru.obvirio.app.publicationcondition.presentation.SimpleBottomDialog

class PublicationProSizeFactory(
    private val fragment: PublicationProSizeFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (fragment.targetFragment as PublicationProSizeFragment.PublicationProSizeInterface).getProSizeInfo()
            else -> SimpleBottomDialog(fragment.requireContext())
        }
    }
}
