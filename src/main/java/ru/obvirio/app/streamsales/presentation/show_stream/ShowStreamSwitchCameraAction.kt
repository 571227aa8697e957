package ru.obvirio.app.streamsales.presentation.show_stream

/**
 * Действие переключения камеры.
 */
internal fun switchCameraAction(viewModel: ShowStreamViewModel): () -> Unit = viewModel::onSwitchCamera
