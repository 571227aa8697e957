package ru.obvirio.app.order.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.ceil
import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.CurrencyFormatter

@Composable
fun OrderDuties(duties: List<Order.Duty>, currency: Currency) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // sortedBy returns a sorted copy and leaves duties unchanged; duties with the same
        // sequence keep their input order.
        duties.sortedBy { it.sequence }.forEach { duty ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = duty.description,
                    style = TextStyle(color = Color.Black, fontSize = 13.sp),
                )
                // Amount is rounded up to a whole number before formatting
                val formattedPrice = buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontSize = 13.sp)) {
                        // For example, an amount of 1499.2 becomes 1500 and 1500.0 stays 1500;
                        // toInt clamps values beyond the Int range.
                        append(
                            stringResource(
                                R.string.screen_format_price_format,
                                CurrencyFormatter.format(ceil(duty.amount.toDouble()).toInt()),
                                currency.sign
                            )
                        )
                    }
                }
                // Row measures the name before weighted children, so the price gets only the
                // leftover width and is cut to one ellipsized line instead of pushing the name
                // out.
                Text(
                    text = formattedPrice,
                    modifier = Modifier.weight(1f, fill = false),
                    color = colorResource(id = R.color.black_50_percent),
                    fontStyle = FontStyle.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
