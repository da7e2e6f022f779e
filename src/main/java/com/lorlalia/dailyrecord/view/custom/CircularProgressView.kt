/*
 * Draws a ring with a progress arc whose length is progress out of maxProgress. XML attributes set
 * the colors, the stroke widths and the starting progress. setProgress either jumps straight to a
 * value or animates from the current one, and both paths cancel any running animation first so two
 * animations never compete over progress. onDraw refits the ring to the view on every pass, so
 * size changes need no extra handling.
 */
package com.lorlalia.dailyrecord.view.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lorlalia.dailyrecord.R

/**
 * 圆环进度条：底环 + 进度弧，进度从顶部顺时针绘制
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val rect = RectF()
    /**
     * These are the sweep gradient colors used when mode is 1: progStartColor sits at both ends of
     * the gradient and progFirstColor in the middle.
     */
    private var progStartColor: Int
    private var progFirstColor: Int
    private var mode = 0 // 0.纯色 1.渐变
    private var maxProgress = 100
    var progress = 0
        private set
    private var animator: ValueAnimator? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView)
        val mainColor = ContextCompat.getColor(context, R.color.main_action_color)
        backPaint.color = ta.getColor(R.styleable.CircularProgressView_backColor, ContextCompat.getColor(context, R.color.gray_line))
        backPaint.strokeWidth = ta.getDimension(R.styleable.CircularProgressView_backWidth, 10f)
        progPaint.color = ta.getColor(R.styleable.CircularProgressView_progColor, mainColor)
        progPaint.strokeWidth = ta.getDimension(R.styleable.CircularProgressView_progWidth, 10f)
        progStartColor = ta.getColor(R.styleable.CircularProgressView_progStartColor, ContextCompat.getColor(context, R.color.light_green))
        progFirstColor = ta.getColor(R.styleable.CircularProgressView_progFirstColor, mainColor)
        progress = ta.getInt(R.styleable.CircularProgressView_progress, 0)
        ta.recycle()
    }

    fun setMode(mode: Int) {
        this.mode = mode
        invalidate()
    }

    fun setMaxProgress(max: Int) {
        maxProgress = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        animator?.cancel()
        this.progress = progress
        invalidate()
    }

    //带动画地走到目标进度
    fun setProgress(progress: Int, duration: Long) {
        animator?.cancel()
        // Starting from the current value, even partway through an animation, keeps the arc from
        // jumping back when a new target arrives.
        animator = ValueAnimator.ofInt(this.progress, progress).apply {
            this.duration = duration
            addUpdateListener {
                this@CircularProgressView.progress = it.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = maxOf(backPaint.strokeWidth, progPaint.strokeWidth)
        // Insetting by the thicker stroke keeps both rings inside the view, since a stroke is
        // drawn half outside its path. For a 200 by 100 view with 10 px strokes, size is 90 and
        // the rect spans x 55 to 145 and y 5 to 95.
        val size = minOf(width, height) - stroke
        rect.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        canvas.drawArc(rect, 0f, 360f, false, backPaint)
        // A max of zero or below would make the division below meaningless, so only the background
        // ring is drawn.
        if (maxProgress <= 0) return
        progPaint.shader = if (mode == 1) {
            SweepGradient(rect.centerX(), rect.centerY(), intArrayOf(progStartColor, progFirstColor, progStartColor), null)
        } else {
            null
        }
        // Progress is clamped to 0..maxProgress. For example, 25 of 100 gives 90 degrees, and 150
        // of 100 draws a full circle.
        val sweep = 360f * progress.coerceIn(0, maxProgress) / maxProgress
        canvas.save()
        // Rotating by -90 moves the arc's start from three o'clock to twelve o'clock. save and
        // restore keep the rotation from affecting later drawing.
        canvas.rotate(-90f, rect.centerX(), rect.centerY())
        canvas.drawArc(rect, 0f, sweep, false, progPaint)
        canvas.restore()
    }
}
