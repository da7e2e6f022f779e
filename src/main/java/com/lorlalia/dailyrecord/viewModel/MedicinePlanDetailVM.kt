/*
 * Loads a medicine plan by id into LiveData and deletes a plan with its check records, each inside
 * launch.
 */
package com.lorlalia.dailyrecord.viewModel

import androidx.lifecycle.MutableLiveData
import com.lorlalia.dailyrecord.base.BaseViewModel
import com.lorlalia.dailyrecord.bean.MedicinePlanBean
import com.lorlalia.dailyrecord.dao.DailyRecordDao

/**
 * 计划详情页 ViewModel，加载计划数据 + 删除计划。
 */
class MedicinePlanDetailVM : BaseViewModel() {

    val plan = MutableLiveData<MedicinePlanBean?>()
    val deleteOver = MutableLiveData<Boolean>()

    fun loadPlan(dao: DailyRecordDao, planId: String) {
        launch { plan.postValue(dao.getPlanById(planId)) }
    }

    fun deletePlan(dao: DailyRecordDao, planId: String) {
        launch {
            dao.deletePlanById(planId)
            // Check records for the plan go after the plan; deleteOver posts only once both
            // deletions return.
            dao.deleteCheckRecordsByPlanId(planId)
            deleteOver.postValue(true)
        }
    }
}
