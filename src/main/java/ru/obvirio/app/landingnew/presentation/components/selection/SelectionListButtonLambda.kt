/*
 * Renders one text element in a row scope as the body of the selection list button. A single
 * stateless instance lives in the companion and is wrapped by selectionListLambda. Each call
 * either takes the skip path guarded by the changed flags, or reads a string and a colour from
 * resources through the composer. In the second case it passes them to the text call with a fixed
 * size, weight, spacing and alignment.
 */
package ru.obvirio.app.landingnew.presentation.components.selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt

import kotlin.jvm.functions.Function3

internal class SelectionListButtonLambda :  Function3<RowScope, Composer, Int, kotlin.Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // Nothing changed and recomposition may be skipped
    if ((changed and 0x11) == 16 && composer.i()) {
      composer.F()
    } else {
      val text = StringResources_androidKt.b(composer, 2132017931)
      val letterSpacing = TextUnitKt.d(0f, 4294967296L)
      val fontSize = TextUnitKt.b(14)
      val fontWeight = FontWeight.f
      val color = ColorResources_androidKt.a(composer, 2131100607)
      TextKt.b(
        text,
        null,
        color,
        fontSize,
        null,
        fontWeight,
        null,
        letterSpacing,
        null,
        TextAlign(3),
        0L,
        0,
        false,
        1,
        0,
        null,
        null,
        composer,
        199680,
        3072,
        122194)
    }
  }

  companion object {
    val instance = SelectionListButtonLambda()
  }
}
