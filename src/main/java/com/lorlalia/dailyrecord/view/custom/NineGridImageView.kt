/*
 * setImages rebuilds the children: one center-cropped ImageView per image, loaded by Glide from
 * the note image directory. onMeasure then sizes every child as a square cell and derives the view
 * height from the row count. onLayout places the cells left to right, three per row. The view
 * takes its width straight from the measure spec.
 */
package com.lorlalia.dailyrecord.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lorlalia.dailyrecord.callback.SuiNianItemCallback
import com.lorlalia.dailyrecord.utils.FileUtil

/**
 * Shows up to nine image ids of a note in rows of three square cells. A tap on a cell hands its
 * image id to the callback; with no images the view is hidden.
 */
class NineGridImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var callback: SuiNianItemCallback? = null
    // 格子间距
    private val gap = (4 * resources.displayMetrics.density).toInt()

    fun setCallback(callback: SuiNianItemCallback) {
        this.callback = callback
    }

    fun setImages(imgs: List<String>) {
        removeAllViews()
        visibility = if (imgs.isEmpty()) View.GONE else View.VISIBLE
        imgs.take(9).forEach { imgId ->
            val iv = ImageView(context)
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(this).load(FileUtil.suiNianImgsDir?.path + "/" + imgId + ".jpeg").into(iv)
            // The click handler reads callback at tap time, so setting it after setImages still
            // works.
            iv.setOnClickListener { callback?.onImgClick(imgId) }
            addView(iv)
        }
    }

    /**
     * Two gaps separate three columns. Example: a width of 300 px at density 2 gives gap 8 and
     * cell (300 - 16) / 3 = 94.
     */
    private fun cellSize(width: Int) = (width - gap * 2) / 3

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellSize(width)
        // Rounds up, so 4 images give 2 rows and, in the example above, a height of 2 * 94 + 8 =
        // 196. No images give height 0.
        val rows = (childCount + 2) / 3
        val cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            getChildAt(i).measure(cellSpec, cellSpec)
        }
        val height = if (rows == 0) 0 else rows * cell + (rows - 1) * gap
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = cellSize(r - l)
        for (i in 0 until childCount) {
            // Cells are placed in the view's own coordinates: the row is index / 3 and the column
            // is index % 3.
            val left = (i % 3) * (cell + gap)
            val top = (i / 3) * (cell + gap)
            getChildAt(i).layout(left, top, left + cell, top + cell)
        }
    }
}
