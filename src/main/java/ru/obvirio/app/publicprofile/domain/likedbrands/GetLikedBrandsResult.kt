/*
 * Lists the outcomes of loading liked brands. Loading and Error are single shared objects, and
 * only Success carries brands.
 */
package ru.obvirio.app.publicprofile.domain.likedbrands

import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Result

sealed class GetLikedBrandsResult : Result {
    class Success(val data: List<Brand>) : GetLikedBrandsResult()

    object Loading : GetLikedBrandsResult()

    object Error : GetLikedBrandsResult()
}
