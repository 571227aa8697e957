/*
 * Dagger module that holds the Context the navigator factory casts to the hosting activity.
 */
package ru.obvirio.app.bargain.di

import android.content.Context
import dagger.Module

@Module
class BargainModule(val context: Context) {
}
