package com.lorlalia.dailyrecord

import android.graphics.Color
import androidx.core.graphics.toColorInt

object Constants {
    //心情
    const val MOOD_HAPPY = 0//开心
    const val MOOD_SAD = 1//难过
    const val MOOD_NORMAL = 2//平常
    const val MOOD_ANGRY = 3//生气
    const val MOOD_CRY = 4//大哭


    //饮食记录类型
    const val FOOD_MEAT = 1//肉类
    /**
     * Values are not in declaration order (drink is 3); keep each one unique when adding types.
     */
    const val FOOD_VEGETABLE = 2//蔬菜
    const val FOOD_MILK = 4//奶制品
    const val FOOD_BEANS = 5//豆制品
    const val FOOD_DRINK = 3//饮品
    const val FOOD_FRUIT = 6//水果
    const val FOOD_CUISINE = 7//菜系
    const val FOOD_OTHER = 8//其他

    //药物记录基础单位：
    const val BASE_UNIT_ML: String = "毫升" //液体
    const val BASE_UNIT_PILL: String = "片" //固体
    const val BASE_UNIT_DI: String = "滴"//用于外用液体
    const val BASE_UNIT_TIE: String = "贴"//一般指贴片
    const val BASE_UNIT_PENG: String = "喷" //一般指鼻喷
    const val BASE_UNIT_PING: String = "小瓶"//中药一般多为袋装，以小瓶、大瓶为单位
    /**
     * "袋" is both a base unit and a package unit, so the text alone does not tell which kind it
     * is.
     */
    const val BASE_UNIT_BAG: String = "袋"//中药常用单位
    const val BASE_UNIT_GRANULE:String = "粒"//颗粒 非固体的药
    const val BASE_UNIT_MEI: String = "枚"//一般为凝胶
    const val BASE_UNIT_FU: String = "付" //中药常用单位
    const val BASE_UNIT_ZHI: String = "支" //用于球蛋白

    //药物记录包装单位：
    const val PACKAGE_UNIT_PING: String = "瓶"
    const val PACKAGE_UNIT_BAG: String = "袋"
    const val PACKAGE_UNIT_BANG: String = "板"
    const val PACKAGE_UNIT_BOX: String = "盒"

    //服药单位
    const val UNIT_TYPE_BASE=0//基础单位 具体到片、毫升
    const val UNIT_TYPE_PACKAGE=1//包装单位 具体到盒、袋

    //时间相关
    const val  FOOD_TYPE_BREAKFAST=1//早餐
    const val  FOOD_TYPE_LUNCH = 2//午餐
    const val  FOOD_TYPE_DINNER = 3//晚餐
    const val  FOOD_TYPE_MIDNIGHT = 4//宵夜

    /**
     * The format is #AARRGGBB. Alpha C8 is 200 of 255, so both states are partly transparent.
     */
    val itemCheckedColor = Color.parseColor("#C848C06A") //选中状态的颜色
    val itemNotCheckedColor = Color.parseColor("#C8656565")//非选中状态的颜色

    //热力图的颜色
    var  HEAT_MAP_COLOR_ZERO =  "#6648C06A".toColorInt()//0  刚开始也需要兼容颜色
    var  HEAT_MAP_COLOR_ONE =  "#48C06A".toColorInt()// 有记录的

    //重复模式常量
    const val REPEAT_MODE_NONE = -1    // 无重复
    const val REPEAT_MODE_DAILY = 0    // 每日重复
    const val REPEAT_MODE_WEEKLY = 1   // 每周重复
    const val REPEAT_MODE_CUSTOM = 2   // 自定义多日
}
