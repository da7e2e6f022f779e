/*
 * Declares a view model with no members beyond BaseViewModel's.
 */
package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.base.BaseViewModel

class LauncherVM : BaseViewModel() {
}
