package ru.obvirio.app.legacy
