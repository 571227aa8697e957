/*
 * Receives the images picked by the user and sends them, together with the current input text, as
 * one Comment event on the fragment.
 */
package ru.obvirio.app.comment.presentation

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import java.io.File
import timber.log.Timber

class ImageSelectionCallback(val fragment: CommentFragment) :
    ActivityResultCallback<List<Uri>> {

    override fun onActivityResult(uriList: List<Uri>) {
        Timber.d("onMultiImageSelected: $uriList")
        // Each URI's path is wrapped as a File only for logging its exists and readable flags;
        // this runs before the empty check.
        val multifiles = uriList.map { File(it.path) }
        multifiles.forEach { file ->
            Timber.d(
                "onMultiImageSelected file: $file, exists: ${file.exists()}, readable: ${file.canRead()}"
            )
        }

        // An empty selection sends nothing.
        if (uriList.isEmpty()) return

        fragment.apply {
            fragment.events.onNext(
                CommentContract.Event.Comment(
                    commentId, binding.commentInput.text.toString(),
                    uriList
                )
            )
        }
    }
}
