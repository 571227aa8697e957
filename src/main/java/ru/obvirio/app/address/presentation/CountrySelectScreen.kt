/*
 * Renders a scrollable country and currency picker. SelectCountryCurrency holds a pending
 * selection that starts as the given country. Tapping a CountryCurrencyItem row or its toggle
 * changes only that pending value, and the bottom save button passes it to onSelect. Back goes
 * through onBackPressed and reports no choice.
 */
package ru.obvirio.app.address.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Locale

import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.bargain.presentation.bargains_buyer.ImageBanner
import ru.obvirio.app.bargain.presentation.bargains_buyer.TopBar
import ru.obvirio.app.core.presentation.compose.BlackBottomButton
import ru.obvirio.app.streamsales.presentation.theme.StreamSalesTheme

/**
 * One list row shows an optional image, the name, the currency code and a toggle, with a divider
 * underneath. The row tap and the toggle both call onSelect.
 */
@Composable
fun CountryCurrencyItem(
    country: Country,
    selected: Boolean,
    onSelect: () -> (Unit),
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(bottom = 4.dp)
                // click handling without a ripple indication
                .composed {
                    // composed lets remember keep one MutableInteractionSource per row across
                    // recompositions.
                    clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() }) {
                        onSelect()
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the name side the space the currency column leaves over, so the
            // currency column keeps its own width.
            Row(
                modifier = Modifier.weight(1f).height(IntrinsicSize.Max),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // When imageUrl is null, neither the image nor the spacer is drawn, so the name
                // sits only 8.dp from the start.
                country.imageUrl?.let {
                    ImageBanner(url = it, description = "countryBanner", size = 20.dp)
                    Spacer(Modifier.padding(4.dp))
                }
                Text(
                    text = country.name,
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(
                        fontSize = 13.sp
                    )
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // uiCurrencyCode takes priority over the currency's own code. Locale.ROOT
                // upper-casing keeps the result the same on every device locale, so "rub" shows as
                // "RUB".
                Text(
                    text = (country.uiCurrencyCode ?: country.currency.code).uppercase(Locale.ROOT),
                    modifier = Modifier.padding(start = 16.dp),
                    style = TextStyle(
                        color = Color(0xFF8E8E93),
                        fontSize = 13.sp
                    )
                )
                SelectionToggle(
                    selected = selected,
                    onClick = { onSelect() }
                )
            }
        }
        Divider(color = colorResource(id = R.color.gray_no_focus), thickness = 1.dp)
    }
}

/**
 * The list is shown in its given order. The country argument preselects any entry equal to it.
 * onSelect can receive null if no country was preset and none was tapped.
 */
@Composable
fun SelectCountryCurrency(
    onSelect: (Country?) -> (Unit),
    country: Country?,
    onBackPressed: () -> (Unit),
    list: List<Country>,
) {
    // remember has no key, so a later change to the country argument does not reset a choice
    // already made while this screen stays composed.
    var selected by remember {
        mutableStateOf(country)
    }
    // Save is always enabled and reports the selection even if it is unchanged. The content adds
    // 16.dp padding, 48.dp of bottom room and the scaffold insets before it scrolls.
    Scaffold(
        topBar = {
            StreamSalesTheme {
                TopBar(title = stringResource(id = R.string.bank_country), onBack = onBackPressed)
            }
        },
        bottomBar = {
            BlackBottomButton(
                text = stringResource(id = R.string.save),
                onClick = {
                    onSelect(selected)
                },
                modifier = Modifier.padding(
                    top = 8.dp * 0,
                    bottom = 8.dp * 2,
                    start = 8.dp * 2,
                    end = 8.dp * 2
                ),
                enabled = true
            )
        }
    ) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp * 2)
                .padding(bottom = 48.dp)
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // map is used only to emit one item per country. Selection is checked with ==, so it
            // depends on how Country defines equality.
            list.map {
                CountryCurrencyItem(
                    country = it,
                    selected = (selected == it),
                    onSelect = {
                        selected = it
                    }
                )
            }
        }
    }
}
