/*
 * Handles item clicks in popup lists for three kinds of fragment, with actionId choosing which
 * concrete type the generic MVPFragment is cast to. Each branch reads the tapped entry from the
 * adapter, compares it with a string resource, runs one of two actions and then dismisses that
 * fragment's popup. Any entry that does not match the resource text, including a null item, takes
 * the second action.
 */
package ru.obvirio.app.accountmenu.presentation

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import ru.obvirio.app.R
import ru.obvirio.app.addbirthdayandavatar.presentation.AddAvatarFragment
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayAndAvatarFragment
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.main.presentation.MainActivity

class PopupItemClickListener(val adapter: ArrayAdapter<*>, val fragment: MVPFragment<*, *, *, *>, val actionId: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (actionId) {
            0 -> {
                // The adapter must hold strings, or the cast throws ClassCastException; a wrong
                // actionId makes the fragment cast throw in the same way.
                val adapterResult = adapter.getItem(position) as String?
                val fragmentCast = fragment as AccountMenuFragment
                if (adapterResult == fragmentCast.getString(R.string.bargains_popup_remove)) {
                    (fragmentCast.listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onContactsClick()
                } else {
                    (fragmentCast.listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onAboutClick()
                }

                // The popup is dismissed after either callback; a null popup reference is simply
                // skipped.
                fragmentCast.avatarPopup?.dismiss()
            }
            1 -> {
                val adapterResult = adapter.getItem(position) as String?
                val fragmentCast = fragment as AddAvatarFragment
                if (adapterResult == fragmentCast.getString(R.string.menu_image_upload)) {
                    (fragmentCast.activity as? MainActivity)?.requestGallery(fragmentCast)
                } else {
                    // Clearing selectedPhoto to null removes the current choice for anything that
                    // reads that value.
                    fragmentCast.selectedPhoto.value = null
                }

                fragmentCast.popupWindow?.dismiss()
            }

            else -> {
                val adapterResult = adapter.getItem(position) as String?
                val fragmentCast = fragment as AddBirthdayAndAvatarFragment
                // Branch 0 compares against the same bargains_popup_remove text, but a match here
                // calls onDone and any other entry calls onBackRequested.
                if (adapterResult == fragmentCast.getString(R.string.bargains_popup_remove)) {
                    (fragmentCast.listener as AddBirthdayAndAvatarFragment.OnFragmentInteractionListener?)?.onDone()
                } else {
                    (fragmentCast.listener as AddBirthdayAndAvatarFragment.OnFragmentInteractionListener?)?.onBackRequested()
                }

                fragmentCast.popupWindow?.dismiss()
            }
        }

    }


}
