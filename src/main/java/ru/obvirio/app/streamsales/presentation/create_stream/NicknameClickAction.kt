/*
 * Handler that takes a user id and navigates to that user's public profile through the view
 * model's navigator.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import ru.obvirio.app.bargain.domain.Destination

class NicknameClickAction(
    private val viewModel: CreateStreamViewModel,
) : (Long) -> Unit {

    override fun invoke(userId: Long) {
        Destination.PublicProfile(userId).also(viewModel.navigator::navigate)
    }

}
