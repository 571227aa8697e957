package ru.obvirio.app.filter.domain

/** A brand offered first in the filter's brand list. */
data class TopBrand(val id: Long, val name: String)
