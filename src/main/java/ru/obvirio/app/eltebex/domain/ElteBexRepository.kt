/*
 * Loads a draft's photos with samples, and deletes one photo, each as results.
 */
package ru.obvirio.app.eltebex.domain

import io.reactivex.Observable

interface ElteBexRepository {

    fun getElteBex(action: GetElteBexAction): Observable<GetElteBexResult>

    fun deleteProductImage(action: DeleteProductImageAction): Observable<DeleteProductImageResult>
}
