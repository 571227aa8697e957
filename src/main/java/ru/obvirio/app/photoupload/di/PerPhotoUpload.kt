/*
 * Scope for bindings created once per PhotoUploadComponent instance.
 */
package ru.obvirio.app.photoupload.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPhotoUpload
