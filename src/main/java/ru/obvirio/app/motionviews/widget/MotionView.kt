package ru.obvirio.app.motionviews.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import ru.obvirio.app.motionviews.widget.entity.BackgroundEntity
import ru.obvirio.app.motionviews.widget.entity.MotionEntity

/**
 * The canvas of a story slide: draws its entities (the photo first, then stickers and emoji) and
 * lets the user move them with one finger and scale them with two. An entity dropped below
 * deleteY from the bottom edge is removed.
 */
class MotionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface MotionViewCallback {
        fun onEntityRemoved(entity: MotionEntity?)
        fun onEntityScaled(entity: MotionEntity?, scale: Float)
        fun showControls()
        fun hideControls()
    }

    @JvmField
    var entities: MutableList<MotionEntity> = ArrayList()

    var selectedEntity: MotionEntity? = null

    /** The height above the bottom edge that removes an entity dropped into it. */
    var deleteY: Float = 0f

    private var callback: MotionViewCallback? = null
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            selectedEntity?.let {
                it.scaleBy(detector.scaleFactor)
                callback?.onEntityScaled(it, it.layer.scale)
                invalidate()
            }
            return true
        }
    })

    init {
        setWillNotDraw(false)
    }

    fun setMotionViewCallback(callback: MotionViewCallback?) {
        this.callback = callback
    }

    /** Places a new entity in the middle of the view. */
    fun initEntity(entity: MotionEntity) {
        entity.moveToCanvasCenter()
        if (width > 0 && height > 0) {
            entity.layer.x = width / 2f
            entity.layer.y = height / 2f
        }
    }

    fun addEntity(entity: MotionEntity) {
        initEntity(entity)
        invalidate()
    }

    /** Adds the entity in the middle of the view; a photo goes below everything else. */
    fun addEntityAndPosition(entity: MotionEntity) {
        initEntity(entity)
        if (entity is BackgroundEntity) entities.add(0, entity) else entities.add(entity)
        selectEntity(entity, entity !is BackgroundEntity)
    }

    fun selectEntity(entity: MotionEntity?, updateCallback: Boolean) {
        selectedEntity?.isSelected = false
        entity?.isSelected = true
        selectedEntity = entity
        if (updateCallback) callback?.showControls()
        invalidate()
    }

    /** Puts a new picture (a filtered photo) into the photo entity. */
    fun setBackgroundImage(bitmap: Bitmap?) {
        if (bitmap == null) return
        entities.filterIsInstance<BackgroundEntity>().firstOrNull()?.bitmap = bitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        entities.forEach { it.draw(canvas) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                selectEntity(entities.lastOrNull { it !is BackgroundEntity && it.contains(event.x, event.y) }, false)
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
                selectedEntity?.let {
                    callback?.hideControls()
                    it.moveBy(event.x - lastX, event.y - lastY)
                    invalidate()
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val entity = selectedEntity
                if (entity != null && entity !is BackgroundEntity && height > 0 && entity.layer.y > height - deleteY) {
                    callback?.onEntityRemoved(entity)
                    invalidate()
                }
                callback?.showControls()
            }
        }
        return true
    }
}
