package ru.obvirio.app.core.common.base
