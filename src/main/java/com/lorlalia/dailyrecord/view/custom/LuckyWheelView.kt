/*
 * Draws one colored sector per item, each with its text, and a fixed pointer at the top.
 * wheelRotation is the only moving state: the spin animator writes it, while onDraw and
 * indexUnderPointer read it. spin picks a random sector and computes an end angle that puts a
 * point of that sector under the pointer after more than five extra clockwise turns. It animates
 * there with deceleration over three seconds, and on the end callback the item under the pointer
 * goes to the listener. setItems replaces the items and redraws.
 */
package com.lorlalia.dailyrecord.view.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random

/**
 * 幸运转盘：每个选项一个扇区，指针在正上方。spin() 转若干圈后停下，指针所指的选项交给监听。
 */
class LuckyWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnSpinResultListener {
        fun onResult(item: String)
    }

    private val items = ArrayList<String>()
    private var spinResultListener: OnSpinResultListener? = null

    // 转盘当前转过的角度（顺时针）
    private var wheelRotation = 0f
    /**
     * Kept so that spin can refuse to start while an earlier spin is still running.
     */
    private var animator: ValueAnimator? = null

    private val sectorColors = intArrayOf(
        Color.parseColor("#48C06A"), Color.parseColor("#FF903B"), Color.parseColor("#fbbf36"),
        Color.parseColor("#04ca83"), Color.parseColor("#EA5953"), Color.parseColor("#64B5F6")
    )
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.density
    }
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#333333") }
    private val rect = RectF()

    fun setItems(list: List<String>) {
        // 拷贝一份，外面的列表再改也不影响正在画的转盘
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        invalidate()
    }

    fun setSpinResultListener(listener: OnSpinResultListener) {
        spinResultListener = listener
    }

    fun spin() {
        // 没有选项或正在转时不响应
        if (items.isEmpty() || animator?.isRunning == true) return
        val sweep = 360f / items.size
        val target = Random.nextInt(items.size)
        // 让目标扇区内的某一点停在指针下：扇区 i 占 [i*sweep, (i+1)*sweep)，转过 r 度后指针下是 -r
        val stopAt = target * sweep + sweep * (0.2f + 0.6f * Random.nextFloat())
        // stopAt lies in the middle 60% of the target sector, between 0.2 and 0.8 of its width
        // from its start, away from the borders. The start angle is reduced modulo 360, which
        // looks the same on screen but keeps the numbers small.
        val start = wheelRotation % 360f
        var end = 360f - stopAt
        // Makes the end lie ahead of the start so the wheel only turns clockwise, then five full
        // turns are added. Example: 4 items, target 2 and random 0.5 give stopAt 180 + 45 = 225
        // and end 135. That is above a start of 0, so the end becomes 135 + 1800 = 1935.
        if (end <= start) end += 360f
        end += 360f * 5
        animator = ValueAnimator.ofFloat(start, end).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                wheelRotation = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The result is read back from the final angle rather than from target, so the
                    // reported item always matches what is drawn under the pointer.
                    val index = indexUnderPointer()
                    if (index >= 0) spinResultListener?.onResult(items[index])
                }
            })
            start()
        }
    }

    /**
     * 指针下的扇区序号，由当前角度算出；没有选项时为 -1。
     */
    private fun indexUnderPointer(): Int {
        if (items.isEmpty()) return -1
        val sweep = 360f / items.size
        // Sector i is drawn starting i*sweep clockwise from the top plus the rotation. So the
        // pointer is over sector i when the negated rotation, reduced into [0, 360), falls in
        // [i*sweep, (i+1)*sweep). Example: rotation 1935 with 4 items gives 225, so 225 / 90 = 2.5
        // selects index 2. coerceIn keeps float rounding near 360 from yielding items.size.
        val angle = ((360f - wheelRotation % 360f) % 360f + 360f) % 360f
        return (angle / sweep).toInt().coerceIn(0, items.size - 1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The 0.9 factor leaves room outside the rim for the pointer's base, which sits above the
        // circle.
        val radius = min(width, height) / 2f * 0.9f
        val cx = width / 2f
        val cy = height / 2f
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        if (items.isEmpty()) {
            sectorPaint.color = Color.LTGRAY
            canvas.drawCircle(cx, cy, radius, sectorPaint)
        } else {
            val sweep = 360f / items.size
            items.forEachIndexed { i, item ->
                // 画布角度从三点钟方向起算，减 90 度让第 0 个扇区从正上方开始
                val startAngle = wheelRotation + i * sweep - 90f
                // 相邻扇区颜色不同；最后一个与第 0 个相邻时换一种
                var colorIndex = i % sectorColors.size
                // Example with 7 items: sector 6 would get color 0 like sector 0 beside it, so it
                // takes color 1 instead. Its other neighbour, sector 5, uses color 5.
                if (i == items.size - 1 && i > 0 && colorIndex == 0) colorIndex = 1
                sectorPaint.color = sectorColors[colorIndex]
                canvas.drawArc(rect, startAngle, sweep, true, sectorPaint)
                val mid = Math.toRadians((startAngle + sweep / 2).toDouble())
                val tx = cx + radius * 0.6f * cos(mid).toFloat()
                // Text is centered at 0.6 of the radius along the sector's middle angle. Adding a
                // third of the text size lowers the baseline so the glyphs sit roughly centered on
                // that point.
                val ty = cy + radius * 0.6f * sin(mid).toFloat() + textPaint.textSize / 3
                canvas.drawText(item, tx, ty, textPaint)
            }
        }
        // 正上方的指针
        val path = Path().apply {
            // A downward triangle whose tip reaches 0.15 radius inside the rim and whose base lies
            // 0.05 radius above it, 0.16 radius wide. It is drawn over the sectors, followed by a
            // hub of 0.08 radius at the center.
            moveTo(cx, cy - radius + radius * 0.15f)
            lineTo(cx - radius * 0.08f, cy - radius - radius * 0.05f)
            lineTo(cx + radius * 0.08f, cy - radius - radius * 0.05f)
            close()
        }
        canvas.drawPath(path, pointerPaint)
        canvas.drawCircle(cx, cy, radius * 0.08f, pointerPaint)
    }
}
