/*
 * Jobs started through launch belong to viewModelScope, so they are cancelled when the ViewModel
 * is cleared.
 */
package com.lorlalia.dailyrecord.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    //在IO线程执行，更新界面需切回主线程
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) { block() }
    }
}
