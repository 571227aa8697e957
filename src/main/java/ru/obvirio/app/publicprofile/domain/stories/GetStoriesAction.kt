/*
 * Requests one page of stories for a profile, and equality is by identity.
 */
package ru.obvirio.app.publicprofile.domain.stories

class GetStoriesAction(page: Int, profileId: Long) {
    val page: Int = page
    val profileId: Long = profileId
}
