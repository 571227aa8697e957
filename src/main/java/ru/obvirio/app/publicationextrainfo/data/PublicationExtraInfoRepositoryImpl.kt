/*
 * Loads extra data for a publication from ExtraInfoApi and turns each response into a result
 * object, so errors come back as values rather than stream failures. getExtraInfo fetches the
 * publication and maps it. It then runs three loading steps in a fixed order, each combining its
 * data with the result so far, before a last mapping. getExtraSizes and getExtraAttrs each make
 * one request and wrap its data in Success, or emit Error when anything fails.
 */
package ru.obvirio.app.publicationextrainfo.data

import app.di.KoinDefinitions
import app.extrainfo.ExtraInfoLoader
import app.mapping2.MultiFunctionMapper
import functions.ResponseMapper
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableSource
import ru.obvirio.app.core.domain.model.AdditionalSize
import ru.obvirio.app.publicationextrainfo.domain.extraattrs.GetExtraAttrsResult
import ru.obvirio.app.publicationextrainfo.domain.extrasize.GetExtraSizesResult
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.publicationextrainfo.domain.PublicationExtraInfoRepository
import ru.obvirio.app.publicationextrainfo.domain.extraattrs.GetExtraAttrsAction
import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoAction
import ru.obvirio.app.publicationextrainfo.domain.extrasize.GetExtraSizesAction

class PublicationExtraInfoRepositoryImpl(
    database: Database,
    val api: ExtraInfoApi,
    gson: Gson
) : PublicationExtraInfoRepository {
    override fun getExtraInfo(action: GetExtraInfoAction): Observable<Any> {
        // Retrofit's Observable sends the request only when the returned chain is subscribed.
        val publication = api.getPublication(action.publicationId)
        val observable = ObservableMap(
                publication,
                MultiFunctionMapper(ResponseMapper(12), 12)
        )
        // Each step loads further data for the publication and combines it with the previous result
        val observable1 = observable.flatMap(
                loader(MultiFunctionMapper(ExtraInfoLoader(this, 0), 3)),
                MultiFunctionMapper(KoinDefinitions(1), 4)
        )
        // flatMap with a combiner calls the combiner with the upstream item and each loaded item,
        // so for each item this step starts only after the previous one emits; each loader
        // receives this repository through ExtraInfoLoader.
        val observable2 = observable1.flatMap(
                loader(MultiFunctionMapper(ExtraInfoLoader(this, 1), 5)),
                MultiFunctionMapper(KoinDefinitions(2), 6)
        )
        val observable3 = observable2.flatMap(
                loader(MultiFunctionMapper(ExtraInfoLoader(this, 2), 8)),
                MultiFunctionMapper(KoinDefinitions(3), 9)
        )
        val map = ObservableMap(
                observable3,
                MultiFunctionMapper(ResponseMapper(14), 10)
        )
        // onErrorReturn replaces a failure anywhere above, whether in the request, a loader or a
        // mapping, with one item from the mapper and then completes.
        return ObservableOnErrorReturn(
                map,
                MultiFunctionMapper(ResponseMapper(15), 11)
        )
    }

    /**
     * A null data list yields Success with an empty list; each entry keeps only id, name and
     * image.
     */
    override fun getExtraSizes(action: GetExtraSizesAction): Observable<Any> =
        api.getExtraSizes(action.categoryId)
            .map<Any> { response -> GetExtraSizesResult.Success(response.data.orEmpty().map { AdditionalSize(it.id, it.name, it.image) }) }
            .onErrorReturn { GetExtraSizesResult.Error }

    /**
     * Attributes pass through unchanged, and null data becomes an empty list.
     */
    override fun getExtraAttrs(action: GetExtraAttrsAction): Observable<Any> =
        api.getAttrs(action.categoryId)
            .map<Any> { response -> GetExtraAttrsResult.Success(response.data.orEmpty()) }
            .onErrorReturn { GetExtraAttrsResult.Error }

    /** A loader step as the request function of flatMap; it gives an ObservableSource. */
    @Suppress("UNCHECKED_CAST")
    private fun loader(mapper: MultiFunctionMapper) = mapper as io.reactivex.functions.Function<Any, ObservableSource<Any>>

}
