/*
 * Builds a TagLibraryAdapter over the given items, sets it on the fragment's tag library list, and
 * opens the library if showDialog is set. Clicks toggle a tag in GlobalParams.currSuiNianTags only
 * in selection mode, recording added tags in pendingUsedTags and refreshing the tag area and list.
 */
package com.lorlalia.dailyrecord.view.fragment

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.adapter.TagLibraryAdapter
import com.lorlalia.dailyrecord.adapter.TagLibraryItem

internal class TagLibraryListUpdater(
    private val fragment: SuiSuiFragment,
    private val items: List<TagLibraryItem>,
    private val showDialog: Boolean
) {
    fun update() {
        // The mode is read once, so the click handler keeps the mode that was in force when the
        // adapter was built.
        val isTagSelectMode = fragment.isTagLibraryForSelection
        val onItemClick: (String) -> Unit = { tag ->
            if (isTagSelectMode) {
                if (GlobalParams.currSuiNianTags.contains(tag)) {
                    GlobalParams.currSuiNianTags.remove(tag)
                } else {
                    GlobalParams.currSuiNianTags.add(tag)
                    fragment.pendingUsedTags.add(tag)
                }
                fragment.refreshTagArea()
                fragment.updateTagLibraryList()
            }
        }

        fragment.tagLibraryAdapter = TagLibraryAdapter(
            items,
            onItemClick,
            { tag -> fragment.deleteTagFromLibrary(tag) },
            !isTagSelectMode
        )
        fragment.binding.tagLibraryList.adapter = fragment.tagLibraryAdapter

        if (showDialog) {
            fragment.showTagLibrary()
        }
    }

}
