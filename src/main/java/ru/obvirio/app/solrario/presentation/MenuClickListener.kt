/*
 * Handles clicks for a SolraRioFragment, with kind choosing one action per listener instance. Some
 * kinds navigate by replacing the root content, some forward to the host's
 * OnFragmentInteractionListener, and some push Delete or Publish events into the fragment's
 * eventSubject.
 */
package ru.obvirio.app.solrario.presentation

import android.view.View
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.ProductState
import ru.obvirio.app.core.presentation.showAuthorization
import ru.obvirio.app.solrario.presentation.SolraRioFragment.OnFragmentInteractionListener

class MenuClickListener(val fragment: SolraRioFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if(kind == 0) {
            val fragmentManager = fragment.parentFragmentManager
            // Adding to the back stack under the class's simple name lets back navigation return
            // to the previous screen, and the same name tags the fragment for lookup.
            fragmentManager.beginTransaction().apply {
                    replace(R.id.root_content,
                            PublicationHowToSellPagerFragment(),
                            PublicationHowToSellPagerFragment::class.java.simpleName)
                    addToBackStack(PublicationHowToSellPagerFragment::class.java.simpleName)
                    commit()
            }
        } else if (kind == 1) {
            // Unauthorized users get the authorization flow instead of completing the steps, and a
            // null listener makes either call do nothing.
            if (fragment.accountManager.isAuthorized()) {
                (fragment.listener as OnFragmentInteractionListener?)?.onStepsCompleted()
            } else {
                (fragment.listener as OnFragmentInteractionListener?)?.showAuthorization(fragment)
            }
        } else if (kind == 2) {
            fragment.eventSubject.onNext(SolraRioContract.Event.Delete(fragment.categoryId))
        } else if (kind == 3) {
            fragment.eventSubject.onNext(SolraRioContract.Event.Publish(fragment.categoryId, ProductState.PUBLISHED))
        } else if(kind == 4) {
            (fragment.listener!! as OnFragmentInteractionListener).onPublicationUpdated()
        } else if(kind == 5) {
            (fragment.listener!! as OnFragmentInteractionListener).onEditRequested()
        } else if(kind == 6) {
            (fragment.listener!! as OnFragmentInteractionListener).onPreviewRequested()
        } else if(kind == 7) {
            (fragment.listener!! as OnFragmentInteractionListener).onStepsChanged(fragment.state?.isPro)
        } else if(kind == 8) {
            (fragment.listener as OnFragmentInteractionListener?)?.onLoginRequired()
        }  else {
            // A missing state or productState publishes as DRAFT, and a name that is not a
            // ProductState constant makes valueOf throw IllegalArgumentException.
            fragment.eventSubject.onNext(SolraRioContract.Event.Publish(fragment.categoryId, fragment.state?.productState?.let { ProductState.valueOf(it) } ?: ProductState.DRAFT))
        }
    }
}
