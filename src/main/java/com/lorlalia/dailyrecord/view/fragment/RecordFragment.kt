package com.lorlalia.dailyrecord.view.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lorlalia.dailyrecord.AppDatabase
import com.lorlalia.dailyrecord.Constants
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.adapter.DrinkTimelineAdapter
import com.lorlalia.dailyrecord.adapter.FoodFlagAdapter
import com.lorlalia.dailyrecord.adapter.FoodSelectAdapter
import com.lorlalia.dailyrecord.adapter.ImageAdapter
import com.lorlalia.dailyrecord.adapter.MoodListAdapter
import com.lorlalia.dailyrecord.adapter.TodoAdapter
import com.lorlalia.dailyrecord.base.BaseFragment
import com.lorlalia.dailyrecord.bean.CustomFood
import com.lorlalia.dailyrecord.bean.MoodBean
import com.lorlalia.dailyrecord.bean.RecordBean
import com.lorlalia.dailyrecord.callback.DialogCallback
import com.lorlalia.dailyrecord.callback.FoodFlagCallback
import com.lorlalia.dailyrecord.callback.OnItemClickCallback
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.databinding.FragmentRecordBinding
import com.lorlalia.dailyrecord.utils.SpUtil
import com.lorlalia.dailyrecord.utils.Util
import com.lorlalia.dailyrecord.view.activity.MineActivity
import com.lorlalia.dailyrecord.view.custom.CustomDialog
import com.lorlalia.dailyrecord.viewModel.MainVM
import kotlin.math.roundToInt

class RecordFragment : BaseFragment<FragmentRecordBinding, MainVM>() {
    private var checkFlag: Boolean? = null
    /**
     * dao and the lateinit adapters below are assigned in initView. Any callback or observer that
     * reaches them before that throws UninitializedPropertyAccessException.
     */
    lateinit var dao: DailyRecordDao
    lateinit var drinkTimelineAdapter: DrinkTimelineAdapter
    private var editType = 0 // 1.新增或修改待办 2.设置目标饮水量
    /**
     * True only when the dialog was opened from an existing row. In that case modifyIndex must
     * still point into GlobalParams.currTodoList, or the confirm button does nothing.
     */
    private var isModifyTodo = false
    /**
     * Only set when the day has no record yet. The newRecordOver observer reads it once, resets it
     * to 0 and replays the click on the matching button, which now finds a record.
     */
    private var isNeedShowAnyView = 0 // 1.显示喝水详情 2.显示目标饮水设置 3.显示心情记录
    /**
     * Cleared only by handler message 1, which finishTodoOver posts 500 ms after the move
     * animation. Taps on checkboxes are ignored until then.
     */
    private var isNotifying = false // 待办勾选刷新中，防止重复触发
    /**
     * Becomes true the first time the target-reached dialog appears, and the drinkWaterOver
     * observer then stops showing it again.
     */
    private var isShowFinishDialog = false
    lateinit var moodListAdapter: MoodListAdapter
    lateinit var normalFoodAdapter: FoodFlagAdapter
    /**
     * The newRecordOver observer zeroes this and records the amount. That branch returns before
     * isNeedShowAnyView is checked, so a pending quick drink takes priority over any pending
     * panel.
     */
    private var pendingQuickDrink = 0 // 新建记录前缓存的快捷喝水量
    lateinit var searchFoodAdapter: FoodFlagAdapter
    lateinit var selectFoodAdapter: FoodSelectAdapter
    lateinit var todoAdapter: TodoAdapter
    private var modifyIndex = -1
    private var positionFlag = -1
    /**
     * The category currently listed in allFoodList, with 0 standing for the collection list. This
     * is separate from viewModel.currFoodType, which holds the meal (breakfast, lunch, dinner or
     * midnight) that selected foods are added to.
     */
    private var currFoodType = Constants.FOOD_MEAT
    /**
     * Recomputed on every calendar selection by comparing the year, month and day with the
     * calendar's current date. It chooses the wording of the drink page and allows the
     * target-reached dialog only for today.
     */
    private var isToday = true
    private var currRepeatMode = Constants.REPEAT_MODE_NONE // -1.单次 0.每天 1.每周 2.自定义
    /**
     * Toggled by the week-day chips. Each submit passes a new ArrayList built from it, so later
     * taps on the chips do not change a list already handed to the view model.
     */
    private val selectedWeekDays = mutableSetOf<Int>() // 1~7 对应 weekDay1~weekDay7
    /**
     * Kept free of duplicates and sorted by the date-picker callback. A chip click removes its
     * date, and the chips are then rebuilt from this list.
     */
    private val selectedCustomDates = arrayListOf<String>()
    /**
     * Only the repeat end-date button changes this. A click while it is set clears it instead of
     * opening the picker.
     */
    private var selectedEndDate = "" // 空代表永不结束
    private val handler = object: Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // 待办显示切换
                1 -> {
                    todoAdapter.notifyDataSetChanged()
                    isNotifying = false
                }
                // 减少饮水量
                2 -> {
                    // Holding the minus button steps 10 ml every 200 ms and stops at 0, never below
                    // it. For example, holding for one second from 300 ml gives
                    // about 250 ml.
                    if (currWaterProgress <= 0) return
                    currWaterProgress = maxOf(0, currWaterProgress - 10)
                    binding.currDrinkProgressText.text = "$currWaterProgress ml"
                    // The scale index is millilitres divided by 100, so 300 ml sets index 3.0. The
                    // scale listener in initListener converts back by multiplying by 100.
                    binding.scaleView.setNowIndex(currWaterProgress / 100.0)
                    // Re-posting the same what-code 200 ms later makes the press repeat. The early
                    // return at 0 stops the chain even if the button is still held.
                    val message = Message()
                    message.what = 2
                    sendMessageDelayed(message, 200)
                }
                // 增加饮水量
                3 -> {
                    // Upper bound of 1500 ml. From 1495 one step clamps to 1500, and the next
                    // message returns before it re-posts, which ends the repeat.
                    if (currWaterProgress >= 1500) return
                    currWaterProgress = minOf(1500, currWaterProgress + 10)
                    binding.currDrinkProgressText.text = "$currWaterProgress ml"
                    binding.scaleView.setNowIndex(currWaterProgress / 100.0)
                    val message = Message()
                    message.what = 3
                    sendMessageDelayed(message, 200)
                }
            }
        }
    }
    // 心情标签名称
    val moodTextList = arrayListOf("开心", "难过", "还行", "生气", "哭泣")
    // 食物类别名称
    private val foodCategoryNames = arrayOf(
        "肉蛋", "蔬菜", "谷物豆类", "奶类", "水果", "饮品", "菜肴", "其他"
    )

    // 食物类别点缀色（顺序与类别编号一致）
    private val foodCategoryColors = intArrayOf(
        Color.parseColor("#E8837A"), // 肉蛋
        Color.parseColor("#7DBB66"), // 蔬菜
        Color.parseColor("#D9A95C"), // 谷物豆类
        Color.parseColor("#8FB8D8"), // 奶类
        Color.parseColor("#E9A0C4"), // 水果
        Color.parseColor("#5FB3C9"), // 饮品
        Color.parseColor("#C29B6B"), // 菜肴
        Color.parseColor("#B0B0B0")  // 其他
    )
    // 心情图标（顺序与心情编号一致）
    private val moodIconRes = intArrayOf(
        R.drawable.icon_very_happy, R.drawable.icon_dejected,
        R.drawable.icon_normal, R.drawable.icon_angry, R.drawable.icon_cry
    )
    // 心情分布胶囊底色（60% 透明度）
    private val moodCapsuleColors = intArrayOf(
        Color.parseColor("#99FF903B"), // 开心
        Color.parseColor("#9904ca83"), // 难过
        Color.parseColor("#99fbbf36"), // 还行
        Color.parseColor("#99EA5953"), // 生气
        Color.parseColor("#99ababa9")  // 哭泣
    )

    /**
     * -1 means the mood dialog adds a new entry. Any other value is the index of the entry being
     * edited in moodBeanData and in the record's three parallel mood lists.
     */
    private var selectMoodItem = -1
    // 喝水进度
    var currWaterProgress = 300

    /**
     * Handles clicks on mood rows for both the main mood list and the record-tab mood page, since
     * both share moodListAdapter.
     */
    private val moodItemClick = object: OnItemClickCallback {
        override fun onItemClick(index: Int) {
            fadeIn(binding.moodRecordDialog)
            fadeIn(binding.shadowView)
            selectMoodItem = index
            // The mood type doubles as the tab position, the ViewPager page and the index into
            // moodTextList. Selecting the tab moves the pager through the mediator, which in turn
            // recolours the confirm button.
            binding.moodTablayout.selectTab(binding.moodTablayout.getTabAt(GlobalParams.moodBeanData[index].moodType))
            binding.moodConfirmImg.setImageResource(R.drawable.icon_check)
            GlobalParams.moodBeanData[index].moodContent.let {
                // “-lgh” 代表没有心情内容
                if (it == "-lgh") {
                    binding.moodEdit.setText("")
                } else {
                    binding.moodEdit.setText(it)
                }
            }
        }

        override fun onItemLongClick(recordId: String, index: Int) {
            val dialog = CustomDialog(requireActivity(), object: DialogCallback {
                override fun onConfirm() {
                    GlobalParams.currRecord?.let {
                        GlobalParams.needUpdateRecentRecord = true
                        // The record's type, content and time lists and GlobalParams.moodBeanData
                        // are parallel by index. All four removals must use the same index, or the
                        // entries after it stop lining up.
                        it.moodTypeList.removeAt(index)
                        it.moodContentList.removeAt(index)
                        it.moodTimeList.removeAt(index)
                        GlobalParams.moodBeanData.removeAt(index)
                        // Persists the shortened record before the list and the mood page are
                        // redrawn from the same shared data.
                        viewModel.updateRecord(dao)
                        moodListAdapter.notifyDataSetChanged()
                        refreshMoodPage()
                    }
                }

                override fun onCancel() {
                }
            })
            dialog.setDialogText("确定要删除该条情绪记录吗？")
            dialog.setConfirmDismiss(true)
            dialog.show()
        }

        override fun onItemCheck(isCheck: Boolean, index: Int) {

        }

    }

    /**
     * Adds a search result to the meal that is open. A long press adds it to the collection
     * instead.
     */
    private val searchItemClickCallback = object: FoodFlagCallback {
        override fun onItemClick(index: Int) {
            val foodName = GlobalParams.searchResultData[index]
            GlobalParams.currRecord?.let {
                GlobalParams.needUpdateRecentRecord = true
                // currSelectFoodData mirrors the open meal's list in the same order, so both get
                // the new name. Deleting from the selection by index depends on this alignment.
                GlobalParams.currSelectFoodData.add(foodName)
                // mealListOf returns the record's own list, so adding to it changes the record
                // directly. wasEmpty is taken before the add, because an empty meal's containers
                // hold a "no record" placeholder that must be cleared before the first item is
                // shown.
                val list = mealListOf(it, viewModel.currFoodType)
                val wasEmpty = list.isEmpty()
                list.add(foodName)
                addFoodToUi(viewModel.currFoodType, foodName, wasEmpty)
                selectFoodAdapter.notifyDataSetChanged()
                refreshFoodPage()
                viewModel.showTip("已添加 $foodName")
                viewModel.noSelectTipVisible.value = false
            }
        }

        override fun onItemLongClick(index: Int) {
            // The collection list has no duplicates. Adding an entry saves the whole list through
            // SpUtil, and initView reloads it from there.
            if (GlobalParams.collectFoodData.contains(GlobalParams.searchResultData[index])) {
                viewModel.showTip(GlobalParams.searchResultData[index] + " 已在收藏列表中")
                return
            }
            GlobalParams.collectFoodData.add(GlobalParams.searchResultData[index])
            viewModel.showTip("已收藏 " + GlobalParams.searchResultData[index])
            SpUtil.saveCollectFoodList(GlobalParams.collectFoodData)
        }

    }

    /**
     * Same flow as a search result, but it reads names from currAllFoodData, the category or
     * collection list on screen, and shows no tip.
     */
    private val normalFoodClickCallback = object: FoodFlagCallback {
        override fun onItemClick(index: Int) {
            val foodName = GlobalParams.currAllFoodData[index]
            GlobalParams.currRecord?.let {
                GlobalParams.needUpdateRecentRecord = true
                GlobalParams.currSelectFoodData.add(foodName)
                val list = mealListOf(it, viewModel.currFoodType)
                val wasEmpty = list.isEmpty()
                list.add(foodName)
                addFoodToUi(viewModel.currFoodType, foodName, wasEmpty)
                selectFoodAdapter.notifyDataSetChanged()
                refreshFoodPage()
                viewModel.noSelectTipVisible.value = false
            }
        }

        override fun onItemLongClick(index: Int) {
            if (GlobalParams.collectFoodData.contains(GlobalParams.currAllFoodData[index])) {
                viewModel.showTip(GlobalParams.currAllFoodData[index] + " 已在收藏列表中")
                return
            }
            GlobalParams.collectFoodData.add(GlobalParams.currAllFoodData[index])
            viewModel.showTip("已收藏 " + GlobalParams.currAllFoodData[index])
            SpUtil.saveCollectFoodList(GlobalParams.collectFoodData)
        }

    }

    /**
     * Only a long press does anything here. It deletes the food at that position from the open
     * meal.
     */
    private val selectFoodClickCallback = object: FoodFlagCallback {
        override fun onItemClick(index: Int) {

        }

        override fun onItemLongClick(index: Int) {
            GlobalParams.currRecord?.let {
                GlobalParams.needUpdateRecentRecord = true
                viewModel.showTip("已删除 " + GlobalParams.currSelectFoodData[index])
                // The same index is removed from currSelectFoodData, the record's meal list and
                // the containers' children. All three were built in the same order, so one index
                // names the same food in each.
                GlobalParams.currSelectFoodData.removeAt(index)
                // 同步删除该次对应的饮食数据
                val list = mealListOf(it, viewModel.currFoodType)
                list.removeAt(index)
                // nowEmpty is read after the removal. With one item left, the list becomes empty
                // and the placeholder replaces the last food view instead of removing it by index.
                removeFoodFromUi(viewModel.currFoodType, index, list.isEmpty())
                selectFoodAdapter.notifyDataSetChanged()
                if (GlobalParams.currSelectFoodData.isEmpty()) {
                    viewModel.noSelectTipVisible.value = true
                }
                // Rebuilds every meal container and the food page from the record, so both copies
                // of each container match the data after the delete.
                initFoodView()
            }
        }

    }

    private val todoItemClick = object: OnItemClickCallback {
        override fun onItemClick(index: Int) {
            fadeIn(binding.shadowView)
            fadeIn(binding.addTodoDialog)
            editType = 1
            isModifyTodo = true
            binding.textEditTodo.text = "编辑待办内容"
            binding.todoEdit.inputType = InputType.TYPE_CLASS_TEXT
            binding.todoEdit.setText(GlobalParams.currTodoList[index].content)
            modifyIndex = index
            val bean = GlobalParams.currTodoList[index]
            if (bean.isRepeat) {
                // 循环待办：从规则模板回填重复设置
                GlobalParams.allRepeatTodo.firstOrNull { it.todoId == bean.todoId }?.let {
                    currRepeatMode = it.repeatMode
                    selectedWeekDays.clear()
                    selectedWeekDays.addAll(it.weekDays)
                    selectedCustomDates.clear()
                    selectedCustomDates.addAll(it.customDates)
                    selectedEndDate = it.endDate
                }
                binding.repeatArea.visibility = View.VISIBLE
                binding.switchRepeat.isEnabled = false
                binding.switchRepeat.isChecked = true
            } else {
                binding.repeatArea.visibility = View.GONE
            }
            // Redraws the mode, week-day, date and end-date controls from the fields just filled,
            // so the dialog shows the rule being edited.
            refreshRepeatModeChips()
            refreshWeekDayChips()
            renderCustomDateChips()
            refreshEndDateBtn()
            binding.todoEdit.requestFocus()
        }

        override fun onItemLongClick(recordId: String, index: Int) {
            val bean = GlobalParams.currTodoList[index]
            if (bean.isRepeat) {
                // 循环待办的删除有“仅这一天”与“整个循环”两种语义
                // Confirm removes only this day's occurrence. The second button, reported as
                // cancel, asks once more and then deletes the whole repeat series.
                val dialog = CustomDialog(requireActivity(), SkipRepeatTodoCallback(this@RecordFragment, bean))
                dialog.setDialogText("该待办为循环待办，确定仅移除这一天吗？")
                dialog.setBtnText("仅移除这一天", "删除整个循环待办")
                dialog.setConfirmDismiss(true)
                dialog.setTouchOutsideCancelable(true)
                dialog.show()
                return
            }
            val dialog = CustomDialog(requireActivity(), object: DialogCallback {
                override fun onConfirm() {
                    viewModel.deleteTodo(index, dao)
                }

                override fun onCancel() {
                }
            })
            dialog.setDialogText("确定要删除该条待办吗?")
            dialog.setConfirmDismiss(true)
            dialog.show()
        }

        // Stores the toggle for the finishTodoOver observer and blocks further toggles until the
        // delayed refresh in the handler clears isNotifying.
        override fun onItemCheck(isCheck: Boolean, position: Int) {
            Log.e("lgh", "onItemCheck isNotifying : $isNotifying")
            if (isNotifying) return
            isNotifying = true
            checkFlag = isCheck
            positionFlag = position
            viewModel.updateTodoStatus(isCheck, position, dao)
        }

    }

    /**
     * One listener serves both buttons. Any view other than reduceProgress is treated as the plus
     * button. The step messages repeat until release or cancel removes them.
     */
    private val drinkAdjustBtnListener = View.OnTouchListener { v, event ->
        if (v == binding.reduceProgress) {
            when (event.action) {
                // 长按开始
                MotionEvent.ACTION_DOWN -> {
                    val message = Message()
                    message.what = 2
                    // The first step runs at once. Each step then reposts itself, so the repeat
                    // continues until ACTION_UP or ACTION_CANCEL removes the pending message.
                    handler.sendMessage(message)
                }
                // 长按松开（或触摸被取消）
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeMessages(2)
                }
            }
        } else {
            when (event.action) {
                // 长按开始
                MotionEvent.ACTION_DOWN -> {
                    val message = Message()
                    message.what = 3
                    handler.sendMessage(message)
                }
                // 长按松开（或触摸被取消）
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeMessages(3)
                }
            }
        }
        // Returning true consumes the touch, so the buttons' own click handling does not also run.
        return@OnTouchListener true
    }

    private val drinkTimelineCallback = object: OnItemClickCallback {
        override fun onItemClick(index: Int) {
        }

        override fun onItemLongClick(recordId: String, index: Int) {
            // The index comes from the adapter and may be stale if the list changed, so
            // out-of-range values are ignored rather than read.
            if (index < 0 || index >= GlobalParams.currDrinkRecords.size) return
            val drinkRecord = GlobalParams.currDrinkRecords[index]
            CustomDialog(requireActivity(), object: DialogCallback {
                override fun onConfirm() {
                    viewModel.deleteDrinkRecord(drinkRecord, dao)
                }

                override fun onCancel() {
                }
            }).also {
                it.setDialogText("确定删除这条饮水记录吗？总饮水量将相应减少 ${drinkRecord.amount}ml")
                it.setConfirmDismiss(true)
                it.show()
            }
        }

        override fun onItemCheck(isCheck: Boolean, index: Int) {
        }
    }

    // ==================== 记录板块 ====================
    // 二级胶囊 Tab 对应的页面容器（按钮控制可见性）
    private val recordPages: List<View> by lazy { listOf(
        binding.pageAll, binding.pageTodo.root, binding.pageFood.root,
        binding.pageDrink.root, binding.pageMood.root
    ) }

    // 上次选中的 Tab，切回板块时恢复
    companion object {
        const val TAG = "RecordFragment"
        /**
         * The last selected tab index is saved as a string under this key on every switch and read
         * back in initRecordTabs.
         */
        const val LAST_RECORD_TAB_KEY = "LAST_RECORD_TAB"
    }

    // 二级胶囊 Tab 按钮
    private val recordTabViews: List<TextView> by lazy { listOf(
        binding.recordTab0, binding.recordTab1, binding.recordTab2,
        binding.recordTab3, binding.recordTab4
    ) }

    // 周选择按钮（index 0~6 对应 weekDay1~weekDay7）
    private val weekDayViews: List<TextView> by lazy { listOf(
        binding.weekDay1, binding.weekDay2, binding.weekDay3,
        binding.weekDay4, binding.weekDay5, binding.weekDay6, binding.weekDay7
    ) }

    override fun getViewModelClass(): Class<MainVM> {
        return MainVM::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_record
    }

    /**
     * Each adapter is bound to a GlobalParams list itself rather than to a copy, so those lists
     * must be changed in place and never replaced. initData is called before initObserver; the
     * observers then receive the latest value of each event when they start observing, and every
     * handler resets its event to false.
     */
    override fun initView() {
        binding.vm = viewModel
        binding.lifecycleOwner = this
        binding.todoList.layoutManager = LinearLayoutManager(requireActivity())
        todoAdapter = TodoAdapter(GlobalParams.currTodoList, todoItemClick)
        binding.todoList.adapter = todoAdapter
        // 记录板块·待办页与主列表共用同一份数据与适配器，完成/删除等操作自动同步
        binding.pageTodo.pageTodoList.layoutManager = LinearLayoutManager(requireActivity())
        binding.pageTodo.pageTodoList.adapter = todoAdapter
        // 初始化当前日期
        GlobalParams.currDay = binding.calendarView.curDay
        GlobalParams.currMonth = binding.calendarView.curMonth
        GlobalParams.currYear = binding.calendarView.curYear
        GlobalParams.selectDay = binding.calendarView.curDay
        GlobalParams.selectMonth = binding.calendarView.curMonth
        GlobalParams.selectYear = binding.calendarView.curYear
        dao = AppDatabase.getDatabase(requireActivity()).recordDao()
        selectFoodAdapter = FoodSelectAdapter(GlobalParams.currSelectFoodData, selectFoodClickCallback)
        binding.selectFoodList.layoutManager = FlexboxLayoutManager(requireActivity())
        binding.selectFoodList.adapter = selectFoodAdapter
        normalFoodAdapter = FoodFlagAdapter(GlobalParams.currAllFoodData, normalFoodClickCallback)
        binding.allFoodList.layoutManager = FlexboxLayoutManager(requireActivity())
        binding.allFoodList.adapter = normalFoodAdapter
        searchFoodAdapter = FoodFlagAdapter(GlobalParams.searchResultData, searchItemClickCallback)
        binding.searchResultList.adapter = searchFoodAdapter
        binding.searchResultList.layoutManager = FlexboxLayoutManager(requireActivity())
        // allFoodList is rebuilt from the eight category lists on every initView, and a new custom
        // food is appended to it later.
        GlobalParams.allFoodList.clear()
        GlobalParams.allFoodList.addAll(GlobalParams.meatList)
        GlobalParams.allFoodList.addAll(GlobalParams.vegetable)
        GlobalParams.allFoodList.addAll(GlobalParams.beans)
        GlobalParams.allFoodList.addAll(GlobalParams.milk)
        GlobalParams.allFoodList.addAll(GlobalParams.fruit)
        GlobalParams.allFoodList.addAll(GlobalParams.drink)
        GlobalParams.allFoodList.addAll(GlobalParams.cuisine)
        GlobalParams.allFoodList.addAll(GlobalParams.other)
        binding.moodViewpage.adapter = ImageAdapter()
        // Tab titles come from moodTextList by position, so positions 0 to 4 match the five mood
        // names and the mood-type values.
        TabLayoutMediator(binding.moodTablayout, binding.moodViewpage) { tab, pos ->
            tab.text = moodTextList[pos]
        }.attach()
        moodListAdapter = MoodListAdapter(GlobalParams.moodBeanData, moodItemClick)
        binding.moodList.adapter = moodListAdapter
        binding.moodList.layoutManager = LinearLayoutManager(requireActivity())
        // 记录板块·心情页与主列表共用同一份数据与适配器，记录/删除自动同步
        binding.pageMood.pageMoodList.adapter = moodListAdapter
        binding.pageMood.pageMoodList.layoutManager = LinearLayoutManager(requireActivity())
        // 记录板块·喝水页时间线
        drinkTimelineAdapter = DrinkTimelineAdapter(GlobalParams.currDrinkRecords, drinkTimelineCallback)
        binding.pageDrink.pageDrinkTimeline.layoutManager = LinearLayoutManager(requireActivity())
        binding.pageDrink.pageDrinkTimeline.adapter = drinkTimelineAdapter
        // 记录板块·胶囊 Tab 初始化（恢复上次选中的页面）
        initRecordTabs()
        // 初始收藏数据
        GlobalParams.collectFoodData.clear()
        // Reloads the collection list from SpUtil, where the long-press handlers save it.
        GlobalParams.collectFoodData.addAll(SpUtil.getCollectFoodList())
        binding.currYearMonth.text = "${binding.calendarView.curYear}年${binding.calendarView.curMonth}月"
        initData()
        initObserver()
    }

    private fun initData() {
        viewModel.initData(dao)
    }

    private fun updateNullTodoView() {
        viewModel.nullViewVisible.value = GlobalParams.currTodoList.isEmpty()
        refreshTodoPage()
    }

    /**
     * viewModel.currFoodType is set before the record check. When a new record has to be created
     * first, the newRecordOver observer sees this value is not -1 and calls this method again,
     * which then opens the panel.
     */
    fun showFoodSelectView(type: Int) {
        viewModel.currFoodType = type
        if (GlobalParams.currRecord == null) {
            viewModel.newRecord(dao = dao)
            return
        }
        GlobalParams.currRecord?.let {
            // The selection list is refilled from the chosen meal's list. An unrecognised type
            // leaves it empty, and the "no selection" tip then shows.
            GlobalParams.currSelectFoodData.clear()
            when(type) {
                Constants.FOOD_TYPE_BREAKFAST -> {
                    GlobalParams.currSelectFoodData.addAll(it.breakfastList)
                }
                Constants.FOOD_TYPE_LUNCH -> {
                    GlobalParams.currSelectFoodData.addAll(it.lunchList)
                }
                Constants.FOOD_TYPE_DINNER -> {
                    GlobalParams.currSelectFoodData.addAll(it.dinnerList)
                }
                Constants.FOOD_TYPE_MIDNIGHT -> {
                    GlobalParams.currSelectFoodData.addAll(it.midnightList)
                }
            }
            viewModel.noSelectTipVisible.value = GlobalParams.currSelectFoodData.isEmpty()
            selectFoodAdapter.notifyDataSetChanged()
            fadeIn(binding.shadowView)
            slideIn(binding.foodSelectView)
        }
    }

    /**
     * Setting -1 marks the panel as closed, so a later newRecordOver event does not reopen it.
     */
    fun hideFoodSelectView() {
        viewModel.currFoodType = -1
        fadeOut(binding.shadowView)
        slideOut(binding.foodSelectView)
        // 关闭时，记录需要更新到数据库
        viewModel.updateRecord(dao)
    }

    override fun initListener() {
        binding.settingBtn.setOnClickListener {
            MineActivity.jump(requireActivity())
        }
        // 确认记录心情
        binding.confirmMoodBtn.setOnClickListener {
            // Without a record there is nowhere to store the mood. showMoodBtn normally creates a
            // record before this dialog can open.
            if (GlobalParams.currRecord == null) return@setOnClickListener
            GlobalParams.currRecord?.let {
                GlobalParams.needUpdateRecentRecord = true
                val content = binding.moodEdit.text.toString()
                val type = binding.moodTablayout.selectedTabPosition
                val time = Util.getCurrTime()
                // With -1 a new entry is appended to all three record lists and to moodBeanData.
                // Otherwise the entry at selectMoodItem is overwritten in place, and its time is
                // kept.
                if (selectMoodItem == -1) {
                    it.moodTypeList.add(type)
                    // The record stores the "-lgh" marker for empty content, while the MoodBean
                    // keeps the text as typed. The row-click handler turns the marker back into an
                    // empty edit box.
                    if (content.isEmpty()) {
                        it.moodContentList.add("-lgh")
                    } else {
                        it.moodContentList.add(content)
                    }
                    it.moodTimeList.add(time)
                    val moodBean = MoodBean(type, content, time)
                    GlobalParams.moodBeanData.add(moodBean)
                    // SpUtil's flag makes the long-press hint appear only the first time a mood is
                    // added.
                    if (SpUtil.getLongMoodClick()) {
                        SpUtil.saveLongMoodClick(false)
                        viewModel.showLongTip("长按可删除情绪记录")
                    }
                } else {
                    if (content.isEmpty()) {
                        it.moodContentList[selectMoodItem] = "-lgh"
                    } else {
                        it.moodContentList[selectMoodItem] = content
                    }
                    it.moodTypeList[selectMoodItem] = type
                    GlobalParams.moodBeanData[selectMoodItem].moodContent = content
                    GlobalParams.moodBeanData[selectMoodItem].moodType = type
                }
                viewModel.updateRecord(dao)
                moodListAdapter.notifyDataSetChanged()
                refreshMoodPage()
                // A click on the shadow view closes the mood dialog and the shadow through the
                // shared close logic.
                binding.shadowView.performClick()
            }
        }
        // 切换Tab后改变按钮颜色
        binding.moodViewpage.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when(position) {
                    // The confirm button takes the colour of the mood on the current page, whether
                    // the user swiped or a tab was selected from code.
                    Constants.MOOD_HAPPY -> binding.confirmMoodBtn.setCardBackgroundColor(requireActivity().getColor(R.color.color_happy1))
                    Constants.MOOD_SAD -> binding.confirmMoodBtn.setCardBackgroundColor(requireActivity().getColor(R.color.color_sad1))
                    Constants.MOOD_NORMAL -> binding.confirmMoodBtn.setCardBackgroundColor(requireActivity().getColor(R.color.color_normal1))
                    Constants.MOOD_ANGRY -> binding.confirmMoodBtn.setCardBackgroundColor(requireActivity().getColor(R.color.color_angry1))
                    Constants.MOOD_CRY -> binding.confirmMoodBtn.setCardBackgroundColor(requireActivity().getColor(R.color.color_cry1))
                }
            }
        })
        // An empty click listener makes the dialog consume taps, so they do not fall through to
        // the shadow view behind it and close it.
        binding.moodRecordDialog.setOnClickListener {  }
        // 记录心情界面
        binding.showMoodBtn.setOnClickListener {
            // Resetting to -1 makes the dialog add a new entry rather than edit the entry last
            // opened.
            selectMoodItem = -1
            if (GlobalParams.currRecord == null) {
                isNeedShowAnyView = 3
                viewModel.newRecord(dao)
                return@setOnClickListener
            }
            binding.moodEdit.setText("")
            binding.moodConfirmImg.setImageResource(R.drawable.icon_add)
            fadeIn(binding.moodRecordDialog)
            fadeIn(binding.shadowView)
        }
        // 点击某日查看对应记录
        binding.calendarView.setOnCalendarSelectListener(object: CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            // The current record is cleared before selectRecord loads the new day. The
            // selectRecordOver observer then redraws every list and page from what was loaded.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                binding.calendarView.apply {
                    calendar?.let {
                        // 置空当前记录
                        GlobalParams.currRecord = null
                        GlobalParams.selectYear = it.year
                        GlobalParams.selectMonth = it.month
                        GlobalParams.selectDay = it.day
                        binding.currYearMonth.text = "${GlobalParams.selectYear}年${GlobalParams.selectMonth}月"
                        isToday = it.year == curYear && it.month == curMonth && it.day == curDay
                        viewModel.selectRecord(dao)
                    }
                }
            }
        })
        // 设置目标饮水量按钮
        binding.drinkMoreBtn.setOnClickListener {
            if (GlobalParams.currRecord == null) {
                isNeedShowAnyView = 2
                viewModel.newRecord(dao)
                return@setOnClickListener
            }
            editType = 2
            binding.todoEdit.inputType = InputType.TYPE_CLASS_NUMBER
            binding.textEditTodo.text = "设置目标饮水量"
            // 设置目标饮水量时收起循环待办区域
            binding.repeatArea.visibility = View.GONE
            fadeIn(binding.addTodoDialog)
            fadeIn(binding.shadowView)
            binding.todoEdit.setText("")
            binding.todoEdit.requestFocus()
        }
        // 知道了：关闭弹框
        binding.confirmKnowBtn.setOnClickListener {
            binding.shadowView.performClick()
        }
        // 确认已喝水
        binding.confirmDrinkBtn.setOnClickListener {
            // A zero amount is not recorded. The minus button can bring currWaterProgress down to
            // 0.
            if (currWaterProgress == 0) return@setOnClickListener
            viewModel.drinkWater(currWaterProgress, dao)
        }
        // Converts the scale index back to millilitres with rounding, for example 2.456 gives 246
        // ml.
        binding.scaleView.setOnScaleChangeListener {
            currWaterProgress  = (it * 100).roundToInt()
            binding.currDrinkProgressText.text = "$currWaterProgress ml"
        }
        // 调整饮水进度
        binding.reduceProgress.setOnTouchListener(drinkAdjustBtnListener)
        binding.addProgress.setOnTouchListener(drinkAdjustBtnListener)
        // 喝水详情
        binding.drinkStatusView.setOnClickListener {
            if (GlobalParams.currRecord == null) {
                viewModel.newRecord(dao)
                isNeedShowAnyView = 1
                return@setOnClickListener
            }
            slideIn(binding.drinkWaterDialog)
            fadeIn(binding.shadowView)
            // Opening the panel resets the amount to 300 ml: the scale to 3.0, the text and
            // currWaterProgress, since setNowIndex calls no listener.
            currWaterProgress = 300
            binding.scaleView.setNowIndex(3.0)
            binding.currDrinkProgressText.text = "300"
        }
        // 确认添加自定义食物
        binding.confirmCustomBtn.setOnClickListener {
            val foodName = binding.customEdit.text.toString()
            if (foodName.isNotEmpty()) {
                val foodType = binding.foodTypeSpinner.selectedItemPosition + 1
                val foodBean = CustomFood(foodName, foodType)
                // 将自定义食物添加到全局数据中
                when(foodType) {
                    Constants.FOOD_MEAT -> GlobalParams.meatList.add(foodBean.foodName)
                    Constants.FOOD_VEGETABLE -> GlobalParams.vegetable.add(foodBean.foodName)
                    Constants.FOOD_DRINK -> GlobalParams.drink.add(foodBean.foodName)
                    Constants.FOOD_MILK -> GlobalParams.milk.add(foodBean.foodName)
                    Constants.FOOD_BEANS -> GlobalParams.beans.add(foodBean.foodName)
                    Constants.FOOD_FRUIT -> GlobalParams.fruit.add(foodBean.foodName)
                    Constants.FOOD_CUISINE -> GlobalParams.cuisine.add(foodBean.foodName)
                    Constants.FOOD_OTHER -> GlobalParams.other.add(foodBean.foodName)
                }
                // 如果当前展示的是该食物类型列表，则通知刷新
                if (foodType == currFoodType) {
                    GlobalParams.currAllFoodData.add(foodBean.foodName)
                    normalFoodAdapter.notifyDataSetChanged()
                    binding.allFoodList.scrollToPosition(GlobalParams.currAllFoodData.size - 1)
                }
                // Saves the food through the view model and adds it to the in-memory custom and
                // all-food lists, so a search can find it in this session.
                viewModel.saveCustomFood(foodBean, dao)
                GlobalParams.customFoodData.add(foodBean)
                GlobalParams.allFoodList.add(foodBean.foodName)
                viewModel.showTip(foodBean.foodName + " 已添加至" + binding.foodTypeSpinner.selectedItem + "列表")
                binding.shadowView.performClick()
                hideKeyBoard(binding.customEdit)
            }
        }
        // 展示添加自定义食物弹框
        binding.showCustomFoodDialog.setOnClickListener {
            binding.customEdit.setText("")
            fadeIn(binding.customFoodDialog)
            // The shadow is raised to 20 dp while this dialog is open. The shadow click lowers it
            // back to 10 dp when it closes the search or custom-food dialog.
            binding.shadowView.elevation = Util.dp2px(requireActivity(), 20f).toFloat()
        }
        // 搜索栏内容变化
        binding.searchEdit.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // An empty query sends no search, so the last results stay on screen. The searchResult
            // observer drops any result whose keyword no longer matches the box.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = s.toString()
                if (content.isNotEmpty()) {
                    viewModel.searchFood(content)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // 显示搜索框弹框
        binding.showSearchBtn.setOnClickListener {
            binding.searchEdit.setText("")
            GlobalParams.searchResultData.clear()
            searchFoodAdapter.notifyDataSetChanged()
            binding.shadowView.elevation = Util.dp2px(requireActivity(), 20f).toFloat()
            fadeIn(binding.searchDialog)
        }
        // 点击切换食物类型列表事件
        binding.foodRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.collectTipVisible.value = false
            GlobalParams.currAllFoodData.clear()
            if (checkedId == R.id.collect_btn) {
                viewModel.collectTipVisible.value = GlobalParams.collectFoodData.isEmpty()
                GlobalParams.currAllFoodData.addAll(GlobalParams.collectFoodData)
                currFoodType = 0 // 表示现在选中的是收藏列表
            } else if (checkedId == R.id.meat_btn) {
                GlobalParams.currAllFoodData.addAll(GlobalParams.meatList)
                currFoodType = Constants.FOOD_MEAT
            } else if (checkedId == R.id.vegetable_btn) {
                currFoodType = Constants.FOOD_VEGETABLE
                GlobalParams.currAllFoodData.addAll(GlobalParams.vegetable)
            } else if (checkedId == R.id.beans_btn) {
                currFoodType = Constants.FOOD_BEANS
                GlobalParams.currAllFoodData.addAll(GlobalParams.beans)
            } else if (checkedId == R.id.milk_btn) {
                currFoodType = Constants.FOOD_MILK
                GlobalParams.currAllFoodData.addAll(GlobalParams.milk)
            } else if (checkedId == R.id.drink_btn) {
                currFoodType = Constants.FOOD_DRINK
                GlobalParams.currAllFoodData.addAll(GlobalParams.drink)
            } else if (checkedId == R.id.fruit_btn) {
                currFoodType = Constants.FOOD_FRUIT
                GlobalParams.currAllFoodData.addAll(GlobalParams.fruit)
            } else if (checkedId == R.id.cuisine_btn) {
                currFoodType = Constants.FOOD_CUISINE
                GlobalParams.currAllFoodData.addAll(GlobalParams.cuisine)
            } else if (checkedId == R.id.other_btn) {
                currFoodType = Constants.FOOD_OTHER
                GlobalParams.currAllFoodData.addAll(GlobalParams.other)
            }
            normalFoodAdapter.notifyDataSetChanged()
        }
        // The two empty listeners make the drink panel and the food panel consume taps, so touches
        // inside them do not reach the shadow view.
        binding.drinkWaterDialog.setOnClickListener {

        }
        binding.foodSelectView.setOnClickListener {

        }
        // 隐藏食物选择框
        binding.hideFoodViewBtn.setOnClickListener {
            hideFoodSelectView()
        }
        // 选择早餐
        binding.breakfastItem.setOnClickListener {
            binding.foodFlagImg.setImageResource(R.drawable.icon_breakfast)
            showFoodSelectView(Constants.FOOD_TYPE_BREAKFAST)
        }
        // 选择中餐
        binding.lunchItem.setOnClickListener {
            binding.foodFlagImg.setImageResource(R.drawable.icon_lunch)
            showFoodSelectView(Constants.FOOD_TYPE_LUNCH)
        }
        // 选择晚餐
        binding.dinnerItem.setOnClickListener {
            binding.foodFlagImg.setImageResource(R.drawable.icon_dinner)
            showFoodSelectView(Constants.FOOD_TYPE_DINNER)
        }
        // 选择夜宵
        binding.midnightItem.setOnClickListener {
            // Midnight snacks reuse the dinner icon and then follow the same flow as the other
            // meals.
            binding.foodFlagImg.setImageResource(R.drawable.icon_dinner)
            showFoodSelectView(Constants.FOOD_TYPE_MIDNIGHT)
        }
        // 显示添加待办框
        binding.addTodoBtn.setOnClickListener {
            isModifyTodo = false
            editType = 1
            binding.todoEdit.inputType = InputType.TYPE_CLASS_TEXT
            binding.textEditTodo.text = "输入待办内容"
            resetRepeatArea()
            binding.repeatArea.visibility = View.VISIBLE
            fadeIn(binding.shadowView)
            fadeIn(binding.addTodoDialog)
            binding.todoEdit.setText("")
            binding.todoEdit.requestFocus()
        }
        initRepeatAreaListener()
        // 记录板块·待办页添加按钮，与主页入口共用同一套弹窗
        binding.pageTodo.pageAddTodoBtn.setOnClickListener { binding.addTodoBtn.performClick() }
        // 记录板块·心情页记录入口，打开记录心情弹窗
        binding.pageMood.pageShowMoodBtn.setOnClickListener { binding.showMoodBtn.performClick() }
        // 记录板块·喝水页入口，复用喝水侧滑面板与设置目标弹窗
        binding.pageDrink.pageDrinkMoreBtn.setOnClickListener { binding.drinkMoreBtn.performClick() }
        binding.pageDrink.pageDrinkStatusView.setOnClickListener { binding.drinkStatusView.performClick() }
        // 快捷按钮：直接记录常见容量的喝水量
        binding.pageDrink.quickDrink100.setOnClickListener { quickDrink(100) }
        binding.pageDrink.quickDrink200.setOnClickListener { quickDrink(200) }
        binding.pageDrink.quickDrink300.setOnClickListener { quickDrink(300) }
        binding.pageDrink.quickDrinkCustom.setOnClickListener { binding.drinkStatusView.performClick() }
        // 记录板块·食物页四餐入口，复用主页餐次选择
        binding.pageFood.pageBreakfastItem.setOnClickListener {
            binding.foodFlagImg.setImageResource(R.drawable.icon_breakfast)
            showFoodSelectView(Constants.FOOD_TYPE_BREAKFAST)
        }
        binding.pageFood.pageLunchItem.setOnClickListener {
            binding.foodFlagImg.setImageResource(R.drawable.icon_lunch)
            showFoodSelectView(Constants.FOOD_TYPE_LUNCH)
        }
        binding.pageFood.pageDinnerItem.setOnClickListener {
            binding.foodFlagImg.setImageResource(R.drawable.icon_dinner)
            showFoodSelectView(Constants.FOOD_TYPE_DINNER)
        }
        binding.pageFood.pageMidnightItem.setOnClickListener {
            binding.foodFlagImg.setImageResource(R.drawable.icon_dinner)
            showFoodSelectView(Constants.FOOD_TYPE_MIDNIGHT)
        }
        // 点击遮罩关闭弹框
        binding.shadowView.setOnClickListener {
            if (binding.searchDialog.visibility == View.VISIBLE) {
                binding.shadowView.elevation = Util.dp2px(requireActivity(), 10f).toFloat()
                fadeOut(binding.searchDialog)
                return@setOnClickListener
            }
            if (binding.customFoodDialog.visibility == View.VISIBLE) {
                binding.shadowView.elevation = Util.dp2px(requireActivity(), 10f).toFloat()
                fadeOut(binding.customFoodDialog)
                return@setOnClickListener
            }
            if (binding.moodRecordDialog.visibility == View.VISIBLE) {
                fadeOut(binding.moodRecordDialog)
            }
            if (binding.targetFinishDialog.visibility == View.VISIBLE) {
                fadeOut(binding.targetFinishDialog)
            }
            if (binding.drinkWaterDialog.visibility == View.VISIBLE) {
                slideOut(binding.drinkWaterDialog)
            }
            if (binding.addTodoDialog.visibility == View.VISIBLE) {
                fadeOut(binding.addTodoDialog)
                // Resetting modifyIndex makes a later confirm in edit mode return early, until a
                // row click sets a new index.
                modifyIndex = -1
            }
            if (binding.foodSelectView.visibility == View.VISIBLE) {
                // Does the same work as hideFoodSelectView: it marks the panel closed and saves
                // the record with the foods chosen.
                viewModel.currFoodType = -1
                slideOut(binding.foodSelectView)
                viewModel.updateRecord(dao)
            }
            fadeOut(binding.shadowView)
        }
        binding.addTodoDialog.setOnClickListener {

        }
        // 确认输入内容，新增或修改待办
        binding.confirmAddTodoBtn.setOnClickListener {
            if (binding.todoEdit.text.toString().isEmpty()) return@setOnClickListener
            when (editType) {
                // 增加或修改待办
                1 -> {
                    if (isModifyTodo) {
                        if (modifyIndex == -1) return@setOnClickListener
                        // 循环待办按规则修改
                        GlobalParams.currTodoList[modifyIndex].let {
                            if (it.isRepeat) {
                                if (!validateRepeatParams()) return@setOnClickListener
                                viewModel.updateRepeatTodo(
                                    it.todoId, binding.todoEdit.text.toString(), currRepeatMode,
                                    ArrayList(selectedWeekDays), ArrayList(selectedCustomDates),
                                    selectedEndDate, dao
                                )
                            } else {
                                viewModel.updateTodo(binding.todoEdit.text.toString(), modifyIndex, dao)
                            }
                        }
                    } else if (currRepeatMode == Constants.REPEAT_MODE_NONE) {
                        viewModel.addNewTodo(binding.todoEdit.text.toString(), dao)
                        if (SpUtil.getLongTodoClick()) {
                            SpUtil.saveLongTodoClick(false)
                            viewModel.showLongTip("长按可删除待办")
                        }
                    } else {
                        if (!validateRepeatParams()) return@setOnClickListener
                        viewModel.addRepeatTodo(
                            binding.todoEdit.text.toString(), currRepeatMode,
                            ArrayList(selectedWeekDays), ArrayList(selectedCustomDates),
                            selectedEndDate, dao
                        )
                    }
                }
                // 设置目标饮水量
                2 -> {
                    // toInt throws NumberFormatException for text that is not a whole number or is
                    // too large for an Int, for example 99999999999, and that case shows the same
                    // error tip as a value of 0 or less.
                    try {
                        val water = binding.todoEdit.text.toString().toInt()
                        if (water <= 0) {
                            viewModel.showTip("目标饮水量设置错误")
                        } else if (GlobalParams.currRecord != null) {
                            GlobalParams.needUpdateRecentRecord = true
                            GlobalParams.totalDrinkSize.value = water
                            SpUtil.saveTargetDrinkSize(water)
                            binding.shadowView.performClick()
                        }
                    } catch (e: Exception) {
                        viewModel.showTip("目标饮水量设置错误")
                    }
                }
            }
            // The keyboard is hidden after every branch that does not return early. A failed
            // repeat validation keeps the dialog and keyboard open.
            hideKeyBoard(binding.todoEdit)
        }
        binding.todayBtn.setOnClickListener {
            binding.calendarView.scrollToCurrent()
        }
    }

    private fun initObserver() {
        // Recomputes the drink text, ratio and both progress views whenever the target changes.
        // For example 600 ml drunk against a 2000 ml target gives a ratio of 0.3 and "30%".
        GlobalParams.totalDrinkSize.observe(this) {
            // 防止当前饮水量还未获取到，就获取目标饮水量发生的错误
            if (viewModel.currDrinkSize.value == null) return@observe
            viewModel.currDrinkSize.value = "${GlobalParams.currDrinkSize.value} /${GlobalParams.totalDrinkSize.value}ml"
            GlobalParams.currDrinkRatio.value = GlobalParams.currDrinkSize.value!!.toFloat() / GlobalParams.totalDrinkSize.value!!.toFloat()
            viewModel.currRatioText.value = "${(GlobalParams.currDrinkRatio.value!! * 100).toInt()}%"
            binding.drinkProgressView.updateView()
            binding.pageDrink.pageDrinkProgressView.updateView()
        }
        // Only a result whose keyword equals the text now in the search box is shown, so a slower
        // search for an older keyword cannot overwrite newer results.
        viewModel.searchResult.observe(this) {
            if (it.keyWord == binding.searchEdit.text.toString()) {
                GlobalParams.searchResultData.clear()
                GlobalParams.searchResultData.addAll(it.searchList)
                searchFoodAdapter.notifyDataSetChanged()
            }
        }
        // 新建记录数据库插入完成事件
        viewModel.newRecordOver.observe(this) {
            // The event is reset to false first, so each record creation is handled once. Then
            // exactly one pending action runs: a quick drink first, then a flagged panel, then a
            // reopening of the food panel.
            if (it) {
                viewModel.newRecordOver.value = false
                // 记录板块·喝水页补记：新建记录后直接记录缓存的快捷喝水量
                if (pendingQuickDrink > 0) {
                    val amount = pendingQuickDrink
                    pendingQuickDrink = 0
                    viewModel.drinkWater(amount, dao)
                    return@observe
                }
                // 弹出对应的显示框
                when(isNeedShowAnyView) {
                    1 -> {
                        isNeedShowAnyView = 0
                        binding.drinkStatusView.performClick()
                    }
                    2 -> {
                        isNeedShowAnyView = 0
                        binding.drinkMoreBtn.performClick()
                    }
                    3 -> {
                        isNeedShowAnyView = 0
                        binding.showMoodBtn.performClick()
                    }
                    else -> {
                        // 当食物选择框没被关闭，而记录被更新后，展示对应的数据
                        if (viewModel.currFoodType != -1) {
                            showFoodSelectView(viewModel.currFoodType)
                            return@observe
                        }
                    }
                }
            }
        }
        // Toast 显示事件观察
        viewModel.tipToastVisible.observe(this) {
            if (it) {
                fadeIn(binding.tipToast)
            } else {
                fadeOut(binding.tipToast)
            }
        }
        // 初始化数据事件观察
        viewModel.initDataOver.observe(this) {
            if (it) {
                viewModel.initDataOver.value = false
                GlobalParams.currAllFoodData.clear()
                GlobalParams.currAllFoodData.addAll(GlobalParams.meatList)
                normalFoodAdapter.notifyDataSetChanged()
                updateNullTodoView()
                todoAdapter.notifyDataSetChanged()
                moodListAdapter.notifyDataSetChanged()
                initFoodView()
                refreshDrinkPage()
                refreshMoodPage()
            }
        }
        viewModel.selectRecordOver.observe(this) {
            if (it) {
                // Without a record for the selected day the drunk amount shows 0. The
                // currDrinkSize observer then redraws the drink text and progress.
                if (GlobalParams.currRecord == null) {
                    GlobalParams.currDrinkSize.value = 0
                }
                viewModel.selectRecordOver.value = false
                todoAdapter.notifyDataSetChanged()
                updateNullTodoView()
                moodListAdapter.notifyDataSetChanged()
                initFoodView()
                refreshDrinkPage()
                refreshMoodPage()
            }
        }
        viewModel.drinkWaterOver.observe(this) {
            if (it) {
                viewModel.drinkWaterOver.value = false
                refreshDrinkPage()
                val current = GlobalParams.currRecord?.currDrinkSize ?: 0
                val target = GlobalParams.totalDrinkSize.value ?: 0
                // 仅在饮水面板可见时才弹出达成弹框（快捷记录不触发）
                if (binding.drinkWaterDialog.visibility == View.VISIBLE
                        && target > 0 && current >= target && !isShowFinishDialog && isToday) {
                    isShowFinishDialog = true
                    slideOut(binding.drinkWaterDialog)
                    fadeIn(binding.targetFinishDialog)
                } else {
                    binding.shadowView.performClick()
                }
            }
        }
        viewModel.deleteTodoOver.observe(this) {
            if (it) {
                viewModel.deleteTodoOver.value = false
                todoAdapter.notifyDataSetChanged()
                updateNullTodoView()
            }
        }
        viewModel.modifyTodoOver.observe(this) {
            if (it) {
                viewModel.modifyTodoOver.value = false
                todoAdapter.notifyDataSetChanged()
                refreshTodoPage()
                binding.shadowView.performClick()
            }
        }
        viewModel.finishTodoOver.observe(this) {
            if (it) {
                Log.e("lgh", "finishTodoOver")
                viewModel.finishTodoOver.value = false
                // A null flag or -1 position means no toggle is pending, so nothing is animated.
                // The notifications assume the view model has moved the item to the end of the
                // list when checked, or to the start when unchecked.
                if (checkFlag == null || positionFlag == -1) return@observe
                todoAdapter.notifyItemRemoved(positionFlag)
                if (checkFlag!!) {
                    todoAdapter.notifyItemInserted(GlobalParams.currTodoList.size - 1)
                } else {
                    todoAdapter.notifyItemInserted(0)
                }
                checkFlag = null
                positionFlag = -1
                refreshTodoPage()
                val message = Message()
                message.what = 1
                // After a 500 ms delay, message 1 runs a full notify, which rebinds every row
                // after the move animation and clears isNotifying.
                handler.sendMessageDelayed(message, 500)
            }
        }
        viewModel.addTodoOver.observe(this) {
            if (it) {
                viewModel.addTodoOver.value = false
                todoAdapter.notifyDataSetChanged()
                binding.shadowView.performClick()
                updateNullTodoView()
            }
        }
        // Mirrors the totalDrinkSize observer, but is driven by the drunk amount, which
        // selectRecordOver sets to 0 when the day has no record.
        GlobalParams.currDrinkSize.observe(this) {
            viewModel.currDrinkSize.value = it.toString() + " /" + GlobalParams.totalDrinkSize.value.toString() + "ml"
            GlobalParams.currDrinkRatio.value = it.toFloat() / GlobalParams.totalDrinkSize.value!!.toFloat()
            viewModel.currRatioText.value = "${(GlobalParams.currDrinkRatio.value!! * 100).toInt()}%"
            binding.drinkProgressView.updateView()
            binding.pageDrink.pageDrinkProgressView.updateView()
        }
    }

    // ===== 食物容器映射 =====
    // 同一份实时数据会同步渲染到主列表与记录板块的四餐列表（按 TextView 逐一实例化，避免视图复用）
    private fun containersOfType(type: Int): List<LinearLayout> = when (type) {
        Constants.FOOD_TYPE_BREAKFAST -> listOf(binding.breakfastContainer, binding.pageFood.pageBreakfastContainer)
        Constants.FOOD_TYPE_LUNCH -> listOf(binding.lunchContainer, binding.pageFood.pageLunchContainer)
        Constants.FOOD_TYPE_DINNER -> listOf(binding.dinnerContainer, binding.pageFood.pageDinnerContainer)
        else -> listOf(binding.midnightContainer, binding.pageFood.pageMidnightContainer)
    }

    /**
     * Returns the record's own list, not a copy, so callers change the record by changing the
     * result. The value -1 and any unknown type fall to the midnight list.
     */
    private fun mealListOf(record: RecordBean, type: Int): ArrayList<String> = when (type) {
        Constants.FOOD_TYPE_BREAKFAST -> record.breakfastList
        Constants.FOOD_TYPE_LUNCH -> record.lunchList
        Constants.FOOD_TYPE_DINNER -> record.dinnerList
        else -> record.midnightList
    }

    /**
     * When the meal was empty, each container first drops its placeholder. A new TextView is then
     * made for each container, because a view can have only one parent.
     */
    private fun addFoodToUi(type: Int, foodName: String, wasEmpty: Boolean) {
        containersOfType(type).forEach { container ->
            if (wasEmpty) container.removeAllViews()
            container.addView(createFoodItemText(foodName))
        }
    }

    /**
     * 删除某餐的一条食物
     * @param index 删除项在该餐 list 中的下标
     */
    private fun removeFoodFromUi(type: Int, index: Int, nowEmpty: Boolean) {
        // When the meal is now empty, both containers show the placeholder. Otherwise the child at
        // index is removed, which works because fillMealContainers and addFoodToUi add one view
        // per food in list order.
        if (nowEmpty) {
            addNoRecordFoodTextView(type)
            return
        }
        containersOfType(type).forEach { it.removeViewAt(index) }
    }

    /**
     * Builds a fresh placeholder on every call, since each of the two containers needs its own
     * view instance.
     */
    private fun createNoRecordFoodView(): TextView {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 20, 0)
        return TextView(requireActivity()).apply {
            setPadding(20, 4, 20, 4)
            setLayoutParams(layoutParams)
            text = "未记录"
            setTextColor(Color.parseColor("#384430"))
            background = requireActivity().getDrawable(R.drawable.gray_stroke_bg_shape)
        }
    }

    /**
     * 显示“未记录”
     */
    fun addNoRecordFoodTextView(type: Int) {
        containersOfType(type).forEach { container ->
            container.removeAllViews()
            container.addView(createNoRecordFoodView())
        }
    }

    /**
     * 初始化食物容器布局
     */
    fun initFoodView() {
        if (GlobalParams.currRecord == null) {
            addNoRecordFoodTextView(Constants.FOOD_TYPE_BREAKFAST)
            addNoRecordFoodTextView(Constants.FOOD_TYPE_LUNCH)
            addNoRecordFoodTextView(Constants.FOOD_TYPE_DINNER)
            addNoRecordFoodTextView(Constants.FOOD_TYPE_MIDNIGHT)
        } else {
            GlobalParams.currRecord?.let {
                fillMealContainers(Constants.FOOD_TYPE_BREAKFAST, it.breakfastList)
                fillMealContainers(Constants.FOOD_TYPE_LUNCH, it.lunchList)
                fillMealContainers(Constants.FOOD_TYPE_DINNER, it.dinnerList)
                fillMealContainers(Constants.FOOD_TYPE_MIDNIGHT, it.midnightList)
            }
        }
        refreshFoodPage()
    }

    /** 把一餐的食物列表分别逐条渲染到主列表与记录板块对应容器中（空则渲染“未记录”） */
    private fun fillMealContainers(type: Int, foods: ArrayList<String>) {
        // Each container is cleared first, so calling this again replaces the views rather than
        // adding duplicates.
        containersOfType(type).forEach { container ->
            container.removeAllViews()
            if (foods.isEmpty()) {
                container.addView(createNoRecordFoodView())
            } else {
                for (food in foods) {
                    container.addView(createFoodItemText(food))
                }
            }
        }
    }

    private fun createFoodItemText(foodName: String): TextView {
        val textParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textParams.setMargins(0, 0, 20, 0)
        return TextView(requireActivity()).apply {
            setPadding(20, 4, 20, 4)
            layoutParams = textParams
            text = foodName
            setTextColor(Color.parseColor("#384430"))
            background = requireActivity().getDrawable(R.drawable.green_bg_shape)
        }
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyBoard(view: View) {
        // Hiding uses the window token of the given view, so that view has to be attached for the
        // keyboard to close.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // ==================== 记录板块 渲染 ====================
    // 快捷喝水：直接调用 drinkWater
    private fun quickDrink(amount: Int) {
        if (GlobalParams.currRecord == null) {
            // 无当日记录时先新建再补记，缓存喝水量（与喝水详情按钮同一套自动创建逻辑）
            pendingQuickDrink = amount
            viewModel.newRecord(dao)
            return
        }
        viewModel.drinkWater(amount, dao)
    }

    // 喝水页刷新（时间线 + 当日摘要 + 空态文案）
    private fun refreshDrinkPage() {
        drinkTimelineAdapter.notifyDataSetChanged()
        val records = GlobalParams.currDrinkRecords
        if (records.isEmpty()) {
            binding.pageDrink.pageDrinkSummary.visibility = View.GONE
        } else {
            binding.pageDrink.pageDrinkSummary.visibility = View.VISIBLE
            // The last entry is treated as the most recent, so the timeline list is expected in
            // time order, oldest first.
            val latest = records.last()
            // 今日显示距上次喝水的间隔，历史日期不显示
            val summary = if (isToday) {
                "今日已喝 ${records.size} 次 · 最近一次 ${latest.time} · 距上次喝水 ${durationSince(latest.timestamp)}"
            } else {
                "当天已喝 ${records.size} 次 · 最近一次 ${latest.time}"
            }
            binding.pageDrink.pageDrinkSummary.text = summary
        }
        // 空态文案区分：有饮水总量但无逐次记录，说明是只记录了总量的历史数据
        val hasTarget = (GlobalParams.currRecord?.currDrinkSize ?: 0) > 0
        if (records.isEmpty()) {
            binding.pageDrink.pageDrinkTimeline.visibility = View.GONE
            binding.pageDrink.pageDrinkEmpty.visibility = View.VISIBLE
            binding.pageDrink.pageDrinkEmpty.text = when {
                hasTarget -> "历史数据仅记录总量，升级后开始记录每次喝水时刻"
                isToday -> "今天还没有饮水记录"
                else -> "当天还没有饮水记录"
            }
        } else {
            binding.pageDrink.pageDrinkEmpty.visibility = View.GONE
            binding.pageDrink.pageDrinkTimeline.visibility = View.VISIBLE
        }
    }

    // 格式化最近一次喝水到现在的间隔
    private fun durationSince(timestamp: Long): String {
        // Whole minutes, floored and never negative. 45 minutes gives "45分钟", and 125 minutes
        // gives "2小时5分钟".
        val minutes = ((System.currentTimeMillis() - timestamp) / 60000).coerceAtLeast(0)
        return if (minutes < 60) "${minutes}分钟"
        else "${minutes / 60}小时${minutes % 60}分钟"
    }

    // 待办页刷新（概览文案 + 完成进度条）
    private fun refreshTodoPage() {
        val total = GlobalParams.currTodoList.size
        val done = GlobalParams.currTodoList.count { it.isFinish }
        binding.pageTodo.pageTodoOverviewText.text = when {
            total == 0 -> "今日还没有待办"
            done == total -> "已完成 $done / $total  🎉 全部完成！"
            else -> "已完成 $done / $total"
        }
        // Integer percent, rounded down. For example 2 of 3 done gives 66, and an empty list gives
        // 0.
        binding.pageTodo.pageTodoProgress.progress = if (total == 0) 0 else done * 100 / total
    }

    // 食物所属类别下标，与 foodCategoryNames 顺序一致
    private fun foodCategoryOf(food: String): Int = when {
        // The first list that contains the name decides the category. A name in none of the lists,
        // such as a name removed from every list, falls into index 7.
        GlobalParams.meatList.contains(food) -> 0
        GlobalParams.vegetable.contains(food) -> 1
        GlobalParams.beans.contains(food) -> 2
        GlobalParams.milk.contains(food) -> 3
        GlobalParams.fruit.contains(food) -> 4
        GlobalParams.drink.contains(food) -> 5
        GlobalParams.cuisine.contains(food) -> 6
        else -> 7
    }

    // 食物页刷新（摘要 + 种类分布条 + 图例，按当日 4 餐累加）
    private fun refreshFoodPage() {
        val record = GlobalParams.currRecord
        // A null record is treated as four empty meals, so the page shows the empty text and hides
        // the distribution bar.
        val meals = listOf(
            record?.breakfastList ?: arrayListOf<String>(),
            record?.lunchList ?: arrayListOf<String>(),
            record?.dinnerList ?: arrayListOf<String>(),
            record?.midnightList ?: arrayListOf<String>()
        )
        // Counts entries, not distinct names, so a food added to two meals counts twice.
        val total = meals.sumOf { it.size }
        binding.pageFood.pageFoodOverviewText.text = if (total == 0) "今日还没有记录饮食"
            else "今日共记录 $total 种食物 · 早${meals[0].size} 午${meals[1].size} 晚${meals[2].size} 夜宵${meals[3].size}"

        binding.pageFood.pageFoodStructureBar.removeAllViews()
        binding.pageFood.pageFoodLegend.removeAllViews()
        if (total == 0) {
            binding.pageFood.pageFoodStructureContainer.visibility = View.GONE
            return
        }
        binding.pageFood.pageFoodStructureContainer.visibility = View.VISIBLE

        val counts = IntArray(8)
        for (meal in meals) for (food in meal) counts[foodCategoryOf(food)]++

        val barHeight = Util.dp2px(requireActivity(), 12f)
        // Each non-zero category gets a segment whose layout weight is its count. For example 3
        // meat and 1 fruit split the bar 75% and 25%.
        for (i in 0 until 8) {
            if (counts[i] == 0) continue
            val segment = View(requireActivity()).apply { setBackgroundColor(foodCategoryColors[i]) }
            binding.pageFood.pageFoodStructureBar.addView(
                segment,
                LinearLayout.LayoutParams(0, barHeight, counts[i].toFloat())
            )
        }
        // The legend lists only the categories present, in the same order as the bar segments.
        for (i in 0 until 8) {
            if (counts[i] == 0) continue
            val item = LinearLayout(requireActivity()).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            val dot = View(requireActivity()).apply { setBackgroundColor(foodCategoryColors[i]) }
            val dotSize = Util.dp2px(requireActivity(), 10f)
            item.addView(dot, LinearLayout.LayoutParams(dotSize, dotSize))
            val label = TextView(requireActivity()).apply {
                text = "  ${foodCategoryNames[i]} ${counts[i]}"
                setTextColor(Color.parseColor("#384430"))
                textSize = 12f
            }
            item.addView(label, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = Util.dp2px(requireActivity(), 14f) })
            binding.pageFood.pageFoodLegend.addView(item)
        }
    }

    // 心情页刷新（概览文案 + 主要情绪 + 分布胶囊）
    internal fun refreshMoodPage() {
        val moods = GlobalParams.moodBeanData
        if (moods.isEmpty()) {
            binding.pageMood.pageMoodOverviewText.text = "今天还没有记录心情"
        } else {
            // 主要情绪：出现次数最多者，次数相同时取最先出现的类型
            val dominant = moods.groupingBy { it.moodType }.eachCount()
                .maxByOrNull { it.value }?.key ?: 0
            binding.pageMood.pageMoodOverviewText.text =
                "今日记录 ${moods.size} 次 · 主要情绪 ${moodTextList[dominant]}"
        }

        // 当日情绪分布胶囊
        binding.pageMood.pageMoodDistContainer.removeAllViews()
        val moodCounts = IntArray(5)
        // moodType is used directly as an index here, so it must lie in 0 to 4.
        for (bean in moods) moodCounts[bean.moodType]++
        val capsuleHeight = Util.dp2px(requireActivity(), 28f)
        val capsuleRadius = Util.dp2px(requireActivity(), 14f).toFloat()
        // All five capsules are drawn even when their count is zero. Each has weight 1, so they
        // share the width equally.
        for (i in 0 until 5) {
            val capsule = LinearLayout(requireActivity()).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                background = GradientDrawable().apply {
                    cornerRadius = capsuleRadius
                    setColor(moodCapsuleColors[i])
                }
                setPadding(Util.dp2px(requireActivity(), 8f), 0,
                    Util.dp2px(requireActivity(), 8f), 0)
            }
            val icon = ImageView(requireActivity()).apply { setImageResource(moodIconRes[i]) }
            val iconSize = Util.dp2px(requireActivity(), 18f)
            capsule.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize))
            val count = TextView(requireActivity()).apply {
                text = moodCounts[i].toString()
                setTextColor(Color.WHITE)
                textSize = 13f
                typeface = Typeface.DEFAULT_BOLD
            }
            capsule.addView(count, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginStart = Util.dp2px(requireActivity(), 4f) })
            val capsuleParams = LinearLayout.LayoutParams(0, capsuleHeight, 1f)
            if (i > 0) capsuleParams.marginStart = Util.dp2px(requireActivity(), 6f)
            binding.pageMood.pageMoodDistContainer.addView(capsule, capsuleParams)
        }
    }

    // 二级胶囊 Tab 初始化，恢复上次选中的页面
    private fun initRecordTabs() {
        recordTabViews.forEachIndexed { index, view ->
            view.setOnClickListener { switchRecordTab(index) }
        }
        // A missing value, text that is not a number, or an index outside the tab range all fall
        // back to tab 0.
        val lastIndex = SpUtil.getData(LAST_RECORD_TAB_KEY)?.toIntOrNull() ?: 0
        switchRecordTab(if (lastIndex in recordTabViews.indices) lastIndex else 0)
    }

    // 切换二级胶囊 Tab，同步按钮选中态与对应页面可见性
    private fun switchRecordTab(position: Int) {
        // Exactly one page is visible after this runs. The index is saved on every switch,
        // including the call made from initRecordTabs.
        recordPages.forEachIndexed { i, page ->
            page.visibility = if (i == position) View.VISIBLE else View.GONE
        }
        recordTabViews.forEachIndexed { i, view ->
            if (i == position) {
                view.setBackgroundResource(R.drawable.tab_capsule_selected)
                view.setTextColor(Color.WHITE)
            } else {
                view.setBackgroundResource(R.drawable.tab_capsule_normal)
                view.setTextColor(requireActivity().getColor(R.color.text_color))
            }
        }
        SpUtil.saveData(LAST_RECORD_TAB_KEY, position.toString())
    }

    // ==================== 循环待办 规则选择器 ====================
    private fun initRepeatAreaListener() {
        binding.switchRepeat.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (currRepeatMode == Constants.REPEAT_MODE_NONE) currRepeatMode = Constants.REPEAT_MODE_DAILY
            } else {
                currRepeatMode = Constants.REPEAT_MODE_NONE
            }
            binding.repeatTypeArea.visibility = if (isChecked) View.VISIBLE else View.GONE
            refreshRepeatModeChips()
        }
        binding.repeatDailyBtn.setOnClickListener {
            currRepeatMode = Constants.REPEAT_MODE_DAILY
            refreshRepeatModeChips()
        }
        binding.repeatWeeklyBtn.setOnClickListener {
            currRepeatMode = Constants.REPEAT_MODE_WEEKLY
            refreshRepeatModeChips()
        }
        binding.repeatCustomBtn.setOnClickListener {
            currRepeatMode = Constants.REPEAT_MODE_CUSTOM
            refreshRepeatModeChips()
        }
        weekDayViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Each chip toggles its day value, so a second tap removes the day again.
                val day = index + 1
                if (selectedWeekDays.contains(day)) {
                    selectedWeekDays.remove(day)
                } else {
                    selectedWeekDays.add(day)
                }
                refreshWeekDayChips()
            }
        }
        // 自定义日期：DatePicker 选择后加入列表
        binding.addCustomDateBtn.setOnClickListener {
            // The picker opens on today. Its month is zero-based, so one is added before
            // Util.dateStringOf, and a date already in the list is ignored.
            val cal = java.util.Calendar.getInstance()
            DatePickerDialog(requireActivity(), { _, year, month, day ->
                val date = Util.dateStringOf(year, month + 1, day)
                if (!selectedCustomDates.contains(date)) {
                    selectedCustomDates.add(date)
                    selectedCustomDates.sort()
                    renderCustomDateChips()
                    viewModel.showTip("点击日期可移除")
                }
            }, cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH),
                cal.get(java.util.Calendar.DAY_OF_MONTH)).show()
        }
        // 结束日期：选择或点击清除恢复"永不结束"
        binding.endDateBtn.setOnClickListener {
            // A click while an end date is set clears it back to never ending. A click when it is
            // empty opens the picker.
            if (selectedEndDate.isNotEmpty()) {
                selectedEndDate = ""
                refreshEndDateBtn()
                return@setOnClickListener
            }
            val cal = java.util.Calendar.getInstance()
            DatePickerDialog(requireActivity(), { _, year, month, day ->
                selectedEndDate = Util.dateStringOf(year, month + 1, day)
                refreshEndDateBtn()
            }, cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH),
                cal.get(java.util.Calendar.DAY_OF_MONTH)).show()
        }
    }

    // 每次打开新待办默认恢复单次完成
    private fun resetRepeatArea() {
        // Changing isChecked to false runs the switch listener, which also sets the mode to NONE
        // and hides the type area. The lines here set the same state directly, so the result holds
        // even when the switch was already off.
        currRepeatMode = Constants.REPEAT_MODE_NONE
        selectedWeekDays.clear()
        selectedCustomDates.clear()
        selectedEndDate = ""
        binding.switchRepeat.isEnabled = true
        binding.switchRepeat.isChecked = false
        binding.repeatTypeArea.visibility = View.GONE
        refreshRepeatModeChips()
        refreshWeekDayChips()
        renderCustomDateChips()
        refreshEndDateBtn()
    }

    private fun refreshRepeatModeChips() {
        // Only the chip whose mode equals currRepeatMode is highlighted. In NONE mode none is
        // highlighted, and every mode-specific area is hidden.
        listOf(
            binding.repeatDailyBtn to Constants.REPEAT_MODE_DAILY,
            binding.repeatWeeklyBtn to Constants.REPEAT_MODE_WEEKLY,
            binding.repeatCustomBtn to Constants.REPEAT_MODE_CUSTOM
        ).forEach { (view, mode) ->
            view.setBackgroundResource(
                if (mode == currRepeatMode) R.drawable.green_bg_shape else R.drawable.gray_stroke_bg_shape
            )
        }
        binding.weekDaysContainer.visibility = if (currRepeatMode == Constants.REPEAT_MODE_WEEKLY) View.VISIBLE else View.GONE
        binding.customDateArea.visibility = if (currRepeatMode == Constants.REPEAT_MODE_CUSTOM) View.VISIBLE else View.GONE
        // 结束日期仅在"每天"模式下显示
        binding.endDateBtn.visibility = if (currRepeatMode == Constants.REPEAT_MODE_DAILY) View.VISIBLE else View.GONE
    }

    private fun refreshWeekDayChips() {
        weekDayViews.forEachIndexed { index, view ->
            view.setBackgroundResource(
                if (selectedWeekDays.contains(index + 1)) R.drawable.green_bg_shape
                else R.drawable.gray_stroke_bg_shape
            )
        }
    }

    // 已选自定义日期胶囊列表，点击可移除
    private fun renderCustomDateChips() {
        // Rebuilt from scratch on every change. Each chip removes its own date and then calls this
        // method again, so the chips always match selectedCustomDates.
        binding.customDateContainer.removeAllViews()
        for (date in selectedCustomDates) {
            val chip = TextView(requireActivity()).apply {
                text = date
                textSize = 12f
                setPadding(20, 8, 20, 8)
                setTextColor(Color.parseColor("#384430"))
                background = requireActivity().getDrawable(R.drawable.green_bg_shape)
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { setMargins(0, 0, 16, 10) }
                setOnClickListener {
                    selectedCustomDates.remove(date)
                    renderCustomDateChips()
                }
            }
            binding.customDateContainer.addView(chip)
        }
    }

    private fun refreshEndDateBtn() {
        // Shows whether the rule has an end date. The second wording reminds the user that tapping
        // clears it.
        binding.endDateBtn.text = if (selectedEndDate.isEmpty()) "结束日期：永不结束"
            else "至 $selectedEndDate（点击清除）"
    }

    // 提交前校验：每周/自定义模式下必须至少选择一个星期/日期
    private fun validateRepeatParams(): Boolean {
        // Daily mode always passes. Weekly needs at least one day, and custom needs at least one
        // date, otherwise a tip shows and the caller returns without saving.
        if (currRepeatMode == Constants.REPEAT_MODE_WEEKLY && selectedWeekDays.isEmpty()) {
            viewModel.showTip("请至少选择一个星期")
            return false
        }
        if (currRepeatMode == Constants.REPEAT_MODE_CUSTOM && selectedCustomDates.isEmpty()) {
            viewModel.showTip("请至少选择一个日期")
            return false
        }
        return true
    }
}
