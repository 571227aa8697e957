package ru.obvirio.app.bargain.data.network.tools
