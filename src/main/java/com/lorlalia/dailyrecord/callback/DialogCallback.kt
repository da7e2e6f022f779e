/*
 * Lets a dialog report whether the user confirmed or cancelled it.
 */
package com.lorlalia.dailyrecord.callback

interface DialogCallback {

    fun onConfirm()

    fun onCancel()
}
