package ru.obvirio.app.publicationbrand.domain

/** Asks for the brands a product may be published under. */
class GetAvailableBrandsAction
