/*
 * Shows the details for a zodiac keyword passed in through the launching intent. `initView` binds
 * the views, then sends the keyword to `zodiacQuery` on the IO dispatcher and fills the labels
 * with the returned fields. It switches back to the main dispatcher before touching any view. If
 * the keyword is missing or empty, a toast is shown and the screen closes without making a
 * request. `startActivity` in the companion is the shown way to build the intent, and it writes
 * the extras that this screen reads.
 */
package com.ralterix.android.tools.widget.zodiac

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.getApiLib
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class ZodiacQueryResultActivity : BaseLibActivity<BaseViewModel<*>>() {

    override fun getLayoutId(): Int = R.layout.activity_zodiac_query_result

    override fun getViewModel(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun initDataObserver() {

    }

    private lateinit var ivBack: ImageView
    private lateinit var tvZodiacName: TextView
    private lateinit var tvZodiacFw: TextView
    private lateinit var tvZodiacSz: TextView
    private lateinit var tvZodiacXyh: TextView
    private lateinit var tvZodiacSc: TextView
    private lateinit var tvZodiacYs: TextView
    private lateinit var tvZodiacSy: TextView
    private lateinit var tvZodiacAq: TextView


    override fun initView() {
        // The title bar is passed as both the title bar and the top-margin target, so the status
        // bar is inset above it; `darkFront` picks whether the status bar icons are dark.
        ImmersionBar.with(this)
            .titleBar(R.id.titleBar)
            .titleBarMarginTop(R.id.titleBar)
            .statusBarDarkFont(darkFront)
            .init()

        ivBack = findViewById(R.id.ivBack)
        tvZodiacName = findViewById(R.id.tvZodiacName)
        tvZodiacFw = findViewById(R.id.tvZodiacFw)
        tvZodiacSz = findViewById(R.id.tvZodiacSz)
        tvZodiacXyh = findViewById(R.id.tvZodiacXyh)
        tvZodiacSc = findViewById(R.id.tvZodiacSc)
        tvZodiacYs = findViewById(R.id.tvZodiacYs)
        tvZodiacSy = findViewById(R.id.tvZodiacSy)
        tvZodiacAq = findViewById(R.id.tvZodiacAq)

        ivBack.clickDelay {
            finish()
        }

        // The extra key must match the one written by `startActivity` below, or the keyword reads
        // as null and the screen closes at once.
        val keyword = intent.getStringExtra("keyword")
        if (!keyword.isNullOrEmpty()) {
            // The network call runs off the main thread; `runCatching` catches a thrown call, so
            // nothing runs after it and the labels keep their layout text.
            launch(Dispatchers.IO) {
                runCatching {
                    val map = HashMap<String, String>()
                    map["keyword"] = keyword
                    getApiLib().zodiacQuery(map)
                }.onSuccess {
                    // Only a response with code 200 is shown; any other code also leaves the
                    // labels unchanged.
                    if (it.code == 200) {
                        // `onSuccess` still runs in the IO coroutine, so the view updates are
                        // moved to the main dispatcher.
                        withContext(Dispatchers.Main) {
                            val data = it.data
                            tvZodiacName.text = data.name
                            // The first four fields get a Chinese label prefix; name, ys, sy and
                            // aq are shown as returned.
                            tvZodiacFw.text = "吉祥方位：${data.fw}"
                            tvZodiacSz.text = "凶吉数字：${data.sz}"
                            tvZodiacXyh.text = "幸运花：${data.xyh}"
                            tvZodiacSc.text = "吉忌颜色：${data.sc}"
                            tvZodiacYs.text = data.ys
                            tvZodiacSy.text = data.sy
                            tvZodiacAq.text = data.aq
                        }
                    }
                }
            }
        } else {
            showToast("加载错误")
            finish()
        }
    }


    companion object {
        /**
         * Puts `darkMode` under "darkID" and the keyword under "keyword"; `darkMode` defaults to
         * true when the caller leaves it out.
         */
        fun startActivity(context: Context, keyword: String, darkMode: Boolean = true) {
            val intent = Intent(context, ZodiacQueryResultActivity::class.java)
            intent.putExtra("darkID", darkMode)
            intent.putExtra("keyword", keyword)
            context.startActivity(intent)
        }
    }
}
