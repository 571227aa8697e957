/*
 * Loads the selectable countries and publishes them through a StateFlow that starts at InitState,
 * with a preselected current country. getAvailableCountries asks AddressRepository for the list
 * and unwraps it with extract. It then picks the current country from the one the repository has
 * stored and emits a CountrySelector state. Any non-success result goes to publishResult, which
 * turns it into an Error state with a message. checkAgreement only forwards to
 * CountrySelectorRepository.
 */
package ru.obvirio.app.country.selector.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvirio.app.address.domain.AddressRepository
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.country.selector.domain.models.CheckAgreementResult

class CountrySelectInteractorImpl(
    private val repository: AddressRepository,
    private val countrySelectorRepository: CountrySelectorRepository
) :
    CountrySelectInteractor {

    override val state = MutableStateFlow<CountrySelectInteractor.State>(
        CountrySelectInteractor.State.InitState
    )


    override suspend fun getAvailableCountries(context: AddressContext?) {
        val result = repository.getAvailableCountries(context)

        // On any non-success the lambda publishes the error and returns from getAvailableCountries
        // itself, which the inline extract allows, so no selector state is emitted.
        val countries = result.extract {
            publishResult(result)
            return
        }

        val cached = repository.getCurrentCountry()
        // With countries [1, 2, 3] and a stored id of 2, country 2 is chosen; with no stored
        // country or no match, country 1 is chosen. An empty list makes first() throw.
        val current = countries.find { it.id == cached?.id } ?: countries.first()

        (state as MutableStateFlow).emit(CountrySelectInteractor.State.CountrySelector(countries, current))
    }

    /**
     * Success and null match no branch and emit nothing; the Error branch also passes along
     * per-field validation messages.
     */
    suspend fun publishResult(result: Result<*>?) {
        val defaultMessage = "что-то пошло не так"
        when (result) {
            is Result.Error -> {
                (state as MutableStateFlow).emit(
                    CountrySelectInteractor.State.Error(
                        message = result.data.message ?: defaultMessage,
                        validation = result.data.validationMessages ?: mapOf()
                    )
                )
            }
            is Result.Failure -> {
                (state as MutableStateFlow).emit(
                    CountrySelectInteractor.State.Error(
                        message = result.error?.message ?: defaultMessage
                    )
                )
            }
            is Result.NetworkError -> {
                (state as MutableStateFlow).emit(
                    CountrySelectInteractor.State.Error(message = "ошибка сети")
                )
            }
            else -> Unit
        }
    }

    /** The data of a success; anything else runs onFailure, which leaves the caller. */
    private inline fun <T> Result<T>.extract(onFailure: () -> Nothing): T =
        if (this is Result.Success) data else onFailure()

    private suspend fun getCurrentCountry(): Country? {
        // Uses the same load, error handling and current-country choice as getAvailableCountries,
        // but returns the country and emits no selector state.
        val result = repository.getAvailableCountries(context = null)
        val countries = result.extract { publishResult(result); return null }
        val cached = repository.getCurrentCountry()
        return countries.find { it.id == cached?.id } ?: countries.first()
    }

    override suspend fun checkAgreement(): CheckAgreementResult {
       return countrySelectorRepository.checkAgreement()
    }
}
