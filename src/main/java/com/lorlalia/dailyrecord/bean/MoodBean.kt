/*
 * Holds one mood entry: a numeric mood type, its text and its time as a string.
 */
package com.lorlalia.dailyrecord.bean

data class MoodBean(var moodType: Int,var moodContent: String,var moodTime: String)
