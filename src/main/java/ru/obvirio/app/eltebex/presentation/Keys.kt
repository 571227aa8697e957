package ru.obvirio.app.eltebex.presentation

/** The argument keys of the photos step. */
object Keys {
    /** The draft's product id. */
    const val KEY_ID_LONG = "KEY_ID_LONG"
}
