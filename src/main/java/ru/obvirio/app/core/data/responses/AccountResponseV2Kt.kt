package ru.obvirio.app.core.data.responses
