/*
 * Shrinks a local image to a byte limit when needed, uploads it, and reports progress and the
 * server's answer as Result values; it also publishes a product for moderation. uploadPhoto
 * re-encodes large files as JPEG and saves the bytes to MediaStore on Android Q and later, or to a
 * cache file before that. It then streams the chosen file through ProgressRequestBody and merges
 * the body's progress with the API response into one stream. Errors become Result values instead
 * of ending that stream.
 */
package ru.obvirio.app.photoupload.data

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import okhttp3.MultipartBody
import ru.obvirio.app.core.data.database.TypeConverters
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.photoselector.utils.FileUtils
import ru.obvirio.app.photoupload.di.PerPhotoUpload
import ru.obvirio.app.photoupload.domain.PhotoUploadRepository
import ru.obvirio.app.photoupload.domain.UploadPhotoResult
import ru.obvirio.app.photoupload.domain.PublishingResult
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.domain.model.ProductState

@PerPhotoUpload
class PhotoUploadRepositoryImpl (
    private val api: PhotoUploadApi,
    converters: TypeConverters,
    private val context: Context
) : PhotoUploadRepository {

    companion object {
        /**
         * Resolves a uri to a path by provider. Document ids are split and looked up, content uris
         * are queried, and file uris give their path. Anything else falls back to the uri text,
         * and so does a document uri from an unlisted provider or from a non-primary storage
         * volume.
         */
        fun getPathFromUri(context: Context?, uri: Uri): String? {
            var contentUri: Uri? = null
            // DocumentProvider
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // ExternalStorageProvider
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // An id such as primary:DCIM/a.jpg splits into a volume and a relative path,
                    // giving the external storage root plus /DCIM/a.jpg.
                    val split = docId.split(":").toTypedArray()
                    if ("primary".equals(split[0], ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().absolutePath + "/" + split[1]
                    }
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    val id = DocumentsContract.getDocumentId(uri)
                    val contentUr = Uri.parse("content://downloads/public_downloads")
                    // The downloads document id is read as a numeric row id; an id that is not a
                    // number gives no path.
                    val contentUri2 = ContentUris.withAppendedId(contentUr, id.toLongOrNull() ?: return null)
                    return FileUtils.queryFilePath(context, contentUri2, null, null)
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // An id such as image:42 selects the images table and queries the row with _id
                    // 42; a type other than image, video or audio leaves contentUri null.
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    return FileUtils.queryFilePath(context, contentUri, "_id=?", arrayOf(split[1]))
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                // Uris from the Google Photos content provider return their last path segment and
                // are not queried.
                return if ("com.google.android.apps.photos.content" == uri.authority) uri.lastPathSegment else FileUtils.queryFilePath(
                    context,
                    uri,
                    null,
                    null
                )
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }
            return uri.toString()
        }
    }

    override fun uploadPhoto(
            link: String,
            position: Int,
            productId: Long
    ): Observable<Result> {
        // Files under 1,771,520 bytes are sent unchanged. Larger ones are decoded and re-encoded
        // as JPEG to fit under the same limit.
        val outputSize = 1_771_520
        val fileLink = File(link)
        val compressedFile = if (fileLink.length() < outputSize) {
            File(link)
        } else {
            val fileDescriptor = context.contentResolver.openFileDescriptor(Uri.fromFile(File(link)), "r")
            val image = BitmapFactory.decodeFileDescriptor(fileDescriptor?.fileDescriptor)
            fileDescriptor?.close()
            val os = ByteArrayOutputStream()
            var file = File(link)
            // If decoding fails, file stays at the original path and the original file is
            // uploaded.
            if (image != null) {
                var quality = 72
                var imageBytes: ByteArray
                // Each pass resets the buffer and encodes the whole bitmap again at a lower
                // quality. It stops when the bytes fit the limit or quality drops below zero, and
                // the last bytes are kept even if they are still too large.
                do {
                    os.reset()
                    image.compress(Bitmap.CompressFormat.JPEG, quality, os)
                    imageBytes = os.toByteArray()
                    val compressRate =  imageBytes.size.toFloat()/ (image.width * image.height * 4).toFloat()
                    quality -= when {
                        compressRate > 12f -> 1
                        compressRate > 10.4 -> 5
                        else -> 10
                    }
                } while (imageBytes.size > outputSize && quality >= 0)
                image.recycle()
                // On Q and later the bytes go into a new MediaStore image row. The row is marked
                // pending while it is written, and an update then clears that flag.
                if(SDK_INT >= Build.VERSION_CODES.Q){
                    val resolver = context.contentResolver
                    var uri: Uri?
                    val contentValues = ContentValues().apply {
                        val fileName = "16842755${Calendar.getInstance().time}.jpg"
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Marketplace")
                        put(MediaStore.MediaColumns.IS_PENDING, true)

                    }
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    // If the insert returns null, file keeps pointing at the original image.
                    if (uri != null) {
                        resolver.openOutputStream(uri)?.use { it.write(imageBytes) }
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
                        context.contentResolver.update(uri, contentValues, null, null)
                        // Use the saved image only when its uri has a path
                        if (!uri.path.isNullOrEmpty()) {
                            file = File(getPathFromUri(context, uri)!!)
                        }
                    }
                }else{
                    // Before Q, the compressed bytes go to a new file in the app cache; the file at
                    // link is left as it is.
                    file = File.createTempFile("upload", ".jpg", context.cacheDir)
                    FileOutputStream(file).use { stream ->
                        stream.write(imageBytes)
                    }
                }
            }
            file
        }

        // The subject and body are created as a pair, so this subject receives the percentages
        // from the body's write loop.
        val (progressSubject, requestBody) = ProgressRequestBody.createSubjectAndBody(compressedFile)
        val body = MultipartBody.Part.createFormData("image", compressedFile.getName(), requestBody)
        // merge subscribes to the progress subject before the API call. The subject does not
        // replay, so it already has a subscriber when the body starts writing. The merged stream
        // completes once both sources complete.
        return Observable
            .merge(progressSubject
                .map { progress -> PublicationProgressResponse.Loading(progress) as PublicationProgressResponse },
                api.uploadPhoto(productId, position, body)
                    .map { response ->
                        PublicationProgressResponse.Finished(
                            response.data!!.path,
                            response.data!!.position,
                            response.data!!.id
                        ) as PublicationProgressResponse
                    })
            .map<Result> { response ->
                when (response) {
                    is PublicationProgressResponse.Loading -> UploadPhotoResult.Uploading(response.progress, productId)
                    is PublicationProgressResponse.Finished -> UploadPhotoResult.Success(productId, response.link, response.position, response.publicationId)
                }
            }
            .onErrorReturn(UploadErrorMapper(productId))
    }

    /**
     * Asks the server to move the product to NEED_MODERATION. HTTP 401 or 403 gives Unauthorized,
     * and any other failure gives Error, each with the product id.
     */
    override fun publish(productId: Long): Observable<Result> =
        api.publish(NewProductRemote(productId = productId, productState = ProductState.NEED_MODERATION.name))
            .map<Result> { PublishingResult.Success(productId) }
            .onErrorReturn {
                if (it is CallException.Http && (it.code == 401 || it.code == 403)) PublishingResult.Unauthorized(productId)
                else PublishingResult.Error(productId)
            }
}
