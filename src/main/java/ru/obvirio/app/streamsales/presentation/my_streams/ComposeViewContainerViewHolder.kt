/*
 * ViewHolder whose item view is a ComposeView, exposed so adapters can set or dispose its content.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeViewContainerViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
