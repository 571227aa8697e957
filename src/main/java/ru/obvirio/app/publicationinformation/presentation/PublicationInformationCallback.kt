/*
 * A single function object whose behaviour depends on kind. With kind 0 it turns a presenter's
 * GetInformation events into actions, with kind 1 it runs the information request for an action,
 * and with any other kind it maps a size-type code to a localized title. Both target and input are
 * cast to the types each kind expects, so a mismatched pair throws ClassCastException when
 * invoked.
 */
package ru.obvirio.app.publicationinformation.presentation

import io.reactivex.Observable

import ru.obvirio.app.R
import ru.obvirio.app.publicationinformation.domain.getinformation.GetInformationAction

class PublicationInformationCallback(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when(kind) {
            0 -> {
                // This cast does not check the element type, and ofType below keeps only
                // GetInformation events and drops everything else.
                val observable = input as Observable<PublicationInformationContract.Event>
                val selectObs = observable.ofType(PublicationInformationContract.Event.GetInformation::class.java)
                val presenter = target as PublicationInformationPresenter
                // The presenter's mapper turns each event into an action before PresenterAction is
                // applied to the stream.
                return selectObs.map(presenter.mapper::toAction).compose(PresenterAction(presenter, 2))
            }
            1 -> {
                val action = input as GetInformationAction
                // Calls the repository held by the presenter's use case directly and returns its
                // Observable as Any?.
                return (target as PublicationInformationPresenter).getInformationUseCase.repository.getInformation(action)
            }
            else -> {
                val type = input as String
                // Localized title of a size type, unknown types are returned unchanged
                return (target as PublicationInformationFragment).context?.run {
                    // Matching is exact and case-sensitive. For example, HEIGHT returns the
                    // size_height string, while height falls through to the else branch.
                    when (type) {
                        "AGE" -> getString(R.string.size_age)
                        "HEIGHT" -> getString(R.string.size_height)
                        "INTERNATIONAL" -> getString(R.string.size_international)
                        "ENGLISH_AMERICAN" -> getString(R.string.size_english_american)
                        "EUROPEAN" -> getString(R.string.size_european)
                        "DANISH" -> getString(R.string.size_danish)
                        "RUSSIAN" -> getString(R.string.size_russian)
                        "AMERICAN" -> getString(R.string.size_american)
                        "ENGLISH" -> getString(R.string.size_english)
                        "AUSTRALIAN" -> getString(R.string.size_australian)
                        "JEANS" -> getString(R.string.size_jeans)
                        "FRENCH" -> getString(R.string.size_french)
                        "ROMAN_NUMERALS" -> getString(R.string.size_roman_numerals)
                        "ITALIAN" -> getString(R.string.size_italian)
                        "COLLAR_CENTIMETERS" -> getString(R.string.size_collar_centimeters)
                        "COLLAR_INCHES" -> getString(R.string.size_collar_inches)
                        "WAIST_CENTIMETERS" -> getString(R.string.size_waist_centimeters)
                        "WAIST_INCHES" -> getString(R.string.size_waist_inches)
                        "WAIST_ENGLISH_AMERICAN" -> getString(R.string.size_waist_english_american)
                        "BREAST_ENGLISH_AMERICAN" -> getString(R.string.size_breast_english_american)
                        "RING_RUSSIAN" -> getString(R.string.size_ring_russian)
                        "RING_EUROPEAN" -> getString(R.string.size_ring_european)
                        "CENTIMETERS" -> getString(R.string.size_centimeters)
                        "INCHES" -> getString(R.string.size_inches)
                        "NO_SIZE" -> getString(R.string.size_no_size)
                        else -> type
                    }
                }
            }
        }
    }
}
