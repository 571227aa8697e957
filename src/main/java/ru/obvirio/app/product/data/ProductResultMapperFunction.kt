package ru.obvirio.app.product.data

import io.reactivex.Observable
import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.publicationbrand.domain.GetAvailableBrandsResult
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandResult
import ru.obvirio.app.publicationdefects.domain.GetDefectsResult
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoResult
import ru.obvirio.app.publicationdefects.domain.savechangeslocally.SaveDefectChangesAction
import ru.obvirio.app.publicationdefects.domain.savechangeslocally.SaveDefectChangesResult
import ru.obvirio.app.publicationdescription.domain.GetDescriptionResult

/**
 * The result selectors and response consumers of the publication steps' streams, one per kind:
 * 21 the brand step's results, 25 the answer to deleting a defect photo (nothing to do), 27 a
 * defects edit kept as it is, 28 the
 * defects step's results, 29 the description step's results.
 */
class ProductResultMapper(val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        21 -> (input as Observable<*>).let {
            Observable.merge(it.ofType(GetAvailableBrandsResult::class.java), it.ofType(SavePublicationBrandResult::class.java))
        }
        25 -> Unit
        27 -> (input as SaveDefectChangesAction).let { Observable.just(SaveDefectChangesResult.Success(it.defects)) }
        28 -> (input as Observable<*>).let {
            Observable.merge(
                it.ofType(GetDefectsResult::class.java),
                it.ofType(UploadDefectPhotoResult::class.java),
                it.ofType(SaveDefectChangesResult::class.java),
                it.ofType(SavePublicationResult::class.java)
            )
        }
        29 -> (input as Observable<*>).let {
            Observable.merge(it.ofType(GetDescriptionResult::class.java), it.ofType(SavePublicationResult::class.java))
        }
        else -> throw IllegalArgumentException("No mapping $kind")
    }
}
