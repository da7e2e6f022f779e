/*
 * Defines a view model that adds no members to BaseViewModel.
 */
package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.base.BaseViewModel

class ToolsVM: BaseViewModel() {
}
