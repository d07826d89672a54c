/*
 * Shows the third-stage subject screen either as a SubjectVideoAdapter bound to the RecyclerView
 * or as a SubjectThreeAdapter list, depending on ThemeChecker.isVideoStyle(). All loads call
 * mViewModel.loadVipVideos with StageEnum.STAGE3.subject and a mode number. Tab taps, the gear
 * popup, lazyLoadData and AdRefreshEvent can all trigger a load. The result comes back through
 * listLiveData, and in video style the item whose type is 5 holds the videos shown and passed on
 * to the detail screen.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentSubjectBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.VipVideoDetailActivity
import com.jallenia.drivingtest.ui.home.adapter.SubjectThreeAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectVideoAdapter
import com.jallenia.drivingtest.ui.home.popup.GearPopup
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectThreeFragmentViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRefreshEvent
import com.ralterix.android.tools.common.ext.toColor
import unnamed.DimenUtils
import unnamed.IndicatorVisibility
import unnamed.ThemeChecker
import com.ralterix.android.tools.common.clickDelay as setOnDebounceClickListener

class SubjectThreeFragment : BaseLazyFragment<SubjectThreeFragmentViewModel, FragmentSubjectBinding>() {



    /**
     * This is only assigned when initView runs in video style. Each read is behind that style
     * check or an isInitialized test, because reading an unassigned lateinit property throws.
     */
    private lateinit var mAdAdapter: SubjectVideoAdapter
    /**
     * This is created lazily, once per fragment. The first tab loads stage three in mode 1 and the
     * second tab loads it in mode 2.
     */
    private val adapterDelegate: SubjectThreeAdapter by lazy {
        SubjectThreeAdapter(object : SubjectTwoCenterProvider.TabClickListener {
            override fun onTab1Selected() {
                mViewModel.loadVipVideos(StageEnum.STAGE3.subject, 1)
            }

            override fun onTab2Selected() {
                mViewModel.loadVipVideos(StageEnum.STAGE3.subject, 2)
            }
        })
    }

    companion object {
        fun newInstance(): SubjectThreeFragment {
            return SubjectThreeFragment()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.v1
    }

    /**
     * Updates follow this fragment's lifecycle. Each emission replaces the adapter's whole list,
     * including in video style, where that adapter is never set on the RecyclerView.
     */
    override fun initDataObserver() {
        mViewModel.listLiveData.observe(this) {
            threeAdapter.setList(it)
            if (ThemeChecker.isVideoStyle()) {
                // the item of type 5 carries the video list
                val subjectVideos = (it!!.find { it?.type == 5 }?.data as List<SbjOneVideoBean>)
                mAdAdapter.setDataList(subjectVideos)
            }
        }
    }

    override fun initView() {
        val recyclerView = mDataBinding.recyclerView
        val isFirstAd = ThemeChecker.isVideoStyle()
        // The video-style path sets no layout manager, divider or adapter of its own. The
        // RecyclerView is handed to SubjectVideoAdapter.bindRecyclerView instead.
        if (isFirstAd) {
            mAdAdapter = SubjectVideoAdapter(requireActivity()).apply {
                bindRecyclerView(recyclerView)
            }
        } else {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            if (!ThemeChecker.isNoDividerStyle()) {
                // The divider is 0 dp for position 0 and 10 dp for every later position, so
                // position 0 gets no gap and position 2 gets 10 dp.
                recyclerView.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext())
                        .sizeProvider { i: Int, recyclerView: RecyclerView? -> if (i == 0) DimenUtils.dp2px(0) else DimenUtils.dp2px(10) }
                        .color("#F7F7F7".toColor())
                        .build()
                )
            }
            recyclerView.adapter = adapterDelegate
        }
        // If the layout has this TextView, it works as the gear selector. A debounced tap opens
        // GearPopup anchored to it.
        mDataBinding.root.findViewById<TextView>(R.id.v)?.let { textView ->
            IndicatorVisibility.update(textView)
            textView.setOnDebounceClickListener {
                GearPopup(requireContext()).apply {
                    setClick {
                        // The popup's choice becomes the load mode and also selects the label
                        // below.
                        mViewModel.loadVipVideos(StageEnum.STAGE3.subject, it)
                        // A choice of 1 shows the manual-gear text, and every other value shows
                        // the automatic-gear text.
                        if (it == 1) {
                            textView.text = "手动挡"
                        } else {
                            textView.text = "自动挡"
                        }
                    }
                }.showPopupWindow(textView)
            }
        }


        // The videos are read from listLiveData at click time, not stored here. This way the
        // detail screen gets the current type-5 list and the tapped position.
        if (::mAdAdapter.isInitialized) {
            mAdAdapter.setOnItemClick { _, position ->
                val list = mViewModel.listLiveData.value?.find { it?.type == 5 }?.data as ArrayList<SbjOneVideoBean>
                VipVideoDetailActivity.startActivity(requireContext(),list ,position, StageEnum.STAGE2)
            }
        }
    }

    override fun lazyLoadData() {
        // The initial load uses mode 1, which matches the first tab and the manual-gear label.
        mViewModel.loadVipVideos(StageEnum.STAGE3.subject, 1)
    }


    /**
     * This is another name for adapterDelegate. In video style, the first observer emission is
     * what creates the adapter, because initView never touches it.
     */
    private val threeAdapter: SubjectThreeAdapter
        get() = adapterDelegate


    /**
     * This always returns true. adRefreshEvent below is an EventBus subscriber and only receives
     * events while this object is registered.
     */
    override fun regEvent(): Boolean {
        return true
    }

    /**
     * The event runs on the main thread and reloads mode 1. The gear label is left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: AdRefreshEvent) {
        mViewModel.loadVipVideos(StageEnum.STAGE3.subject, 1)

    }

}
