/*
 * Keeps the record lists in GlobalParams in step with the database and with the selected date
 * range, and reports progress to observers through the LiveData flags, each posted from a
 * coroutine started by launch. getAllSuiNian rebuilds every list from the DAO and splits records
 * into today, suiNianData7, 30-day and all buckets. replaceRangeNianDatas copies one bucket into
 * currSuiNianDatas for display. saveNian either inserts a new record at the head of each bucket or
 * edits the entry picked from currSuiNianDatas in place.
 */
package com.lorlalia.dailyrecord.viewModel

import androidx.lifecycle.MutableLiveData
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.base.BaseViewModel
import com.lorlalia.dailyrecord.bean.SuiSuiNian
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.utils.Util
import java.util.UUID
import kotlinx.coroutines.delay

class SuiVM : BaseViewModel() {

    val saveNianOK = MutableLiveData<Boolean>()
    val getAllNianOK = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val getAllLoading = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    val tipToastVisible = MutableLiveData<Boolean>()//toast的显示
    val tipContent = MutableLiveData<String>()//toast内容
    /**
     * Picks the bucket copied into currSuiNianDatas: 0 today, 1 suiNianData7, 2 thirty days, 3
     * all; it starts at 1, and any other value leaves currSuiNianDatas empty.
     */
    val targetDateRange = MutableLiveData(1)

    fun getAllSuiNian(dao: DailyRecordDao) {
        launch {
            getAllLoading.postValue(true)
            val allSorted = dao.getAllSorted()
            // Every shared list is cleared before it is refilled, so repeated calls don't
            // duplicate records.
            GlobalParams.allSuiNianData.clear()
            GlobalParams.allSuiNianData.addAll(allSorted)
            GlobalParams.suiNianData7.clear()
            GlobalParams.suiNianData30.clear()
            GlobalParams.suiNianDataToday.clear()
            GlobalParams.currSuiNianDatas.clear()

            GlobalParams.apply {
                // The three date checks are independent, so one record can be added to several
                // buckets.
                for (suiNian in allSuiNianData) {
                    if (Util.isToday(suiNian.date)) suiNianDataToday.add(suiNian)
                    if (Util.isWithinLastDays(suiNian.date)) suiNianData7.add(suiNian)
                    if (Util.isWithinLastDays(suiNian.date, 30)) suiNianData30.add(suiNian)
                }
            }

            // Must run after the buckets are filled, because it only copies from them.
            replaceRangeNianDatas()
            getAllNianOK.postValue(true)
            getAllLoading.postValue(false)
        }
    }

    /**
     * Reads targetDateRange.value at call time, so a range set with postValue but not yet
     * dispatched is not seen here.
     */
    fun replaceRangeNianDatas() {
        GlobalParams.apply {
            currSuiNianDatas.clear()
            when (targetDateRange.value) {
                0 -> currSuiNianDatas.addAll(suiNianDataToday)
                1 -> currSuiNianDatas.addAll(suiNianData7)
                2 -> currSuiNianDatas.addAll(suiNianData30)
                3 -> currSuiNianDatas.addAll(allSuiNianData)
            }
        }
        isEmpty.postValue(GlobalParams.currSuiNianDatas.isEmpty())
    }

    /**
     * Returns early when both the text and currSuiNianImgs are empty, so tags alone never save a
     * record. currSuiNianMode 0 inserts, 2 updates, and any other value only clears isLoading.
     */
    fun saveNian(nianText: String, dao: DailyRecordDao) {
        launch {
            if (nianText.isEmpty() && GlobalParams.currSuiNianImgs.isEmpty()) return@launch
            when (GlobalParams.currSuiNianMode) {
                //新增
                0 -> {
                    val suiNian = SuiSuiNian().apply {
                        uniqueId = UUID.randomUUID().toString()
                        nianContent = nianText
                        date = Util.getCurrDate()
                    }
                    isLoading.postValue(true)
                    suiNian.imgs.addAll(GlobalParams.currSuiNianImgs)
                    suiNian.tagList.addAll(GlobalParams.currSuiNianTags)
                    // The id returned by the insert is kept on the in-memory object, so a later
                    // update through the DAO can refer to the stored row.
                    suiNian.id = dao.insertSuiNian(suiNian)
                    // The new record is dated now, so it is placed at index 0 of every bucket
                    // rather than reloading and re-sorting from the database.
                    GlobalParams.allSuiNianData.add(0, suiNian)
                    GlobalParams.suiNianData7.add(0, suiNian)
                    GlobalParams.suiNianData30.add(0, suiNian)
                    GlobalParams.suiNianDataToday.add(0, suiNian)
                    replaceRangeNianDatas()

                    saveNianOK.postValue(true)
                    isLoading.postValue(false)
                }

                //更新
                2 -> {
                    val datasSize = GlobalParams.currSuiNianDatas.size
                    // An out-of-range index returns without posting saveNianOK or changing
                    // isLoading.
                    if (GlobalParams.currShowSuiNianIndex < 0 || GlobalParams.currShowSuiNianIndex >= datasSize) return@launch
                    GlobalParams.apply {
                        // The entry comes from the displayed list, so currShowSuiNianIndex must
                        // refer to currSuiNianDatas as last filled by replaceRangeNianDatas.
                        val suiNianEntry = currSuiNianDatas[currShowSuiNianIndex]
                        suiNianEntry.nianContent = nianText
                        suiNianEntry.imgs.clear()
                        suiNianEntry.imgs.addAll(currSuiNianImgs)
                        suiNianEntry.tagList.clear()
                        suiNianEntry.tagList.addAll(currSuiNianTags)
                        // The database update follows the in-memory edit, so the stored row gets
                        // the new text, images and tags.
                        dao.updateSuiNian(suiNianEntry)

                        // The same edit is applied to the same entry in each range list, only when
                        // that list holds it.
                        if (suiNianEntry in suiNianData7) {
                            suiNianData7[suiNianData7.indexOf(suiNianEntry)].let {
                                it.nianContent = nianText
                                it.imgs.clear()
                                it.imgs.addAll(currSuiNianImgs)
                                it.tagList.clear()
                                it.tagList.addAll(currSuiNianTags)
                            }
                        }

                        if (suiNianEntry in suiNianData30) {
                            suiNianData30[suiNianData30.indexOf(suiNianEntry)].let {
                                it.nianContent = nianText
                                it.imgs.clear()
                                it.imgs.addAll(currSuiNianImgs)
                                it.tagList.clear()
                                it.tagList.addAll(currSuiNianTags)
                            }
                        }

                        if (suiNianEntry in suiNianDataToday) {
                            suiNianDataToday[suiNianDataToday.indexOf(suiNianEntry)].let {
                                it.nianContent = nianText
                                it.imgs.clear()
                                it.imgs.addAll(currSuiNianImgs)
                                it.tagList.clear()
                                it.tagList.addAll(currSuiNianTags)
                            }
                        }

                        saveNianOK.postValue(true)
                        isLoading.postValue(false)
                    }
                }

                else -> {
                    isLoading.postValue(false)
                }
            }

        }
    }


    /**
     * Shows the tip for 2000 ms, then hides it; the content is not cleared, only the visible flag
     * is reset.
     */
    fun showLongTip(tip: String) {//toast的显示延时2秒
        launch {
            tipToastVisible.postValue(true)
            tipContent.postValue(tip)
            delay(2000L)
            tipToastVisible.postValue(false)
        }
    }

}
