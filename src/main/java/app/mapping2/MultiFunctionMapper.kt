/*
 * Wraps the app's Kotlin function objects so RxJava 2 operators such as map can call them, with
 * mode deciding the expected delegate type and the cast applied to its result. The one-argument
 * apply calls a ResponseMapper, ExtraInfoLoader, InformationMapper or AddToCartResultMapper. The
 * two-argument apply passes both values to KoinDefinitions.combine and expects a Pair, Triple or
 * Tuple back. Those combined shapes are what InformationMapper and ExtraInfoLoader cast their
 * input to, so the combining mode and the loader mode have to agree. Mode and delegate are only
 * checked against each other when apply runs, where a mismatch throws ClassCastException.
 */
package app.mapping2

import app.di.KoinDefinitions
import app.data.mappers.InformationMapper
import app.extrainfo.ExtraInfoLoader
import functions.ResponseMapper
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistResult
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemResult
import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserResult
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayResult
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarResult
import ru.obvirio.app.core.data.Tuple
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.product.domain.addtocart.AddToCartResult
import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoResult

// Adapts a Kotlin function to an Rx Function/BiFunction; mode selects the delegate type and result cast.
class MultiFunctionMapper(
    val delegate: Function<*>,
    val mode: Int) : io.reactivex.functions.Function<Any, Any>, BiFunction<Any, Any, Any> {

    /**
     * Casts check only the erased class, so List<*> or ObservableSource<*> accepts any element
     * type; a delegate of the wrong class for its mode throws ClassCastException.
     */
    override fun apply(t: Any): Any {
        return when {
            mode == 7 -> {
                (delegate as ResponseMapper).invoke(t) as List<*>
            }
            mode == 12 -> {
                (delegate as ResponseMapper).invoke(t) as NewProductRemote
            }
            mode == 8 -> {
                (delegate as ExtraInfoLoader).invoke(t) as ObservableSource<*>
            }
            mode == 2 -> {
                (delegate as AddToCartResultMapper).invoke(t) as AddToCartResult
            }
            // The delegate still runs, so an exception it throws propagates, but its return value
            // is discarded and GetExtraInfoResult.Error is returned every time.
            mode == 11 -> {
                (delegate as ResponseMapper).invoke(t)
                GetExtraInfoResult.Error
            }
            mode == 10 -> {
                (delegate as ResponseMapper).invoke(t) as GetExtraInfoResult
            }
            // Only this mode uses the ResponseMapper from app.mapping instead of the one from
            // functions.
            mode == 1 -> {
                (delegate as app.mapping.ResponseMapper).invoke(t) as RemoveWishlistItemResult
            }
            mode == 0 -> {
                (delegate as ResponseMapper).invoke(t) as GetAccountWishlistResult
            }
            mode == 13 -> {
                (delegate as ResponseMapper).invoke(t) as SaveBirthdayAndAvatarResult
            }
            mode == 14 -> {
                (delegate as ResponseMapper).invoke(t) as SaveBirthdayAndAvatarResult
            }
            mode == 15 -> {
                (delegate as ResponseMapper).invoke(t) as SaveBirthdayAndAvatarResult
            }
            mode == 16 -> {
                (delegate as ResponseMapper).invoke(t) as SaveBirthdayAndAvatarResult
            }
            mode == 17 -> {
                (delegate as ResponseMapper).invoke(t) as SaveBirthdayAndAvatarResult
            }
            mode == 18 -> {
                (delegate as ResponseMapper).invoke(t) as SaveBirthdayResult
            }
            mode == 19 -> {
                (delegate as ResponseMapper).invoke(t) as GetUserResult
            }
            // As in mode 11, the delegate result is dropped and an Error with null is always
            // returned.
            mode == 20 -> {
                (delegate as ResponseMapper).invoke(t)
                GetUserResult.Error(null)
            }
            mode == 21 -> {
                (delegate as ResponseMapper).invoke(t) as SaveBirthdayResult
            }
            mode == 22 -> {
                (delegate as ResponseMapper).invoke(t) as SaveBirthdayAndAvatarResult
            }
            mode == 23 -> {
                (delegate as ResponseMapper).invoke(t) as SaveBirthdayAndAvatarResult
            }
            mode == 24 -> {
                (delegate as ResponseMapper).invoke(t) as SaveBirthdayAndAvatarResult
            }
            // Modes 3, 5 and 8 behave identically; the loader's result must be an
            // ObservableSource.
            mode == 3 -> {
                (delegate as ExtraInfoLoader).invoke(t) as ObservableSource<*>
            }
            mode == 5 -> {
                (delegate as ExtraInfoLoader).invoke(t) as ObservableSource<*>
            }
            // Mode 26 and any unlisted mode both delegate to InformationMapper.
            mode == 26 -> {
                (delegate as InformationMapper).invoke(t) as ObservableSource<*>
            }
            // Same as mode 7; InformationMapper passes 28 for the attribute response and 7 for
            // sizes.
            mode == 28 -> {
                (delegate as ResponseMapper).invoke(t) as List<*>
            }
            else -> {
                (delegate as InformationMapper).invoke(t) as ObservableSource<*>
            }
        }
    }

    /**
     * Modes 4 and 25 expect a Pair, mode 9 a four-part Tuple, and mode 6 or any other mode a
     * Triple. A one-argument mode used here falls into the Triple branch.
     */
    override fun apply(t1: Any, t2: Any): Any {
        return when {
            mode == 6 -> {
                (delegate as KoinDefinitions).combine(t1, t2) as Triple<*, *, *>
            }
            mode == 25 -> {
                (delegate as KoinDefinitions).combine(t1, t2) as Pair<*, *>
            }
            mode == 9 -> {
                (delegate as KoinDefinitions).combine(t1, t2) as Tuple<*, *, *, *>
            }
            mode == 4 -> {
                (delegate as KoinDefinitions).combine(t1, t2) as Pair<*, *>
            }
            else -> {
                (delegate as KoinDefinitions).combine(t1, t2) as Triple<*, *, *>
            }
        }
    }

}
