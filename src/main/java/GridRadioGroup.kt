/*
 * Lays out the group's children in a fixed-column grid. Each column gets an equal share of the
 * width left after padding and horizontal gaps, and each row is as tall as its tallest child plus
 * vertical margins. onMeasure and onLayout each measure every visible child against the cell
 * width, then call calculateRowHeights, which reads those measured heights. onMeasure sums the
 * rows into the view's height, and onLayout places children row by row. Column count and spacings
 * come from XML attributes in init or from the setters, which trigger a new pass.
 */
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.lorlalia.dailyrecord.R

/**
 * 九宫格RadioGroup布局
 * 支持多波列、水平均分、垂直居中对齐
 */
class GridRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    // 列数属性（默认5列）
    private var columnCount = 5
    // 每行高度（WRAP_CONTENT表示自适应内容高度）
    private var rowHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    // 水平间距
    private var horizontalSpacing = 0
    // 垂直间距
    private var verticalSpacing = 0

    init {
        // 读取自定义属性
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.GridRadioGroup,
            0,
            0
        )
        try {
            // Absent attributes keep the defaults of 5 columns and 0 px spacing, and dimension
            // values are converted to whole pixels.
            columnCount = typedArray.getInt(R.styleable.GridRadioGroup_columnCount, 5)
            horizontalSpacing = typedArray.getDimensionPixelSize(R.styleable.GridRadioGroup_horizontalSpacing, 0)
            verticalSpacing = typedArray.getDimensionPixelSize(R.styleable.GridRadioGroup_verticalSpacing, 0)
        } finally {
            // Runs in finally so the TypedArray is released even if one of the reads throws.
            typedArray.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        // With no children there is nothing to place.
        if (childCount == 0) return

        val availableWidth = r - l - paddingLeft - paddingRight
        // Integer division: 1000 px across 3 columns gives 333 px cells and leaves 1 px unused on
        // the right. columnCount must be positive, or this divides by zero. The gaps between
        // columns (horizontalSpacing) come off the width first.
        val cellWidth = ((availableWidth - (columnCount - 1) * horizontalSpacing) / columnCount)
        // Top edge of the current row; after each row it moves down by that row's height plus
        // verticalSpacing.
        var currentChildHeightTop = paddingTop
        var currentLeft = paddingLeft

        // 第一步：预测量所有子项，获取实际高度（核心：用实际高度计算每行高度）
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue

            // 预测量子项：宽度为均分宽度，高度为自适应（获取真实高度）
            val childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.AT_MOST)
            // UNSPECIFIED lets the child report its natural height, which calculateRowHeights then
            // reads.
            val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(childWidthSpec, childHeightSpec)
        }

        // 第二步：按行计算每行的实际高度（取该行所有子项的最大高度）
        val rowHeights = calculateRowHeights()

        // 第三步：布局所有子项（按行、列排列）
        for (row in 0 until ((childCount + columnCount - 1) / columnCount)) {
            // 当前行的高度（已计算好）
            val currentRowHeight = rowHeights[row]

            for (col in 0 until columnCount) {
                // Placement goes by index, so a GONE child still takes its slot and leaves that
                // cell empty rather than shifting later children left.
                val childIndex = row * columnCount + col
                if (childIndex >= childCount) break

                val child = getChildAt(childIndex)
                if (child.visibility == View.GONE) continue

                // 适配子项margin
                val lp = child.layoutParams as? MarginLayoutParams
                // Children created through generateLayoutParams get RadioGroup.LayoutParams, which
                // are MarginLayoutParams; any other params type counts as zero margins.
                val leftMargin = lp?.leftMargin ?: 0
                val topMargin = lp?.topMargin ?: 0
                val rightMargin = lp?.rightMargin ?: 0
                val bottomMargin = lp?.bottomMargin ?: 0

                // 计算子项位置
                val childLeft = currentLeft + col * (cellWidth + horizontalSpacing) + leftMargin
                var childTop = currentChildHeightTop + topMargin
                val childRight = currentLeft + col * (cellWidth + horizontalSpacing) + cellWidth - rightMargin
                // Children that are not RadioButtons are stretched to the full row height less
                // their vertical margins.
                var childBottom = currentChildHeightTop + currentRowHeight - bottomMargin

                // 根据RadioButton的gravity调整垂直位置，高度取其实际测量高度
                if (child is RadioButton) {
                    // Uses the button's own gravity masked to its vertical bits, so CENTER also
                    // counts as CENTER_VERTICAL; TOP and any other value leave the child at the
                    // top of the row.
                    val gravity = child.gravity and Gravity.VERTICAL_GRAVITY_MASK
                    val availableChildHeight = currentRowHeight - topMargin - bottomMargin
                    val actualChildHeight = child.measuredHeight

                    when (gravity) {
                        Gravity.CENTER_VERTICAL -> {
                            // Example: a 120 px row with no margins and an 80 px button moves
                            // childTop down by (120 - 80) / 2 = 20 px.
                            childTop += (availableChildHeight - actualChildHeight) / 2
                        }
                        Gravity.BOTTOM -> {
                            childTop = childBottom - actualChildHeight
                        }
                    }
                    // The button keeps its measured height instead of filling the row.
                    childBottom = childTop + actualChildHeight
                }

                // 布局子项
                child.layout(childLeft, childTop, childRight, childBottom)
            }

            // 下一行的顶部位置（加上行间距）
            currentChildHeightTop += currentRowHeight + verticalSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The superclass measure runs first, and its result is then replaced by the grid
        // measurement below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childCount = childCount
        if (childCount == 0) {
            // Sizes come straight from the specs, so an unspecified spec can give 0.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
            return
        }

        // 获取父容器宽度（自适应模式可用，固定模式直接使用）
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The width is taken from the spec whatever its mode. Example: width 1080, no padding, 5
        // columns and 10 px spacing give (1080 - 4 × 10) / 5 = 208 px per cell.
        val cellWidth = (parentWidth - paddingLeft - paddingRight - (columnCount - 1) * horizontalSpacing) / columnCount

        // 预测量所有子项，获取实际高度
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue

            val childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.AT_MOST)
            val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(childWidthSpec, childHeightSpec)
        }

        // 计算总高度（各行实际高度之和 + 行间距 + 上下内边距）
        val rowHeights = calculateRowHeights()
        // Example: two rows of 100 and 120 px, verticalSpacing 10 and padding of 8 at top and
        // bottom give 8 + 8 + 220 + 10 = 246 px. childCount is above 0 here, so there is at least
        // one row and the gap count is not negative.
        val totalHeight = paddingTop + paddingBottom + rowHeights.sum() + (rowHeights.size - 1) * verticalSpacing

        // 设置测量尺寸
        setMeasuredDimension(parentWidth, totalHeight)
    }

    /**
     * 计算每行的实际高度（取该行所有子项的最大高度）
     */
    private fun calculateRowHeights(): List<Int> {
        val childCount = childCount
        val columnCount = columnCount
        // Ceiling division: 7 children in 5 columns give (7 + 4) / 5 = 2 rows.
        val rowCount = (childCount + columnCount - 1) / columnCount
        val rowHeights = MutableList(rowCount) { 0 }

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children add nothing, so a row holding only GONE children has height 0 but
            // still gets its verticalSpacing.
            if (child.visibility == View.GONE) continue

            val row = i / columnCount
            val lp = child.layoutParams as? MarginLayoutParams
            val margin = (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
            // Reads measuredHeight, so children must be measured first, and both callers do that
            // just before. Example: a child of 80 px with 4 px top and bottom margins (88) beside
            // a 100 px child gives a row of 100.
            val childTotalHeight = child.measuredHeight + margin

            // 取当前行的最大高度
            rowHeights[row] = maxOf(rowHeights[row], childTotalHeight)
        }

        return rowHeights
    }

    // ========= 扩展方法（动态修改属性） =========
    /**
     * 动态设置列数
     */
    fun setColumnCount(count: Int) {
        columnCount = count
        // requestLayout schedules a new measure and layout pass with the new value, and invalidate
        // asks for a redraw; the same pair follows each setter.
        requestLayout()
        invalidate()
    }

    /**
     * 动态设置水平间距
     */
    fun setHorizontalSpacing(spacing: Int) {
        horizontalSpacing = spacing
        requestLayout()
        invalidate()
    }

    /**
     * 动态设置垂直间距
     */
    fun setVerticalSpacing(spacing: Int) {
        verticalSpacing = spacing
        requestLayout()
        invalidate()
    }

    // ========= 生成支持margin的LayoutParams =========
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        // Returning RadioGroup.LayoutParams, a MarginLayoutParams subclass, lets the margin reads
        // in onLayout and calculateRowHeights pick up margins set in XML.
        return LayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Children added without params get wrap-content size and zero margins.
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
}
