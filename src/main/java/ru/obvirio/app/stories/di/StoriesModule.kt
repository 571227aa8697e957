/*
 * Holds a Context; @JvmField makes it a plain public field for Java.
 */
package ru.obvirio.app.stories.di

import android.content.Context
import dagger.Module

@Module
class StoriesModule(@JvmField val context: Context)
