/*
 * Models rows of a tag list: section headers and tags with deletable and selected flags.
 */
package com.lorlalia.dailyrecord.adapter

sealed class TagLibraryItem {
    data class Header(val title: String) : TagLibraryItem()
    data class Tag(
        val name: String,
        val deletable: Boolean,
        val selected: Boolean = false
    ) : TagLibraryItem()
}
