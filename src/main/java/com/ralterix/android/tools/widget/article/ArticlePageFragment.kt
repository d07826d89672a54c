/*
 * Shows a paged list of articles for one type, which is read from the fragment arguments. initView
 * binds the views, turns off pull-to-refresh, turns on footer load-more and attaches the adapter.
 * It then requests the first page. Each request runs on the IO dispatcher with the type, page and
 * size. On the main thread, a success finishes the footer, advances pageIndex and appends the
 * results, while a failure only finishes the footer.
 */
package com.ralterix.android.tools.widget.article

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.getApiLib
import com.ralterix.android.tools.widget.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticlePageFragment : BaseFragment<BaseViewModel<*>>() {

    companion object {
        private const val KEY_TYPE = "type"
        /**
         * Keeping type in arguments lets the fragment rebuild it after recreation.
         */
        fun getInstance(type: String) = ArticlePageFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TYPE, type)
            }
        }
    }

    private val type by lazy { arguments?.getString(KEY_TYPE) ?: "" }
    /**
     * Advances only after a successful load: two successes request pages 1 and 2, and the next
     * request asks for 3.
     */
    private var pageIndex = 1
    private var pageSize = 10
    lateinit var smartRefreshTop: SmartRefreshLayout
    private lateinit var rvArticleList: RecyclerView
    private val adapter by lazy {
        ArticleListAdapter(requireContext(), ArrayList(), this)
    }

    override fun getLayoutId() = R.layout.fragment_artile_page

    override fun initView() {
        smartRefreshTop = requireView().findViewById(R.id.must_smart_refresh_srl)
        rvArticleList = requireView().findViewById(R.id.must_article_list_rv)
        // Only the footer's load-more gesture fetches further pages.
        smartRefreshTop.setEnableRefresh(false)
        smartRefreshTop.setRefreshFooter(ClassicsFooter(requireContext()))
        smartRefreshTop.setEnableLoadMore(true)
        smartRefreshTop.setOnLoadMoreListener {
            loadArticleData()
        }
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvArticleList.layoutManager = layoutManager
        rvArticleList.adapter = adapter
        loadArticleData()
    }

    private fun loadArticleData() {
        launch(Dispatchers.IO) {
            val map = HashMap<String, String>();
            map["type"] = type
            map["page"] = pageIndex.toString()
            map["size"] = pageSize.toString()
            // Exceptions from the request go to onFailure instead of escaping the coroutine.
            runCatching {
                getApiLib().getArticleData(map)
            }.onSuccess {
                // The footer, pageIndex and the adapter list are changed only on the main thread.
                withContext(Dispatchers.Main) {
                    smartRefreshTop.finishLoadMore()
                    pageIndex++
                    adapter.list.addAll(it.data)
                    adapter.notifyDataSetChanged()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    // pageIndex stays unchanged, so the next load-more asks for the same page
                    // again.
                    smartRefreshTop.finishLoadMore(false)
                }
            }
        }
    }

    override fun initDataObserver() {

    }
}
