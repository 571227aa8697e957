package ru.obvirio.app.photoupload.data

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.photoupload.domain.AllUploadsFinishedResult
import ru.obvirio.app.photoupload.domain.PhotoUploadRepository
import ru.obvirio.app.photoupload.domain.PublicationPhotoSavedResult
import ru.obvirio.app.photoupload.domain.PublishingResult
import ru.obvirio.app.photoupload.domain.RetryUploadStartedResult
import ru.obvirio.app.photoupload.domain.UploadPhotoAction
import ru.obvirio.app.photoupload.domain.UploadPhotoResult

/**
 * Uploads the queued photos one at a time and reports every step on results. A failed upload is
 * queued again and retried after a pause. Once the queue is empty, the products asked to be
 * published are sent to moderation, and AllUploadsFinishedResult ends the work.
 */
class UploadActionProcessor(private val repository: PhotoUploadRepository) {

    val resultSubject: PublishSubject<Result> = PublishSubject.create()

    val results: Observable<Result>
        get() = resultSubject

    val pendingUploads = LinkedList<ProcessTask.PhotoUpload>()

    /** The products to send to moderation once their photos are uploaded. */
    private val toPublish = LinkedHashSet<Long>()

    private var current: ProcessTask.PhotoUpload? = null
    private var running: Disposable? = null
    private var retries = 0

    @Synchronized
    fun upload(action: UploadPhotoAction) {
        val task = ProcessTask.PhotoUpload(action.link, action.position, action.productId)
        // A newer photo for the same place replaces the one waiting for it.
        pendingUploads.remove(task)
        pendingUploads.add(task)
        if (action.necessaryPhotos) toPublish.add(action.productId)
        next()
    }

    /** Drops the waiting and running uploads of the product. */
    @Synchronized
    fun cancel(productId: Long) {
        pendingUploads.removeAll { it.productId == productId }
        toPublish.remove(productId)
        if (current?.productId == productId) {
            running?.dispose()
            running = null
            current = null
        }
        next()
    }

    @Synchronized
    private fun next() {
        if (current != null) return
        val task = pendingUploads.poll()
        if (task == null) {
            finish()
            return
        }
        current = task
        running = repository.uploadPhoto(task.link, task.position, task.productId)
            .subscribeOn(Schedulers.io())
            .subscribe({ onResult(task, it) }, { onResult(task, UploadPhotoResult.Error(task.productId)); onDone(task) }, { onDone(task) })
    }

    @Synchronized
    private fun onResult(task: ProcessTask.PhotoUpload, result: Result) {
        resultSubject.onNext(result)
        when (result) {
            is UploadPhotoResult.Success -> {
                onUploadSuccess()
                resultSubject.onNext(
                    PublicationPhotoSavedResult(result.productId, result.photoFileName, result.productPhotoId, null, result.publicationId)
                )
            }
            is UploadPhotoResult.Error -> {
                pendingUploads.add(task)
                scheduleRetry()
            }
            is UploadPhotoResult.Unauthorized -> {
                pendingUploads.add(task)
                refreshAuthorization()
            }
        }
    }

    @Synchronized
    private fun onDone(task: ProcessTask.PhotoUpload) {
        if (current != task) return
        current = null
        running = null
        // A failed task waits for its retry (it is queued again itself); the others, and a photo
        // queued for the same place meanwhile, go on.
        if (pendingUploads.any { it === task }) return
        next()
    }

    fun onUploadSuccess() {
        retries = 0
    }

    /** Tries the queue again after a pause that grows with each failure, up to MAX_RETRIES times. */
    @Synchronized
    fun scheduleRetry() {
        if (retries >= MAX_RETRIES) {
            pendingUploads.clear()
            toPublish.clear()
            retries = 0
            return
        }
        retries++
        pendingUploads.firstOrNull()?.let { resultSubject.onNext(RetryUploadStartedResult(it.productId)) }
        Observable.timer(RETRY_DELAY_SECONDS * retries, TimeUnit.SECONDS, Schedulers.io())
            .subscribe { synchronized(this) { next() } }
    }

    /** The session is signed in again by the next request; the queue is tried once more then. */
    fun refreshAuthorization() = scheduleRetry()

    @Synchronized
    private fun finish() {
        val products = toPublish.toList()
        toPublish.clear()
        if (products.isEmpty()) {
            resultSubject.onNext(AllUploadsFinishedResult())
            return
        }
        Observable.fromIterable(products)
            .concatMap { productId -> repository.publish(productId).startWith(PublishingResult.Loading(productId)).onErrorResumeNext(Observable.empty()) }
            .subscribeOn(Schedulers.io())
            // the service tells of the publication with a toast, which wants the main thread
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resultSubject::onNext, { resultSubject.onNext(AllUploadsFinishedResult()) }, { resultSubject.onNext(AllUploadsFinishedResult()) })
    }

    companion object {
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_SECONDS = 5L
    }
}
