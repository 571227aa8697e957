package ru.obvirio.app.feature.toggles.impl.domain
