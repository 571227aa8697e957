package ru.obvirio.app.landingnew.presentation.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.landingnew.domain.LandingNewInteractor
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.domain.entity.MainPageContract

/**
 * The blocks of the home feed of a gender, or of a banner's page when bannerId is given, page by
 * page from 1; an empty page ends the feed.
 */
class MainPageSource(
    private val interactor: LandingNewInteractor,
    private val gender: Gender = Gender.FEMALE,
    private val bannerId: String? = null
) : PagingSource<Int, MainPageContract>() {

    override fun getRefreshKey(state: PagingState<Int, MainPageContract>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MainPageContract> {
        val page = params.key ?: 1
        val result = if (bannerId != null) {
            interactor.loadSecondMainPage(bannerId, page)
        } else {
            interactor.loadPage(gender.name, page)
        }
        return when (result) {
            is Result.Success -> LoadResult.Page(
                data = result.data.items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (result.data.items.isEmpty()) null else page + 1
            )
            else -> LoadResult.Error(IllegalStateException("home page $page: $result"))
        }
    }
}
