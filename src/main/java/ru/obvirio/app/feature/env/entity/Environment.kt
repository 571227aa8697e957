package ru.obvirio.app.feature.env.entity

/**
 * Окружение в котором запущено приложение
 */
public enum class Environment(
    val envName: String,
) {
    /**
     * envName differs from the constant name, so lookups by code must compare envName.
     */
    Global("INT"),
    Ru("RU")
}
