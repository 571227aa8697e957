/*
 * Dagger module holding a Context, which the navigator factory reads, and a nullable Bundle.
 */
package ru.obvirio.app.streamsales.di

import android.content.Context
import android.os.Bundle
import dagger.Module

@Module
class StreamSalesModule(
    val context: Context,
    val bundle: Bundle?
)
