/*
 * Shows a two-page pager of practice records and exam records for the stage, bank id and id list
 * passed in the intent extras. Tab clicks and page swipes both go through updateTabs, which moves
 * the pager and restyles the two tab views. The selected tab gets a white fill, dark bold text,
 * and the other gets a grey fill with normal grey text. practiseSelected keeps the current choice.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityPractiseRecordBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.fragment.ExamFragment
import com.jallenia.drivingtest.ui.home.fragment.PractiseFragment
import com.ralterix.android.tools.common.ext.toColor

class PractiseRecordActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityPractiseRecordBinding>() {

    companion object {
        /**
         * Packs the arguments under the same keys that initView reads back. A missing or mistyped
         * key there falls back to defaults.
         */
        fun startActivity(context: Context, stageEnum: StageEnum, bankId: String
            , ids: List<Int>) {
            Intent(context, PractiseRecordActivity::class.java)
                .apply {
                    putExtra("INTENT_KEY_STAGE_ENUM", stageEnum)
                    // Copies ids into an ArrayList so it can go through the Serializable putExtra
                    // overload, which initView then casts back.
                    putExtra("ids", ArrayList(ids))
                    putExtra("bankId", bankId)
                }.run {
                    context.startActivity(this)
                }
        }
    }

    /**
     * Stays STAGE1 when the extra is missing or is not a StageEnum.
     */
    private var stage: StageEnum = StageEnum.STAGE1
    /**
     * Only updateTabs writes this. True means page 0, the practice page, is showing.
     */
    private var practiseSelected: Boolean = true;

    override fun getLayoutId(): Int = R.layout.activity_practise_record

    override fun initView() {
        stage = intent.getSerializableExtra("INTENT_KEY_STAGE_ENUM") as? StageEnum ?: StageEnum.STAGE1
        val ids: ArrayList<Int>? = intent.getSerializableExtra("ids") as? ArrayList<Int>
        // An absent bankId becomes an empty string, which is passed on to both fragments.
        val bankId: String = intent.getStringExtra("bankId") ?: ""

        // The order is significant: index 0 is practice and index 1 is exam. updateTabs and
        // onPageSelected both map tabs to pages by these positions.
        val fragments: MutableList<Fragment> = mutableListOf(
            PractiseFragment.createInstance(stage, bankId, ids as ArrayList<Int>),
            ExamFragment.newInstance(stage, bankId, ids)
        )

        mDataBinding.apply {
            // 设置点击监听器
            ivRecordBack.setOnClickListener { v: View ->
                onBackClicked(v)
            }

            stvTabPractise.setOnClickListener { v ->
                onPractiseTabClicked(v)
            }

            stvTabExam.setOnClickListener { v ->
                onExamTabClicked(v)
            }


            // 设置ViewPager
            vpRecord.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int = fragments.size

                // Hands back the prebuilt instances in the list instead of constructing new
                // fragments per call.
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
            vpRecord.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the tab styling in step with swipes. A tab click sets the page, which
                    // can land here and call updateTabs again with the same value; that repeat
                    // only reapplies identical styles.
                    updateTabs(position == 0)
                }
            })
        }
    }


    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onPractiseTabClicked(v: View) {
        updateTabs(true)
    }

    private fun onExamTabClicked(v: View) {
        updateTabs(false)
    }

    /**
     * Sets the pager page first, then paints both tabs. Each branch sets fill, text colour and
     * typeface on both views, so no style from the previous selection is left behind.
     */
    private fun updateTabs(isPractiseSelected: Boolean) {
        practiseSelected = isPractiseSelected
        if (practiseSelected) {
            mDataBinding.apply {
                vpRecord.setCurrentItem(0)

                // 更新标签样式
                stvTabPractise.shapeBuilder?.setShapeSolidColor("#ffffff".toColor())?.into(stvTabPractise)
                // shapeBuilder may be null. In that case the fill is skipped, but text colour and
                // typeface still change.
                stvTabExam.shapeBuilder?.setShapeSolidColor("#F7F7F7".toColor())?.into(stvTabExam)
                stvTabPractise.setTextColor("#1E1E35".toColor())
                stvTabExam.setTextColor("#666666".toColor())
                stvTabPractise.setTypeface(null, Typeface.BOLD)
                stvTabExam.setTypeface(null, Typeface.NORMAL)
            }
        } else {
            mDataBinding.apply {
                vpRecord.setCurrentItem(1)

                // 更新标签样式
                stvTabExam.shapeBuilder?.setShapeSolidColor("#ffffff".toColor())?.into(stvTabExam)
                stvTabPractise.shapeBuilder?.setShapeSolidColor("#F7F7F7".toColor())?.into(stvTabPractise)
                stvTabExam.setTextColor("#1E1E35".toColor())
                stvTabPractise.setTextColor("#666666".toColor())
                stvTabExam.setTypeface(null, Typeface.BOLD)
                stvTabPractise.setTypeface(null, Typeface.NORMAL)
            }
        }

    }


    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun initDataObserver() {

    }
}
