package ru.obvirio.app.sizegrid.domain

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.model.SizeValue

sealed class GetSizeGridResult : Result {
    object Loading : GetSizeGridResult()
    /** The sizes of each size system, and the system shown first (null: the first one). */
    class Success(val defaultSizeType: String?, val sizeGrid: Map<String, List<SizeValue>>) : GetSizeGridResult()
    object Error : GetSizeGridResult()
}
