package ru.obvirio.app.landingnew.presentation.landing

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.domain.entity.MainPageContract

/**
 * A main page that also carries its gender category. Data class equality compares both the feed
 * and the gender.
 */
data class FirstMainPage(
    val pagingData: Flow<PagingData<MainPageContract>>,
    val gender: Gender
) : MainPage(pagingData)
