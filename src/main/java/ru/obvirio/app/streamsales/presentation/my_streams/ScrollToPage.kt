/*
 * Jumps the pager straight to the given page index; since it suspends, it must be called from a
 * coroutine.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
suspend fun scrollToPage(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
