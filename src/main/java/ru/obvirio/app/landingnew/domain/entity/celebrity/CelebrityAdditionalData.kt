package ru.obvirio.app.landingnew.domain.entity.celebrity

import java.util.ArrayList

// Property order (count, imgPathList, jumpLink) drives equals/hashCode/toString;
// the public constructor takes jumpLink before imgPathList.
data class CelebrityAdditionalData private constructor(
    val count: Int,
    val imgPathList: ArrayList<String>,
    val jumpLink: String?
) {
    /**
     * Public order differs from the private primary constructor, yet copy() still uses the primary
     * order.
     */
    constructor(
        count: Int,
        jumpLink: String?,
        imgPathList: ArrayList<String>
    ) : this(count, imgPathList, jumpLink)
}
