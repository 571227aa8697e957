package ru.obvirio.app.comment.di

import android.content.Context
import dagger.Module

/**
 * The context the repository reads picked images with.
 */
@Module
class CommentModule(@JvmField val context: Context)
