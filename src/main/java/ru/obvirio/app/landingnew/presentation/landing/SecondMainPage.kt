package ru.obvirio.app.landingnew.presentation.landing

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.obvirio.app.landingnew.domain.entity.MainPageContract

/**
 * The page of a banner; bannerId is null when the page was opened without one.
 */
data class SecondMainPage(
    val pagingData: Flow<PagingData<MainPageContract>>,
    val bannerId: String?,
) : MainPage(pagingData)
