/*
 * Dagger module that carries a Context and a user id given at construction, exposed as plain
 * fields.
 */
package ru.obvirio.app.publicprofile.di

import android.content.Context
import dagger.Module

@Module
class PublicProfileModule(@JvmField val context: Context, @JvmField val userId: Long)
