/*
 * Inserts one custom food through the DAO and updates no in-memory list itself.
 */
package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.bean.CustomFood
import com.lorlalia.dailyrecord.dao.DailyRecordDao

suspend fun saveCustomFood(dao: DailyRecordDao, customFood: CustomFood) {
    dao.insertCustomFood(customFood)
}
