/*
 * Builds the label for each gender segment by mapping the Gender to its localized string,
 * uppercasing it, and passing it to SegmentedControlText. The style is small, bold and centered,
 * and the text color depends on the selected flag.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import java.util.Locale
import ru.obvirio.app.R
import ru.obvirio.app.landingnew.domain.entity.Gender

internal val SegmentLabelContent: @Composable (Gender, Boolean) -> Unit = { segment, selected ->
    val label = when (segment) {
        // Locale.ROOT keeps the case mapping the same on every device locale.
        Gender.MALE -> stringResource(R.string.man).uppercase(Locale.ROOT)
        Gender.FEMALE -> stringResource(R.string.woman).uppercase(Locale.ROOT)
    }
    SegmentedControlText(
        text = label,
        textStyle = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        ),
        selectedTextColor = Color(0xFF212B36),
        unselectedTextColor = Color(0xFF9F9F9F),
        isSelected = selected
    )
}
