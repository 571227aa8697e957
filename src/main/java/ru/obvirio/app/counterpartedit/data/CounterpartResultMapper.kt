/*
 * Implements a single lambda whose behaviour is chosen by kind. It covers unrelated conversions:
 * wrapping results and throwables into counterpart, delete and pro-state results, unwrapping
 * response data, building Counterparty models from account responses, clearing one criterion of a
 * filter selection, and extracting single properties. Each branch casts its untyped input to the
 * type it expects, so passing the wrong input for a kind throws ClassCastException. The instance
 * holds no state beyond kind, and CounterpartMappingFunction builds it with kind 4 to extract
 * counterparty lists.
 */
package ru.obvirio.app.counterpartedit.data

import io.reactivex.Observable

import okhttp3.ResponseBody

import ru.obvirio.app.address.data.network.dto.CountryDTO
import ru.obvirio.app.bargain.data.network.dto.Api2Response
import ru.obvirio.app.core.badges.data.network.data.MainCartResponse
import ru.obvirio.app.core.common.base.Api2Response as BaseApi2Response
import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.counterpartedit.domain.CounterpartData
import ru.obvirio.app.counterpartedit.domain.deletecounterpart.DeleteCounterpartResult
import ru.obvirio.app.counterpartedit.domain.getcountepart.GetCounterpartResult
import ru.obvirio.app.counterpartedit.domain.prostate.GetProStateResult
import ru.obvirio.app.counterpartedit.domain.setcounterpart.SetCounterpartResult
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditContract
import ru.obvirio.app.counterpartnew.domain.entities.CardBrand
import ru.obvirio.app.counterpartnew.domain.entities.Counterparty
import ru.obvirio.app.counterpartnew.domain.entities.CounterpartyType
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.landingnew.data.network.data.ToggleLikeDto
import ru.obvirio.app.landingnew.domain.entity.ToggleLike

import timber.log.Timber

/**
 * Shared mapping function; [kind] selects which mapping this instance performs.
 */
class CounterpartResultMapper(val kind: Int) : (Any) -> Any? {

    /**
     * Generic type arguments in kinds 4, 8, 9, 10, 25, 26 and 27 are erased, so only the outer
     * wrapper is checked at the cast, and a wrong element type fails later where the value is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any): Any? {
        return when (kind) {
            0 -> {
                // The body is only type-checked and then dropped; any ResponseBody counts as a
                // successful delete.
                it as ResponseBody
                DeleteCounterpartResult.Success
            }

            1 -> {
                val data = it as CounterpartData
                Timber.d("GetCounterpartResult.Success")
                GetCounterpartResult.Success(data)
            }

            2 -> {
                // Every failure collapses into the data-less Error object, so only the log keeps
                // the cause.
                Timber.e(it as Throwable)
                GetCounterpartResult.Error
            }

            3 -> {
                // Unlike kind 2, the throwable is passed through parseError and the parsed value
                // is kept in the delete error result.
                DeleteCounterpartResult.Error((it as Throwable).parseError())
            }

            // data must be non-null or !! throws; a null counterparty list becomes an empty list,
            // so callers never receive null.
            4 -> {
                (it as ResponseWrapper<AccountResponseV2>).data!!.counterparties.orEmpty()
            }

            5 -> {
                val isPro = it as Boolean
                Timber.d("GetProStateResult.Success")
                GetProStateResult.Success(isPro)
            }

            6 -> {
                Timber.e(it as Throwable)
                GetProStateResult.Error
            }

            7 -> {
                // Splits one stream of mixed results and events into typed streams; items of any
                // other type are dropped by ofType.
                val events = it as Observable<*>
                val getCounterpart = events.ofType(GetCounterpartResult::class.java)
                val setCounterpart = events.ofType(SetCounterpartResult::class.java)
                val getProState = events.ofType(GetProStateResult::class.java)
                val saveLocally = events.ofType(CounterpartEditContract.Event.SaveLocally::class.java)
                val deleteCounterpart = events.ofType(DeleteCounterpartResult::class.java)

                // The merge is nested because a single merge call takes at most four sources;
                // emissions interleave in arrival order rather than grouped by type.
                Observable.merge(
                    Observable.merge(getCounterpart, setCounterpart, getProState, saveLocally),
                    deleteCounterpart
                )
            }

            // The !! throws NullPointerException when the response carries no data.
            8 -> {
                (it as Api2Response<List<*>>).data!!
            }

            9 -> {
                // Unknown type names are skipped
                (it as List<String>).map { type ->
                    if (CounterpartyType.values().any { it.name == type }) {
                        // valueOf is reached only after the name check, so it cannot throw; if two
                        // names are given and only one matches a constant, the result has one
                        // element.
                        CounterpartyType.valueOf(type)
                    } else null
                }.filterNotNull()
            }

            10 -> {
                // A null data or counterparty list yields an empty list instead of failing.
                val accountResponse = (it as Api2Response<AccountResponseV2>).data
                // An unmatched type string gives Counterparty.Empty.EMPTY, so the output keeps one
                // entry per response.
                accountResponse?.counterparties?.map { response ->
                    when(response.type) {
                        "JUR" -> {
                            // Without a nickname, the name joins first, second and last names with
                            // spaces, using empty strings for missing parts: firstName "Ann" and
                            // lastName "Lee" give "Ann  Lee" with two spaces; a null id throws at
                            // !!.
                            Counterparty.JurCounterparty(
                                id = response.id!!,
                                isActive = response.isActive,
                                name = response.nickname ?: listOf(
                                    response.firstName ?: "",
                                    response.secondName ?: "",
                                    response.lastName ?: ""
                                ).joinToString(" "),
                                bankId = response.bik ?: "",
                                inn = response.inn ?: "",
                                account = response.paymentAccount ?: "",
                                kpp = response.kpp ?: ""
                            )
                        }
                        "IP" -> {
                            // Same name fallback as JUR, but id is passed as-is without !! and kpp
                            // is not set.
                            Counterparty.IPCounterparty(
                                id = response.id,
                                isActive = response.isActive,
                                name = response.nickname ?: listOf(
                                    response.firstName ?: "",
                                    response.secondName ?: "",
                                    response.lastName ?: ""
                                ).joinToString(" "),
                                bankId = response.bik ?: "",
                                inn = response.inn ?: "",
                                account = response.paymentAccount ?: "",
                            )
                        }
                        "PHYS"          -> {
                            // secondName stays nullable while firstName and lastName default to
                            // empty strings.
                            Counterparty.PhysCounterparty(
                                id = response.id!!,
                                isActive = response.isActive,
                                firstName = response.firstName ?: "",
                                secondName = response.secondName,
                                lastName = response.lastName ?: "",
                                bankId = response.bik ?: "",
                                account = response.paymentAccount ?: "",
                            )
                        }
                        "INTERNATIONAL" -> {
                            // Fields are passed through with no defaults, so nulls reach the model
                            // unchanged.
                            Counterparty.InternationalCounterparty(
                                id = response.id,
                                isActive = response.isActive,
                                firstName = response.firstName,
                                lastName = response.lastName,
                                account = response.paymentAccount,
                                swiftCode = response.swiftCode,
                                iban = response.iban,
                                routingNumber = response.routingNumber
                            )
                        }
                        "INTERNATIONAL_LEGAL_ENTITY" -> {
                            // Only the nickname is used for the name, with no fallback to personal
                            // names, and bik is reused as the bank code.
                            Counterparty.InternationalLegalCounterparty(
                                id = response.id,
                                isActive = response.isActive,
                                name = response.nickname ?: "",
                                account = response.paymentAccount,
                                iban = response.iban,
                                belarusBankCode = response.bik
                            )
                        }
                        "CARD" -> {
                            // A missing card brand, or one matching no CardBrand name, becomes
                            // VISA, and a missing isCardActive counts as valid.
                            Counterparty.CardCounterparty(
                                id = response.id!!,
                                isActive = response.isActive,
                                name = response.nickname ?: listOf(
                                    response.firstName ?: "",
                                    response.secondName ?: "",
                                    response.lastName ?: ""
                                ).joinToString(" "),
                                numbers = response.cardNumber ?: "",
                                paymentSystem = response.cardBrand?.let { responseBrand ->
                                    CardBrand.values().firstOrNull { it.name == responseBrand } ?: CardBrand.VISA
                                } ?: CardBrand.VISA,
                                valid = response.isCardActive ?: true
                            )
                        }
                        else            -> Counterparty.Empty.EMPTY
                    }
                } ?: emptyList<Counterparty>()
            }

            // Logs the throwable and returns Unit instead of rethrowing it.
            11, 12, 13, 14, 24 -> {
                Timber.e(it as Throwable)
                Unit
            }

            // Kinds 15 to 17 and 21 to 23 return a copy of the selection with one criterion
            // cleared, leaving the input selection untouched.
            15 -> {
                (it as Filter.Selection).copy(brands = emptySet())
            }

            16 -> {
                (it as Filter.Selection).copy(categories = emptySet())
            }

            17 -> {
                (it as Filter.Selection).copy(conditions = emptySet())
            }

            // Kinds 18, 19, 20 and 28 reduce a model to a single property.
            18 -> {
                (it as Category).name
            }

            19 -> {
                (it as SizeValue).value
            }

            20 -> {
                (it as Brand).name
            }

            // Both bounds of the price range become null, removing the range.
            21 -> {
                (it as Filter.Selection).copy(priceRange = Pair(null, null))
            }

            // The seller types are reset.
            22 -> {
                (it as Filter.Selection).copy(sellerTypes = null)
            }

            23 -> {
                (it as Filter.Selection).copy(sizes = emptyMap())
            }

            25 -> {
                val response = it as BaseApi2Response<ToggleLikeDto>
                // liked is the inverse of canBeLiked, so an item that can no longer be liked is
                // reported as liked, paired with actualLikesCount.
                val liked = !response.data!!.canBeLiked
                ToggleLike(liked, response.data!!.actualLikesCount)
            }

            // Unwraps the Boolean payload; a missing payload throws NullPointerException at !!.
            26, 27 -> {
                (it as BaseApi2Response<Boolean>).data!!
            }

            28 -> {
                (it as CountryDTO).name
            }

            else -> {
                // Collects the ids of all items across the cart groups
                (it as BaseApi2Response<MainCartResponse>).data?.groups?.flatMap { group ->
                    group.items.map { item -> item.id }
                } ?: emptyList<Any?>()
            }
        }
    }
}
