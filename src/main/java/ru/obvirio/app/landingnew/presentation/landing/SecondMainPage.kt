package ru.obvirio.app.landingnew.presentation.landing

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * mainItems overrides the parent property and is also passed to its constructor.
 */
data class SecondMainPage(
    override val mainItems: Flow<PagingData<BaseUiLandingItem>>,
    val bannerId: String,
) : MainPage(mainItems)
