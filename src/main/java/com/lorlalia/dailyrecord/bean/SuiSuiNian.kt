/*
 * Holds one note's content and date, with its tags and images.
 */
package com.lorlalia.dailyrecord.bean

data class SuiSuiNian(
    var uniqueId: String = "",
    var nianContent: String = "",
    var date: String = "",
    var tagList: ArrayList<String> = arrayListOf(),     // 标签列表
    var imgs: ArrayList<String> = arrayListOf()         // 图片列表
) {
    /**
     * This is declared in the body, so equals, hashCode and copy ignore it.
     */
    var id: Long? = null
}
