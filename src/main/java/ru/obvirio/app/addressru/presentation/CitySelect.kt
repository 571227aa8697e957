/*
 * Builds a city-picker screen in Jetpack Compose, with a title and search field on top, a
 * scrolling list of cities in the middle and a confirm button at the bottom. CitySelector holds
 * the pending choice in remembered local state. Each CityItem row only reports taps, which
 * overwrite that state, and the bottom button passes the held city to onSelect. Search text goes
 * from CitySearchBar through onSearch to the caller, while the query parameter filters the full
 * list here. Until any list has data, a loading view takes the place of the list.
 */
package ru.obvirio.app.addressru.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obvirio.app.R
import ru.obvirio.app.addressru.domain.entities.City
import ru.obvirio.app.bargain.presentation.bargains_buyer.LoadingView
import ru.obvirio.app.core.presentation.compose.BlackBottomButton

/**
 * Draws one tappable city row: the name on the left and, only when selected is true, a
 * primary-tinted icon on the right.
 */
@Composable
fun CityItem(
    city: String,
    selected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The remembered interaction source with a null indication makes taps show no ripple. The
        // whole 40 dp row is the tap target, not just the text.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(top = 0.dp, bottom = 4.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                onSelect()
            }, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name all width the icon leaves, so the icon stays at the right
            // edge.
            Text(
                city, modifier = Modifier
                    .padding(start = 0.dp, end = 16.dp)
                    .weight(1f), maxLines = 3, style = TextStyle(
                    fontSize = 13.sp,
                )
            )
            // When the row is not selected, no icon is drawn and the name can use the full width.
            if (selected) {
                Icon(
                    painter = painterResource(id = R.drawable.signal_address_left_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(width = 14.dp, height = 13.dp),
                    tint = MaterialTheme.colors.primary
                )
            }
        }
    }
}

/**
 * Renders a single-line search field with a search icon and a placeholder. The default label is
 * read from string resources when the function is called.
 */
@Composable
fun CitySearchBar(
    query: String?,
    label: String = stringResource(id = R.string.city_search_placeholder),
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The text is seeded from query on first composition only. Because remember has no key, a
    // later change to query does not reset what the field shows.
    val q = remember { mutableStateOf<String?>(query) }
    // The local state is updated before the callback, so the field shows the typed text even if
    // the caller never sends a new query. A null value is shown as an empty field.
    TextField(
        value = q.value ?: "",
        onValueChange = {
            q.value = it
            onChange(it)
        },
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        textStyle = TextStyle(
            fontSize = 13.sp
        ),
        placeholder = {
            Text(
                label,
                fontSize = 13.sp,
                color = Color(0xFF9F9F9F)
            )
        },
        leadingIcon = {
            Icon(Icons.Filled.Search, contentDescription = null)
        },

        colors = TextFieldDefaults.textFieldColors(
            textColor = Color.Black,
            backgroundColor = colorResource(id = R.color.obvirio_field),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            leadingIconColor = Color(0xFFA8A8A8),
            trailingIconColor = if (!query.isNullOrEmpty()) Color(0xFFA8A8A8) else Color.Black,
            placeholderColor = Color.Gray,
        )
    )
}

/**
 * Shows the full city picker and keeps the tentative choice local until the user confirms with the
 * bottom button.
 */
@Composable
fun CitySelector(
    onSelect: (City) -> Unit,
    onSearch: (String) -> Unit,
    city: City?,
    query: String?,
    primary: List<City>?,
    secondary: List<City>?,
    all: List<City>?,
) {

    // Seeded from city on the first composition only. Tapping rows changes this value without
    // calling onSelect.
    val c = remember {
        mutableStateOf(city)
    }

    // The scaffold is limited to 90% of the height it is given.
    Scaffold(modifier = Modifier.fillMaxHeight(0.9f), topBar = {
        Column {
            Text(
                text = stringResource(id = R.string.city_selection),
                modifier = Modifier.padding(16.dp),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            // Every edit goes straight to onSearch. The list below filters by the query argument,
            // so filtering follows the caller's next recomposition, not the keystroke itself.
            CitySearchBar(
                query = query,
                onChange = onSearch,
                modifier = Modifier.padding(16.dp),
            )
        }
    }, bottomBar = {
        BlackBottomButton(
            text = stringResource(id = R.string.choose),
            onClick = {
                c.value?.let {
                    // Nothing is reported until a city has been picked. enabled also disables the
                    // button while the selection is null.
                    onSelect(it)
                }
            },
            modifier = Modifier.padding(
                start = 16.dp, end = 16.dp, bottom = 16.dp
            ),
            enabled = c.value != null
        )
    }, content = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .padding(bottom = 48.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // The loading view appears only when primary and secondary are null or empty and all
            // is null. A non-null but empty all list shows an empty list instead of loading.
            if (!primary.isNullOrEmpty() || !secondary.isNullOrEmpty() || all != null) {
                if (!primary.isNullOrEmpty()) {
                    Text(
                        stringResource(R.string.largest_cities),
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // Selection uses == on City, so one equal city appearing in several sections
                    // is marked in each of them.
                    primary.forEach { pc ->
                        CityItem(
                            city = pc.name ?: "",
                            selected = c.value == pc,
                            onSelect = {
                                c.value = pc
                            },
                        )
                    }
                    // Adds 8 dp between this section and the next.
                    Spacer(modifier = Modifier.height(8.dp))
                }
                if (!secondary.isNullOrEmpty()) {
                    Text(
                        stringResource(R.string.city_names),
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    secondary.forEach { sc ->
                        CityItem(
                            city = sc.name ?: "",
                            selected = c.value == sc,
                            onSelect = {
                                c.value = sc
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // The match is case-insensitive. For example, query "Mos" becomes "mos" and
                // matches "Moscow". A null query becomes "", which every name contains, so all
                // named cities are shown.
                val q = query?.lowercase() ?: ""
                // Only this list is filtered by the query; primary and secondary always appear in
                // full. Cities with a null name fail the filter and are left out, and this list
                // has no heading.
                all
                    ?.filter { a ->
                        a.name?.lowercase()?.contains(q) ?: false
                    }
                    ?.forEach { a ->
                        CityItem(
                            city = a.name ?: "",
                            selected = c.value == a,
                            onSelect = {
                                c.value = a

                            }
                        )
                    }
            } else LoadingView(null)
        }
    })
}
