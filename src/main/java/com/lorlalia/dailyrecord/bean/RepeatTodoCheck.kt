/*
 * Records whether one recurring to-do was finished on one date.
 */
package com.lorlalia.dailyrecord.bean

data class RepeatTodoCheck(
    var todoId: String,

    var date: String,

    var isFinish: Boolean = false,

    var finishTime: Long = 0L
)
