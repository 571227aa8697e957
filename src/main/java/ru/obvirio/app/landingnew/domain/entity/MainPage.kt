/*
 * Whole page as an ordered list of blocks, each a MainPageContract.
 */
package ru.obvirio.app.landingnew.domain.entity

data class MainPage(val items: List<MainPageContract>)
