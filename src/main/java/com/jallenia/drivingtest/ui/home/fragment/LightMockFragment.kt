/*
 * Shows a menu of four buttons, each opening LightOrderDetailFragment inside StubActivity with a
 * different integer "type" argument (0 to 3). A back button sends an event through a StubViewModel
 * scoped to the host activity, so that activity can react. No data is observed or loaded here;
 * initView only binds the click listeners.
 */
package com.jallenia.drivingtest.ui.home.fragment

import androidx.lifecycle.ViewModelProvider
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentLightMockBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.ui.home.activity.StubActivity
import com.jallenia.drivingtest.ui.home.activity.StubViewModel
import com.ralterix.android.tools.common.clickDelay

class LightMockFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentLightMockBinding>() {

    /**
     * Obtained from the activity's ViewModelProvider, so it is the instance the host activity
     * shares. It is created lazily on first click, when the fragment is attached and
     * requireActivity works.
     */
    private val stubViewModel: StubViewModel by lazy {
        ViewModelProvider(requireActivity()).get(StubViewModel::class.java)
    }

    private fun bindClickListeners() {
        mDataBinding.ivBack.clickDelay {
            stubViewModel.emitEmptyEvent()
        }


        // The four buttons differ only in the "type" value put into the started screen's bundle;
        // the detail fragment receives 0, 1, 2 or 3.
        mDataBinding.btnOrderJgd.clickDelay {
            StubActivity.start(requireContext(),LightOrderDetailFragment::class.java.name) {
                it.putInt("type", 0)
            }
        }
        mDataBinding.btnOrderYgd.clickDelay {
            StubActivity.start(requireContext(),LightOrderDetailFragment::class.java.name) {
                it.putInt("type", 1)
            }
        }
        mDataBinding.btnOrderYjjt.clickDelay {
            StubActivity.start(requireContext(),LightOrderDetailFragment::class.java.name) {
                it.putInt("type", 2)
            }
        }
        mDataBinding.btnOrderSkjb.clickDelay {
            StubActivity.start(requireContext(),LightOrderDetailFragment::class.java.name) {
                it.putInt("type", 3)
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_light_mock

    override fun initDataObserver() {

    }

    override fun initView() {
        bindClickListeners()
    }

    override fun lazyLoadData() {

    }

}
