/*
 * Gives Gson the JsonArray type for reading stored children back.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.entity

import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

class JsonArrayTypeToken : TypeToken<JsonArray>()
