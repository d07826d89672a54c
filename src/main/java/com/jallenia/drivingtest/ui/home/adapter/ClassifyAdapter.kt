/*
 * Binds each category bean to one row that holds a title and a nested grid of its child items, and
 * passes a tapped child to the callback given to the constructor. ThemeChecker flags decide, on
 * every bind, which views are visible, how many columns the grid has, the spacing between cells
 * and which children are shown. Rows are recycled, so each bind resets visibility, the layout
 * manager and the child adapter. Item decorations are added only once per nested list.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ItemClassifyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.ralterix.android.tools.common.ext.toColor
import unnamed.DimenUtils
import unnamed.ThemeChecker

/**
 * itemClick receives the child bean at the tapped position of the nested grid, not the category
 * bean.
 */
class ClassifyAdapter(private val itemClick: (ClassifyPracticeItemBean) -> Unit) :
        BaseQuickAdapter<ClassifyPracticeBean, BaseDataBindingHolder<ItemClassifyBinding>>(
            R.layout.item_classify
        ) {

    override fun convert(
            holder: BaseDataBindingHolder<ItemClassifyBinding>,
            item: ClassifyPracticeBean
    ) {
        // Without a data binding nothing can be filled in, so the bind is skipped.
        val binding = holder.dataBinding ?: return
        // 按标题隐藏视图
        binding.rootLayout.visibility=View.VISIBLE
        binding.divider.visibility=View.VISIBLE
        binding.recyclerView.visibility=View.VISIBLE
        binding.titleText.visibility=View.VISIBLE
        // Outside the special theme, the two listed titles collapse the whole row, leaving only
        // the other categories on screen.
        if (ThemeChecker.isSpecialTheme()==false&&(item.title=="新规题"||item.title=="章节练习")){
            // Views hidden here are set back to VISIBLE at the start of each bind, so a recycled
            // row does not keep the visibility it had before.
            binding.rootLayout.visibility=View.GONE
            binding.divider.visibility=View.GONE
            binding.recyclerView.visibility=View.GONE
            binding.titleText.visibility=View.GONE

        }
        // In the special theme every title except "知识点分类" is hidden, while its grid stays visible.
        if (ThemeChecker.isSpecialTheme() && item.title != "知识点分类") {
            binding.titleText.visibility = View.GONE
        }
        binding.titleText.text = item.title
        //设置列表布局
        val spanCount =
                if (ThemeChecker.isSpecialTheme()) {
                    if (item.title == "知识点分类") 2 else 4
                } else {
                    // For example, the special theme with "知识点分类" gives 2 columns and any other
                    // title gives 4; otherwise medium or compact gives 3 and every other theme
                    // gives 2.
                    if (ThemeChecker.isMediumTheme() || ThemeChecker.isCompactTheme()) 3 else 2
                }

        // 设置间距
        val horizontalSpacing =
                if (ThemeChecker.isSpecialTheme()) DimenUtils.dp(5)
                else if (ThemeChecker.isMediumTheme()) DimenUtils.dp(15)
                else if (ThemeChecker.isCompactTheme()) DimenUtils.dp(15)
                else if (ThemeChecker.isLargeTheme()) DimenUtils.dp(16)
                else DimenUtils.dp(10)
        // Vertical spacing follows the same theme order as horizontal spacing, so cells are spaced
        // equally in both directions.
        val verticalSpacing =
                if (ThemeChecker.isSpecialTheme()) DimenUtils.dp(5)
                else if (ThemeChecker.isMediumTheme()) DimenUtils.dp(15)
                else if (ThemeChecker.isCompactTheme()) DimenUtils.dp(15)
                else if (ThemeChecker.isLargeTheme()) DimenUtils.dp(16)
                else DimenUtils.dp(10)

        // 设置网格布局
        binding.recyclerView.apply {
            // A new layout manager is set on each bind, so the span count always matches the
            // current item and theme.
            layoutManager = GridLayoutManager(context, spanCount)
            // The grid decoration is built with this bind's span count, but it is only attached
            // when the list has no decorations yet. A recycled row therefore keeps the decoration
            // made at its first bind.
            addItemDecorationIfNeeded(
                    GridDividerItemDecoration(spanCount, horizontalSpacing, verticalSpacing)
            )
        }

        // Each bind creates a fresh child adapter, so clicks always resolve against the current
        // item's children.
        val classifyItemAdapter = ClassifyItemAdapter()
        var childrenList = ArrayList<ClassifyPracticeItemBean>()
        if (ThemeChecker.isSpecialTheme()) {
            // In the special theme, children whose title is in the list below are left out. A null
            // children list gives an empty grid.
            item.children?.forEach {

                if (it.title == "驾驶证和机动车管理规定" ||
                                it.title == "道路通行条件及通行规定" ||
                                it.title == "道路交通安全违法行为及处罚" ||
                                it.title == "道路交通事故处理相关规定" ||
                                it.title == "机动车基础知识" ||
                                it.title == "安全行车和急救知识" ||
                                it.title == "安全行车常识" ||
                                it.title == "文明行车常识" ||
                                it.title == "道路交通信号在交通场景中的综合应用" ||
                                it.title == "恶劣气象和复杂道路条件下安全驾驶知识" ||
                                it.title == "紧急情况下避险常识" ||
                                it.title == "防范次生事故处置与伤员急救知识" ||
                                it.title == "典型事故案例分析"
                ) {
                    // 这些分类不显示
                } else {
                    childrenList.add(it)
                }
            }
        } else {
            // Outside the special theme all children are shown. A null list leaves the grid empty.
            item.children?.let { childrenList.addAll(it) }
        }
        classifyItemAdapter.setList(childrenList)
        binding.recyclerView.adapter = classifyItemAdapter

        // 设置子项点击事件
        classifyItemAdapter.setOnItemClickListener { _, _, position ->
            itemClick.invoke(classifyItemAdapter.getItem(position))
        }
    }

    /**
     * The guard stops decorations from piling up when a recycled row is bound again. The 1dp
     * divider is added before the grid spacing decoration, and compact theme gives it a different
     * color.
     */
    private fun RecyclerView.addItemDecorationIfNeeded(decoration: RecyclerView.ItemDecoration) {
        if (itemDecorationCount <= 0) {
            this.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context)
                            .size(DimenUtils.dp(1))
                            .color(
                                    if (ThemeChecker.isCompactTheme()) {
                                        "#00000000".toColor()
                                    } else "#F7F7F7".toColor()
                            )
                            .build()
            )
            this.addItemDecoration(decoration)
        }
    }
}
