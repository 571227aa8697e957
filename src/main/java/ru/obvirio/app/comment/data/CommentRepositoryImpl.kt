/*
 * Implements the comment repository on top of CommentApi: each method fires one request and maps
 * the reply, or a failure, into a domain result object. Loaded and newly posted comments get the
 * shared date formatter before being turned into domain comments. Sending a comment does the most
 * work: each picked image URI is resolved to a file path, and files of 1 MB or more are decoded
 * and re-encoded as JPEG until small enough. The re-encoded bytes are then written to MediaStore
 * or to the cache, and each file is attached as a multipart part.
 */
package ru.obvirio.app.comment.data

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.obvirio.app.comment.di.PerComment
import ru.obvirio.app.comment.domain.CommentRepository
import ru.obvirio.app.comment.domain.comment.CommentAction
import ru.obvirio.app.comment.domain.comment.CommentResult
import ru.obvirio.app.comment.domain.delete.DeleteCommentAction
import ru.obvirio.app.comment.domain.delete.DeleteCommentResult
import ru.obvirio.app.comment.domain.getcomments.GetCommentsAction
import ru.obvirio.app.comment.domain.getcomments.GetCommentsResult
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataResult
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentAction
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentResult
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.core.presentation.unauthorizedAndError
import ru.obvirio.app.photoselector.utils.FileUtils

/**
 * The context is used for content-resolver reads, MediaStore inserts and the cache directory while
 * preparing images in sendComment.
 */
@PerComment
class CommentRepositoryImpl(
    val context: Context,
    val api: CommentApi,
    val database: Database
) : CommentRepository {


    /**
     * Failures go to unauthorizedAndError, which is given one factory for an Unauthorized result
     * and one for a generic Error result.
     */
    override fun getComments(action: GetCommentsAction) = api.getComments(action.commentId)
        .map {
            // The formatter is set on every comment first so the mapping below sees it; forEach
            // works in place, while sortedBy returns a new list in ascending sortKey order, and
            // that list is what this map emits.
            it.forEach { comment -> comment.setCreatedAtFormatter(dateFormat) }
            it.sortedBy { comment -> comment.sortKey }
        }
        .map<GetCommentsResult> { GetCommentsResult.Success(it.map { comment -> comment.toComment(action.commentId) }) }
        .unauthorizedAndError(
            { GetCommentsResult.Unauthorized() },
            { GetCommentsResult.Error() }
        )

    /**
     * A missing data payload still gives Success, with null text; both ids are echoed so the
     * caller can find the comment to update. Any failure becomes the single Error object.
     */
    override fun translateComment(action: TranslateCommentAction) =
        api.translateComment(action.commentId)
            .map<TranslateCommentResult> { TranslateCommentResult.Success(action.commentId, action.parentCommentId, it.data?.text) }
            .onErrorReturn { TranslateCommentResult.Error }

    /**
     * The image list is built while the call arguments are evaluated, before the Observable
     * exists, so the file reads and compression run on whichever thread calls sendComment.
     */
    override fun sendComment(action: CommentAction) =
        api.comment(
            productId = action.productId,
            message = action.text.toRequestBody("text/plain".toMediaType()),
            images = action.images.map {
                    // An unresolvable URI becomes an empty path; a File with an empty path reports
                    // length 0, so it takes the under-limit branch and is sent unchanged.
                    val filePath = getFilePath(context, it) ?: ""
                    // Files under 1,048,576 bytes are uploaded as they are; larger ones are
                    // decoded and recompressed.
                    val file = File(filePath).let { externalFile ->
                        if (externalFile.length() < 1024L * 1024L) {
                            externalFile
                        } else {
                            // The source is reopened through the resolver as a file Uri and
                            // decoded to a Bitmap; the descriptor is closed straight after
                            // decoding because only the bitmap is needed from then on.
                            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(Uri.fromFile(File(filePath)), "r")
                            val fd = parcelFileDescriptor?.fileDescriptor
                            val image = BitmapFactory.decodeFileDescriptor(fd)
                            parcelFileDescriptor?.close()

                            var quality = 72
                            var bytes: ByteArray
                            val stream = ByteArrayOutputStream()

                            // If decoding yields null, this block is skipped and the elvis at its
                            // end falls back to the original file.
                            image?.let {
                                // Re-encode as JPEG with decreasing quality until the result fits in 1 MB
                                do {
                                    // Clears the previous attempt so toByteArray holds only the
                                    // current encoding.
                                    stream.reset()
                                    image.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                                    bytes = stream.toByteArray()

                                    // The ratio of encoded size to width × height × 4 picks the
                                    // step: above 12 lowers quality by 1, above 10.4 by 5,
                                    // otherwise by 10. For a 1000x1000 image that encodes to
                                    // 2,000,000 bytes the ratio is 2,000,000 / 4,000,000 = 0.5, so
                                    // quality falls by 10, from 72 to 62.
                                    val koef = bytes.size / ((image.width * image.height).times(4f))
                                    // With steps of 10 from 72, the last encode tried is at
                                    // quality 2; quality then drops to -8 and the loop stops even
                                    // if the bytes still exceed 1 MB.
                                    quality -= when{
                                        koef > 0.30*40 -> 1
                                        koef > 0.26*40 -> 5
                                        else -> 10
                                    }

                                } while (bytes.size > 1024 * 1024 && quality >= 0)
                                // The final bytes are already held, so the bitmap is freed here
                                // and not touched again.
                                image.recycle()
                                // On Q and later, the result goes into MediaStore under
                                // Pictures/Marketplace. On older versions it is written to a new
                                // file in the app cache.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    val resolver = context.contentResolver
                                    val contentValues = ContentValues()
                                    contentValues.put(
                                        MediaStore.MediaColumns.DISPLAY_NAME,
                                        "16842755${Calendar.getInstance().time}.jpg"
                                    )
                                    contentValues.put(
                                        MediaStore.MediaColumns.MIME_TYPE,
                                        "image/jpg"
                                    )
                                    contentValues.put(
                                        MediaStore.MediaColumns.RELATIVE_PATH,
                                        "Pictures/Marketplace"
                                    )
                                    // IS_PENDING keeps the new entry hidden from other apps until
                                    // the flag is cleared after the bytes are written.
                                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, true)
                                    val uri = resolver.insert(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        contentValues
                                    )
                                    // If insert returned null, nothing is written and the original
                                    // file is used below.
                                    if (uri != null) {
                                        resolver.openOutputStream(uri)?.use { out -> out.write(bytes) }
                                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
                                        context.contentResolver.update(uri, contentValues, null, null)
                                    }
                                    // The new entry's Uri is resolved back to a file path through
                                    // getFilePath so the upload reads the compressed copy; a null
                                    // Uri, or one with an empty path, falls back to the original
                                    // file.
                                    return@let if (uri != null) {
                                        val path = uri.path
                                        if (path == null || path.isEmpty()) File(filePath)
                                        else File(getFilePath(context, uri)!!)
                                    } else File(filePath)
                                } else {
                                    // Writes the compressed bytes to a new cache file, leaving the
                                    // source file untouched.
                                    val compressed = File.createTempFile("comment", ".jpg", context.cacheDir)
                                    FileOutputStream(compressed).use { out -> out.write(bytes) }
                                    compressed
                                }
                            } ?: File(filePath)
                        }
                    }

                    // Every image goes under the same form name, images, with the file's own name
                    // as filename and a generic image media type; OkHttp reads the body from the
                    // file when the request is written.
                    MultipartBody.Part.createFormData(
                        "images",
                        file.name,
                        RequestBody.create(
                            "image/*".toMediaType(),
                            file
                        )
                    )
                },
            parentCommentId = action.parentCommentId
        )
            .map<CommentResult> {
                // The new comment gets the same date formatter as loaded ones, and its product id
                // goes both into the result and into toComment. Failures become Error carrying
                // parseError's output.
                it.setCreatedAtFormatter(dateFormat)
                CommentResult.Success(action.productId, it.toComment(action.productId))
            }
            .onErrorReturn { CommentResult.Error(it.parseError()) }

    /**
     * The response body is ignored; success only echoes the comment and parent ids so the caller
     * knows which comment was removed.
     */
    override fun deleteComment(action: DeleteCommentAction) = api.deleteComment(action.commentId)
        .map<DeleteCommentResult> { DeleteCommentResult.Success(action.commentId, action.parentCommentId) }
        .onErrorReturn { DeleteCommentResult.Error }

    /**
     * A null data payload makes the !! throw inside map, which RxJava routes to onErrorReturn as
     * Error; a null avatar becomes an empty string.
     */
    override fun getUserData(action: GetUserDataAction) = api.getUser()
        .map<GetUserDataResult> { GetUserDataResult.Success(it.data!!.id, it.data.avatar.orEmpty(), it.data.nickname) }
        .onErrorReturn { GetUserDataResult.Error }

    /**
     * Turns a document, content or file Uri into a filesystem path, or null when no rule matches.
     * Document URIs are handled by provider authority; plain content URIs are queried for their
     * path, except for the Photos authority, whose last path segment is returned; file URIs return
     * their own path.
     */
    private fun getFilePath(context: Context?, uri: Uri?): String? {
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if ("com.android.externalstorage.documents" == uri!!.authority) {
                // A document id such as primary:DCIM/a.jpg splits into primary and DCIM/a.jpg,
                // giving the external storage root plus /DCIM/a.jpg; other volume types fall
                // through to null.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]

                if ("primary".equals(type, ignoreCase = true)) {
                    return "${Environment.getExternalStorageDirectory().absolutePath}/${split[1]}"
                }
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                val id = DocumentsContract.getDocumentId(uri)
                // A download id that is not numeric ends the lookup with null instead of throwing.
                val numericId = id.toLongOrNull() ?: return null
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), numericId
                )
                return FileUtils.queryFilePath(context, contentUri, null, null)
            } else if ("com.android.providers.media.documents" == uri.authority) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                // Only the image, video and audio types pick a collection; any other type leaves
                // contentUri null for the query. The part after the colon is used as the _id row
                // key.
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                return FileUtils.queryFilePath(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri!!.scheme, ignoreCase = true)) {

            return if ("com.google.android.apps.photos.content" == uri.authority) uri.lastPathSegment else FileUtils.queryFilePath(
                context,
                uri,
                null,
                null
            )
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    companion object

    /**
     * Shared by getComments and sendComment to format creation times as day.month.year
     * hours:minutes on a 24-hour clock, in the default locale and time zone.
     */
    val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
}
