package ru.obvirio.app.streamsales.presentation.show_stream

/**
 * Действие закрытия трансляции.
 */
internal fun closeStreamAction(viewModel: ShowStreamViewModel): () -> Unit = viewModel::onClose
