/*
 * Each call starts a new animation on the view's shared animator and clears that animator's
 * listener with setListener(null). The hide helpers set GONE only when their animation ends.
 */
package com.lorlalia.dailyrecord.base

import android.view.View

/**
 * 弹框的淡入淡出与上滑下滑动画，BaseVMActivity 与 BaseFragment 共用
 */
object ViewAnim {
    fun fadeIn(view: View, duration: Long) {
        // Alpha is reset to 0 first, so a fade always starts from fully transparent.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).setListener(null)
    }

    fun fadeOut(view: View, duration: Long) {
        view.animate().alpha(0f).setDuration(duration)
            .withEndAction { view.visibility = View.GONE }
            .setListener(null)
    }

    fun slideIn(view: View, duration: Long) {
        view.visibility = View.VISIBLE
        view.animate().translationY(0f).setDuration(duration).setListener(null)
    }

    fun slideOut(view: View, duration: Long) {
        // The view moves down by its own height. A view that has not been laid out yet has height
        // 0, so it hides at the end without moving.
        view.animate().translationY(view.height.toFloat()).setDuration(duration)
            .withEndAction { view.visibility = View.GONE }
            .setListener(null)
    }
}
