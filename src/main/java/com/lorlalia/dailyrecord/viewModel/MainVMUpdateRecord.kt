/*
 * Writes the current record back to the database, or does nothing when no record is current.
 */
package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.dao.DailyRecordDao

suspend fun updateRecord(dao: DailyRecordDao) {
    if (GlobalParams.currRecord != null) {
        dao.updateRecord(GlobalParams.currRecord!!)
    }
}
