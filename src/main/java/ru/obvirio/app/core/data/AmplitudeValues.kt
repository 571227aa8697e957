/*
 * Constant text values for analytics events, in three groups: two enums whose entries each carry a
 * status string, and one object holding two string constants.
 */
package ru.obvirio.app.core.data

/** The values that the stream analytics events send. */
object AmplitudeValues {
    enum class TYPE_STREAMSALES_STREAM_TIME_VALUES(val status: String) {
        /**
         * Each entry sends its status text, not its enum name; for example, MIN_5_TO_15 sends
         * 5_15.
         */
        LESS_5("less_5"), MIN_5_TO_15("5_15"), MIN_15_TO_30("15_30"), MIN_30_TO_60("30_60"), MORE_60("more_60")
    }

    object TYPE_STREAMSALES_STREAM_STATUS_VALUES {
        const val LIVE = "live"
        const val RERUN = "rerun"
    }

    enum class TYPE_STREAMSALES_CREATE_STATUS_VALUES(val status: String) {
        START("start"), POINT1("point1"), POINT3("point3"), POINT4("point4"), FINISH("finish")
    }
}
