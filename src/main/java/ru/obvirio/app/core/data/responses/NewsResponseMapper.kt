package ru.obvirio.app.core.data.responses

/**
 * The mapper of news responses that the public profile module declares a provider for; nothing
 * asks the provider for one.
 */
class NewsResponseMapper
