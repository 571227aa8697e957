/*
 * Fieldless MainPageContract item; not a data class, so equality is by identity.
 */
package ru.obvirio.app.landingnew.domain.entity.product

import ru.obvirio.app.landingnew.domain.entity.MainPageContract

class SingleProduct(

) : MainPageContract
