/*
 * Data source for the brand step; the implementation here turns every reply and failure into a
 * result value.
 */
package ru.obvirio.app.publicationbrand.domain

import io.reactivex.Observable

interface PublicationBrandRepository {

    fun getAvailableBrands(action: GetAvailableBrandsAction): Observable<GetAvailableBrandsResult>

    fun savePublicationBrand(action: SavePublicationBrandAction): Observable<SavePublicationBrandResult>
}
