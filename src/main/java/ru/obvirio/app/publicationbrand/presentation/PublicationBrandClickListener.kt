/*
 * Turns clicks into events on the fragment's eventsSubject: saving the adapter's selected brand
 * under categoryId, or requesting the brand list again.
 */
package ru.obvirio.app.publicationbrand.presentation

import android.view.View

// type 0 saves the selected brand, any other type reloads the available brands
internal class PublicationBrandClickListener(
    private val fragment: PublicationBrandFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 ->
                fragment.adapter?.selectedItem?.let {
                    fragment.eventsSubject.onNext(
                        PublicationBrandContract.Event.SavePublicationBrand(
                            it.name,
                            fragment.categoryId,
                            it.brandId!!
                        )
                    )
                }.also {
                    fragment.pendingNavigation = true
                }
            else ->
                fragment.eventsSubject.onNext(PublicationBrandContract.Event.GetAvailableBrands)
        }
    }
}
