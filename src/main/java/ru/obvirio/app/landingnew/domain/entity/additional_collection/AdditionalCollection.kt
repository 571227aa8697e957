/*
 * Page block listing additional items; its title and block id may be null, and its items sit in a
 * mutable list.
 */
package ru.obvirio.app.landingnew.domain.entity.additional_collection

import ru.obvirio.app.landingnew.domain.entity.MainPageContract

data class AdditionalCollection(
    val title: String?,
    val blockId: String?,
    val items: ArrayList<AdditionalItem>
) : MainPageContract
