package ru.obvirio.app.feature.debug.panel.impl.di
