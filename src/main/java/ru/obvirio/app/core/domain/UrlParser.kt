package ru.obvirio.app.core.domain

/** Recognises the app's own links (orders, products, offers) in notification targets. */
class UrlParser
