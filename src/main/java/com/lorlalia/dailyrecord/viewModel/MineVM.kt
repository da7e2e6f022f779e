/*
 * Declares MineVM, an empty ViewModel that adds nothing to BaseViewModel.
 */
package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.base.BaseViewModel

class MineVM : BaseViewModel() {

}
