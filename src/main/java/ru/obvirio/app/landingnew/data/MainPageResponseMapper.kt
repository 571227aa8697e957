/*
 * Maps a main page response through the repository's main page mapper, and gives an empty page
 * when the data or its items are null.
 */
package ru.obvirio.app.landingnew.data

import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.landingnew.data.network.data.MainPageDataDto
import ru.obvirio.app.landingnew.domain.entity.MainPage

class MainPageResponseMapper(private val repository: LandingNewRepositoryImpl, private val appCount: Int) :
        Function1<Api2Response<MainPageDataDto>, MainPage> {
    override fun invoke(response: Api2Response<MainPageDataDto>): MainPage {
        val items = response.data?.items
        return if (items != null) {
            // The flag is true only when appCount is exactly 0, so 1 or -1 give false.
            repository.mainPageMapper.toMainPage(items, appCount == 0)
        } else MainPage(emptyList())
    }
}
