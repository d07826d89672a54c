/*
 * Shows the operation and tips for one light category, chosen by the integer stored under the
 * "type" argument. initVar reads that value before initView uses it. initView uses it twice: to
 * load the tip strings from the view model into the list adapter, and to pick which icons and
 * operation text the header shows. The back button closes nothing itself. It emits an event on a
 * view model scoped to the host activity, so whatever observes that shared instance decides what
 * happens next.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentLightOrderDetailBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.ui.home.activity.StubViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.LightMockViewModel
import com.ralterix.android.tools.common.clickDelay
import unnamed.divider
import unnamed.vertical

class LightOrderDetailFragment : BaseLazyFragment<LightMockViewModel,FragmentLightOrderDetailBinding >() {
    companion object

    /**
     * Fetched through the activity's ViewModelProvider, so it is the same instance any other
     * caller using this activity as owner receives.
     */
    private val stubViewModel : StubViewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this).get(StubViewModel::class.java)
        }
    }
    private val mAdapter : LightOrderAdapter by lazy {
        LightOrderAdapter(R.layout.item_light_order)
    }
    private var orderType: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_light_order_detail
    }

    override fun initVar() {
        super.initVar()
        // A missing bundle and a missing key both give 0, which selects the low beam branch below.
        orderType = arguments?.getInt("type", 0) ?: 0
    }
    override fun initView() {

        mDataBinding.recyclerView.run {
            vertical()
            layoutManager = LinearLayoutManager(requireContext())
            divider {
                setDivider(16, true)
            }
        }
        mDataBinding.recyclerView.adapter = mAdapter

        // The same orderType chooses both these tips and the header branch below, so the list and
        // the header always describe one category.
        mAdapter.setList(mViewModel.getTipsForCategory(orderType))

        mDataBinding.ivBack.clickDelay {
            stubViewModel.emitEmptyEvent()
        }

        // 根据orderType更新UI显示
        when (orderType) {
            // Values outside 0 to 3 match no branch, leaving the images, visibility and text that
            // the layout defines.
            0 -> {
                // 近光灯操作
                mDataBinding.ivTop2.visibility = View.GONE
                mDataBinding.ivTop1.setImageResource(R.drawable.ic_low_beam)
                mDataBinding.tvOperation.text = "操作：打开近光灯"
            }
            1 -> {
                // 远光灯操作
                mDataBinding.ivTop2.visibility = View.GONE
                mDataBinding.ivTop1.setImageResource(R.drawable.ic_high_beam)
                mDataBinding.tvOperation.text = "操作：打开远光灯"
            }
            // Cases 2 and 3 show both icons, while cases 0 and 1 hide the second one.
            2 -> {
                // 近远交替操作
                mDataBinding.ivTop2.visibility =View.VISIBLE
                mDataBinding.ivTop1.setImageResource(R.drawable.ic_low_beam)
                mDataBinding.ivTop2.setImageResource(R.drawable.ic_high_beam)
                mDataBinding.tvOperation.text = "操作：远、近光交替"
            }
            3 -> {
                // 示廓灯和警报灯操作
                mDataBinding.ivTop2.visibility =View.VISIBLE
                mDataBinding.ivTop1.setImageResource(R.drawable.ic_clearance_lamp)
                mDataBinding.ivTop2.setImageResource(R.drawable.ic_hazard_lamp)
                mDataBinding.tvOperation.text = "操作：打开示廓灯和警报灯"
            }
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }
}
