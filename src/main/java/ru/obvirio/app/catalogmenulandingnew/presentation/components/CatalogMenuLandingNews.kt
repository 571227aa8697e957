/*
 * Draws a black block as a full-width card of white text, a bold 18 sp title over a 14 sp
 * subtitle, inside the screen's list.
 */
package ru.obvirio.app.catalogmenulandingnew.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogBlackItem

/**
 * A black block (the brands of a section): its title over its subtitle; a tap follows its link.
 */
@Composable
fun CatalogMenuLandingNews(item: CatalogBlackItem, onClick: () -> Unit) {
    // Modifier order sets the layout. The first padding leaves a margin outside both the black
    // background and the click area, and the last padding insets the text inside the card.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .background(Color.Black)
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        Text(text = item.data.title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(text = item.data.subTitle, color = Color.White, fontSize = 14.sp)
    }
}
