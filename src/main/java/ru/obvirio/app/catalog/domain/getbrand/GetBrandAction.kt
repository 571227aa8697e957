/*
 * Names the brand whose data GetBrandUseCase requests.
 */
package ru.obvirio.app.catalog.domain.getbrand

class GetBrandAction(val brandId: Long)
