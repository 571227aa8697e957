package ru.obvirio.app.feature.navigation.impl.di
