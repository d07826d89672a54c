/*
 * Shows a network-learning hub with a shared title bar, a knowledge entry, six tool shortcuts and
 * six question links. newInstance packs optional layout ids and a dark flag into the arguments
 * bundle. The fragment then inflates its fixed layout, and initView styles the status bar, sets
 * the title and wires every click target through initClickEvent. Tool shortcuts open test
 * activities with fixed enum values, while question links go through toH5 to a web page chosen by
 * a type string.
 */
package com.ralterix.android.tools.netlib

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.webutil.WebViewLibActivity

class ClassFragment : BaseFragment<BaseViewModel<*>>() {

    companion object {
        /**
         * Argument key for the second optional layout id; the first uses the literal key
         * "layoutResID", so the two never collide in the bundle.
         */
        private const val KEY_PING_LAYOUT: String = "key_layout"
        @JvmStatic
        fun newInstance(
            @LayoutRes layoutResID: Int? = null, isDark: Boolean = false,
            @LayoutRes netMustID:Int? = null
        ): ClassFragment {
            val fragment = ClassFragment()
            val args = Bundle()
            // Each layout id is written only when non-null, so an omitted id shows up as a missing
            // key rather than a sentinel value; isDark, by contrast, is always written.
            layoutResID?.let {
                args.putInt("layoutResID", it)
            }
            netMustID?.let {
                args.putInt(KEY_PING_LAYOUT, it)
            }
            args.putBoolean("isDark", isDark)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_class
    }

    override fun initView() {
        // The status-bar font follows getDarkFront from the base class, and init applies the
        // settings to this fragment.
        ImmersionBar.with(this)
            .statusBarDarkFont(getDarkFront())
            .init()
        // The title view id comes from the base module's resources because the title bar layout is
        // shared; requireView throws if the view does not exist yet, so this must run after
        // inflation.
        requireView().findViewById<TextView>(com.ralterix.android.tools.base.R.id.tv_title).setText("网速课堂")
        initClickEvent()
    }

    override fun initDataObserver() {
    }

    private fun initClickEvent() {
        requireView().findViewById<View>(R.id.fl_net_must).clickDelay {
            startActivity(Intent(requireContext(),InternetSpeedKnowledgeActivity::class.java))
        }
        // The shared title bar's back icon is hidden, so this screen offers no back action of its
        // own.
        requireView().findViewById<View>(com.ralterix.android.tools.base.R.id.iv_back).visibility = View.GONE
        // Tool entries use a plain click listener, while the knowledge entry and the question
        // entries use clickDelay.
        requireView().findViewById<View>(R.id.tool_must_1).setOnClickListener {
            PingRoundnessLibActivity.startActivity(requireContext(), null)
        }
        requireView().findViewById<View>(R.id.tool_must_2).setOnClickListener {
            IpActivity.startActivity(requireContext(), CheckEnum.PHONE, null)
        }
        requireView().findViewById<View>(R.id.tool_must_3).setOnClickListener {
            // Tool entries 3 to 6 open the same activity and differ only in the TestSpeedEnum
            // value; the trailing null, 0 and 1 are identical for all four.
            TestSpeedLibActivity.startActivity(requireContext(),
                TestSpeedEnum.TICKET, null, 0, 1
            )
        }
        requireView().findViewById<View>(R.id.tool_must_4).setOnClickListener {
            TestSpeedLibActivity.startActivity(requireContext(),
                TestSpeedEnum.SEARCH, null, 0, 1
            )
        }
        requireView().findViewById<View>(R.id.tool_must_5).setOnClickListener {
            TestSpeedLibActivity.startActivity(requireContext(),
                TestSpeedEnum.SECOND_NEWS, null, 0, 1
            )
        }
        requireView().findViewById<View>(R.id.tool_must_6).setOnClickListener {
            TestSpeedLibActivity.startActivity(requireContext(),
                TestSpeedEnum.CLASS, null, 0, 1
            )
        }
        // Question entries map one to one onto type strings; for example, question_must_4 opens
        // type "issueWIFI".
        requireView().findViewById<View>(R.id.question_must_1).clickDelay {
            toH5("issueBroad")
        }
        requireView().findViewById<View>(R.id.question_must_2).clickDelay {
            toH5("issueVelocity")
        }
        requireView().findViewById<View>(R.id.question_must_3).clickDelay {
            toH5("issueSurf")
        }
        requireView().findViewById<View>(R.id.question_must_4).clickDelay {
            toH5("issueWIFI")
        }
        requireView().findViewById<View>(R.id.question_must_5).clickDelay {
            toH5("issueRoute")
        }
        requireView().findViewById<View>(R.id.question_must_6).clickDelay {
            toH5("issueSpeed")
        }
    }


    // Opens the network question page of the given type in the web view
    private fun toH5(type: String) {
        // The type is appended unencoded at the end of the query string, so callers must pass
        // URL-safe values like the fixed names above.
        WebViewLibActivity.startActivity(
            requireContext(),
            "https://h5.app.example/networkNews?projectId=40&appClient=100004&type=$type",
            true
        )
    }

}
