/*
 * Handles a multi-image picker result for ProductFragment. The result is cast to a list of URIs
 * and each one is logged as a file. The fragment's comment text is then read, a toast is shown,
 * and a Comment event carrying the product id, the comment and the URIs is pushed into the
 * fragment's event subject.
 */
package ru.obvirio.app.product.presentation

import android.net.Uri

import androidx.activity.result.ActivityResultCallback

import java.io.File

import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.showToast

import timber.log.Timber

// Sends the picked images together with the typed comment text.
class MultiImagePickCallback(private val fragment: ProductFragment) : ActivityResultCallback<Any?>{

    override fun onActivityResult(result: Any?) {

        with(fragment){
            var result = result as List<Uri>?

            Timber.d("onMultiImageSelected: $result")

            // A null result sends nothing and shows no toast.
            if (result != null) {
                // The File objects are used only for logging; the event carries the original URIs.
                result.map { File(it.path) }
                    .forEach {
                        Timber.d("onMultiImageSelected file: $it, exists: ${it.exists()}, readable: ${it.canRead()}")
                    }

                // The text is read when the result arrives, so an empty field is sent as an empty
                // string.
                val comment = binding.commentEditText.text.toString()
                context?.showToast(getString(R.string.product_preview_after_attach_text))
                eventSubject.apply {
                    onNext(
                        ProductContract.Event.Comment(
                            productId,
                            comment,
                            result,
                            null
                        )
                    )
                }
            }
        }


    }

}
