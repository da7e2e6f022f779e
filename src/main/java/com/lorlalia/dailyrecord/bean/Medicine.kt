/*
 * Describes a stocked medicine: base and package units, package size, stock counted in both units,
 * expiry, purchase channel and a tip.
 */
package com.lorlalia.dailyrecord.bean

data class Medicine(
        var medicineId: String,
        var name: String,
        var isDefaultImg: Boolean = true,
        var baseUint: String = "片",
        var packageUnit: String = "盒",
        var packageSize: Int = 0,
        var inventoryBase: Int = 0,
        var inventoryPackage: Int = 0,
        var expiryTime: String = "",
        var buyChannel: String = "药店",
        var tip: String = ""
) {
    /**
     * Kept outside the constructor, so equality and copies ignore it.
     */
    var id: Long? = null
}
