/*
 * Shows the two chosen labels and fetches their match text from the network. The labels arrive as
 * intent extras, are read lazily and are written into their text views in initView. initView then
 * calls matchZodiac, which sends them as a "men"/"women" map on the IO dispatcher and switches to
 * Main to put the reply into tv_match_content. If the request throws, runCatching keeps the error
 * and onSuccess does not run, so the content view keeps the layout's text.
 */
package com.ralterix.android.tools.widget.zodiac

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.apiLib
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZodiacMatchResultActivity : BaseLibActivity<BaseViewModel<*>>() {

    private lateinit var iv_title_back: View
    lateinit var tv_match_content: TextView

    private lateinit var tv_zodiac_female: TextView
    private lateinit var tv_zodiac_male: TextView

    /**
     * orEmpty turns a missing extra into an empty string, so the labels and the request map never
     * hold null.
     */
    private val menWord by lazy {
        intent.getStringExtra(KEY_MEN_WORD).orEmpty()
    }

    private val womenWord by lazy {
        intent.getStringExtra(KEY_WOMEN_WORD).orEmpty()
    }

    companion object {
        private const val KEY_MEN_WORD = "menWord"
        private const val KEY_WOMEN_WORD = "womenWord"
        fun startActivity(
            context: Context,
            @LayoutRes layoutResId: Int?,
            darkId: Boolean = true,
            men: String,
            women: String
        ) {
            val intent = Intent(context, ZodiacMatchResultActivity::class.java)
            layoutResId?.let {
                intent.putExtra("layoutResID",it)
            }
            intent.putExtra(KEY_MEN_WORD, men)
            intent.putExtra(KEY_WOMEN_WORD, women)
            intent.putExtra("darkID",darkId)
            context.startActivity(intent)
        }
    }

    private fun matchZodiac() {
        // 此 Activity 本身即协程作用域
        launch(Dispatchers.IO) {
            runCatching {
                val map = hashMapOf<String, String>()
                map["men"] = menWord
                map["women"] = womenWord
                apiLib.matchZodiac(map)
            }.onSuccess {
                // The response is handled on the IO thread, so the text view is updated only after
                // switching back to the main thread.
                withContext(Dispatchers.Main) {
                    tv_match_content.text = it.data.data
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_zodiac_match_result
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(getDarkFront())
            .init()

        iv_title_back = findViewById<View>(R.id.must_title_back_any)
        tv_zodiac_female = findViewById<TextView>(R.id.must_zodiac_female_tv)
        tv_zodiac_male = findViewById<TextView>(R.id.must_zodiac_male_tv)
        tv_match_content = findViewById<TextView>(R.id.must_match_content_tv)
        // The labels are shown at once, before the request starts, so they are visible while the
        // reply is pending.
        tv_zodiac_female.text = womenWord
        tv_zodiac_male.text = menWord
        iv_title_back.clickDelay {
            finish()
        }
        // Called last, after tv_match_content is bound, because the success path writes to that
        // lateinit field.
        matchZodiac()
    }
    override fun initDataObserver() {

    }
    override fun getViewModel(): Class<BaseViewModel<*>> =  BaseViewModel::class.java
}
