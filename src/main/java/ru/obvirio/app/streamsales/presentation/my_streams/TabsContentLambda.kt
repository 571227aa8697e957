/*
 * Picks what a pager page draws from its index: page 0 draws the first content and page 1 the
 * second.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

@OptIn(ExperimentalPagerApi::class)
class TabsContentLambda(
    private val firstTabContent: @Composable () -> Unit,
    private val secondTabContent: @Composable () -> Unit
) {

    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        index: Int
    ) {
        // An index above 1 takes the empty branch, so any page past the second stays blank.
        when (index) {
            0 -> {
                firstTabContent.invoke()
            }
            1 -> {
                //Second tab content
                secondTabContent.invoke()
            }
            else -> {
            }
        }
    }
}
