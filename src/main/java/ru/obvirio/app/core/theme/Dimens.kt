package ru.obvirio.app.core.theme

import androidx.compose.ui.unit.dp

/** Spacing shared by the home page's rows. */
val sectionTopMargin = 20.dp
val verticalPadding = 20.dp
val ListTopPadding = 20.dp
