package ru.obvirio.app.feature.core.config.entity

/**
 * The kind of build the app is.
 */
enum class Build {
    DEV,
    PROD
}
