package ru.obvirio.app.landingnew.presentation.landing

import kotlinx.coroutines.flow.Flow
import ru.obvirio.app.landingnew.domain.entity.Gender

/**
 * A main page that also carries its gender category. Data class equality compares both mainItems
 * and category.
 */
data class FirstMainPage(
    override val mainItems: Flow<*>,
    val category: Gender
) : MainPage(mainItems)
