package ru.obvirio.app.storypublication.presentation

import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.stories.presentation.customview.StoryTagView

/**
 * Tag view events. A deleted tag leaves both the container and tagViews, so the next snapshot
 * omits it. The control toggling matches the MotionView callback, but without the background
 * check.
 */
class AddProductTagListener(
    private val fragment: StoryFrameCreationFragment
) : StoryTagView.OnDeleteListener {
    override fun onTagDeleted(tag: StoryTagView) {
        fragment.binding.l.removeView(tag)
        fragment.tagViews.remove(tag)
    }

    override fun showControls() {
        if (fragment.controlsHidden) {
            fragment.controlsHidden = false
            fragment.binding.d.show()
            fragment.binding.k.show()
            fragment.binding.j.show()
            fragment.binding.b.hide()
            fragment.binding.g.show()
        }
    }

    override fun hideControls() {
        if (!fragment.controlsHidden) {
            fragment.controlsHidden = true
            fragment.filtersMenuVisible = false

            fragment.binding.d.hide()
            fragment.binding.k.hide()
            fragment.binding.j.hide()
            fragment.binding.c.hide()
            fragment.binding.f.hide()
            fragment.binding.b.show()
            fragment.binding.g.hide()
        }
    }
}
