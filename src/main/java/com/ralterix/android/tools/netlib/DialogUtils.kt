/*
 * Builds and shows three dialogs: a confirm/cancel prompt that runs a callback on confirm, a
 * location-permission tip pinned to the top of the screen and returned to the caller, and a
 * latency description whose title colour and texts come from a RemoveObstaclesConfig chosen by the
 * measured milliseconds. The two full-screen dialogs take an optional layout resource and fall
 * back to a default when it is null or 0. They look up their views with null-safe calls, so a
 * custom layout may leave any of them out, and they resize their window to MATCH_PARENT once
 * shown. Each call creates a new Dialog, and the object keeps no state between calls.
 */
package com.ralterix.android.tools.netlib

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.didichuxing.doraemonkit.util.ScreenUtils
import com.ralterix.android.tools.common.clickDelay

object DialogUtils {

    /**
     * Shows a full-screen prompt that a touch outside cannot dismiss. The confirm view invokes
     * onConfirm and then dismisses the dialog, while the cancel view only dismisses it.
     */
    fun showAskPlayRewardVideoDialog(
        context: Context,
        @LayoutRes layoutResId: Int? = null,
        onConfirm: () -> Unit
    ) {
        // Example: a layoutResId of 0, or an omitted one, inflates dialog_ask_play_reward_video;
        // any other value is inflated as given.
        val layoutID = when (layoutResId) {
            0, null -> R.layout.dialog_ask_play_reward_video
            else -> layoutResId
        }
        val dialog = Dialog(context, com.ralterix.android.tools.base.R.style.NewADDialogStyle)
        val inflate = LayoutInflater.from(context).inflate(layoutID, null)
        val must_dialog_confirm_any = inflate.findViewById<View>(R.id.must_dialog_confirm_any)
        val must_dialog_cancle_any = inflate.findViewById<View>(R.id.must_dialog_cancle_any)

        must_dialog_cancle_any?.clickDelay {
            dialog.dismiss()
        }

        // onConfirm is invoked before dismiss, so it runs while the dialog is still showing.
        must_dialog_confirm_any?.clickDelay {
            onConfirm.invoke()
            dialog.dismiss()
        }
        dialog.setContentView(inflate)

        // Runs when the dialog is shown and stretches its window to fill both screen dimensions.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Unlike the other two methods, this uses the default dialog theme and a fixed layout. It
     * returns the dialog so the caller can dismiss it later, and both back and touches outside
     * cancel it.
     */
    fun showLocationTipsDialog(
        context: Activity
    ): Dialog {
        val dialog = Dialog(context)
        @SuppressLint("InflateParams")
        val inflate =
            context.layoutInflater.inflate(R.layout.dialog_location_tips, null)

        // The description string is formatted with the app name as its only argument.
        val txtDescription = inflate.findViewById(R.id.tv_permission_description) as TextView
        txtDescription.text = String.format(
            context.getString(R.string.string_dialog_location),
            context.getString(R.string.app_name)
        )


        // A transparent background and zero dim leave the screen behind the dialog fully visible
        // around the layout's own content.
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(context,
                com.ralterix.android.tools.base.R.color.transparent)))
        window?.setDimAmount(0f)

        dialog.setContentView(inflate)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        // These attributes are changed after show(), and assigning them back to the window applies
        // them to the dialog already on screen. The dialog is pinned to the top and made 60
        // narrower than ScreenUtils.getScreenWidth(); for example, 1080 gives 1020.
        val dialogWindow: Window? = dialog.window
        val lP: WindowManager.LayoutParams? = dialogWindow?.attributes
        lP?.gravity = Gravity.TOP
        lP?.width = ScreenUtils.getScreenWidth() - 60
        lP?.windowAnimations = com.ralterix.android.tools.base.R.style.MyDialogAnimationCenter // 添加动画
        dialogWindow?.attributes = lP

        return dialog
    }

    /**
     * Shows a full-screen latency explanation that only the close view dismisses; touches outside
     * do not.
     */
    fun showTestSpeedDescDialog(
        context: Context,
        @LayoutRes layoutResId: Int? = null,
        ms: Long,
        config: RemoveObstaclesConfig,
    ) {
        val layoutID = when (layoutResId) {
            0, null -> R.layout.dialog_test_speed_desc
            else -> layoutResId
        }
        val dialog = Dialog(context, com.ralterix.android.tools.base.R.style.NewADDialogStyle)
        val inflate = LayoutInflater.from(context).inflate(layoutID, null)
        val must_dialog_title_tv = inflate.findViewById<TextView>(R.id.must_dialog_title_tv)
        val must_dialog_close_any = inflate.findViewById<View>(R.id.must_dialog_close_any)
        val must_dialog_content1_tv = inflate.findViewById<TextView>(R.id.must_dialog_content1_tv)
        val must_dialog_content2_tv = inflate.findViewById<TextView>(R.id.must_dialog_content2_tv)

        // The bands are inclusive: up to 30 (negatives included), 31–50, 51–100, 101–200, 201–500,
        // and anything above 500. Band N takes colorLevelNewN and descLevelN, while the second
        // line uses dialogString(N+1). Example: ms = 75 falls in 51..100, so the title shows
        // descLevel3 in colorLevelNew3, the first line is dialogString1 formatted with "51~100ms",
        // and the second line is dialogString4.
        when (ms) {
            in Long.MIN_VALUE..30L -> {
                must_dialog_title_tv?.setTextColor(config.colorLevelNew1)
                must_dialog_title_tv?.text = config.descLevel1
                must_dialog_content1_tv?.text = String.format(config.dialogString1, "0~30ms")
                must_dialog_content2_tv?.text = config.dialogString2
            }

            in 31L..50L -> {
                must_dialog_title_tv?.setTextColor(config.colorLevelNew2)
                must_dialog_title_tv?.text = config.descLevel2
                must_dialog_content1_tv?.text = String.format(config.dialogString1, "31~50ms")
                must_dialog_content2_tv?.text = config.dialogString3
            }

            in 51L..100L -> {
                must_dialog_title_tv?.setTextColor(config.colorLevelNew3)
                must_dialog_title_tv?.text = config.descLevel3
                must_dialog_content1_tv?.text = String.format(config.dialogString1, "51~100ms")
                must_dialog_content2_tv?.text = config.dialogString4
            }

            in 101L..200L -> {
                must_dialog_title_tv?.setTextColor(config.colorLevelNew4)
                must_dialog_title_tv?.text = config.descLevel4
                must_dialog_content1_tv?.text = String.format(config.dialogString1, "101~200ms")
                must_dialog_content2_tv?.text = config.dialogString5
            }

            in 201L..500L -> {
                must_dialog_title_tv?.setTextColor(config.colorLevelNew5)
                must_dialog_title_tv?.text = config.descLevel5
                must_dialog_content1_tv?.text = String.format(config.dialogString1, "201~500ms")
                must_dialog_content2_tv?.text = config.dialogString6
            }

            else -> {
                must_dialog_title_tv?.setTextColor(config.colorLevelNew6)
                must_dialog_title_tv?.text = config.descLevel6
                must_dialog_content1_tv?.text = String.format(config.dialogString1, ">500ms")
                must_dialog_content2_tv?.text = config.dialogString7
            }
        }

        must_dialog_close_any?.clickDelay {
            dialog.dismiss()
        }
        dialog.setContentView(inflate)

        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
