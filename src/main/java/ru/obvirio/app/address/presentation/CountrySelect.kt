/*
 * Renders a country picker made of a title, a search field, a filtered scrollable list of
 * countries and a confirm button. SelectCountry holds the highlighted country and the query in its
 * own remembered state. It passes the query to SearchBar and each row's selected flag to
 * CountryItem. The caller only hears about the choice when the button is pressed, and
 * onBackPressed is called right after onSelect. While the country list is null, a loading
 * placeholder takes the list's place.
 */
package ru.obvirio.app.address.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import java.util.Locale
import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.presentation.compose.BlackBottomButton
import ru.obvirio.app.bargain.presentation.bargains_buyer.LoadingPlaceholder

@Composable
fun SelectCountry(
    onSelect:(Country) -> Unit,
    country: Country?,
    onBackPressed: () -> Unit,
    countries: List<Country>?,
) {
    // Seeded from the country argument on first composition only, because remember has no key, so
    // a later change to country from the caller does not move the highlight.
    var selectedCountry by remember {
        mutableStateOf(country)
    }
    // An empty query is contained in every name, so the whole list shows until the user types.
    var searchQuery by remember {
        mutableStateOf("")
    }
    // fillMaxSize(0.9f) takes 90% of the available width and height rather than all of it.
    Scaffold(
        modifier = Modifier.fillMaxSize(0.9f),
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.title_select_country),
                    style = TextStyle(
                        color = Color.Unspecified,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier.padding(16.dp)
                )
                // Passing text = null makes SearchBar fall back to the default search hint string.
                SearchBar(
                    value = searchQuery,
                    text = null,
                    onChange = {
                        searchQuery = it
                    },
                    modifier = Modifier.padding(16.dp)
                )
            }
        },

        bottomBar = {
            BlackBottomButton(
                text = stringResource(id = R.string.btn_choose),
                onClick = {
                    onSelect(selectedCountry!!)
                    onBackPressed()
                },
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                enabled = selectedCountry != null
            )
        },
        content = {
            if(countries != null) {
                // The column scrolls by itself inside the Scaffold content, with 48dp of extra
                // bottom padding added after the 16dp on every side.
                Column(
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .padding(bottom = 48.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Both the query and each name are lowercased with Locale.ROOT, so matching
                    // ignores case and the device locale. It is a substring test, not a prefix
                    // test: "RUS" becomes "rus" and matches "Russia", and "ia" matches both
                    // "Russia" and "India".
                    val q = searchQuery.lowercase(Locale.ROOT)
                    countries.filter {
                        it.name.lowercase(Locale.ROOT).contains(q)
                    }.forEach {
                        // The highlight is decided by == between Country values, so it depends on
                        // how Country defines equality. Tapping a row only changes the local
                        // selection and does not notify the caller.
                        CountryItem(
                            country = it,
                            selected = selectedCountry == it,
                            onSelect = {
                                selectedCountry = it
                            })
                    }
                }
            } else {
               // Shown only while countries is null; an empty non-null list gives an empty column
               // instead.
               LoadingPlaceholder(null)
            }
        }
    )
}
/**
 * A stateless search field: the caller owns value and must store what onChange delivers, or typed
 * text never appears. A null value is shown as an empty field.
 */
@Composable
fun SearchBar(
    value: String?,
    text: String? = null,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier
){
    val hint = text?: stringResource(id = R.string.param_search)
    // The unfocused underline turns gray only once there is text; a null or empty value leaves it
    // Unspecified, while the focused underline is always gray.
    val textFieldColors = TextFieldDefaults.textFieldColors(
        textColor = Color.Unspecified,
        backgroundColor = colorResource(id = R.color.light_gray),
        cursorColor = Color.Unspecified,
        focusedIndicatorColor = Color(0xFFA8A8A8),
        unfocusedIndicatorColor = if (value.isNullOrEmpty())Color.Unspecified else Color(0xFFA8A8A8)
    )
    TextField(
        value = value ?: "",
        onValueChange = onChange,
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        textStyle = TextStyle(
            fontSize = 13.sp
        ),
        placeholder = {
            Text(text = hint, fontSize = 13.sp, color = Color(0xFF9F9F9F))
        },
        leadingIcon = {
            Icon(imageVector = Icons.Filled.Search, contentDescription = null)
        },
        colors = textFieldColors
    )
}
/**
 * One selectable row showing the country name, with a check icon when selected and a divider
 * underneath. The modifier argument is applied to the Row, not the outer Column, so it never
 * affects the divider.
 */
@Composable
fun CountryItem(
    country: Country,
    selected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,

) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clickable has indication set to null and its own remembered interaction source, so a
        // tap on any part of the 40dp row gives no ripple.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onSelect()
                },
        ) {
            Text(
               text = country.name,
                style = TextStyle(fontSize = 13.sp),
                modifier = Modifier.padding(start = 8.dp)
            )
            // Arrangement.SpaceBetween pushes the icon to the right edge; unselected rows show
            // only the name.
            if (selected) {
                Icon(
                    painter = painterResource(id = R.drawable.selected_in),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(width = 12.dp, height = 18.dp),
                    tint = MaterialTheme.colors.primary
                )
            }
        }
        // The divider sits outside the clickable Row, so tapping it does not select the country.
        Divider(color = colorResource(id = R.color.b_3), thickness = 1.dp)
    }
}
