package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.runtime.Composer

// Empty composable content for the recycler view adapter
private class ContentNoStreamInRecyclerViewAdapter : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group only when the low bits mark the inputs unchanged and the composer allows
        // skipping.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
