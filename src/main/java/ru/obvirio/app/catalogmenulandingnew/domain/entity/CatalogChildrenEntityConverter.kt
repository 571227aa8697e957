package ru.obvirio.app.catalogmenulandingnew.domain.entity

import com.google.gson.Gson

class CatalogChildrenEntityConverter {

    /**
     * Built once per converter instance and reused, not created per call.
     */
    private val gson = Gson()
}
