/*
 * Defines top-level ComposableLambdaImpl values that emit the play stream screen's icons, button
 * labels and transaction error texts. Each is created once, on first access to this file's values,
 * and is then shared by every caller. Every lambda first tests its changed flags against a mask
 * and asks composer.i(). When both checks pass it calls composer.F() and emits nothing; otherwise
 * it makes one ImageKt.a, IconKt.a or TextKt.b call. The two label lambdas also take a RowScope,
 * which they ignore, and they test a different mask.
 */
package ru.obvirio.app.streamsales.presentation.play_stream

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.TextUnitKt
import java.util.Locale

/**
 * Unlike the other icons, this one goes through ImageKt.a with ContentScale.Companion.b and a
 * ColorFilter made from Color.e, rather than passing Color.e straight to IconKt.a.
 */
val addIcon = ComposableLambdaImpl(
    -1072775310,
    { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.i()) {
            // Worked example: changed 2 or 6 gives 2 after masking with 3, so this path is taken
            // if composer.i() is true; changed 3 gives 3 and always draws.
            composer.F()
        } else {
            ImageKt.a(
                PainterResources_androidKt.a(R.drawable.ic_add, composer, 6),
                "add",
                SizeKt.j(
                    Modifier,
                    12
                ),
                null,
                ContentScale.Companion.b,
                0.0f,
                ColorFilter.Companion.a(5, Color.e),
                composer,
                1597872,
                40
            )
        }
        // Both branches end here, so the lambda's result is Unit whether it skipped or drew.
        Unit
    },
    false
)
/**
 * Follows the same pattern as the share and delete icons, but uses ic_close_thin and passes 22
 * instead of 42 to SizeKt.n.
 */
val closeIcon = ComposableLambdaImpl(
    -1336727094,
    { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.F()
        } else {
            IconKt.a(
                PainterResources_androidKt.a(R.drawable.ic_close_thin, composer, 6),
                "close",
                SizeKt.n(
                    Modifier,
                    22
                ),
                Color.e,
                composer,
                3504,
                0
            )
        }
        Unit
    },
    false
)
val firstButtonLabel = ComposableLambdaImpl(
    -1629728139,
    { _: RowScope,
      composer: Composer,
      changed: Int ->
        if ((changed and 17) == 16 && composer.i()) {
            // The mask here is 17: changed 16 or 18 masks to 16 and may skip, while 17 masks to 17
            // and draws.
            composer.F()
        } else {
            // Locale.ROOT keeps the upper-casing the same on every device locale, so letters such
            // as i do not change form under Turkish rules.
            val label = StringResources_androidKt.b(composer, 2132018478).uppercase(Locale.ROOT)
            // Color.c goes in the third argument here, whereas the error texts pass 0L there.
            TextKt.b(
                label,
                null,
                Color.c,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                384,
                0,
                131066
            )
        }
        Unit
    },
    false
)
val secondButtonLabel = ComposableLambdaImpl(
    -1291224969,
    { _: RowScope,
      composer: Composer,
      changed: Int ->
        if ((changed and 17) == 16 && composer.i()) {
            composer.F()
        } else {
            // Same text call as firstButtonLabel; only the string resource id differs.
            val label = StringResources_androidKt.b(composer, 2132018479).uppercase(Locale.ROOT)
            TextKt.b(
                label,
                null,
                Color.c,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                384,
                0,
                131066
            )
        }
        Unit
    },
    false
)
val transactionErrorTitle = ComposableLambdaImpl(
    252227835,
    { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.F()
        } else {
            // Differs from transactionErrorReasons by passing TextUnitKt.b(18) in the fourth
            // argument and by its trailing flag values, 3072 and 131062, against 0 and 131070.
            TextKt.b(
                StringResources_androidKt.b(composer, R.string.stream_transaction_error_you_receive),
                null,
                0L,
                TextUnitKt.b(18),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3072,
                0,
                131062
            )
        }
        Unit
    },
    false
)
val transactionErrorReasons = ComposableLambdaImpl(
    421479420,
    { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.F()
        } else {
            TextKt.b(
                StringResources_androidKt.b(composer, R.string.stream_transaction_error_reasons_text),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        }
        Unit
    },
    false
)
/**
 * Draws ic_share with the description share; secondShareIcon below repeats these arguments exactly
 * under another key.
 */
val shareIcon = ComposableLambdaImpl(
    -2073116593,
    { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.F()
        } else {
            IconKt.a(
                PainterResources_androidKt.a(R.drawable.ic_share, composer, 6),
                "share",
                SizeKt.n(
                    Modifier,
                    42
                ),
                Color.e,
                composer,
                3504,
                0
            )
        }
        Unit
    },
    false
)
/**
 * Same call as shareIcon, but with ic_delete and the description delete.
 */
val deleteIcon = ComposableLambdaImpl(
    1100896568,
    { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.F()
        } else {
            IconKt.a(
                PainterResources_androidKt.a(R.drawable.ic_delete, composer, 6),
                "delete",
                SizeKt.n(
                    Modifier,
                    42
                ),
                Color.e,
                composer,
                3504,
                0
            )
        }
        Unit
    },
    false
)
/**
 * Emits the same icon as shareIcon; only the key passed to ComposableLambdaImpl differs, so the
 * two are separate objects.
 */
val secondShareIcon = ComposableLambdaImpl(
    1678957478,
    { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.F()
        } else {
            IconKt.a(
                PainterResources_androidKt.a(R.drawable.ic_share, composer, 6),
                "share",
                SizeKt.n(
                    Modifier,
                    42
                ),
                Color.e,
                composer,
                3504,
                0
            )
        }
        Unit
    },
    false
)
