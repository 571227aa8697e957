/*
 * Acts as a one-argument function chosen by kind: kind 0 maps the Int codes 1 to 3 to localized
 * strings and throws on any other code, while any other kind registers the held context as a
 * singleton in the given Koin module.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

class FilterContextFunction(
    private val context: Context,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(item: Any): Any =
        when (kind) {
            0 -> when (item as Int) {
                1 -> this.context.getString(2132018317)
                2 -> this.context.getString(2132017806)
                3 -> this.context.getString(2132017941)
                else -> throw RuntimeException("Wrong condition")
            }
            else -> {
                val module = item as Module
                // An application context is also registered under the Context type
                if (this.context is Application) {
                    module.single<Application> { context } bind Context::class
                } else {
                    module.single<Context> { context }
                }
                // Returns Unit so that both branches still yield an Any.
                Unit
            }
        }
}
