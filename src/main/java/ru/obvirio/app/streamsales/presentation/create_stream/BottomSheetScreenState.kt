/*
 * Models the bottom sheet state: Empty for no sheet, or OpenDate and OpenTime, which both carry
 * the same nullable current date and Int pair for the time.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import java.util.Date

import kotlin.Pair

sealed class BottomSheetScreenState {

    object Empty : BottomSheetScreenState()

    data class OpenDate(
        val currentDate: Date?,
        val currentTime: Pair<Int, Int>?
    ) : BottomSheetScreenState()

    data class OpenTime(
        val currentDate: Date?,
        val currentTime: Pair<Int, Int>?
    ) : BottomSheetScreenState()

}
