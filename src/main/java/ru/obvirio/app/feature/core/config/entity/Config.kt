/*
 * Holds the build configuration; build tells dev builds from production ones.
 */
package ru.obvirio.app.feature.core.config.entity

data class Config(val build: Build)
