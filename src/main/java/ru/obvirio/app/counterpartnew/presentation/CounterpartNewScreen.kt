/*
 * Draws the payout requisites screen from the view model's StateFlow and sends every tap back into
 * the view model. Each new CounterpartUIState redraws the column. What a tap does depends on
 * hasOrder. With a sale pending, a valid card or any requisite is selected as the payout target.
 * Without one, only requisites respond, by opening their form.
 */
package ru.obvirio.app.counterpartnew.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obvirio.app.R

/**
 * The payout requisites screen: the cards, then the requisites, each with its add button.
 */
@Composable
internal fun CounterpartNewScreen(viewModel: CounterpartNewViewModel) {
    val state by viewModel.state.collectAsState()
    // The whole column scrolls as one page, so cards and requisites are never separate scroll
    // areas.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = viewModel::back) { Text(stringResource(R.string.sales_back)) }
        SectionTitle(stringResource(R.string.counterpart_new_title), Modifier.padding(16.dp))
        // Until the first load completes, infoTip is UNKNOWN, which gets the default hint.
        SectionHint(stringResource(tipText(state.infoTip)), Modifier.padding(horizontal = 16.dp))
        if (state.isLoading) CircularProgressIndicator(Modifier.padding(16.dp))
        state.errorMessage?.let { SectionHint(it, Modifier.padding(16.dp)) }
        SectionSubtitle(stringResource(R.string.counterpart_new_cards), Modifier.padding(16.dp))
        // The title shows the brand and the last four characters of the card's title, which the
        // view model fills from its numbers; e.g. "**** 1234" gives "1234". An invalid card gets a
        // warning subtitle and ignores taps.
        state.cards.forEach { card ->
            CounterpartyItem(
                title = stringResource(R.string.counterpart_new_card_title, card.brand.name, card.title.takeLast(4)),
                subtitle = if (card.valid) null else stringResource(R.string.counterpart_new_card_invalid),
                active = card.isActive,
                onClick = { if (card.valid && state.hasOrder) viewModel.selectCounterparty(card.id) }
            )
        }
        if (state.addCardsEnabled) TextButton(onClick = viewModel::addCard) { Text(stringResource(R.string.counterpart_new_add_card)) }
        SectionSubtitle(stringResource(R.string.counterpart_new_requisites), Modifier.padding(16.dp))
        // Requisites have no validity check, so any of them can be selected for a sale.
        state.requisites.forEach { requisite ->
            CounterpartyItem(
                title = requisite.title,
                subtitle = requisite.subtitle,
                active = requisite.isActive,
                onClick = {
                    if (state.hasOrder) viewModel.selectCounterparty(requisite.id) else viewModel.openCounterparty(requisite.id)
                }
            )
        }
        if (state.addRequisitesEnabled) {
            TextButton(onClick = viewModel::addRequisites) { Text(stringResource(R.string.counterpart_new_add_requisites)) }
        }
    }
}

/**
 * Both order tips share one text, so the pro flag changes the hint only when no sale is pending.
 * NOT_PRO and UNKNOWN fall to the default text.
 */
private fun tipText(tip: InfoTip): Int = when (tip) {
    InfoTip.ORDER_NOT_PRO, InfoTip.ORDER_PRO -> R.string.counterpart_new_tip_order
    InfoTip.PRO -> R.string.counterpart_new_tip_pro
    else -> R.string.counterpart_new_tip
}

@Composable
internal fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    Text(text = title, modifier = modifier)
}

@Composable
internal fun SectionSubtitle(title: String, modifier: Modifier = Modifier) {
    Text(text = title, modifier = modifier)
}

@Composable
internal fun SectionHint(title: String, modifier: Modifier = Modifier) {
    Text(text = title, modifier = modifier)
}

/** One card or requisite; the active one is marked. */
@Composable
internal fun CounterpartyItem(title: String, subtitle: String?, active: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the tap target too.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(text = title)
        subtitle?.let { Text(text = it) }
        if (active) Text(text = stringResource(R.string.counterpart_new_active))
    }
}
