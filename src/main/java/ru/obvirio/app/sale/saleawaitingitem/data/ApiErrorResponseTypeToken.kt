/*
 * Gives Gson the full ApiErrorResponse type through an anonymous TypeToken subclass.
 */
package ru.obvirio.app.sale.saleawaitingitem.data

import com.google.gson.reflect.TypeToken

import ru.obvirio.app.core.common.base.ApiErrorResponse

class ApiErrorResponseTypeToken : TypeToken<ApiErrorResponse>()
