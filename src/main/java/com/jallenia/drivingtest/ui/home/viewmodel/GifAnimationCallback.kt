/*
 * Restores the question list once a memory GIF finishes: registered on the GifDrawable, it shows
 * the RecyclerView, hides the image view and unregisters itself when the animation ends.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.jallenia.base.util.LogUtil
import unnamed.gone
import unnamed.visible

class GifAnimationCallback internal constructor(
    private val recycleView: RecyclerView,
    private val iv: ImageView,
    private val gifDrawable: GifDrawable
) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable) {
        super.onAnimationEnd(drawable)
        LogUtil.d("dev", "onAnimationEnd隐藏图片显示答案")
        recycleView.visible()
        iv.gone()
        // Removing itself means the view swap runs once per registration.
        gifDrawable.unregisterAnimationCallback(this)
    }

    override fun onAnimationStart(drawable: Drawable) {
        super.onAnimationStart(drawable)
    }
}
