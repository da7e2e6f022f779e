/*
 * View model with no members; it adds nothing to BaseViewModel.
 */
package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.base.BaseViewModel

class SplashVm : BaseViewModel(){

}
