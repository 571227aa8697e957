package ru.obvirio.app.photoupload.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.model.Result

interface PhotoUploadRepository {

    /** Uploads the file at link as the photo at position of the product: progress, then the outcome. */
    fun uploadPhoto(link: String, position: Int, productId: Long): Observable<Result>

    /** Sends the product to moderation, now that its photos are on the server. */
    fun publish(productId: Long): Observable<Result>
}
