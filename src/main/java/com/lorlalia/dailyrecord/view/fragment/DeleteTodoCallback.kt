package com.lorlalia.dailyrecord.view.fragment

import com.lorlalia.dailyrecord.callback.DialogCallback

class DeleteTodoCallback(private val fragment: RecordFragment, private val index: Int) :
    DialogCallback {
    override fun onConfirm() {
        fragment.viewModel.deleteTodo(index, fragment.dao)
    }

    override fun onCancel() {
    }

}
