/*
 * Runs a skill screen with two header tabs over a three-page ViewPager2. The top tab shows page 0.
 * The bottom tab reveals a two-button type selector whose choice moves the pager to page 1 or 2.
 * The click handlers call updateTabStyle to restyle the header and selectType to restyle the
 * selector and move the pager, with selectedType remembering the last choice between them. A flow
 * from the activity-scoped MainViewModel can open the bottom tab by simulating a tap, and an
 * EventBus handler re-reads carType.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentSkillBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.ui.home.viewmodel.SkillFragmentViewModel
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.jallenia.drivingtest.view.ViewPagerFragmentAdapter
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ralterix.android.tools.common.ext.getResColor
import com.ralterix.android.tools.common.ext.toColor
import unnamed.UserSettings

/**
 * 技能
 */
class SkillFragment : BaseLazyFragment<SkillFragmentViewModel, FragmentSkillBinding>() {

    /**
     * Lazy, so requireActivity is only called on first access; calling it before the fragment is
     * attached would throw. The fragment shares this instance with its activity.
     */
    private val mainViewModelLazy = lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private val mainViewModel: MainViewModel
        get() = mainViewModelLazy.value


    companion object {
        fun newInstance(): SkillFragment = SkillFragment()
    }

    /**
     * A value of 0 maps to pager page 1 and any other value maps to page 2. It survives tab
     * switches, so returning to the bottom tab restores the previous choice.
     */
    private var selectedType = 0
    /**
     * Read once when the fragment is constructed; after that it changes only in
     * onSelectedStudyCarStageEnumEvent.
     */
    private var carType: CarTypeEnum = UserSettings.getCarType()

    override fun getLayoutId(): Int = R.layout.t1

    override fun lazyLoadData() {
    }

    override fun regEvent(): Boolean = true

    override fun initDataObserver() {
        lifecycleScope.launch {
            // Switching to category 1 selects the bottom tab
            mainViewModel.categoryStateFlow.collectLatest { data ->
                if (data == 1) {
                    // performClick runs the bottom tab's listener, so a flow value of 1 restyles
                    // the tabs and moves the pager the same way a tap does. Other values do
                    // nothing, and collectLatest drops unfinished handling of an older value.
                    mDataBinding.linearLayoutBottom.performClick()
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initViewPager()
        bindClickListeners()
    }


    private fun bindClickListeners() {
        val binding = mDataBinding
        binding.linearLayoutTop.setOnClickListener {
            updateTabStyle(0)
            binding.viewPager.setCurrentItem(0, false)
        }
        // Reapplies the remembered type rather than a default. For example, if type 1 was last
        // chosen, returning to this tab shows page 2 again.
        binding.linearLayoutBottom.setOnClickListener {
            updateTabStyle(1)
            selectType(selectedType)
        }
        // The names are crossed: the Second button selects type 0 and the First button selects
        // type 1.
        binding.shapeTextViewSecond.setOnClickListener {
            selectType(0)
        }
        binding.shapeTextViewFirst.setOnClickListener {
            selectType(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedStudyCarStageEnumEvent(event: StudyStageEvent) {
        carType = UserSettings.getCarType()
    }

    private fun initViewPager() {
        val list = listOf(
            SkillInnerFragment.newInstance(0),
            SkillInnerFragment.newInstance(1),
            SkillInnerFragment.newInstance(2)
        )

        mDataBinding.viewPager.apply {
            // Swiping is disabled, so the page changes only through these handlers and stays in
            // step with the styled tabs.
            isUserInputEnabled = false
            // Keeps all three inner fragments alive instead of recreating them on each switch.
            offscreenPageLimit = list.size
            adapter = ViewPagerFragmentAdapter(this@SkillFragment, list)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            })
        }

    }

    /**
     * Index 0 emphasizes titleText and hides the type selector. Any other index emphasizes
     * subtitleText and shows the selector.
     */
    private fun updateTabStyle(index: Int) {
        if (index == 0) {
            mDataBinding.titleText.setTextColor(getResColor(R.color.a))
            mDataBinding.titleText.setTextSize(18f)
            mDataBinding.titleText.setTypeface(Typeface.DEFAULT_BOLD)
            mDataBinding.line1.visibility = View.VISIBLE

            mDataBinding.subtitleText.setTextColor("#66333333".toColor())
            mDataBinding.subtitleText.setTextSize(16f)
            mDataBinding.subtitleText.setTypeface(Typeface.DEFAULT)
            mDataBinding.line2.visibility = View.GONE
            mDataBinding.llType.visibility = View.GONE
        } else {
            mDataBinding.subtitleText.setTextColor(getResColor(R.color.a))
            mDataBinding.subtitleText.setTextSize(18f)
            mDataBinding.subtitleText.setTypeface(Typeface.DEFAULT_BOLD)
            mDataBinding.line2.visibility = View.VISIBLE

            mDataBinding.titleText.setTextColor("#66333333".toColor())
            mDataBinding.titleText.setTextSize(16f)
            mDataBinding.titleText.setTypeface(Typeface.DEFAULT)
            mDataBinding.line1.visibility = View.GONE
            mDataBinding.llType.visibility = View.VISIBLE
        }
    }

    /**
     * For example, selectType(1) highlights shapeTextViewFirst, dims shapeTextViewSecond and shows
     * page 2. If a shapeBuilder is null, its background is left alone but its text colour is still
     * set.
     */
    private fun selectType(type: Int) {
        selectedType = type
        if (type == 0) {
            mDataBinding.shapeTextViewSecond.setTextColor(getResColor(R.color.i))
            mDataBinding.shapeTextViewSecond.shapeBuilder?.setShapeSolidColor(getResColor(R.color.a))
                ?.into(mDataBinding.shapeTextViewSecond)

            mDataBinding.shapeTextViewFirst.setTextColor("#66333333".toColor())
            mDataBinding.shapeTextViewFirst.shapeBuilder?.setShapeSolidColor(getResColor(R.color.h))
                ?.into(mDataBinding.shapeTextViewFirst)
        } else {
            mDataBinding.shapeTextViewFirst.setTextColor(getResColor(R.color.i))
            mDataBinding.shapeTextViewFirst.shapeBuilder?.setShapeSolidColor(getResColor(R.color.a))
                ?.into(mDataBinding.shapeTextViewFirst)

            mDataBinding.shapeTextViewSecond.setTextColor("#66333333".toColor())
            mDataBinding.shapeTextViewSecond.shapeBuilder?.setShapeSolidColor(getResColor(R.color.h))
                ?.into(mDataBinding.shapeTextViewSecond)
        }

        // Pager index is type + 1 for types 0 and 1; any non-zero type lands on page 2.
        if (selectedType == 0) {
            mDataBinding.viewPager.setCurrentItem(1, false)
        } else {
            mDataBinding.viewPager.setCurrentItem(2, false)
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
