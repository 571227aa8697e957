package ru.obvirio.app.feature.core.config.impl;

public final class BuildConfig {
}
