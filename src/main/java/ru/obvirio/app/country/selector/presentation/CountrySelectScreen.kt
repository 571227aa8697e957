/*
 * Stateless view of the country selector: it draws the CountrySelectorState it is given and
 * changes nothing itself. Each user action goes to onIntent as a CountrySelectorIntent. A back
 * label and title sit above a loading spinner and a scrolling list. An alert dialog is layered on
 * top while an error text or the no-connection flag is present.
 */
package ru.obvirio.app.country.selector.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.obvirio.app.R
import ru.obvirio.app.country.selector.presentation.models.CountrySelectorIntent
import ru.obvirio.app.country.selector.presentation.models.CountrySelectorState

/**
 * The countries to choose from, the current one in bold; a tap chooses one. An error or a lost
 * connection shows in a dialog that CloseDialog dismisses.
 */
@Composable
fun CountrySelectScreen(state: CountrySelectorState, onIntent: (CountrySelectorIntent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = stringResource(R.string.country_selector_back),
                modifier = Modifier.clickable { onIntent(CountrySelectorIntent.OnBack) }.padding(end = 16.dp)
            )
            Text(text = stringResource(R.string.country_selector_title), fontWeight = FontWeight.Bold)
        }
        // The spinner sits above the list rather than replacing it, so countries already in state
        // stay visible while loading.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Null entries are skipped, and the current country is matched by id rather than by
            // instance.
            items(state.list.filterNotNull()) { country ->
                Text(
                    text = country.name,
                    fontWeight = if (country.id == state.current?.id) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onIntent(CountrySelectorIntent.OnSelectCountry(country)) }
                        .padding(16.dp)
                )
            }
        }
    }
    // An error text wins over the no-connection message; e.g. error "Timeout" with
    // noInternetConnection true shows "Timeout".
    val message = state.error ?: if (state.noInternetConnection) stringResource(R.string.country_selector_no_connection) else null
    if (message != null) {
        // Dismissing outside and pressing OK both send CloseDialog. The dialog stays until the
        // caller clears both error and noInternetConnection.
        AlertDialog(
            onDismissRequest = { onIntent(CountrySelectorIntent.CloseDialog) },
            confirmButton = {
                TextButton(onClick = { onIntent(CountrySelectorIntent.CloseDialog) }) {
                    Text(stringResource(R.string.country_selector_ok))
                }
            },
            text = { Text(message) }
        )
    }
}
