/*
 * Keeps the selected value in nowIndex, a fractional index, and draws every tick relative to it,
 * so the scale slides under a center pointer that stays put. Touch input turns horizontal drag
 * distance into index change through moveBy, adds a short fling on release, and then snaps to the
 * nearest small tick. Each change is reported to the listener, while setNowIndex only clamps and
 * redraws. Sizes, colors and ranges come from styled attributes read once in init, falling back to
 * density-scaled defaults.
 */
package com.lorlalia.dailyrecord.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View

import com.lorlalia.dailyrecord.R

import kotlin.math.roundToInt

/**
 * 横向刻度尺：中间指针固定，左右拖动刻度选值。
 * 一个整数刻度(index)分成 scale_value 小格，小格间距 line_interval；
 * 每 middle_frequency 小格画中刻度，每 high_frequency 小格画长刻度并标数字(index * scale_ratio + units)。
 */
class ScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnScaleChangeListener {
        fun onScaleChange(index: Double)
    }

    /**
     * Dimension defaults below are dp values multiplied by density, the same pixel units that
     * getDimension returns for attributes.
     */
    private val density = resources.displayMetrics.density
    private var baseLineColor = Color.GRAY
    private var baseLineMarginBottom = 0f
    private var baseLineWidth = density
    private var fontMarginBottom = 4 * density
    private var fontMarginTop = 4 * density
    private var fontTop = false
    private var highFrequency = 10
    private var highPointerMargin = 24 * density
    private var highScaleColor = Color.DKGRAY
    private var highScaleWidth = 2 * density
    private var leftMarginLeft = 0f
    private var lineInterval = 10 * density
    private var lowPointerMargin = 10 * density
    private var lowScaleColor = Color.LTGRAY
    private var lowScaleWidth = density
    private var maxIndex = 15
    private var maxVelocity = 3000
    private var middleFrequency = 5
    private var middlePointerMargin = 16 * density
    private var middleScaleColor = Color.GRAY
    private var middleScaleWidth = 1.5f * density
    private var minIndex = 0
    private var nowIndex = 0.0
    private var numColor = Color.DKGRAY
    private var pointerBottomProtruding = 0f
    private var pointerColor = Color.parseColor("#43A047")
    private var pointerHead = 4 * density
    private var pointerMarginTop = 0f
    private var pointerTop = false
    private var pointerTopProtruding = 0f
    private var pointerWidth = 3 * density
    private var rightMarginRight = 0f
    private var scalePosition = 0 // 0.刻度贴底 1.刻度贴顶
    private var scaleRatio = 1f
    private var scaleValue = 10
    private var showBaseLine = true
    private var showPointerHead = true
    private var slidingRatio = 1f
    private var strokeCap = 1 // 0.BUTT 1.ROUND 2.SQUARE
    private var textSize = 12 * density
    private var units: String = ""

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: OnScaleChangeListener? = null
    private var lastX = 0f
    private var velocityTracker: VelocityTracker? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScaleView)
        baseLineColor = a.getColor(R.styleable.ScaleView_baseLine_color, baseLineColor)
        baseLineMarginBottom = a.getDimension(R.styleable.ScaleView_baseLine_margin_bottom, baseLineMarginBottom)
        baseLineWidth = a.getDimension(R.styleable.ScaleView_baseLine_width, baseLineWidth)
        fontMarginBottom = a.getDimension(R.styleable.ScaleView_font_margin_bottom, fontMarginBottom)
        fontMarginTop = a.getDimension(R.styleable.ScaleView_font_margin_top, fontMarginTop)
        fontTop = a.getBoolean(R.styleable.ScaleView_font_top, fontTop)
        highFrequency = a.getInt(R.styleable.ScaleView_high_frequency, highFrequency)
        highPointerMargin = a.getDimension(R.styleable.ScaleView_high_pointer_margin, highPointerMargin)
        highScaleColor = a.getColor(R.styleable.ScaleView_high_scale_color, highScaleColor)
        highScaleWidth = a.getDimension(R.styleable.ScaleView_high_scale_width, highScaleWidth)
        leftMarginLeft = a.getDimension(R.styleable.ScaleView_left_margin_left, leftMarginLeft)
        lineInterval = a.getDimension(R.styleable.ScaleView_line_interval, lineInterval)
        lowPointerMargin = a.getDimension(R.styleable.ScaleView_low_pointer_margin, lowPointerMargin)
        lowScaleColor = a.getColor(R.styleable.ScaleView_low_scale_color, lowScaleColor)
        lowScaleWidth = a.getDimension(R.styleable.ScaleView_low_scale_width, lowScaleWidth)
        maxIndex = a.getInt(R.styleable.ScaleView_max_index, maxIndex)
        maxVelocity = a.getInt(R.styleable.ScaleView_max_velocity, maxVelocity)
        middleFrequency = a.getInt(R.styleable.ScaleView_middle_frequency, middleFrequency)
        middlePointerMargin = a.getDimension(R.styleable.ScaleView_middle_pointer_margin, middlePointerMargin)
        middleScaleColor = a.getColor(R.styleable.ScaleView_middle_scale_color, middleScaleColor)
        middleScaleWidth = a.getDimension(R.styleable.ScaleView_middle_scale_width, middleScaleWidth)
        minIndex = a.getInt(R.styleable.ScaleView_min_index, minIndex)
        // A missing now_index falls back to minIndex rather than to the field's 0, so the scale
        // starts at its lower end. This value is not clamped here.
        nowIndex = a.getInt(R.styleable.ScaleView_now_index, minIndex).toDouble()
        numColor = a.getColor(R.styleable.ScaleView_num_color, numColor)
        pointerBottomProtruding = a.getDimension(R.styleable.ScaleView_pointer_bottom_protruding, pointerBottomProtruding)
        pointerColor = a.getColor(R.styleable.ScaleView_pointer_color, pointerColor)
        pointerHead = a.getDimension(R.styleable.ScaleView_pointer_head, pointerHead)
        pointerMarginTop = a.getDimension(R.styleable.ScaleView_pointer_margin_top, pointerMarginTop)
        pointerTop = a.getBoolean(R.styleable.ScaleView_pointer_top, pointerTop)
        pointerTopProtruding = a.getDimension(R.styleable.ScaleView_pointer_top_protruding, pointerTopProtruding)
        pointerWidth = a.getDimension(R.styleable.ScaleView_pointer_width, pointerWidth)
        rightMarginRight = a.getDimension(R.styleable.ScaleView_right_margin_right, rightMarginRight)
        scalePosition = a.getInt(R.styleable.ScaleView_scale_position, scalePosition)
        scaleRatio = a.getFloat(R.styleable.ScaleView_scale_ratio, scaleRatio)
        // Kept at 1 or more because tick numbers are divided by it and unitWidth is multiplied by
        // it.
        scaleValue = a.getInt(R.styleable.ScaleView_scale_value, scaleValue).coerceAtLeast(1)
        showBaseLine = a.getBoolean(R.styleable.ScaleView_show_baseLine, showBaseLine)
        showPointerHead = a.getBoolean(R.styleable.ScaleView_show_pointer_head, showPointerHead)
        slidingRatio = a.getFloat(R.styleable.ScaleView_sliding_ratio, slidingRatio)
        strokeCap = a.getInt(R.styleable.ScaleView_strokeCap, strokeCap)
        textSize = a.getDimension(R.styleable.ScaleView_text_size, textSize)
        units = a.getString(R.styleable.ScaleView_units) ?: ""
        a.recycle()
        // Any value other than 0 or 2 gives ROUND.
        paint.strokeCap = when (strokeCap) {
            0 -> Paint.Cap.BUTT
            2 -> Paint.Cap.SQUARE
            else -> Paint.Cap.ROUND
        }
    }

    fun setOnScaleChangeListener(listener: OnScaleChangeListener) {
        this.listener = listener
    }

    /**
     * 直接定位到某个刻度值（不回调监听）
     */
    fun setNowIndex(index: Double) {
        // Clamped into [minIndex, maxIndex], the same range that moveBy keeps.
        nowIndex = index.coerceIn(minIndex.toDouble(), maxIndex.toDouble())
        invalidate()
    }

    // 一个整数刻度对应的像素宽度
    private fun unitWidth(): Float = lineInterval * scaleValue

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Obtained lazily on the first event of a gesture and recycled at its end, so each gesture
        // has its own tracker.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                // Keeps a scrolling parent from taking over the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // 手指左滑，数值变大
                moveBy(lastX - event.x)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.let {
                    // Velocity is in pixels per second, capped at maxVelocity in either direction.
                    // Example: a leftward fling of -3000 px/s moves by +300 px. With the default
                    // unitWidth at density 3 (30 px * 10 = 300 px), that adds 1.0 to the index.
                    it.computeCurrentVelocity(1000, maxVelocity.toFloat())
                    // 惯性：按抬手速度再滑 0.1 秒
                    moveBy(-it.xVelocity * 0.1f)
                    it.recycle()
                }
                velocityTracker = null
                // 吸附到最近的小格
                nowIndex = (nowIndex * scaleValue).roundToInt().toDouble() / scaleValue
                invalidate()
                // The listener hears the snapped value at the end of every gesture, even one that
                // did not move, on top of the calls made during the drag.
                listener?.onScaleChange(nowIndex)
            }
        }
        // Returning true for every action, including DOWN, is what lets the later MOVE and UP
        // events of the gesture arrive here.
        return true
    }

    private fun moveBy(dx: Float) {
        val old = nowIndex
        // Pixels become index units: the drag is scaled by slidingRatio and divided by unitWidth.
        // A 150 px drag with unitWidth 300 and ratio 1 adds 0.5.
        nowIndex = (nowIndex + dx * slidingRatio / unitWidth())
            .coerceIn(minIndex.toDouble(), maxIndex.toDouble())
        // Only a real change is drawn and reported, so dragging further past either bound stays
        // silent.
        if (old != nowIndex) {
            invalidate()
            listener?.onScaleChange(nowIndex)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = leftMarginLeft
        val right = width - rightMarginRight
        val centerX = (left + right) / 2
        // With the scale at the top, the base line is at y 0 and ticks grow downward (dir 1).
        // Otherwise the line sits baseLineMarginBottom above the bottom and ticks grow upward (dir
        // -1).
        val lineY = if (scalePosition == 1) 0f else height - baseLineMarginBottom
        val dir = if (scalePosition == 1) 1 else -1
        if (showBaseLine) {
            paint.color = baseLineColor
            paint.strokeWidth = baseLineWidth
            canvas.drawLine(left, lineY, right, lineY, paint)
        }
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        val firstTick = minIndex * scaleValue
        val lastTick = maxIndex * scaleValue
        // Ticks are counted in small-tick units over the whole range, for example 0..150 for
        // indices 0..15 with scaleValue 10.
        for (tick in firstTick..lastTick) {
            // Example: with nowIndex 3.5, scaleValue 10 and unitWidth 300, tick 35 lands on
            // centerX and tick 40 lands 150 px to its right.
            val x = centerX + ((tick.toDouble() / scaleValue - nowIndex) * unitWidth()).toFloat()
            // Ticks outside the margins are skipped rather than clipped.
            if (x < left || x > right) continue
            val (len, color, w) = when {
                // Checked first, so a tick that is a multiple of both frequencies, such as 10 with
                // the defaults 10 and 5, is drawn long.
                tick % highFrequency == 0 -> Triple(highPointerMargin, highScaleColor, highScaleWidth)
                tick % middleFrequency == 0 -> Triple(middlePointerMargin, middleScaleColor, middleScaleWidth)
                else -> Triple(lowPointerMargin, lowScaleColor, lowScaleWidth)
            }
            paint.color = color
            paint.strokeWidth = w
            canvas.drawLine(x, lineY, x, lineY + dir * len, paint)
            if (tick % highFrequency == 0) {
                paint.color = numColor
                paint.strokeWidth = 0f
                // Labels are rounded to whole numbers. With scaleRatio 0.5, tick 30 at scaleValue
                // 10 is 1.5 and prints as 2.
                val num = (tick.toFloat() / scaleValue * scaleRatio).roundToInt().toString() + units
                // drawText puts the baseline at y. Under a downward scale, textSize is added so
                // the text sits below the long tick's end plus the margin. Over an upward scale,
                // the baseline itself sits at that gap, so the text rises above it.
                val y = if (fontTop) fontMarginTop + textSize
                else lineY + dir * (highPointerMargin + fontMarginBottom) + if (dir > 0) textSize else 0f
                canvas.drawText(num, x, y, paint)
            }
        }
        // 中间指针
        paint.color = pointerColor
        paint.strokeWidth = pointerWidth
        // The top is either measured from the view top or placed at the end of a long tick, and in
        // both cases raised by pointerTopProtruding. The bottom extends pointerBottomProtruding
        // below the base line.
        val top = if (pointerTop) pointerMarginTop - pointerTopProtruding else lineY + dir * highPointerMargin - pointerTopProtruding
        val bottom = lineY + pointerBottomProtruding
        canvas.drawLine(centerX, top, centerX, bottom, paint)
        // The head circle is centered on the pointer's top end.
        if (showPointerHead) canvas.drawCircle(centerX, top, pointerHead, paint)
    }
}
