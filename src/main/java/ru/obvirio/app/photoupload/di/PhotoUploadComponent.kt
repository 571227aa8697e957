/*
 * Injects the photo uploading service, taking shared objects from ApplicationComponent and its own
 * bindings from PhotoUploadModule.
 */
package ru.obvirio.app.photoupload.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.photoupload.presentation.PhotoUploadingService

@PerPhotoUpload
@Component(dependencies = [ApplicationComponent::class], modules = [PhotoUploadModule::class])
interface PhotoUploadComponent {

    fun inject(service: PhotoUploadingService)
}
