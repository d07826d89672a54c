/*
 * Builds and shows three ready-made dialogs and returns each one so the caller can dismiss it
 * later. The first is a permission tip pinned to the top of the screen. The second is a looping
 * wheel picker that reports the chosen index through a callback. The third is a full-screen result
 * text.
 */
package com.ralterix.android.tools.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralterix.android.tools.common.DisplayHelper
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.common.ext.toColor
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView

object DialogUtils {
    fun showPermissionTipsDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        val inflater = LayoutInflater.from(context)
        // With a null parent, the layout params declared on the layout's root are dropped; the
        // window attributes set below decide the size instead.
        val view: View = inflater.inflate(R.layout.dialog_permission_emote_tips, null)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, com.ralterix.android.tools.base.R.color.transparent)))
        val dilow = dialog.window
        // Together with the transparent background above, a dim of 0 leaves the screen behind the
        // tip undarkened.
        dilow?.setDimAmount(0.0f)
        dialog.setContentView(view)
        dialog.show()
        // These attributes are changed after show() and written back at the end, so they apply to
        // the live window. For example, a screen width of 1080 from DisplayHelper gives a width of
        // 1020.
        var params =dialog.window?.attributes;
        params?.gravity = Gravity.TOP
        params?.width = DisplayHelper.INSTANCE.getScreenWidth(context)-60
        params?.windowAnimations = com.ralterix.android.tools.base.R.style.MyDialogAnimationCenter
        dialog.window?.attributes = params
        return dialog
    }


    fun showPickDialog(context: Context, list: ArrayList<String>, selectedIndex: Int =0,callback: (Int) -> Unit
    ):Dialog {
        // selected starts at selectedIndex and only the wheel listener changes it. If the user
        // confirms without scrolling, the callback receives the index passed in.
        var selected = selectedIndex;
        val dialog = Dialog(context, R.style.DialogStyle)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_pick, null)
        view.findViewById<View?>(R.id.must_cancel_any)?.clickDelay {
            dialog.dismiss()
        }
        view.findViewById<View?>(R.id.must_confirm_any)?.clickDelay {
            callback.invoke(selected)
            dialog.dismiss()
        }
        view.findViewById<WheelView?>(R.id.must_wheel_view)?.apply {
            setWheelAdapter(ArrayWheelAdapter(context));
            setWheelData(list)
            setSelection(selectedIndex)
            // With looping on, scrolling past the last entry wraps round to the first.
            setLoop(true)
            // Text sizes and colours of the wheel
            val wheelStyle: WheelView.WheelViewStyle = WheelView.WheelViewStyle()
            wheelStyle.textSize = 15
            wheelStyle.textColor = "#4D333333".toColor()
            wheelStyle.selectedTextSize = 18
            wheelStyle.selectedTextColor = "#333333".toColor()
            wheelStyle.holoBorderColor = "#F0F0F0".toColor()
            setSkin(WheelView.Skin.Holo)
            setStyle(wheelStyle)
            setOnWheelItemSelectedListener { position, _ ->
                selected = position
            }
        }
        dialog.setContentView(view)
        // The full-screen size is applied once the window is shown, overriding the size the window
        // would otherwise take from its theme.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Back presses and outside touches are ignored, so only the cancel and confirm views close
        // the picker.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showSaccadeResultDialog(context: Context, content: String):Dialog {
        val dialog = Dialog(context, R.style.DialogStyle)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_saccade_result, null)
        view.findViewById<View?>(R.id.must_cancel_any)?.clickDelay {
            dialog.dismiss()
        }
        view.findViewById<TextView?>(R.id.must_content_tv)?.apply {
           // An empty string is replaced by a fixed placeholder text, so the text view never shows
           // blank.
           text = content.ifEmpty {
               "无"
           }
        }

        dialog.setContentView(view)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.show()
        return dialog
    }

}
