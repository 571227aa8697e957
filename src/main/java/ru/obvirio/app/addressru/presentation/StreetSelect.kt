/*
 * Shows a street picker inside a scaffold, with a title and search field on top, a scrollable list
 * of streets in the middle and a choose button at the bottom. Tapping a list item only marks it in
 * local state. onSelect is called with that street only when the button is pressed, and the button
 * is enabled only while a street is marked. The search field is given onSearch directly. A null
 * streets list is treated as not yet loaded and renders LoadingContent instead of the list.
 */
package ru.obvirio.app.addressru.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import ru.obvirio.app.R
import ru.obvirio.app.address.presentation.CitySelect
import ru.obvirio.app.address.presentation.CitySelectItem
import ru.obvirio.app.addressru.domain.entities.Street
import ru.obvirio.app.bargain.presentation.bargains_buyer.LoadingContent
import ru.obvirio.app.core.presentation.compose.BlackBottomButton

/**
 * Экран выбора улицы.
 */
@Composable
internal fun StreetSelector(
    onSelect: (Street) -> Unit,
    onSearch: (String) -> Unit,
    street: Street?, query: String?, streets: List<Street>?,
) {
    // This is seeded from street on first composition only. Because remember has no key, a later
    // change to the street argument does not reset the selection.
    val streetState = remember { mutableStateOf(street) }
    Scaffold(
        modifier = Modifier
            .fillMaxWidth(0.9f),
        topBar = {
            Column {
                Text(
                    text = stringResource(id = R.string.app_title_street_select),
                    modifier = Modifier.padding(16.dp),
                    style = TextStyle(
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                        fontSize = 22.sp
                    )
                )
                // query and onSearch go straight to CitySelect. Nothing in this function filters
                // streets by the query, so the list shows whatever streets the caller passes.
                CitySelect(query, null, onSearch, Modifier.padding(16.dp))
            }

        },
        bottomBar = {
            BlackBottomButton(
                stringResource(R.string.choose),
                { streetState.value?.let(onSelect) },
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                streetState.value != null,
            )
        },
        content = {
            when (streets) {
                // список ещё не загружен
                null -> LoadingContent(null)

                else -> Column(
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp)
                        .padding(bottom = 48.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {

                    // An item is highlighted when it equals the marked street by Street's equals.
                    // Its click lambda replaces the marked street with that item.
                    streets.map { item ->
                        val selected = streetState.value == item
                        CitySelectItem(item.name, selected, { streetState.value = item }, null)
                    }

                }
            }
        }
    )
}
