/*
 * Describes a tag by name and type, with its last-used timestamp.
 */
package com.lorlalia.dailyrecord.bean

data class TagInfo(
    var id: Long? = null,

    var name: String = "",

    var type: Int = 0,

    var lastUsedTime: Long = 0L
)
