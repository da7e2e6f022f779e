package com.lorlalia.dailyrecord.bean

data class TodoBean(
    var isFinish: Boolean,
    var content: String,
    var todoId: String = "",          // 关联重复待办ID，非重复待办为空
    var repeatDesc: String = ""       // 重复规则描述，用于展示
) {
    val isRepeat: Boolean get() = todoId.isNotEmpty()
}
