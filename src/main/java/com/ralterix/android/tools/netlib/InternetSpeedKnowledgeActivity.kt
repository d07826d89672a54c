/*
 * Shows the network-speed knowledge layout with a fixed title and a back control that finishes the
 * screen. Other code opens it through the companion's startActivity, which packs the launch
 * options into Intent extras under fixed string keys.
 */
package com.ralterix.android.tools.netlib

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay

class InternetSpeedKnowledgeActivity :
    BaseLibActivity<BaseViewModel<*>>() {
    override fun getLayoutId(): Int =
        R.layout.activity_internet_speed_knowledge

    companion object {
        private const val GOTO_TYPE = "GOTO_TYPE"

        /**
         * GOTO_TYPE and "darkID" are always added. "layoutResID" is added only when a layout is
         * passed, so a null leaves that key absent from the extras.
         */
        fun startActivity(
            context: Context,
            @LayoutRes layoutResId: Int? = null,
            gotoType: Int = 1,
            darkID: Boolean = false
        ) {
            val intent = Intent(context, InternetSpeedKnowledgeActivity::class.java)
            if (layoutResId != null) {
                intent.putExtra("layoutResID", layoutResId)
            }
            intent.putExtra(GOTO_TYPE, gotoType)
            intent.putExtra("darkID", darkID)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // darkFront decides the status-bar font darkness, and fitsSystemWindows keeps the content
        // clear of the system bars.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(darkFront).init()
        val title = findViewById<TextView>(com.ralterix.android.tools.base.R.id.tv_title)
        // The title is a fixed literal, which is why SetTextI18n is suppressed on this method.
        title.text = "网速知识"

        val backView = findViewById<View>(com.ralterix.android.tools.base.R.id.iv_back)
        backView.clickDelay {
            finish()
        }

    }

    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    /**
     * Left empty because this screen observes no view-model data.
     */
    override fun initDataObserver() {
    }
}
