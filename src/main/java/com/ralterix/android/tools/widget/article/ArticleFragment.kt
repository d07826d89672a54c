/*
 * Hosts a ViewPager of article pages under five tappable tab layouts, each paired with a
 * background view that marks the selected tab. initView looks up every view, configures the pager,
 * and then wires the events. changeTabStatue is the one place that decides which background is
 * visible. Tab taps update the marker and move the pager, while swipes reach changeTabStatue
 * through the page-change listener, so the marker follows the pager either way.
 */
package com.ralterix.android.tools.widget.article

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.widget.R

class ArticleFragment : BaseFragment<BaseViewModel<*>>() {
    private lateinit var vpArticle: ViewPager
    private lateinit var layoutHunLian: View
    private lateinit var layoutMingXing: View
    private lateinit var layoutYunShi: View
    private lateinit var layoutShiYe:View
    private lateinit var layoutOther: View
    private lateinit var ivHunLianBg: View
    private lateinit var ivMingXingBg: View
    private lateinit var ivYunShiBg: View
    private lateinit var ivShiYeBg: View
    private lateinit var ivOtherBg: View

    /**
     * Hides all five backgrounds first and then shows the one matching the page index, so exactly
     * one is visible for positions 0 to 4 and any other index leaves all of them hidden; for
     * example, position 2 shows only ivYunShiBg.
     */
    private fun changeTabStatue(position: Int) {
        ivHunLianBg.visibility = View.INVISIBLE
        ivMingXingBg.visibility = View.INVISIBLE
        ivYunShiBg.visibility = View.INVISIBLE
        ivShiYeBg.visibility = View.INVISIBLE
        ivOtherBg.visibility = View.INVISIBLE
        when (position) {
            0 -> {
                ivHunLianBg.visibility = View.VISIBLE
            }
            1 -> {
                ivMingXingBg.visibility = View.VISIBLE
            }
            2 -> {
                ivYunShiBg.visibility = View.VISIBLE
            }
            3 -> {
                ivShiYeBg.visibility = View.VISIBLE
            }
            4 -> {
                ivOtherBg.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_article
    }

    /**
     * Relies on requireView, which throws if the fragment's view has not been created yet, so this
     * must run after the layout is inflated.
     */
    override fun initView() {
        layoutHunLian = requireView().findViewById(R.id.must_hun_lian_any)
        layoutMingXing = requireView().findViewById(R.id.must_ming_xing_any)
        layoutYunShi = requireView().findViewById(R.id.must_yun_shi_any)
        layoutShiYe = requireView().findViewById(R.id.must_shi_ye_any)
        layoutOther = requireView().findViewById(R.id.must_other_any)
        ivHunLianBg = requireView().findViewById(R.id.must_hun_lian_bg_any)
        ivMingXingBg = requireView().findViewById(R.id.must_ming_xing_bg_any)
        ivYunShiBg = requireView().findViewById(R.id.must_yun_shi_bg_any)
        ivShiYeBg = requireView().findViewById(R.id.must_shi_ye_bg_any)
        ivOtherBg = requireView().findViewById(R.id.must_other_bg_any)
        vpArticle = requireView().findViewById(R.id.must_article_vp)
        // ViewPager keeps this many pages on each side of the current one, so with five tabs every
        // page stays alive once created, whichever tab is showing.
        vpArticle.offscreenPageLimit = 4
        vpArticle.adapter = ArticleViewPageAdapter(childFragmentManager)
        // Must come after the lookups above, because the listeners touch the lateinit fields and
        // reading one before assignment throws.
        initEvent()
    }

    private fun initEvent() {
        layoutHunLian.clickDelay {
            // Setting the marker here as well as in onPageSelected keeps it right when the tapped
            // tab is already the current page, since ViewPager does not fire onPageSelected when
            // currentItem does not change.
            changeTabStatue(0)
            vpArticle.currentItem = 0
        }
        layoutMingXing.clickDelay {
            changeTabStatue(1)
            vpArticle.currentItem = 1
        }
        layoutYunShi.clickDelay {
            changeTabStatue(2)
            vpArticle.currentItem = 2
        }
        layoutShiYe.clickDelay {
            changeTabStatue(3)
            vpArticle.currentItem = 3
        }
        layoutOther.clickDelay {
            changeTabStatue(4)
            vpArticle.currentItem = 4
        }
        // Keeps the tab marker in step with swipes and with programmatic currentItem changes.
        vpArticle.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                changeTabStatue(position)
            }
        })
    }

    override fun initDataObserver() {
    }

    companion object {
        @JvmStatic
        fun newInstance(@LayoutRes layoutResID: Int? = null): ArticleFragment {
            val zodiacHomeFragment = ArticleFragment()
            val args = Bundle()
            if (layoutResID != null) {
                args.putInt("layoutResID", layoutResID)
            }
            zodiacHomeFragment.arguments = args
            return zodiacHomeFragment
        }
    }
}
