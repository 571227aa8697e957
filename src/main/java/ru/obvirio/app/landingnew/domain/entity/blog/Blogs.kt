/*
 * Main-page block with a nullable title, a required block id and a mutable list of Blog entries.
 */
package ru.obvirio.app.landingnew.domain.entity.blog

import java.util.ArrayList

import ru.obvirio.app.landingnew.domain.entity.MainPageContract

data class Blogs(
    val title: String?,
    val blockId: String,
    val items: ArrayList<Blog>
) : MainPageContract
