package ru.obvirio.app.launcher.data
