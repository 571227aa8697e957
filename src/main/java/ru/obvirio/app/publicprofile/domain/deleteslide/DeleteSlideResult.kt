/*
 * Reports a deleted slide by the story and slide it belonged to.
 */
package ru.obvirio.app.publicprofile.domain.deleteslide

import ru.obvirio.app.core.domain.model.Result

class DeleteSlideResult(
    val storyId: String,
    val slideId: String
) : Result
