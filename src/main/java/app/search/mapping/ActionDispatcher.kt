/*
 * Bundles many small callbacks into one class, where each interface method treats callback as a
 * type fixed by that method and the id. The RxJava and Guava apply methods share one JVM
 * signature, so one override serves both; it mostly runs a mapper on the input and casts its
 * result. The other overrides merge three menu responses, reset a debug environment, convert dp to
 * pixels, map FLAC time to samples or run a critical section. An id or callback of the wrong kind
 * fails with ClassCastException.
 */
package app.search.mapping

import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.Track
import androidx.preference.Preference
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import app.mapping4.AvatarUploadFunction
import app.mapping4.FunctionDispatcher
import app.search.product.mapping.SaveResultMapper
import app.search.product.mapping.SearchResultMapper
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.debugsettings.presentation.DebugSettingsFragment
import ru.obvirio.app.search.menu.data.SearchMenuRepositoryImpl
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataResult
import ru.obvirio.app.search.product.domain.save.SaveSearchResult
import ru.obvirio.app.search.product.domain.search.SearchResult
import ru.obvirio.app.search.product.domain.sex.GetSexResult
import ru.obvirio.app.search.user.domain.save.UserSaveSearchResult
import ru.obvirio.app.search.user.domain.search.UserSearchResult
import ru.obvirio.app.sizegrid.domain.GetSizeGridResult

class ActionDispatcher(
    val id: Int,
    val callback: Any?
) : Function<Any, Any?>,
    Function3<ResponseWrapper<*>, ResponseWrapper<*>, ResponseWrapper<*>, Any>,
    Preference.OnPreferenceClickListener,
    CorePixelDp,
    ListenerSet.Event<AnalyticsListener>,
    BinarySearchSeeker.SeekTimestampConverter,
    com.google.common.base.Function<Any, Any?>,
    SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Ignores the event time and stores the list as callback with id 22; invoke does nothing with
     * either.
     */
    constructor(eventTime: AnalyticsListener.EventTime, list: List<*>) : this(22, list)

    /**
     * Ids 1 and 2, 5 and 6, 8 and 9, 10 and 17, 11 and 12, 13 and 14, and 18 and 19 behave the
     * same. Each casts the mapper's result to the expected type, so a null result passes through
     * as null.
     */
    override fun apply(p0: Any): Any? {
        return when (id) {
            0 -> {
                (callback as FunctionDispatcher).invoke(p0)
                // The mapper's result is discarded and false is returned.
                false
            }

            1 -> {
                (callback as HistoryItemMapper).invoke(p0) as List<*>?
            }

            2 -> {
                (callback as HistoryItemMapper).invoke(p0) as List<*>?
            }

            4 -> {
                val lfn = (callback as FunctionDispatcher).invoke(p0)
                lfn as List<*>?
            }

            5 -> {
                (callback as FunctionDispatcher).invoke(p0) as LoadInitDataResult?
            }

            6 -> {
                (callback as FunctionDispatcher).invoke(p0) as LoadInitDataResult?
            }

            7 -> {
                (callback as FunctionDispatcher).invoke(p0) as Boolean?
            }

            8 -> {
                (callback as SaveResultMapper).invoke(p0) as SaveSearchResult?
            }

            9 -> {
                (callback as SaveResultMapper).invoke(p0) as SaveSearchResult?
            }

            10 -> {
                (callback as AvatarUploadFunction).invoke(p0) as List<*>?
            }

            11 -> {
                (callback as SearchResultMapper).invoke(p0) as SearchResult?
            }

            12 -> {
                (callback as SearchResultMapper).invoke(p0) as SearchResult?
            }

            13 -> {
                (callback as FunctionDispatcher).invoke(p0) as GetSexResult?
            }

            14 -> {
                (callback as FunctionDispatcher).invoke(p0) as GetSexResult?
            }

            16 -> {
                (callback as AvatarUploadFunction).invoke(p0) as UserSaveSearchResult?
            }

            17 -> {
                (callback as AvatarUploadFunction).invoke(p0) as List<*>?
            }

            18 -> {
                (callback as FunctionDispatcher).invoke(p0) as UserSearchResult?
            }

            19 -> {
                val lfn = (callback as FunctionDispatcher).invoke(p0)
                lfn as UserSearchResult?
            }

            // Tracks pass through unchanged.
            24 -> p0 as Track

            25 -> {
                (callback as FunctionDispatcher).invoke(p0) as GetSizeGridResult?
            }

            else -> {
                (callback as FunctionDispatcher).invoke(p0)
                // Every unlisted id, such as 3, 15 or 26, runs the mapper for its side effects and
                // returns GetSizeGridResult.Error whatever it produced.
                GetSizeGridResult.Error
            }
        }
    }

    /**
     * Ids 27 and 28 return the called store method's result; any other id calls through the
     * Uploader's field and returns null.
     */
    override fun execute(): Any? {
        return when (id) {
            27 -> (callback as ClientHealthMetricsStore).c()
            28 -> (callback as EventStore).t()
            else -> {
                (callback as Uploader).i.a()
                null
            }
        }
    }

    override fun invoke(listener: AnalyticsListener) {
        // Nothing is reported to the listener for this event.
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(women: ResponseWrapper<*>, men: ResponseWrapper<*>, kids: ResponseWrapper<*>): Any {
        // Each wrapper's data is cast to a list without checking its elements, and null data
        // becomes an empty list, so all three keys are always present in the map.
        val repository = callback as SearchMenuRepositoryImpl
        // Menu items keyed by category id: women, men, kids.
        return mapOf(
            2L to repository.mapToMenuItems((women.data as List<Nothing>?).orEmpty()),
            105L to repository.mapToMenuItems((men.data as List<Nothing>?).orEmpty()),
            188L to repository.mapToMenuItems((kids.data as List<Nothing>?).orEmpty()),
        )
    }

    /**
     * Resets the debug fragment's environment through envFeature and returns true to mark the
     * click as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        (callback as DebugSettingsFragment).run {
            envFeature.value.resetEnvironment()
        }
        return true
    }

    /**
     * Scales by the State's density; for example, density 2.5 and 8 dp give 20 px.
     */
    override fun toPixels(dp: Float): Float {
        return (callback as State).density.density * dp
    }

    /**
     * Converts microseconds to a sample index and clamps it to 0..totalSamples-1; at 44100 Hz,
     * 500000 µs gives 22050.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (callback as FlacStreamMetadata).run {
            Util.constrainValue(timeUs * sampleRate / 1000000L, 0L, totalSamples - 1L)
        }
    }

}
