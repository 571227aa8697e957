/*
 * Lays out a banner row for the catalog menu. The row holds a 56 dp picture that Coil loads
 * asynchronously from the banner's image address and clips to 8 dp corners, then a 16 dp gap, then
 * the title at 16 sp, centred vertically.
 */
package ru.obvirio.app.catalogmenulandingnew.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogListChildrenBanner

/**
 * One banner of a list block: its picture and title; a tap follows its link.
 */
@Composable
fun CatalogMenuCategoryItem(item: CatalogListChildrenBanner, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, padding included, takes the tap and shows
    // the ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so screen readers skip the picture and rely on the title
        // text beside it.
        AsyncImage(
            model = item.data.image,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        // The fixed 16 dp gap keeps the title off the picture whatever the title's length.
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = item.data.title, fontSize = 16.sp)
    }
}
