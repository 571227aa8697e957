package ru.obvirio.app.landingnew.presentation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The grey background an image shows while it loads. */
fun loadingBrush(): Brush = Brush.linearGradient(listOf(Color(0xFFF2F2F2), Color(0xFFE0E0E0), Color(0xFFF2F2F2)))
