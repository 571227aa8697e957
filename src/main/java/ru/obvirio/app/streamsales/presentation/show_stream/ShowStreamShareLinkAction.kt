package ru.obvirio.app.streamsales.presentation.show_stream

/**
 * Действие отправки ссылки на трансляцию.
 */
internal fun shareLinkAction(viewModel: ShowStreamViewModel): () -> Unit = viewModel::onShare
