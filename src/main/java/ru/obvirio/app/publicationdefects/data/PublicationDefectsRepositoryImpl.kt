/*
 * Loads a draft's defects and uploads defect photos through PublicationClient. Each request
 * becomes an Observable that ends in an Error result instead of failing. getDefects takes the
 * defects from the loaded publication, sorted by number. uploadDefectPhoto sends the file as a
 * JPEG multipart part, with the description as an optional text body.
 */
package ru.obvirio.app.publicationdefects.data

import android.content.Context
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publicationdefects.di.PerPublicationDefects
import ru.obvirio.app.publicationdefects.domain.GetDefectsAction
import ru.obvirio.app.publicationdefects.domain.GetDefectsResult
import ru.obvirio.app.publicationdefects.domain.PublicationDefectsRepository
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoAction
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoResult

/**
 * The draft's defects come with the draft; a defect's photo is uploaded with its number and
 * comment, and the server answers with the defect as stored.
 */
@PerPublicationDefects
class PublicationDefectsRepositoryImpl(val context: Context, val client: PublicationClient) : PublicationDefectsRepository {

    override fun getDefects(action: GetDefectsAction): ObservableOnErrorReturn<GetDefectsResult> =
        ObservableOnErrorReturn(
            client.loadPublication(action.publicationId).map<GetDefectsResult> {
                // Missing defects give an empty list. sortedBy is stable, so equal numbers keep
                // the server's order; for example, numbers 3, 1, 2 come out as 1, 2, 3.
                val defects = it.data.defectImages.orEmpty().sortedBy { defect -> defect.number }
                GetDefectsResult.Success(defects, defects.size, it.data.price, it.data.purchasePrice)
            }
        ) { GetDefectsResult.Error }

    override fun uploadDefectPhoto(action: UploadDefectPhotoAction): ObservableOnErrorReturn<UploadDefectPhotoResult> {
        // The file is read when the request body is written, not here. A missing path fails at
        // that point and becomes Error.
        val file = File(action.path)
        val image = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        val comment = action.description?.toRequestBody("text/plain".toMediaTypeOrNull())
        return ObservableOnErrorReturn(
            client.api.uploadDefectImage(image, action.defectId, action.photoIndex, comment).map<UploadDefectPhotoResult> {
                // A success answer with null data throws here, and onErrorReturn turns that into
                // Error.
                UploadDefectPhotoResult.Success(it.data!!)
            }
        ) { UploadDefectPhotoResult.Error }
    }
}
