/*
 * Shows the four cover styles stacked in a scrollable column and frames the one whose index
 * matches the state's kindOrdinal. Each cover previews the stream's title, its author and its
 * product count. A tap passes the cover's index, 0 to 3, to the view model, and the frame moves
 * only when a new state carries the new choice. The four public card functions differ only in
 * background colour, and each of them draws through CoverCard.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * The four covers to choose from, each with the stream's title and its author; the chosen one is
 * framed.
 */
@Composable
fun CoverScreen(viewModel: CreateStreamViewModel, state: CreateStreamUiState.Cover) {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        // kind is the cover's index. The same index picks the card style below and is sent to
        // selectCover, so reordering the branches changes which style each index stands for.
        repeat(4) { kind ->
            Box(
                Modifier.padding(vertical = 8.dp)
                    .border(2.dp, if (state.kindOrdinal == kind) Color.Black else Color.Transparent, RoundedCornerShape(4.dp))
                    .clickable { viewModel.selectCover(kind) }
            ) {
                val user = state.user
                when (kind) {
                    // Previews pass no brands and a no-op nickname tap, so each preview shows an
                    // empty brands line and does nothing when the author is tapped.
                    0 -> userCard(state.title, user.nickname, user.avatar, emptyList(), state.qty, user.isTrusted) {}
                    1 -> compactUserCard(state.title, user.nickname, user.avatar, emptyList(), state.qty, user.isTrusted) {}
                    2 -> featuredUserCard(state.title, user.nickname, user.avatar, emptyList(), state.qty, user.isTrusted) {}
                    else -> highlightedUserCard(state.title, user.nickname, user.avatar, emptyList(), state.qty, user.isTrusted) {}
                }
            }
        }
    }
}

/*
 * The four stream covers: the same card of the stream's title, its author and brands, on the
 * cover's own colour.
 */

@Composable
fun userCard(title: String, nickName: String, avatarUrl: String?, brands: List<String>, productsCount: Int, isVerified: Boolean, onNicknameClick: () -> Unit) =
    CoverCard(Color(0xFF1A7BD3), title, nickName, avatarUrl, brands, productsCount, isVerified, onNicknameClick)

@Composable
fun compactUserCard(title: String, nickName: String, avatarUrl: String?, brands: List<String>, productsCount: Int, isVerified: Boolean, onNicknameClick: () -> Unit) =
    CoverCard(Color(0xFF333333), title, nickName, avatarUrl, brands, productsCount, isVerified, onNicknameClick)

@Composable
fun featuredUserCard(title: String, nickName: String, avatarUrl: String?, brands: List<String>, productsCount: Int, isVerified: Boolean, onNicknameClick: () -> Unit) =
    CoverCard(Color(0xFFEB5757), title, nickName, avatarUrl, brands, productsCount, isVerified, onNicknameClick)

@Composable
fun highlightedUserCard(title: String, nickName: String, avatarUrl: String?, brands: List<String>, productsCount: Int, isVerified: Boolean, onNicknameClick: () -> Unit) =
    CoverCard(Color(0xFF8C8C8C), title, nickName, avatarUrl, brands, productsCount, isVerified, onNicknameClick)

/**
 * Lays out the title, then a tappable row with the round avatar and the nickname, then the brands
 * joined by commas, then the product count. Everything is drawn in white on the given colour.
 */
@Composable
private fun CoverCard(
    color: Color, title: String, nickName: String, avatarUrl: String?, brands: List<String>,
    productsCount: Int, isVerified: Boolean, onNicknameClick: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().background(color, RoundedCornerShape(4.dp)).padding(16.dp)
    ) {
        Text(title, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Row(Modifier.padding(vertical = 8.dp).clickable(onClick = onNicknameClick), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(avatarUrl, null, Modifier.size(24.dp).clip(CircleShape))
            // A verified author gets a check mark appended after a space.
            Text(if (isVerified) "$nickName ✓" else nickName, Modifier.padding(start = 8.dp), color = Color.White)
        }
        // An empty brands list yields an empty line, which still takes its place in the column.
        Text(brands.joinToString(", "), color = Color.White, fontSize = 12.sp)
        Text("$productsCount", color = Color.White, fontSize = 12.sp)
    }
}
