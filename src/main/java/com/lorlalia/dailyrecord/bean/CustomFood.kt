/*
 * Stores a custom food's name and integer type.
 */
package com.lorlalia.dailyrecord.bean

// 自定义食物
data class CustomFood(
    var foodName: String,
    var foodType: Int
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var id: Long? = null
}
