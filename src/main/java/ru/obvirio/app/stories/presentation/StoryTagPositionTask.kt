/*
 * Centres a tag view on the tag's percentage coordinates within anchorPoint, minus both offsets;
 * it needs measured view sizes.
 */
package ru.obvirio.app.stories.presentation

import android.graphics.Point

import kotlin.jvm.internal.Ref

import ru.obvirio.app.stories.data.StoryTag
import ru.obvirio.app.stories.presentation.customview.StoryTagView

internal class StoryTagPositionTask(
    val tagView: StoryTagView,
    val anchorPoint: Point?,
    val xOffset: Ref.FloatRef,
    val yOffset: Ref.FloatRef,
    val tag: StoryTag
) : Runnable {
    override fun run() {
        // For example, positionX 50, width 1080, view width 200 and offset 0 give x = 440.
        tagView.x = (anchorPoint?.let { tag.positionX!! * it.x / 100 } ?: 0f) -
                tagView.width.toFloat() / 2 - (xOffset.element)
        tagView.y = (anchorPoint?.let { tag.positionY!! * it.y / 100 } ?: 0f) -
                tagView.height.toFloat() / 2 - (yOffset.element)
    }
}
