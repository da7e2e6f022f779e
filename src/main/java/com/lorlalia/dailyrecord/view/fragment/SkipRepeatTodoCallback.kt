package com.lorlalia.dailyrecord.view.fragment

import com.lorlalia.dailyrecord.bean.TodoBean
import com.lorlalia.dailyrecord.callback.DialogCallback
import com.lorlalia.dailyrecord.view.custom.CustomDialog

class SkipRepeatTodoCallback(
    private val fragment: RecordFragment, private val bean: TodoBean
) : DialogCallback {
    override fun onConfirm() {
        fragment.viewModel.skipRepeatTodoForCurrDay(bean.todoId, fragment.dao)
    }

    override fun onCancel() {
        val callback = object : DialogCallback {
            override fun onConfirm() {
                fragment.viewModel.deleteRepeatTodoAll(bean.todoId, fragment.dao)
            }

            override fun onCancel() {
            }

        }
        val dialog = CustomDialog(fragment.requireActivity(), callback)
        dialog.setDialogText("确定删除整个循环待办吗？所有日期都将不再出现")
        dialog.setBtnText("确定删除", "取消")
        dialog.setConfirmDismiss(true)
        dialog.show()
    }
}
