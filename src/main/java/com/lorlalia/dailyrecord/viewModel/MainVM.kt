package com.lorlalia.dailyrecord.viewModel

import androidx.lifecycle.MutableLiveData

import com.lorlalia.dailyrecord.Constants
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.base.BaseViewModel
import com.lorlalia.dailyrecord.bean.CustomFood
import com.lorlalia.dailyrecord.bean.DrinkRecord
import com.lorlalia.dailyrecord.bean.MoodBean
import com.lorlalia.dailyrecord.bean.RepeatTodo
import com.lorlalia.dailyrecord.bean.RepeatTodoCheck
import com.lorlalia.dailyrecord.bean.SearchResult
import com.lorlalia.dailyrecord.bean.TodoBean
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.utils.Util

import kotlinx.coroutines.delay

// 各 MainVM*.kt 里的挂起实现；起别名，免得与同名的成员函数相互遮蔽而调到自己
import com.lorlalia.dailyrecord.viewModel.addNewTodo as addNewTodoJob
import com.lorlalia.dailyrecord.viewModel.addRepeatTodo as addRepeatTodoJob
import com.lorlalia.dailyrecord.viewModel.deleteDrinkRecord as deleteDrinkRecordJob
import com.lorlalia.dailyrecord.viewModel.deleteRepeatTodoAll as deleteRepeatTodoAllJob
import com.lorlalia.dailyrecord.viewModel.drinkWater as drinkWaterJob
import com.lorlalia.dailyrecord.viewModel.initData as initDataJob
import com.lorlalia.dailyrecord.viewModel.updateRepeatTodo as updateRepeatTodoJob
import com.lorlalia.dailyrecord.viewModel.updateTodoStatus as updateTodoStatusJob
import com.lorlalia.dailyrecord.viewModel.newRecord as newRecordJob
import com.lorlalia.dailyrecord.viewModel.saveCustomFood as saveCustomFoodJob
import com.lorlalia.dailyrecord.viewModel.searchFood as searchFoodJob
import com.lorlalia.dailyrecord.viewModel.updateRecord as updateRecordJob

class MainVM : BaseViewModel() {

    val currDrinkSize: MutableLiveData<String> = MutableLiveData()

    val currRatioText: MutableLiveData<String> = MutableLiveData()

    val nullViewVisible: MutableLiveData<Boolean> = MutableLiveData()
    val tipToastVisible: MutableLiveData<Boolean> = MutableLiveData()
    val tipContent: MutableLiveData<String> = MutableLiveData()
    val initDataOver: MutableLiveData<Boolean> = MutableLiveData()
    val selectRecordOver: MutableLiveData<Boolean> = MutableLiveData()
    val addTodoOver: MutableLiveData<Boolean> = MutableLiveData()
    val modifyTodoOver: MutableLiveData<Boolean> = MutableLiveData()
    val finishTodoOver: MutableLiveData<Boolean> = MutableLiveData()
    val deleteTodoOver: MutableLiveData<Boolean> = MutableLiveData()

    val drinkWaterOver: MutableLiveData<Boolean> = MutableLiveData()
    val collectTipVisible: MutableLiveData<Boolean> = MutableLiveData()
    val noSelectTipVisible: MutableLiveData<Boolean> = MutableLiveData()

    val newRecordOver: MutableLiveData<Boolean> = MutableLiveData()

    var currFoodType: Int = 1

    val searchResult: MutableLiveData<SearchResult> = MutableLiveData()

    /**
     * Only delegates to the aliased top-level suspend function inside the launch helper; the alias
     * keeps the call from resolving to this member.
     */
    fun initData(dao: DailyRecordDao) {
        launch { initDataJob(dao) }
    }

    // 切换日期：装载所选日期的记录、复读待办、打卡状态、喝水记录
    fun selectRecord(dao: DailyRecordDao) {
        launch {
            // Both lists are cleared before the search, so if no record has the selected date they
            // stay empty and nothing from the previously selected day is left in them.
            GlobalParams.currTodoList.clear()
            GlobalParams.moodBeanData.clear()

            // 在全部记录中精确匹配所选日期
            for (item in GlobalParams.allRecord) {
                // All three date fields must match; if several records match, the last one in
                // allRecord ends up as currRecord.
                if (item.year == GlobalParams.selectYear && item.month == GlobalParams.selectMonth
                    && item.day == GlobalParams.selectDay
                ) {
                    GlobalParams.currRecord = item
                    GlobalParams.currDrinkSize.postValue(GlobalParams.currRecord?.currDrinkSize)
                    // moodTimeList, moodTypeList and moodContentList are parallel lists read at
                    // the same index, so the type and content lists must be at least as long as
                    // the time list or this throws.
                    for ((index, moodTime) in item.moodTimeList.withIndex()) {
                        val mType = item.moodTypeList[index]
                        val mContent = item.moodContentList[index]
                        val moodBean = MoodBean(mType, mContent, moodTime)
                        GlobalParams.moodBeanData.add(moodBean)
                    }
                }
            }

            if (GlobalParams.allRepeatTodo.isEmpty()) {
                loadRepeatTodos(dao)
            }
            // Checks are per date, so they are reloaded on every selection and must be in place
            // before rebuildCurrTodoList reads them.
            GlobalParams.currRepeatChecks.clear()
            GlobalParams.currRepeatChecks.addAll(dao.getRepeatTodoChecksByDate(selectDateString()))

            rebuildCurrTodoList()
            loadDrinkRecords(dao)
            selectRecordOver.postValue(true)
        }
    }

    /**
     * This date string is the shared key for repeat checks, skip dates and drink records of the
     * selected day.
     */
    fun selectDateString(): String =
        Util.dateStringOf(GlobalParams.selectYear, GlobalParams.selectMonth, GlobalParams.selectDay)

    internal suspend fun loadRepeatTodos(dao: DailyRecordDao) {
        GlobalParams.allRepeatTodo.clear()
        GlobalParams.allRepeatTodo.addAll(dao.getAllRepeatTodo())
    }

    internal fun rebuildCurrTodoList() {
        val localList = ArrayList<TodoBean>()
        GlobalParams.currRecord?.let { record ->
            record.todoContentList.forEachIndexed { index, item ->
                val isFinish = record.todoIsFinishList[index]
                localList.add(TodoBean(isFinish, item))
            }
        }
        GlobalParams.currTodoList.clear()
        GlobalParams.currTodoList.addAll(localList)

        // 未完成的复读待办置顶，已完成的追加到末尾
        val selDate = selectDateString()
        val checkMap = GlobalParams.currRepeatChecks.associateBy { it.todoId }
        val doneRepeat = mutableListOf<TodoBean>()
        GlobalParams.allRepeatTodo.forEach { r ->
            if (r.isHitOn(selDate)) {
                val isFinish = checkMap[r.todoId]?.isFinish ?: false
                val bean = TodoBean(isFinish, r.content, r.todoId, repeatDescOf(r))
                if (isFinish) doneRepeat.add(bean)
                else GlobalParams.currTodoList.add(0, bean)
            }
        }
        GlobalParams.currTodoList.addAll(doneRepeat)
    }

    /**
     * Unknown repeat modes give an empty description.
     */
    fun repeatDescOf(todo: RepeatTodo): String = when (todo.repeatMode) {
        Constants.REPEAT_MODE_DAILY -> "每天"
        Constants.REPEAT_MODE_WEEKLY -> {
            // The day value is reduced modulo 7 into 0..6 even when it is negative, so 0 and 7
            // both pick the first name and -1 picks the last. Example: weekDays [3, 1] sorts to
            // [1, 3] and gives "每周二、四".
            val names = arrayOf("一", "二", "三", "四", "五", "六", "日")
            "每周" + todo.weekDays.sorted().joinToString("、") { names[((it % 7) + 7) % 7] }
        }
        Constants.REPEAT_MODE_CUSTOM -> "自定义${todo.customDates.size}天"
        else -> ""
    }

    // currTodoList 里前 position 条中属于普通待办的条数，用于把 currTodoList 索引映射到 todoContentList 索引
    internal fun oneOffDbIndex(position: Int): Int {
        // Example: for [R1, R2, X, Y, R3] where only X and Y are one-off, position 3 (Y) counts
        // only X, giving index 1. The item at position must itself be one-off, and position must
        // not exceed the list size.
        var c = 0
        for (i in 0 until position) {
            if (!GlobalParams.currTodoList[i].isRepeat) c++
        }
        return c
    }

    // 刷新今天与昨天的复读待办统计
    internal suspend fun refreshRepeatStats(dao: DailyRecordDao) {
        // The stats always cover the current day and yesterday, whatever date is selected, and
        // they read checks straight from the dao instead of currRepeatChecks.
        val todayStr = Util.dateStringOf(GlobalParams.currYear, GlobalParams.currMonth, GlobalParams.currDay)
        val yesStr = Util.dateStringOf(GlobalParams.yesYear, GlobalParams.yesMonth, GlobalParams.yesDay)
        val todayChecks = dao.getRepeatTodoChecksByDate(todayStr).associateBy { it.todoId }
        val yesChecks = dao.getRepeatTodoChecksByDate(yesStr).associateBy { it.todoId }
        var tTotal = 0
        var tFinish = 0
        var yTotal = 0
        var yFinish = 0
        GlobalParams.allRepeatTodo.forEach { r ->
            if (r.isHitOn(todayStr)) {
                tTotal++
                if (todayChecks[r.todoId]?.isFinish == true) tFinish++
            }
            if (r.isHitOn(yesStr)) {
                yTotal++
                if (yesChecks[r.todoId]?.isFinish == true) yFinish++
            }
        }
        // Results go only to GlobalParams; nothing is posted here.
        GlobalParams.todayRepeatTotal = tTotal
        GlobalParams.todayRepeatFinish = tFinish
        GlobalParams.yesRepeatTotal = yTotal
        GlobalParams.yesRepeatFinish = yFinish
    }

    fun addRepeatTodo(
        content: String, repeatMode: Int, weekDays: ArrayList<Int>,
        customDates: ArrayList<String>, endDate: String, dao: DailyRecordDao
    ) {
        launch { addRepeatTodoJob(content, repeatMode, weekDays, customDates, endDate, dao) }
    }

    fun updateRepeatTodo(
        todoId: String, content: String, repeatMode: Int, weekDays: ArrayList<Int>,
        customDates: ArrayList<String>, endDate: String, dao: DailyRecordDao
    ) {
        launch {
            updateRepeatTodoJob(content, repeatMode, weekDays, customDates, endDate, dao, todoId)
        }
    }

    // 单次删除：仅跳过当天（写入跳过日期）
    fun skipRepeatTodoForCurrDay(todoId: String, dao: DailyRecordDao) {
        launch {
            // An unknown id ends the coroutine without posting deleteTodoOver.
            val todo = GlobalParams.allRepeatTodo.find { it.todoId == todoId } ?: return@launch
            val selDate = selectDateString()
            // The skip date is added once, and the dao is written only when it was missing. The
            // refresh, rebuild and post below still run when it was already skipped.
            if (!todo.skipDates.contains(selDate)) {
                todo.skipDates.add(selDate)
                dao.updateRepeatTodo(todo)
            }
            GlobalParams.needUpdateRecentRecord = true
            refreshRepeatStats(dao)
            rebuildCurrTodoList()
            deleteTodoOver.postValue(true)
        }
    }

    fun deleteRepeatTodoAll(todoId: String, dao: DailyRecordDao) {
        launch { deleteRepeatTodoAllJob(dao, todoId) }
    }

    /**
     * Clears first so a date with no drink records leaves an empty list.
     */
    internal suspend fun loadDrinkRecords(dao: DailyRecordDao) {
        GlobalParams.currDrinkRecords.clear()
        // 查询结果新的在前，反转后旧的在前，最后一条即最近一次喝水
        GlobalParams.currDrinkRecords.addAll(dao.getDrinkRecordsByDate(selectDateString()).reversed())
    }

    fun drinkWater(amount: Int, dao: DailyRecordDao) {
        launch { drinkWaterJob(amount, dao) }
    }

    fun deleteDrinkRecord(record: DrinkRecord, dao: DailyRecordDao) {
        launch { deleteDrinkRecordJob(record, dao) }
    }


    fun updateRepeatTodoStatus(todoId: String, isFinish: Boolean, dao: DailyRecordDao) {
        launch {
            val selDate = selectDateString()
            // The finish time is the current time when finishing and 0 when unchecking. The
            // in-memory copy below takes its own timestamp, so the two times can differ slightly.
            dao.insertRepeatTodoCheck(
                RepeatTodoCheck(
                    todoId, selDate, isFinish,
                    if (isFinish) System.currentTimeMillis() else 0L
                )
            )
            val existing = GlobalParams.currRepeatChecks.find { it.todoId == todoId }
            if (existing != null) {
                existing.isFinish = isFinish
                existing.finishTime = if (isFinish) System.currentTimeMillis() else 0L
            } else {
                GlobalParams.currRepeatChecks.add(
                    RepeatTodoCheck(
                        todoId, selDate, isFinish,
                        if (isFinish) System.currentTimeMillis() else 0L
                    )
                )
            }
            GlobalParams.needUpdateRecentRecord = true
            refreshRepeatStats(dao)
            rebuildCurrTodoList()
            finishTodoOver.postValue(true)
        }
    }

    fun newRecord(dao: DailyRecordDao) {
        launch { newRecordJob(dao) }
    }

    fun addNewTodo(content: String, dao: DailyRecordDao) {
        launch { addNewTodoJob(content, dao) }
    }

    fun updateTodo(content: String, index: Int, dao: DailyRecordDao) {
        launch {
            if (GlobalParams.currRecord == null) return@launch
            GlobalParams.currRecord?.let {
                // dbIndex must be computed before any removal, because it counts the entries
                // before index.
                val dbIndex = oneOffDbIndex(index)
                it.todoContentList[dbIndex] = content
                dao.updateRecord(it)
                GlobalParams.currTodoList[index].content = content
                modifyTodoOver.postValue(true)
            }
        }
    }

    fun deleteTodo(index: Int, dao: DailyRecordDao) {
        launch {
            if (GlobalParams.currRecord == null) return@launch
            GlobalParams.currRecord?.let {
                val dbIndex = oneOffDbIndex(index)
                // Both parallel lists lose the same index, and currTodoList loses its matching
                // position, so the three stay aligned.
                it.todoContentList.removeAt(dbIndex)
                it.todoIsFinishList.removeAt(dbIndex)
                GlobalParams.currTodoList.removeAt(index)
                dao.updateRecord(it)
                deleteTodoOver.postValue(true)
            }
        }
    }

    fun updateTodoStatus(isFinish: Boolean, index: Int, dao: DailyRecordDao) {
        launch { updateTodoStatusJob(index, isFinish, dao) }
    }

    fun updateRecord(dao: DailyRecordDao) {
        launch { updateRecordJob(dao) }
    }


    fun searchFood(keyWord: String) {
        // A new empty list is handed to the implementation on every search.
        val list = arrayListOf<String>()
        launch { searchFoodJob(keyWord, list) }
    }

    fun saveCustomFood(customFood: CustomFood, dao: DailyRecordDao) {
        launch { saveCustomFoodJob(dao, customFood) }
    }

    suspend fun getAllCustomFood(dao: DailyRecordDao) {
        // 已读过或本次运行中添加的自定义食物已在各列表中，不再重复加入
        val known = ArrayList(GlobalParams.customFoodData)
        GlobalParams.customFoodData.clear()
        GlobalParams.customFoodData.addAll(dao.getAllCustomFood())
        for (customBean in GlobalParams.customFoodData) {
            if (known.contains(customBean)) continue
            // A food with an unknown type is still added to allFoodList but to no category list.
            GlobalParams.allFoodList.add(customBean.foodName)
            when (customBean.foodType) {
                Constants.FOOD_MEAT -> GlobalParams.meatList.add(customBean.foodName)
                Constants.FOOD_VEGETABLE -> GlobalParams.vegetable.add(customBean.foodName)
                Constants.FOOD_DRINK -> GlobalParams.drink.add(customBean.foodName)
                Constants.FOOD_MILK -> GlobalParams.milk.add(customBean.foodName)
                Constants.FOOD_BEANS -> GlobalParams.beans.add(customBean.foodName)
                Constants.FOOD_FRUIT -> GlobalParams.fruit.add(customBean.foodName)
                Constants.FOOD_CUISINE -> GlobalParams.cuisine.add(customBean.foodName)
                Constants.FOOD_OTHER -> GlobalParams.other.add(customBean.foodName)
            }
        }
    }

    fun showTip(tip: String) {
        launch {
            tipToastVisible.postValue(true)
            tipContent.postValue(tip)
            // The tip stays visible for one second before being hidden.
            delay(1_000L)
            tipToastVisible.postValue(false)
        }
    }

    fun showLongTip(tip: String) {
        launch {
            tipToastVisible.postValue(true)
            tipContent.postValue(tip)
            // Same as showTip, but the tip stays visible for two seconds.
            delay(2_000L)
            tipToastVisible.postValue(false)
        }
    }

}
