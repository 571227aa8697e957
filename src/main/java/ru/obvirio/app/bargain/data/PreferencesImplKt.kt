package ru.obvirio.app.bargain.data
