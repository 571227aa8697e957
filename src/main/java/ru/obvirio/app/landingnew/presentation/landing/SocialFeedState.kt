/*
 * Pairs an optional add-story item, which may be null, with a flow of paged social feed users.
 */
package ru.obvirio.app.landingnew.presentation.landing

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.obvirio.app.landingnew.domain.entity.social_feed.AddStory
import ru.obvirio.app.landingnew.domain.entity.social_feed.SocialFeedUser

data class SocialFeedState(
    val addStory: AddStory?,
    val socialFeedPager: Flow<PagingData<SocialFeedUser>>,
)
