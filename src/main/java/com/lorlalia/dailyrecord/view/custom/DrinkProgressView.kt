/*
 * Draws a rounded cup filled from the bottom to the share stored in GlobalParams.currDrinkRatio.
 * The value is read only in updateView, so callers must call it after the ratio changes; onDraw
 * just paints the cached ratio.
 */
package com.lorlalia.dailyrecord.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.lorlalia.dailyrecord.GlobalParams

/**
 * 喝水进度：圆角水杯，按 GlobalParams.currDrinkRatio 从底部注水，超过 1 按满杯画。
 */
class DrinkProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val cupPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E3F2FD") }
    private val waterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#42A5F5") }
    private val rect = RectF()

    // 当前绘制的饮水比例
    private var ratio = 0f

    /**
     * 读取最新的饮水比例并重绘
     */
    fun updateView() {
        ratio = (GlobalParams.currDrinkRatio.value ?: 0f).coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The corner radius is a sixth of the shorter side, for example 30 for a 180 by 240 view.
        val radius = width.coerceAtMost(height) / 6f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, cupPaint)
        if (ratio <= 0f) return
        canvas.save()
        // 只在杯子内部画水
        canvas.clipRect(0f, height * (1 - ratio), width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, waterPaint)
        canvas.restore()
    }
}
