/*
 * Custom view that paints one horizontal row of rounded squares, one per entry of weekHeatMapList,
 * colored by whether the entry is 1. onMeasure derives the square size from the available width
 * and makes the view exactly one square tall. onDraw then walks the list, stepping shared edge
 * fields across the row.
 */
package com.lorlalia.dailyrecord.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View

import com.lorlalia.dailyrecord.Constants

class WeekHeapMap(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object {
        const val TAG = "WeekHeapMap"
    }

    /**
     * Squares per row; both the size division in onMeasure and the row reset in onDraw use it.
     */
    private val columnCount = 7
    private var widthSize = 0
    private var heightSize = 0
    /**
     * Side length of one cell in pixels, set in onMeasure and read by onDraw.
     */
    private var rectSize = 0f

    //0无，1有
    val weekHeatMapList = mutableListOf(1, 1, 1, 1, 0, 1, 0)

    /**
     * Running edges of the current cell, carried between loop iterations in onDraw rather than
     * recomputed from the index.
     */
    private var mLeft = 0f
    private var mTop = 0f
    private var mRight = 0f
    private var mBottom = 0f

    private val mColorPaint = Paint()
    private val mSelectColorRectPaint = Paint()

    init {
        Log.e(TAG, "init")
        mColorPaint.style = Paint.Style.FILL
        mSelectColorRectPaint.style = Paint.Style.FILL
        mSelectColorRectPaint.color = Constants.HEAT_MAP_COLOR_ZERO
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Log.e(TAG, "onDraw")
        // Index 0 restarts at x 0, and each later index shifts both edges right by one cell; with
        // rectSize 154, cells start at 0, 154, 308 and so on.
        weekHeatMapList.forEachIndexed { index, value ->
            if (index % columnCount == 0) {
                mLeft = 0f
                mRight = rectSize
            } else {
                mLeft += rectSize
                mRight += rectSize
            }
            mTop = 0F
            mBottom = rectSize

            // Only 1 gets the filled color; 0 and every other value share the empty color.
            when (value) {
                0 -> {
                    mColorPaint.color = Constants.HEAT_MAP_COLOR_ZERO
                }

                1 -> {
                    mColorPaint.color = Constants.HEAT_MAP_COLOR_ONE
                }

                else -> {
                    mColorPaint.color = Constants.HEAT_MAP_COLOR_ZERO
                }
            }

            // Insets each side by 10 px, leaving a 20 px gap between neighbours, and rounds
            // corners with a 10 px radius.
            val rectF = RectF(
                mLeft + 10f, mTop + 10f, mRight - 10f, mBottom - 10f
            )
            canvas.drawRoundRect(rectF, 10f, 10f, mColorPaint)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Log.e(TAG, "onMeasure:")
        widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division runs before the float conversion: a width of 1080 gives 154 px cells,
        // leaving 2 px unused at the right.
        rectSize = (widthSize / columnCount).toFloat()
        heightSize = rectSize.toInt()
        // Height ignores its spec and is set to one cell.
        setMeasuredDimension(widthSize, heightSize)
    }
}
