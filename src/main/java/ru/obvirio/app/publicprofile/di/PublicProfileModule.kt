package ru.obvirio.app.publicprofile.di

import android.content.Context
import dagger.Module

/**
 * Holds the context and userId given when the component is built.
 */
@Module
class PublicProfileModule(val context: Context, val userId: Long)
