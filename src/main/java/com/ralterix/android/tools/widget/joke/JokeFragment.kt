/*
 * Loads a list of joke texts from the network on an IO coroutine and shows one of them, cycling to
 * the next on each delayed click of the update view. Both the fetch result handler and the click
 * handler read and write mData and mPos on the main thread. The list is cleared and refilled on
 * every successful fetch.
 */
package com.ralterix.android.tools.widget.joke

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.getApiLib
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JokeFragment : BaseFragment<BaseViewModel<*>>() {
    companion object {
        @JvmStatic
        fun newInstance(@LayoutRes layoutResID: Int? = null): JokeFragment {
            val fragment = JokeFragment()
            // The layout key is only put into the bundle when an id is given, so a null argument
            // leaves the arguments empty.
            val args = Bundle().apply {
                layoutResID?.let {
                    putInt("layoutResID", it)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Index into mData of the joke currently shown; it wraps back to 0 past the last item.
     */
    var mPos = 0
    val mData = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_joke
    }

    override fun initView() {
        val jokeUpdateTv: TextView? = view?.findViewById(R.id.must_joke_update_tv)
        val jokeContentTv: TextView? = view?.findViewById(R.id.must_joke_content_tv)

        launch(Dispatchers.IO) {
            // Any exception from the request is caught here and dropped, and a non-200 code is
            // also ignored, so the view keeps its earlier text.
            runCatching {
                getApiLib()
                    .getJoke(hashMapOf<String, String>())
            }.onSuccess {
                if (it.code == 200) {
                    // Switching to Main means the list and views are only changed on the UI thread
                    // that the click handler also runs on.
                    withContext(Dispatchers.Main) {
                        mData.clear()
                        it.data.list.forEach { item ->
                            mData.add(item.content)
                        }
                        if (mData.isNotEmpty()) {
                            jokeContentTv?.text = mData[mPos]
                        }
                    }
                }
            }
        }

        jokeUpdateTv?.clickDelay {
            if (mData.isNotEmpty()) {
                // With three jokes and mPos at 2, this gives 3, which wraps to 0, so the first
                // joke is shown again.
                mPos++
                if (mPos >= mData.size) {
                    mPos = 0
                }
                jokeContentTv?.text = mData[mPos]
            }
        }
    }

    override fun initDataObserver() {

    }
}
