/*
 * On confirm, removes the mood at the stored index from the global mood list and from the current
 * record, saves the record, then refreshes the list and page.
 */
package com.lorlalia.dailyrecord.view.fragment

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.callback.DialogCallback

class MoodItemDeleteCallback(private val index: Int, private val fragment: RecordFragment) :
    DialogCallback {
    override fun onConfirm() {
        GlobalParams.needUpdateRecentRecord = true
        GlobalParams.moodBeanData.removeAt(index)
        // The three lists are parallel, so removing the same index from each keeps them aligned;
        // an out-of-range index throws.
        GlobalParams.currRecord?.run {
            moodContentList.removeAt(index)
            moodTimeList.removeAt(index)
            moodTypeList.removeAt(index)

            fragment.viewModel.updateRecord(fragment.dao)
        }
        fragment.moodListAdapter.notifyDataSetChanged()
        fragment.refreshMoodPage()
    }

    override fun onCancel() {
    }

}
