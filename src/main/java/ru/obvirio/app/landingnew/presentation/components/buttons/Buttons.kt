/*
 * Shows a gender picker by passing every Gender value as a segment to SegmentedControl, with
 * SegmentLabelContent drawing each label. The chosen value is kept in saveable local state, so the
 * highlight moves at once and survives recreation, while onSelect still reports each choice to the
 * caller.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obvirio.app.landingnew.domain.entity.Gender

/**
 * Segmented control for choosing a [Gender]; [onSelect] is called with the newly chosen segment.
 */
@Composable
fun GenderSegmentedControl(
    selected: Gender,
    onSelect: (Gender) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Segment order follows the enum's declaration order.
    val genderOptions = Gender.values().toList()
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .offset(y = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The initial value comes from selected only on first composition, so later changes to the
        // selected parameter do not reset it.
        val selectedState = rememberSaveable { mutableStateOf(selected) }
        val selectedVal = selectedState.value
        SegmentedControl(
            segments = genderOptions,
            selected = selectedVal,
            onSelect = remember(selectedState, onSelect) {
                { segment: Gender ->
                    selectedState.value = segment
                    onSelect(segment)
                }
            },
            segmentContent = SegmentLabelContent
        )
    }
}
