/*
 * Hands a response's untyped data to one of the repository's mappers, chosen by an integer fixed
 * at construction. The data is cast without a check, so the mode must match the kind of response
 * the caller passes in.
 */
package ru.obvirio.app.landingnew.data

import ru.obvirio.app.core.badges.data.network.data.RedCounterResponse
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.landingnew.data.network.data.MainPageDataDto
import ru.obvirio.app.landingnew.domain.entity.MainPage

/** Maps bubble counters when [mode] is 0, otherwise the main page content. */
class LandingResponseMapper(private val repository: LandingNewRepositoryImpl, private val mode: Int) :
        Function1<Api2Response<*>, Any?> {
    override fun invoke(response: Api2Response<*>): Any? {
        return when (mode) {
            0 -> repository.bubblesMapper.toBadges(response.data as RedCounterResponse?)
            else -> {
                // Any mode other than 0, negative values included, reads main page data. Null data
                // and null items both give an empty MainPage.
                val data = response.data as MainPageDataDto?
                val items = data?.items
                if (items != null) {
                    // Here the flag is always false, while MainPageResponseMapper derives it from
                    // its count.
                    repository.mainPageMapper.toMainPage(items, false)
                } else {
                    MainPage(emptyList())
                }
            }
        }
    }
}
