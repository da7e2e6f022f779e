package com.lorlalia.dailyrecord.adapter

import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.callback.FoodFlagCallback

/**
 * 当前餐次已选的食物标签：长按删除。
 */
class FoodSelectAdapter(items: ArrayList<String>, listener: FoodFlagCallback) :
    FoodFlagAdapter(items, listener, R.layout.select_item_tag)
