/*
 * Dispatches a click by type: 0 goes back through the host activity and 1 asks for publications
 * again through the fragment's event subject. Any other value starts publication creation, falling
 * back to PublicationActivity when the host is not a MainActivity.
 */
package ru.obvirio.app.accountpublication.presentation

import android.view.View

import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.publication.presentation.PublicationActivity

class FragmentNavigationClickListener(
    val fragment: AccountPublicationFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.activity?.onBackPressed()
            1 -> fragment.eventsSubject.onNext(AccountPublicationContract.Event.GetPublications)
            else -> (fragment.activity as? MainActivity)?.startPublication()
                ?: PublicationActivity.start(fragment.requireContext())
        }
    }
}
