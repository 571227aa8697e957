package ru.obvirio.app.catalog.presentation

import ru.obvirio.app.catalog.di.PerCatalog

@PerCatalog
class CatalogMapper {
}
