package ru.obvirio.app.search.menu.presentation

object SearchMenuMapper
