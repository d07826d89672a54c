/*
 * A non-cancelable loading dialog with two modes. The animated mode shows a looping Lottie
 * animation with jumping dots after the text. The static mode shows a fixed image and closes
 * itself after 2000 ms. The content view is built in onCreate, which Dialog runs during the first
 * super.show(), so every show variant calls super.show() before touching the view fields. dismiss
 * and onDetachedFromWindow both cancel the timer job, the dots and the animation.
 */
package com.ralterix.android.tools.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ralterix.android.tools.common.LottieResManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.frakbot.jumpingbeans.JumpingBeans

class LoadingDialog(context: Context) : Dialog(context, R.style.CommonDialog) {
    private var jumpingBeans:JumpingBeans?=null
    private var mLottieAnimationView : LottieAnimationView? = null
    private var loadingTxt : TextView?= null
    private var mImageView : ImageView?= null
    private var mJob: Job? = null

    /**
     * true shows the animation view and hides the image view; false does the reverse. Visibility
     * is only assigned when it differs from the target.
     */
    private fun isShowView(show : Boolean) {
        if (show) {
            if(mLottieAnimationView?.visibility != View.VISIBLE){
                mLottieAnimationView?.visibility = View.VISIBLE
            }
            if(mImageView?.visibility != View.GONE){
                mImageView?.visibility = View.GONE
            }
        } else {
            if(mLottieAnimationView?.visibility != View.GONE){
                mLottieAnimationView?.visibility = View.GONE
            }
            if(mImageView?.visibility != View.VISIBLE){
                mImageView?.visibility = View.VISIBLE
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling the job stops a pending auto-dismiss from firing later. When the job itself
        // calls dismiss, the cancel has no further effect.
        mJob?.cancel()
        jumpingBeans?.stopJumping()
        mLottieAnimationView?.cancelAnimation()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = LayoutInflater.from(context).inflate(R.layout.loading_dialog_layout, null)
        setContentView(inflate)
        setCancelable(false)
        val bg = inflate.findViewById<CardView>(R.id.dialog_loading_bg)
        // An alpha of 102 out of 255 gives a black card background at about 40% opacity.
        bg.setCardBackgroundColor(Color.argb(102, 0, 0, 0))
        loadingTxt = inflate.findViewById(R.id.loading_dialog_txt)
        mLottieAnimationView = inflate.findViewById(R.id.dialog_loading_animation)
        mImageView = inflate.findViewById(R.id.dialog_loading_txt)
        // With infinite repeats, the animation runs until cancelAnimation is called by dismiss or
        // detach.
        mLottieAnimationView?.repeatCount = LottieDrawable.INFINITE
        mLottieAnimationView?.setAnimationFromUrl(LottieResManager.getUrlByName("loading.json"))
    }

    override fun onDetachedFromWindow() {
        jumpingBeans?.stopJumping()
        mLottieAnimationView?.cancelAnimation()
        mJob?.cancel()
        super.onDetachedFromWindow()
    }


    /**
     * Static variant: hides the animation view and shows the image view, sets resId on the
     * image view, then dismisses itself after 2000 ms.
     */
    fun show(resId : Int,content: String){
        super.show()
        isShowView(false)
        // The same dialog can be reused after an animated show, so any dots and animation left
        // from that call are stopped here.
        jumpingBeans?.stopJumping()
        mLottieAnimationView?.cancelAnimation()
        mImageView?.setImageResource(resId)
        loadingTxt?.text = content
        // Dismiss automatically after a short delay
        mJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            dismiss()
        }
    }

    fun show(content: String){
        super.show()
        isShowView(true)
        loadingTxt?.text = content
        mLottieAnimationView?.playAnimation()
        // A new JumpingBeans is built on each call and replaces the stored one, so dismiss only
        // stops the most recent dots. The !! requires the layout to contain loading_dialog_txt.
        jumpingBeans = JumpingBeans.with(loadingTxt!!).appendJumpingDots().setLoopDuration(500).build()
        // Dismiss automatically after a short delay
        mJob = CoroutineScope(Dispatchers.Main).launch {
            // Unlike the parameterless show(), this variant closes itself after 3000 ms.
            delay(3000)
            dismiss()
        }
    }

    /**
     * No timer is started here, so this dialog stays open until dismiss is called.
     */
    override fun show(){
        super.show()
        isShowView(true)
        loadingTxt?.text = context.getText(R.string.loading_txt)
        mLottieAnimationView?.playAnimation()
        jumpingBeans = JumpingBeans.with(loadingTxt!!).appendJumpingDots().setLoopDuration(500).build()
    }

}
