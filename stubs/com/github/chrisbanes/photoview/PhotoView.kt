// A stand-in for com.github.chrisbanes.photoview.PhotoView (the PhotoView library), which is
// served here only under an older package name. It shows the image like a plain image view.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Has no zoom or panning, which PhotoView adds.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
