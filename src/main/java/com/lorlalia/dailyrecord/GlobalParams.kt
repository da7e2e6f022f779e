package com.lorlalia.dailyrecord

import androidx.lifecycle.MutableLiveData
import com.lorlalia.dailyrecord.bean.CustomFood
import com.lorlalia.dailyrecord.bean.DrinkRecord
import com.lorlalia.dailyrecord.bean.Medicine
import com.lorlalia.dailyrecord.bean.MoodBean
import com.lorlalia.dailyrecord.bean.RecordBean
import com.lorlalia.dailyrecord.bean.RepeatTodo
import com.lorlalia.dailyrecord.bean.RepeatTodoCheck
import com.lorlalia.dailyrecord.bean.SuiSuiNian
import com.lorlalia.dailyrecord.bean.TodoBean
import java.util.Calendar

/**
 * 全局共享的数据与标志
 */
object GlobalParams {
    //隐私政策与用户协议（占位地址）
    const val YI_SI_URL = "https://www.example.com/dailyrecord/privacy.html"
    const val USER_PROTO_URL = "https://www.example.com/dailyrecord/user_agreement.html"
    //友盟AppKey（占位，发布时填写）
    const val UMSDK_KEY = "YOUR_UMENG_APPKEY"
    //联系邮箱
    const val myEmail = "dailyrecord@example.com"
    //渠道名
    var PKG_CHANNEL = ""
    //此日期之后才初始化广告SDK
    const val targetDate = "2025-01-01"
    //广告SDK是否初始化成功
    var initADSdk = false

    //各页面刷新标志，首次显示时需要加载
    var needUpdateRecentRecord = true
    var needUpdateMedicinePlan = true
    var needUpdateMedicineList = true

    //今天、选中日期、昨天
    private val today: Calendar = Calendar.getInstance()
    var currYear = today[Calendar.YEAR]
    var currMonth = today[Calendar.MONTH] + 1
    var currDay = today[Calendar.DAY_OF_MONTH]
    var selectYear = currYear
    var selectMonth = currMonth
    var selectDay = currDay
    var yesYear = 0
    var yesMonth = 0
    var yesDay = 0

    //记录
    val allRecord = ArrayList<RecordBean>()
    var currRecord: RecordBean? = null
    var todayRecord: RecordBean? = null
    var yesterdayRecord: RecordBean? = null
    val recentWeekRecordList = ArrayList<RecordBean>()
    val weekDates = ArrayList<String>()

    //待办
    val currTodoList = ArrayList<TodoBean>()
    val allRepeatTodo = ArrayList<RepeatTodo>()
    val currRepeatChecks = ArrayList<RepeatTodoCheck>()
    var todayRepeatTotal = 0
    var todayRepeatFinish = 0
    var yesRepeatTotal = 0
    var yesRepeatFinish = 0

    //饮水
    val currDrinkSize = MutableLiveData(0)
    val totalDrinkSize = MutableLiveData(1500)
    val currDrinkRatio = MutableLiveData(0f)
    val currDrinkRecords = ArrayList<DrinkRecord>()

    //心情
    val moodBeanData = ArrayList<MoodBean>()

    //饮食：各类别预设食物，自定义食物读取后追加
    val meatList = arrayListOf("猪肉", "牛肉", "羊肉", "鸡肉", "鸭肉", "鱼", "虾", "鸡蛋")
    val vegetable = arrayListOf("白菜", "青菜", "菠菜", "西兰花", "土豆", "番茄", "黄瓜", "胡萝卜")
    val beans = arrayListOf("米饭", "面条", "馒头", "玉米", "燕麦", "豆腐", "豆浆", "红豆")
    val milk = arrayListOf("牛奶", "酸奶", "奶酪", "奶粉")
    val fruit = arrayListOf("苹果", "香蕉", "橘子", "葡萄", "西瓜", "梨", "草莓")
    val drink = arrayListOf("白开水", "茶", "咖啡", "果汁", "可乐")
    val cuisine = arrayListOf("宫保鸡丁", "鱼香肉丝", "麻婆豆腐", "红烧肉", "番茄炒蛋")
    val other = arrayListOf("零食", "面包", "饼干", "坚果")
    val allFoodList = ArrayList<String>()
    val currAllFoodData = ArrayList<String>()
    val currSelectFoodData = ArrayList<String>()
    val searchResultData = ArrayList<String>()
    val collectFoodData = ArrayList<String>()
    val customFoodData = ArrayList<CustomFood>()

    //碎碎念
    val allSuiNianData = ArrayList<SuiSuiNian>()
    val suiNianDataToday = ArrayList<SuiSuiNian>()
    val suiNianData7 = ArrayList<SuiSuiNian>()
    val suiNianData30 = ArrayList<SuiSuiNian>()
    val currSuiNianDatas = ArrayList<SuiSuiNian>()
    val currSuiNianImgs = ArrayList<String>()
    val currSuiNianTags = ArrayList<String>()
    val modifyAddImgs = ArrayList<String>()
    val needRemoveImgs = ArrayList<String>()
    var currSuiNianMode = 0 // 0.新建 1.查看 2.编辑
    var currShowSuiNianIndex = -1
    var gridImgWidth = 0

    //药品
    val allMedicines = ArrayList<Medicine>()
}
