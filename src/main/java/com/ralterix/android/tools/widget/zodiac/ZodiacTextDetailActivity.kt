/*
 * Shows one text article about a zodiac sign, built only from the string extras that `launch` puts
 * on the intent. Each extra is read lazily on first use in `initView`, and a missing extra becomes
 * an empty string. The type code is turned into a Chinese label, and that label is joined with the
 * zodiac name to make the title. The content is shown with every "|" character removed.
 */
package com.ralterix.android.tools.widget.zodiac

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.widget.R

@SuppressLint("SetTextI18n")
class ZodiacTextDetailActivity : BaseLibActivity<BaseViewModel<*>>() {

    /**
     * These private keys are shared by `launch` and the lazy reads below, so within this code only
     * `launch` builds an intent whose extras this screen finds.
     */
    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_ZODIAC = "zodiac"
        private const val KEY_SUBTITLE = "subtitle"
        private const val KEY_DATE = "date"
        private const val KEY_CONTENT = "content"

        fun launch(
            context: Context,
            type: String,
            zodiac: String,
            subTitle: String,
            date: String,
            content: String
        ) {
            val intent = Intent(context, ZodiacTextDetailActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_ZODIAC, zodiac)
            intent.putExtra(KEY_SUBTITLE, subTitle)
            intent.putExtra(KEY_DATE, date)
            intent.putExtra(KEY_CONTENT, content)
            context.startActivity(intent)
        }
    }

    private lateinit var ivTitleBack: View

    private lateinit var tvTitle: TextView
    private lateinit var tvSubTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvDate: TextView
    /**
     * The lazy delegates first read the intent inside `initView`, once the activity has its
     * intent; a null extra becomes "".
     */
    private val type by lazy { intent.getStringExtra(KEY_TYPE) ?: "" }
    private val zodiac by lazy { intent.getStringExtra(KEY_ZODIAC) ?: "" }
    private val subtitle by lazy { intent.getStringExtra(KEY_SUBTITLE) ?: "" }
    private val date by lazy { intent.getStringExtra(KEY_DATE) ?: "" }
    private val content by lazy { intent.getStringExtra(KEY_CONTENT) ?: "" }


    override fun getLayoutId(): Int = R.layout.activity_zodiac_text_detail

    override fun getViewModel(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun initDataObserver() {
    }

    override fun initView() {
        ivTitleBack = findViewById(R.id.must_title_back_any)
        tvTitle = findViewById(R.id.must_title_tv)
        tvSubTitle = findViewById(R.id.must_sub_title_tv)
        tvContent = findViewById(R.id.must_content_tv)
        tvDate = findViewById(R.id.must_date_tv)


        ivTitleBack.clickDelay { finish() }

        // Known codes map to labels, for example "yunshi" gives "运势"; an unknown code such as
        // "abc" is shown as is.
        val typeStr = when (type) {
            "hunlian" -> "婚恋"
            "mingxing" -> "明星"
            "yunshi" -> "运势"
            "shiye" -> "事业"
            "qita" -> "其他"
            else -> type
        }

        // With zodiac "Aries" and type "shiye", the title is "Aries的事业"; with an empty zodiac, the
        // title is just "事业".
        if (zodiac.isEmpty()) {
            tvTitle.text = typeStr
        } else {
            tvTitle.text = "${zodiac}的${typeStr}"
        }
        tvSubTitle.text = subtitle
        tvDate.text = date
        // The content "a|b|c" is shown as "abc"; content without any "|" is shown unchanged.
        if (content.contains("|"))
            tvContent.text = content.replace("|", "")
        else
            tvContent.text = content
    }
}
