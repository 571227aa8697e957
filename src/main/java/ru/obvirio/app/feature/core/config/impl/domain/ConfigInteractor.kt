package ru.obvirio.app.feature.core.config.impl.domain

/**
 * Created via factoryOf, so each resolve gives a new one.
 */
class ConfigInteractor
