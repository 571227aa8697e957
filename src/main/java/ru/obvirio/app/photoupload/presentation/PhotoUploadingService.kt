/*
 * Runs photo uploads as a foreground service driven by start intents. onStartCommand turns each
 * intent into upload or cancel events pushed into eventsSubject. onCreate injects dependencies,
 * enters the foreground and subscribes, so that upload events become actions handed to the
 * processor and cancel events call its cancel. Processor results are relayed through the
 * presenter's resultsSubject into render, which updates notifications and stops the service once
 * AllUploadsFinishedResult arrives. The subscriptions must exist before any intent is handled,
 * because a PublishSubject with no subscribers drops the events it receives.
 */
package ru.obvirio.app.photoupload.presentation

import android.app.Service
import android.content.Intent
import android.os.IBinder
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.AppNotificationManager
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.photoupload.di.DaggerPhotoUploadComponent
import ru.obvirio.app.photoupload.di.PhotoUploadModule
import ru.obvirio.app.photoupload.domain.AllUploadsFinishedResult
import ru.obvirio.app.photoupload.domain.PublishingResult
import ru.obvirio.app.photoupload.domain.UploadPhotoResult

class PhotoUploadingService : Service(), View<Result, PhotoUploadingContract.Event> {

    /**
     * A PublishSubject keeps no history, so subscribers see only events emitted after they
     * subscribe.
     */
    override fun events(): Observable<PhotoUploadingContract.Event> = eventsSubject

    private val eventsSubject = PublishSubject.create<PhotoUploadingContract.Event>()

    @Inject
    lateinit var presenter: PhotoUploadingPresenter

    @Inject
    lateinit var notificationManager: AppNotificationManager

    /**
     * Binding is refused, so the service is driven only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Injection must run before anything reads presenter or notificationManager, because both
        // are lateinit and reading them earlier throws.
        DaggerPhotoUploadComponent
            .builder()
            .appComponent(AndroidApplication.appComponent)
            .module(PhotoUploadModule(applicationContext))
            .build()
            .inject(this)

        val notification = notificationManager
            .createBuilder(R.string.publication_upload_service_title, R.string.publication_upload_service_text)
            .build()
        // The progress notifications below post to this same id, DEFAULT_TYPE, so they replace the
        // content of the foreground notification.
        startForeground(DEFAULT_TYPE, notification)
        presenter.apply {
            // Every processor result is forwarded into resultsSubject, so render reads results
            // only through the presenter's subject.
            disposables += uploadActionProcessor.results.subscribe(resultsSubject::onNext)
            // The publish selector returns the shared stream unchanged, so every result reaches
            // render on whichever thread emitted it.
            disposables += resultsSubject.publish { results -> results }.subscribe(this@PhotoUploadingService::render)
            disposables += eventsSubject.ofType<PhotoUploadingContract.Event.UploadPhoto>()
                        .map(this::toAction)
                        .subscribe(uploadActionProcessor::upload)

            disposables += eventsSubject.ofType<PhotoUploadingContract.Event.CancelUpload>()
                    .subscribe { event -> uploadActionProcessor.cancel(event.categoryId) }
        }
    }

    override fun onDestroy() {
        // Disposing ends all four subscriptions made in onCreate, so results that arrive after
        // destruction no longer reach render.
        presenter.disposables.dispose()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent emits no event and falls through to the base implementation.
        if (intent == null) return super.onStartCommand(intent, flags, startId)
        // The default of -1 matches no type constant, so an intent without TYPE_KEY is ignored.
        val type = intent.getIntExtra(TYPE_KEY, -1)
        when (type) {
            TYPE_UPLOAD_PHOTO -> {
                val categoryId = intent.getLongExtra(CATEGORY_ID_KEY, 0)
                val photoLink = intent.getStringExtra(PHOTO_LINK_KEY)
                // No event is emitted when PHOTO_LINK_KEY is absent. A missing position defaults
                // to 0, and a missing necessaryPhotos flag defaults to false.
                val uploadPhotoEvent = photoLink?.let {
                    PhotoUploadingContract.Event.UploadPhoto(
                        intent.getIntExtra(POSITION_KEY, 0),
                        categoryId,
                        it,
                        intent.getBooleanExtra(NECESSARY_PHOTOS_KEY,false)
                    )
                }
                uploadPhotoEvent?.let(eventsSubject::onNext)
            }
            TYPE_UPLOAD_PHOTOS -> {
                val photoLink = intent.getStringArrayExtra(PHOTO_LINKS_KEY)
                // Positions are optional and are matched to links by index. A missing or shorter
                // array gives position 0 to the unmatched links: three links with positions [2, 5]
                // get 2, 5 and 0.
                val positions = intent.getIntArrayExtra(POSITIONS_KEY)
                val categoryId = intent.getLongExtra(CATEGORY_ID_KEY, 0)

                val necessaryPhotos = intent.getBooleanExtra(NECESSARY_PHOTOS_KEY,false)

                // A single missing link discards the whole batch
                photoLink?.let { links ->
                    links.mapIndexed { index, _ ->
                        val link = links.getOrNull(index) ?: return@let null
                        // mapIndexed builds the whole list before forEach runs, so no event from
                        // an abandoned batch reaches eventsSubject.
                        PhotoUploadingContract.Event.UploadPhoto(
                            positions?.getOrNull(index) ?: 0,
                            categoryId,
                            link,
                            necessaryPhotos
                        )
                    }
                }?.forEach(eventsSubject::onNext)
            }
            TYPE_CANCEL_PHOTO -> {
                // Cancellation is keyed only by category id, and a missing id sends 0.
                PhotoUploadingContract.Event.CancelUpload(intent.getLongExtra(CATEGORY_ID_KEY, 0))
                    .let(eventsSubject::onNext)
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Maps each result type to a notification change. Any result type not listed here is ignored.
     */
    override fun render(state: Result) {
        when (state) {
            is UploadPhotoResult.Unauthorized -> {
                notificationManager
                    .showFailedUpload(R.string.publication_upload_unauthorized)
            }
            is UploadPhotoResult.Error -> {
                notificationManager
                    .showFailedUpload(R.string.publication_upload_failed)
            }
            is UploadPhotoResult.Uploading -> {
                notificationManager
                    .showProgressNotification(state.progress)
            }
            is PublishingResult.Loading -> {
                notificationManager
                    .showInfiniteProgressNotification()
            }
            is PublishingResult.Success -> {
                notificationManager
                    .showSuccess()
                applicationContext.showToast(getString(R.string.publication_sent_to_moderation))
            }
            is PublishingResult.Unauthorized, is PublishingResult.Error -> {
                notificationManager
                    .showPublicationFailedNotification()
            }
            is AllUploadsFinishedResult -> {
                // stopForeground(false) drops foreground status but leaves the last notification
                // shown. stopSelf then ends the service, which leads to onDestroy disposing the
                // subscriptions.
                stopForeground(false)
                stopSelf()
            }
        }
    }

    /**
     * Upload failures all use id DEFAULT_TYPE + 1, so a newer failure replaces the previous one
     * instead of stacking.
     */
    private fun AppNotificationManager.showFailedUpload(text: Int) {
        val notification = createBuilder(text, R.string.publication_upload_failed_title)
            .build()

        notifier.notify(DEFAULT_TYPE + 1, notification)
    }

    /**
     * Clears any upload failure at DEFAULT_TYPE + 1, then posts at DEFAULT_TYPE + 2. A publication
     * failure uses that same id, so the latest publication outcome replaces the earlier one.
     */
    private fun AppNotificationManager.showSuccess() {
        val notification = createBuilder(R.string.publication_published_title, R.string.publication_published_text)
            .build()
        notifier.cancel(DEFAULT_TYPE + 1)
        notifier.notify(DEFAULT_TYPE + 2, notification)
    }

    private fun AppNotificationManager.showProgressNotification(progress: Int) {
        val notification = createBuilder(R.string.publication_uploading_title, R.string.publication_uploading_text)
            .setProgress(100, progress, false)
            .build()
        // At exactly 100 the notification at DEFAULT_TYPE is cancelled rather than posted. Any
        // other value, for example 40, posts a bar filled 40 of 100.
        if (progress != 100) notifier.notify(DEFAULT_TYPE, notification) else notifier.cancel(DEFAULT_TYPE)
    }

    private fun AppNotificationManager.showInfiniteProgressNotification() {
        // setProgress(0, 0, true) shows an indeterminate bar while publishing, reusing id
        // DEFAULT_TYPE.
        val notification = createBuilder(R.string.publication_publishing_title, R.string.publication_publishing_text)
            .setProgress(0, 0, true)
            .build()
        notifier.notify(DEFAULT_TYPE, notification)
    }

    private fun AppNotificationManager.showPublicationFailedNotification() {
        val notification = createBuilder(R.string.publication_failed_title, R.string.publication_failed_text)
            .build()
        notifier.notify(DEFAULT_TYPE + 2, notification)
    }

    companion object {
        /**
         * This is the base notification id. Progress uses +0, upload failures use +1, and the
         * publication outcome uses +2.
         */
        private const val DEFAULT_TYPE = 235

        /**
         * These are the extra keys that onStartCommand reads, so senders must use these exact
         * names.
         */
        const val TYPE_KEY = "TYPE_KEY"
        const val CATEGORY_ID_KEY = "CATEGORY_ID_KEY"
        const val PHOTO_LINK_KEY = "PHOTO_LINK_KEY"
        const val PHOTO_LINKS_KEY = "PHOTO_LINKS_KEY"
        const val POSITION_KEY = "POSITION_KEY"
        const val POSITIONS_KEY = "POSITIONS_KEY"
        const val NECESSARY_PHOTOS_KEY = "NECESSARY_PHOTOS_KEY"

        /**
         * These values of TYPE_KEY select a branch in onStartCommand, and any other value is
         * ignored.
         */
        const val TYPE_UPLOAD_PHOTO = 1
        const val TYPE_CANCEL_PHOTO = 3
        const val TYPE_UPLOAD_PHOTOS = 4
    }

}
