/*
 * Runs a form where the user picks a two-hour time slot and an eye, then shows a matching text
 * from a fixed table. Clicks on either eye row or check box go through pickEye, which keeps one
 * eye selected and records it in mCurEye. The time dialog stores its chosen index in mCurTime. The
 * query button checks that both are set, with -1 meaning unset, before query looks up the text.
 * The companion starts this screen and passes its options as intent extras.
 */
package com.ralterix.android.tools.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay

class SaccadeActivity : BaseLibActivity<BaseViewModel<*>>() {

    private var must_time_pick_any: View? = null
    private var must_time_pick_tv: TextView? = null

    private var must_eye_left_any: View? = null
    private var must_eye_left_scb: SmoothCheckBox? = null
    private var must_eye_right_any: View? = null
    private var must_eye_right_scb: SmoothCheckBox? = null

    private var must_query_any: View? = null
    private var must_query_ad_iv: ImageView? = null
    /**
     * Twelve slots in order. A slot's position in this list is the index stored in mCurTime and
     * later used to look up mResultList.
     */
    private val mTimeList = arrayListOf(
        "子时(23:00-01:00)",
        "丑时(01:00-03:00)",
        "寅时(03:00-05:00)",
        "卯时(05:00-07:00)",
        "辰时(07:00-09:00)",
        "巳时(09:00-11:00)",
        "午时(11:00-13:00)",
        "未时(13:00-15:00)",
        "申时(15:00-17:00)",
        "酉时(17:00-19:00)",
        "戌时(19:00-21:00)",
        "亥时(21:00-23:00)",
    )

    // 前12条对应左眼，后12条对应右眼，按时辰索引
    private val mResultList = arrayListOf(

        "贵人相助，会有不错的好运，注意身边出现的人哦！",
        "最近出现的烦心事比较多，大小事情困扰着你，适当给自己放松一下。",
        "有朋自远方来，许久未见的亲朋好友可能会来看你。",
        "贵人/贵客来访，让你的生活出现转机，多注意留意身边出现的新面孔。",
        "许久不见的朋友可能会再次相逢。",

        "可能近来有好处可以捞，目前的你颇有利用价值，别人都会让你三分。",
        "长期耕耘的事情可能会有结果，即将松一口气，准备享受成果吧。",
        "打赌或玩麻将需要注意哦，不要输光的时候才后悔。",

        "想到的事情可以马上去做，最近成功的几率很大。",
        "近来虽然很忙，好在事情都会有好的结果，帮助别人的同时也在帮助自己。",
        "不要怕事情多，脚踏实地的去做，很多问题都会随着你的探索迎刃而解。",
        "近来的你可能受到多方肯定，再加把劲，成为更好的自己。",

        "有人请你吃饭，可以省下一笔钱，但目的不明，要仔细斟酌。",

        "有人在思念着你，可能是家中长辈，如果太久没见，打个电话问候一下吧。",

        "喜事将近，可能是钱财也可能是事业，大胆抓住身边出现的机会。",
        "平安顺利，如果你在忧思可能会发生危险的事情，吉人自有天相，放宽心吧。",

        "钱财/好事可能不知不觉流失，在花钱/近期事项上，多加注意。",
        "身边可能出现对你不利的人/事，如果近期有工作变动/要事发生，需多加小心。",
        "可能会发生不好的事情，为人处事需谨言慎行。",
        "可能会有略小的好事发生，虽小但也是好事，期待一下吧。",
        "有异性在想你哦，也可能你的贵人是最近出现的异性，赶快回忆一下吧。",
        "可能会认识新的朋友，趣味相同。",
        "可能要去参加朋友/同事举办的聚会，打扮的漂亮一点，没准会有好事发生。",
        "注意口舌之争，莫议他人是非，否则可能会招来麻烦。",
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_saccade
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(getDarkFront()).init()

        val back = findViewById<View>(R.id.must_back_any)
        back.clickDelay { finish() }

        must_time_pick_any = findViewById<View?>(R.id.must_time_pick_any)
        must_time_pick_tv = findViewById<TextView?>(R.id.must_time_pick_tv)

        must_eye_left_any = findViewById(R.id.must_eye_left_any)
        must_eye_left_scb = findViewById(R.id.must_eye_left_scb)
        must_eye_right_any = findViewById(R.id.must_eye_right_any)
        must_eye_right_scb = findViewById(R.id.must_eye_right_scb)

        must_query_any = findViewById(R.id.must_query_any)
        must_query_ad_iv = findViewById(R.id.must_query_ad_iv)
        // Both checks must pass before query runs, because query indexes mResultList with mCurTime
        // and a value of -1 would be out of range.
        must_query_any?.clickDelay {

            if (mCurTime == -1) {
                showToast("请选择时辰")
                return@clickDelay
            }

            if (mCurEye == -1) {
                showToast("请选择左/右眼")
                return@clickDelay
            }

            query()

        }
        // A missing extra reads as 1, so the image stays visible unless a caller passes some other
        // queryType.
        if (intent.getIntExtra(QUERY_TYPE, 1) != 1) {
            must_query_ad_iv?.setVisibility(View.GONE)
        }

        must_eye_left_any?.clickDelay { pickEye(true) }

        must_eye_right_any?.clickDelay { pickEye(false) }

        must_eye_left_scb?.clickDelay { pickEye(true) }

        must_eye_right_scb?.clickDelay { pickEye(false) }

        must_time_pick_any?.clickDelay {
            // Reopening the dialog starts at the slot picked last time. Before any pick, mCurTime
            // is -1, so the dialog starts at 0.
            var initIdx = if (mCurTime > 0) mCurTime else 0
            // The callback stores the picked index and updates the label. For example, index 2
            // shows the third slot text followed by " >".
            DialogUtils.showPickDialog(this@SaccadeActivity, mTimeList, initIdx) { idx ->
                mCurTime = idx
                must_time_pick_tv?.text = mTimeList[idx] + " >"
            }
        }
    }

    /**
     * -1 means nothing chosen yet, 0 means the left eye and 1 means the right eye. The query
     * handler relies on -1 to block lookups.
     */
    private var mCurEye = -1
    private var mCurTime = -1

    private fun pickEye(isLeft: Boolean) {
        // Both boxes are cleared first so only one stays checked, which makes the pair act like
        // radio buttons. Clicking the already chosen side just checks it again.
        must_eye_left_scb?.setChecked(false, false)
        must_eye_right_scb?.setChecked(false, false)
        if (isLeft) {
            mCurEye = 0
            must_eye_left_scb?.setChecked(true, true)
        } else {
            mCurEye = 1
            must_eye_right_scb?.setChecked(true, true)
        }
    }

    private fun query() {
        // The left eye reads index mCurTime and any other value reads mCurTime + 12. For example,
        // slot 3 with the right eye reads entry 15. This relies on the list holding 24 entries and
        // mCurTime being in 0..11.
        val result: String = when (mCurEye) {
            0 -> mResultList[mCurTime]
            else -> mResultList[mCurTime + 12]
        }
        DialogUtils.showSaccadeResultDialog(this@SaccadeActivity, result)
    }

    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initDataObserver() {

    }

    companion object {
        private const val START_TYPE = "START_TYPE"
        private const val QUERY_TYPE = "QUERY_TYPE"

        fun startActivity(
            context: Context,
            @LayoutRes layoutID: Int? = null, startType: Int = 0,
            queryType: Int = 1,
            darkID: Boolean = false
        ) {
            // The layout id is added only when non-null, while every other option is always put
            // into the intent.
            val intent = Intent(context, SaccadeActivity::class.java)
            layoutID?.let {
                intent.putExtra("layoutResID", it)
            }
            intent.putExtra(START_TYPE, startType)
            intent.putExtra(QUERY_TYPE, queryType)
            intent.putExtra("darkID", darkID)
            context.startActivity(intent)
        }
    }


}
