/*
 * Picks the analytics base URL once, when the module is created: the .co host on international
 * builds and the .ru host otherwise.
 */
package ru.obvirio.app.analytics.di.module

import dagger.Module
import ru.obvirio.app.core.env.Env

@Module
class AnalyticsModule {

    val baseUrl: String = if (Env.isInternational()) {
        "https://analytics.obvirio.co"
    } else {
        "https://analytics.obvirio.ru"
    }
}
