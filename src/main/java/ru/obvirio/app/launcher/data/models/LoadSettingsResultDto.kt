/*
 * Pairs the outcome of a settings load with a flag saying whether the environment changed.
 */
package ru.obvirio.app.launcher.data.models

import ru.obvirio.app.core.common.base.Result

data class LoadSettingsResultDto(
    val result: Result<*>,
    val environmentChanged: Boolean,
) {
    /**
     * Hashes the same two values that the generated equals compares, so equal instances get equal
     * hashes.
     */
    override fun hashCode(): Int = environmentChanged.hashCode() * 31 + result.hashCode()

    override fun toString(): String =
        "LoadSettingsResultDto(environmentChanged=$environmentChanged, result=$result)"
}
