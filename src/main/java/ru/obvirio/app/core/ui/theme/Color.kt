package ru.obvirio.app.core.ui.theme

import androidx.compose.ui.graphics.Color

/** The tint of the toolbar's icons. */
val IconTintColor = Color(0xFF212121)
