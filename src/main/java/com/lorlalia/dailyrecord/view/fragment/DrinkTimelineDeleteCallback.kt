/*
 * On confirm, hands the stored drink record and the fragment's dao to the view model for deletion;
 * cancelling changes nothing.
 */
package com.lorlalia.dailyrecord.view.fragment

import com.lorlalia.dailyrecord.bean.DrinkRecord
import com.lorlalia.dailyrecord.callback.DialogCallback

class DrinkTimelineDeleteCallback(
    private val fragment: RecordFragment, private val record: DrinkRecord
) : DialogCallback {
    override fun onConfirm() {
        fragment.viewModel.deleteDrinkRecord(record, fragment.dao)
    }

    override fun onCancel() {
    }

}
