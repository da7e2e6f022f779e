package com.lorlalia.dailyrecord.bean

import java.util.ArrayList

data class RecordBean (
    var year: Int,
    var month: Int,
    var day: Int,
    var recordId: String,
    var todoIsFinishList:ArrayList<Boolean> = ArrayList(),
    var todoContentList:ArrayList<String> = ArrayList(),
    var breakfastList: ArrayList<String> = ArrayList(),
    var lunchList: ArrayList<String> = ArrayList(),
    var dinnerList: ArrayList<String> = ArrayList(),
    var midnightList: ArrayList<String> = ArrayList(),
    var maxDrinkSize: Int = 1500,
    var currDrinkSize: Int = 0,
    var moodTypeList: ArrayList<Int> = ArrayList(),
    var moodContentList: ArrayList<String> = ArrayList(),
    var moodTimeList: ArrayList<String> = ArrayList()
){
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it. It stays null until
     * assigned.
     */
    var id: Long? = null
}
