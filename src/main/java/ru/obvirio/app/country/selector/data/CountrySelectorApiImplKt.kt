package ru.obvirio.app.country.selector.data
