/*
 * Builds a statistics page from the shared GlobalParams state and the ChartVM view model. It shows
 * completion rings for today's and yesterday's to-dos, a drink line chart, a mood bar chart, and
 * weekly heat maps for drinks and for the chosen meal. onResume refreshes the record count and
 * calls updateData, which resets both rings before filling them. When needUpdateRecentRecord is
 * set, updateData clears it and loads the week's data in viewModel.launch, then draws the charts
 * on the main thread. initView sets that flag, so the first resume always loads.
 */
package com.lorlalia.dailyrecord.view.fragment

import android.graphics.Color
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.lorlalia.dailyrecord.Constants
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.base.BaseFragment
import com.lorlalia.dailyrecord.databinding.FragmentChartBinding
import com.lorlalia.dailyrecord.utils.Util
import com.lorlalia.dailyrecord.viewModel.ChartVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChartFragment : BaseFragment<FragmentChartBinding, ChartVM>() {

    /**
     * Labels for bar x positions 0 to 4; the order must match mood_0 to mood_4 and the color list
     * in initChart.
     */
    private val moodTypeString = arrayListOf("开心", "难过", "平和", "生气", "哭泣")

    override fun getLayoutResId(): Int {
        return R.layout.fragment_chart
    }

    override fun getViewModelClass(): Class<ChartVM> {
        return ChartVM::class.java
    }

    override fun initView() {
        binding.drinkLineChart.setNoDataText("没有数据")
        binding.drinkLineChart.setNoDataTextColor(Constants.HEAT_MAP_COLOR_ZERO)

        binding.moodBarChart.setNoDataText("没有数据")
        binding.moodBarChart.setNoDataTextColor(Constants.HEAT_MAP_COLOR_ZERO)

        binding.dayCountTv.text = GlobalParams.allRecord.size.toString()
        // 新的图表视图还没有数据，首次显示时需要加载
        GlobalParams.needUpdateRecentRecord = true
        binding.todayCircleTodoView.setMode(1)
        binding.yesCircleTodoView.setMode(1)
    }

    override fun initListener() {
        // A meal change rebuilds only the food heat map. It runs inside viewModel.launch because
        // updateFoodHeatView is a suspend function.
        binding.typeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            viewModel.launch {
                updateFoodHeatView()
            }
        }
    }

    private fun updateData() {
        // Resetting first means a day with no to-dos shows 0% rather than values left from an
        // earlier resume, since the block below writes only when the total is above zero.
        setTodayNoTodo()
        val todayToDoNormalTotal = GlobalParams.todayRecord?.todoIsFinishList?.size ?: 0
        // The total adds normal to-dos to repeating ones; for example, 3 normal with 1 finished
        // plus 2 repeats with 1 finished gives 5 total, 2 finished, 40%.
        val todayToDoTotal = todayToDoNormalTotal + GlobalParams.todayRepeatTotal
        val todayToDoFinishNum =
            (GlobalParams.todayRecord?.todoIsFinishList?.filter { it } ?: listOf()).size + GlobalParams.todayRepeatFinish
        if (todayToDoTotal > 0) {
            binding.todayCircleTodoView.setMaxProgress(todayToDoTotal)
            // Converting to Float avoids integer division, and toInt truncates, so 2 of 3 shows
            // 66%.
            val todayPercent = (todayToDoFinishNum.toFloat() / todayToDoTotal * 100).toInt()
            binding.todayPercent.text = "$todayPercent%"
            binding.todayTodoText.text = "待办数 $todayToDoTotal  已完成 $todayToDoFinishNum"
            binding.todayCircleTodoView.setProgress(todayToDoFinishNum)
        }
        setYesNoTodo()
        val yesToDoNormalTotal = GlobalParams.yesterdayRecord?.todoIsFinishList?.size ?: 0
        val yesToDoTotal = yesToDoNormalTotal + GlobalParams.yesRepeatTotal
        val yesToDoFinishNum =
            (GlobalParams.yesterdayRecord?.todoIsFinishList?.filter { it } ?: listOf()).size + GlobalParams.yesRepeatFinish
        if (yesToDoTotal > 0) {
            binding.yesCircleTodoView.setMaxProgress(yesToDoTotal)
            val yesPercent = (yesToDoFinishNum.toFloat() / yesToDoTotal * 100).toInt()
            binding.yesPercent.text = "$yesPercent%"
            binding.yesTodoText.text = "待办数 $yesToDoTotal  已完成 $yesToDoFinishNum"
            binding.yesCircleTodoView.setProgress(yesToDoFinishNum)
        }

        if (GlobalParams.needUpdateRecentRecord) {
            // The flag is cleared before launching, so later resumes skip this reload until the
            // flag is set true again.
            GlobalParams.needUpdateRecentRecord = false
            viewModel.launch {
                // These steps run one after another in one coroutine, so each starts only after
                // the previous call returns.
                Util.getRecentWeekRecord()
                updateFoodHeatView()
                viewModel.getWeekLineEntries()
                val drinkWeekHeatData = viewModel.getDrinkWeekHeatData()
                // The data is computed before this point; chart setup, the heat map list swap and
                // redraws all happen on the main thread.
                withContext(Dispatchers.Main) {
                    initChart()
                    binding.drinkHeatView.weekHeatMapList.apply {
                        clear()
                        addAll(drinkWeekHeatData)
                    }
                    binding.drinkHeatView.invalidate()
                }
            }
        }
    }

    /**
     * Reads viewModel.weekLineEntry and the five mood counts, so it must run after
     * getWeekLineEntries in updateData.
     */
    fun initChart() {
        // 折线图逻辑
        val lineChart = binding.drinkLineChart
        val lineDataSet = LineDataSet(viewModel.weekLineEntry, "饮水量（单位ml）").apply {
            color = Constants.HEAT_MAP_COLOR_ONE
            valueTextColor = Color.parseColor("#384430")
            lineWidth = 2f
            circleColor = Color.parseColor("#384430")
            circleRadius = 5f
            setDrawValues(true)
            valueTextSize = 10f
        }
        val lineData = LineData(lineDataSet)
        binding.drinkLineChart.data = lineData
        binding.drinkLineChart.apply {
            setTouchEnabled(false)
            isDragEnabled = true
            setScaleEnabled(true)
            setPinchZoom(true)
            description = null
            this.axisRight.isEnabled = false
            axisLeft.granularity = 10f
            this.xAxis.apply {
                this.position = XAxis.XAxisPosition.BOTTOM
                this.granularity = 1f
                this.labelCount = 5
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Index 0 maps to the last element of weekDates because the list is
                        // reversed; with 7 dates, x=0 reads weekDates[6]. The first five
                        // characters are dropped. An x value must stay below weekDates.size.
                        return GlobalParams.weekDates.reversed()[value.toInt()].substring(5)
                    }
                }
            }
        }
        lineChart.invalidate()

        // 柱状图逻辑
        val barChart = binding.moodBarChart
        barChart.setScaleEnabled(false)
        barChart.description.isEnabled = false
        barChart.setPinchZoom(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawGridBackground(false)
        barChart.xAxis.apply {
            isEnabled = true
            this.position = XAxis.XAxisPosition.BOTTOM
            this.granularity = 1f
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The x value is used directly as an index, so only positions 0 to 4 have
                    // labels.
                    return moodTypeString[value.toInt()]
                }

            }
        }
        barChart.axisRight.isEnabled = false
        barChart.axisLeft.apply {
            this.granularity = 1f
            this.setLabelCount(5)
            this.setDrawZeroLine(false)
            // A minimum of 0 keeps every bar starting at zero, even when all mood counts are
            // equal.
            this.axisMinimum = 0f
        }
        // The bars grow upward over 1000 ms each time initChart runs.
        barChart.animateY(1000)
        barChart.legend.isEnabled = false

        val barEntryList = ArrayList<BarEntry>()
        barEntryList.add(BarEntry(0f, viewModel.mood_0))
        barEntryList.add(BarEntry(1f, viewModel.mood_1))
        barEntryList.add(BarEntry(2f, viewModel.mood_2))
        barEntryList.add(BarEntry(3f, viewModel.mood_3))
        barEntryList.add(BarEntry(4f, viewModel.mood_4))
        // Colors apply to the bars by index in entry order, so entry 0 gets "#FF903B" and entry 4
        // gets "#ababa9".
        val barDataSet = BarDataSet(barEntryList, "").apply {
            colors = arrayListOf(
                rgb("#FF903B"),
                rgb("#04ca83"),
                rgb("#fbbf36"),
                rgb("#EA5953"),
                rgb("#ababa9")
            )
            setDrawValues(true)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Bar labels show the value truncated to an integer, with no decimal part.
                    return value.toInt().toString()
                }

            }
            valueTextSize = 10f
        }

        val barDataList = ArrayList<IBarDataSet>()
        barDataList.add(barDataSet)
        val barData = BarData(barDataList)
        barChart.data = barData
        barChart.invalidate()
    }

    /**
     * Maps the checked meal button to index 0 to 3. If no listed button is checked, the list stays
     * empty after the clear. The list is filled off the main thread, and only the redraw is
     * switched to Main.
     */
    private suspend fun updateFoodHeatView() {
        val foodWeekHeatMapList = binding.foodWeekHeatView.weekHeatMapList
        foodWeekHeatMapList.clear()
        when (binding.typeRadioGroup.checkedRadioButtonId) {
            R.id.breakfast_btn -> foodWeekHeatMapList.addAll(Util.getFoodWeekHeatMapList(0))
            R.id.lunch_btn -> foodWeekHeatMapList.addAll(Util.getFoodWeekHeatMapList(1))
            R.id.dinner_btn -> foodWeekHeatMapList.addAll(Util.getFoodWeekHeatMapList(2))
            R.id.midnight_btn -> foodWeekHeatMapList.addAll(Util.getFoodWeekHeatMapList(3))
        }
        withContext(Dispatchers.Main) {
            binding.foodWeekHeatView.invalidate()
        }
    }

    /**
     * Sets the placeholder state for yesterday's ring; updateData overwrites it when yesterday has
     * any to-dos.
     */
    private fun setYesNoTodo() {
        binding.yesPercent.text = "0%"
        binding.yesTodoText.text = "待办数 0  已完成 0"
        binding.yesCircleTodoView.setMaxProgress(1)
        binding.yesCircleTodoView.setProgress(0)
    }

    /**
     * Sets the same placeholder for today's ring, which updateData replaces when today's total is
     * above zero.
     */
    private fun setTodayNoTodo() {
        binding.todayPercent.text = "0%"
        binding.todayTodoText.text = "待办数 0  已完成 0"
        binding.todayCircleTodoView.setMaxProgress(1)
        binding.todayCircleTodoView.setProgress(0)
    }

    override fun onResume() {
        super.onResume()
        // The record count is refreshed on each resume, not only in initView, so it tracks changes
        // to allRecord.
        binding.dayCountTv.text = GlobalParams.allRecord.size.toString()
        updateData()
    }

    /**
     * Parses a hex color string; for example, "#FF903B" loses the '#', then 0xFF903B gives r=255,
     * g=144, b=59. The masks keep only the low 24 bits, so any alpha digits are dropped.
     */
    fun rgb(hex: String): Int {
        val colorStr = hex.replace("#", "")
        // Parsing to a Long first lets eight-digit values above Int's range parse before being
        // narrowed.
        val colorInt = colorStr.toLong(16).toInt()
        val r = colorInt shr 16 and 0xff
        val g = colorInt shr 8 and 0xff
        val b = colorInt and 0xff
        return Color.rgb(r, g, b)

    }

}
