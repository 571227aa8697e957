/*
 * Holds the context for the Instagram card's injected dependencies.
 */
package ru.obvirio.app.subscribeinstagram.di

import android.content.Context
import dagger.Module

@Module
class SubscribeInstagramModule(@JvmField val context: Context)
