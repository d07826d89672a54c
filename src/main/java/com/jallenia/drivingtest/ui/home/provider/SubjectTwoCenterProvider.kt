/*
 * Renders one home-list row as a two-tab header above a grid of SbjOneVideoBean videos, styling
 * the tabs and sizing the grid by whichever skin check matches first. bindSubjectItem does the
 * wiring on each bind. A tab click sets the tab1Active and expanded flags, restyles both tabs
 * through updateTabStyles, then calls the TabClickListener. The grid gets a fresh
 * SubjectTwoCenterListAdapter that first shows only a prefix of the list, and a view-all label
 * (cyan skin) or an added footer (other skins) toggles between that prefix and the whole list.
 * Both flags are fields of the provider, so every row it binds shares them.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.allen.library.shape.ShapeTextView
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.CommonFootViewBinding
import com.obsadex.drivingtest.databinding.ItemSubjectTwoCenterBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.VipVideoDetailActivity
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoCenterListAdapter
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration

import com.chad.library.adapter.base.provider.BaseItemProvider
import unnamed.dpToPx
import unnamed.dpToPxInt
import unnamed.ThemeChecker.isBoldTabSkin
import unnamed.ThemeChecker.isCyanSkin
import unnamed.ThemeChecker.isDarkSkin
import unnamed.ThemeChecker.isRoundSkin
import unnamed.ThemeChecker.isTextTabSkin
import com.ralterix.android.tools.common.ext.getStringColor as parseColor
import unnamed.setEndDrawable as setTextDrawable
import com.ralterix.android.tools.common.clickDelay as throttleClick

/**
 * Within this class a tab click changes no list data: it only records which tab is active,
 * restyles the two tabs and calls the matching TabClickListener method.
 */
class SubjectTwoCenterProvider(
    private val tabClickLintener: TabClickListener
) : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    // 状态：当前是否选中第一个 tab
    private var tab1Active = !isCyanSkin()
    // 状态：true=折叠(只显示前几个)，false=显示全部
    private var expanded = true

    /**
     * Keeps the view binding so bindSubjectItem can reach tvTab1, tvTab2, tvViewAll and the
     * recycler view; bindSubjectItem skips any holder that is not of this type.
     */
    inner class ViewHolder(val binding: ItemSubjectTwoCenterBinding) : BaseViewHolder(binding.root)

    /**
     * The multi-type adapter sends items whose item type is 3 to this provider.
     */
    override val itemViewType: Int get() {
        return 3
    }
    /**
     * Zero is not used to inflate anything, because onCreateViewHolder is overridden to inflate
     * through view binding.
     */
    override val layoutId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself; passing the
        // parent still lets the root's layout params be resolved.
        val binding = ItemSubjectTwoCenterBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * 更新 Tab 的样式
     * 核心逻辑：根据当前选中的 Tab，更新两个 Tab 的文字颜色和背景样式
     */
    private fun updateTabStyles(
        tab1: ShapeTextView,
        tab2: ShapeTextView,
        root: View
    ) {
        // 每次切换 Tab，都重置展开状态
        expanded = true
        // The active tab gets the skin's highlight colour or background and the other tab gets a
        // muted one. The text-tab skin changes only text colours. Within this class the method
        // runs only from the tab click listeners, so before the first click the tabs look as the
        // layout defines them. Resetting expanded to true, the collapsed state, means the next
        // view-all click shows the full list.
        if (tab1Active) {
            // 选中左边
            if (isTextTabSkin()) {
                tab1.setTextColor(parseColor("#2C77EF"))
                tab2.setTextColor(parseColor("#A9B7CE"))
            } else if(isDarkSkin()) {
                // In the dark skin, the 4-radius rounding is applied only to tab1's right-side
                // corners here, and only to tab2's left-side corners in the mirrored branch; these
                // values are not passed through dpToPx, unlike the round skin's 12dp.
                tab1.shapeBuilder?.setShapeGradientStartColor(parseColor("#4B453A"))
                    ?.setShapeGradientEndColor(parseColor("#0F1828"))
                    ?.setShapeCornersTopRightRadius(4f)
                    ?.setShapeCornersBottomRightRadius(4f)
                    ?.into(tab1)
                tab1.setTextColor(parseColor("#ffffffff"))
                tab2.shapeBuilder?.setShapeGradientStartColor(parseColor("#F7F7F7"))
                    ?.setShapeGradientEndColor(parseColor("#F7F7F7"))
                    ?.into(tab2)
                tab2.setTextColor(parseColor("#999999"))
            } else if(isRoundSkin()){
                tab1.shapeBuilder
                    ?.setShapeSolidColor(parseColor("#4591F7"))
                    ?.setShapeCornersRadius(dpToPx(12f))
                    ?.into(tab1)
                tab1.setTextColor(parseColor("#ffffffff"))
                tab2.shapeBuilder
                    ?.setShapeSolidColor(parseColor("#F0F0F0"))
                    ?.setShapeCornersRadius(dpToPx(12f))
                    ?.into(tab2)
                tab2.setTextColor(parseColor("#666666"))
            } else if(isCyanSkin()) {
                tab1.shapeBuilder
                    ?.setShapeSolidColor(parseColor("#00A5E5"))
                    ?.into(tab1)
                tab1.setTextColor(parseColor("#ffffff"))
                tab2.shapeBuilder
                    ?.setShapeSolidColor(parseColor("#F8F8F8"))
                    ?.into(tab2)
                tab2.setTextColor(parseColor("#999999"))
                // 重置底部查看全部文本
                root.findViewById<TextView>(R.id.tvViewAll).text =
                    "查看全部项目 >"
            }else if (isBoldTabSkin()) {
                tab1.shapeBuilder
                    ?.setShapeSolidColor(parseColor("#0256FF"))
                    ?.into(tab1)
                tab1.setTextColor(parseColor("#FFFFFF"))
                // Only this skin changes typefaces, so the inactive tab is set back to DEFAULT
                // explicitly; otherwise it would stay bold from an earlier selection.
                tab1.setTypeface(Typeface.DEFAULT_BOLD)
                tab2.shapeBuilder
                    ?.setShapeSolidColor(parseColor("#F8F8F8"))
                    ?.into(tab2)
                tab2.setTextColor(parseColor("#999999"))
                tab2.setTypeface(Typeface.DEFAULT)
            } else {
                // Fallback when no skin check matched: the active tab gets a two-colour gradient
                // and the inactive tab a gradient whose start and end colours are equal.
                tab1.shapeBuilder?.setShapeGradientStartColor(parseColor("#06BAFF"))
                    ?.setShapeGradientEndColor(parseColor("#2A7AF7"))
                    ?.into(tab1)
                tab1.setTextColor(parseColor("#ffffffff"))
                tab2.shapeBuilder?.setShapeGradientStartColor(parseColor("#F7F7F7"))
                    ?.setShapeGradientEndColor(parseColor("#F7F7F7"))
                    ?.into(tab2)
                tab2.setTextColor(parseColor("#999999"))
            }
        } else {
            // 选中右边
            if (isTextTabSkin()) {
                tab1.setTextColor(parseColor("#A9B7CE"))
                tab2.setTextColor(parseColor("#2C77EF"))
            } else if(isDarkSkin()) {
                tab2.shapeBuilder?.setShapeGradientStartColor(parseColor("#4B453A"))
                    ?.setShapeCornersTopLeftRadius(4f)
                    ?.setShapeCornersBottomLeftRadius(4f)
                    ?.setShapeGradientEndColor(parseColor("#0F1828"))
                    ?.into(tab2)
                tab2.setTextColor(parseColor("#ffffffff"))
                tab1.shapeBuilder?.setShapeGradientStartColor(parseColor("#ffffff"))
                    ?.setShapeGradientEndColor(parseColor("#ffffff"))
                    ?.into(tab1)
                tab1.setTextColor(parseColor("#999999"))
            } else if(isRoundSkin()){
                tab2.shapeBuilder?.setShapeSolidColor(parseColor("#4591F7"))
                    ?.setShapeCornersRadius(dpToPx(12f))
                    ?.into(tab2)
                tab2.setTextColor(parseColor("#ffffffff"))
                tab1.shapeBuilder?.setShapeSolidColor(parseColor("#F0F0F0"))
                    ?.setShapeCornersRadius(dpToPx(12f))
                    ?.into(tab1)
                tab1.setTextColor(parseColor("#666666"))
            }else if(isCyanSkin()) {
                tab1.shapeBuilder
                    ?.setShapeSolidColor(parseColor("#F8F8F8"))
                    ?.into(tab1)
                tab1.setTextColor(parseColor("#999999"))
                tab2.shapeBuilder
                    ?.setShapeSolidColor(parseColor("#00A5E5"))
                    ?.into(tab2)
                tab2.setTextColor(parseColor("#ffffff"))
                // As in the left-tab branch, the label returns to its collapsed wording to match
                // expanded being reset at the top of this method.
                root.findViewById<TextView>(R.id.tvViewAll).text =
                    "查看全部项目 >"
            }else if (isBoldTabSkin()) {
                tab2.shapeBuilder
                    ?.setShapeSolidColor(parseColor("#0256FF"))
                    ?.into(tab2)
                tab2.setTextColor(parseColor("#FFFFFF"))
                tab2.setTypeface(Typeface.DEFAULT_BOLD)
                tab1.shapeBuilder
                    ?.setShapeSolidColor(parseColor("#F8F8F8"))
                    ?.into(tab1)
                tab1.setTextColor(parseColor("#999999"))
                tab1.setTypeface(Typeface.DEFAULT)
            } else {

                tab2.shapeBuilder?.setShapeGradientStartColor(parseColor("#06BAFF"))
                    ?.setShapeGradientEndColor(parseColor("#2A7AF7"))
                    ?.into(tab2)
                tab2.setTextColor(parseColor("#ffffffff"))
                tab1.shapeBuilder?.setShapeGradientStartColor(parseColor("#F7F7F7"))
                    ?.setShapeGradientEndColor(parseColor("#F7F7F7"))
                    ?.into(tab1)
                tab1.setTextColor(parseColor("#999999"))
            }
        }
    }

    /**
     * bindSubjectItem is public, so the same binding can also be called outside convert.
     */
    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        bindSubjectItem(helper, item)
    }

    fun bindSubjectItem(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        // Returns without binding when the holder did not come from onCreateViewHolder above, or
        // when item.data is not a List.
        val binding = (helper as? ViewHolder)?.binding ?: return
        val childrenOrVideoList = item.data as? List<SbjOneVideoBean> ?: return

        // Both listeners are set again on every bind and capture this bind's views, so a click
        // restyles the tabs of its own row while writing the provider-wide tab1Active.
        binding.tvTab1.setOnClickListener {
            tab1Active = true
            updateTabStyles(binding.tvTab1, binding.tvTab2, binding.root)
            tabClickLintener.onTab1Selected()
        }
        binding.tvTab2.setOnClickListener {
            tab1Active = false
            updateTabStyles(binding.tvTab1, binding.tvTab2, binding.root)
            tabClickLintener.onTab2Selected()
        }

        // A new adapter and layout manager are created on each bind, so the previous list, footer
        // and click listener on this recycler view are replaced rather than reused.
        val listAdapter = SubjectTwoCenterListAdapter()

        // expand is the size of the collapsed prefix: 5 items for the text-tab and dark skins and
        // 4 for the rest, so 9 videos in the default skin show items 0 to 3 until view all is
        // clicked.
        val expand = if(isTextTabSkin() || isDarkSkin()) 5 else  4
        // The text-tab skin uses 6 spans, and its lookup below gives each item 2 of them, so each
        // row holds 3 items; every other skin uses 2 spans.
        val spanCount = if(isTextTabSkin()) 6 else 2
        binding.recyclerView.layoutManager =
            GridLayoutManager(binding.recyclerView.context, spanCount).apply {
                if(isDarkSkin()){
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // For the dark skin the grid has 2 spans.
                        // Positions 0-1 take the full row, 2-4 take one span each, and 5-6 take
                        // the full row.
                        override fun getSpanSize(position: Int): Int = when(position) {
                            // With 2 spans, a collapsed dark grid of 5 items lays out as item 0
                            // alone, item 1 alone, items 2 and 3 side by side, then item 4 at half
                            // width.
                            0, 1 -> 2
                            2, 3, 4 -> 1
                            // spanCount here is the local value, which is 2 in this skin, so these
                            // positions also fill the whole row.
                            5, 6 -> spanCount
                            else -> 1
                        }
                    }
                }else if(isTextTabSkin()) {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = when(position) {
                            // Both branches return 2, so every item takes a third of the 6 spans
                            // whatever its position.
                            0, 1, 2 -> 2
                            else -> 2
                        }
                    }
                } else{
                    // 其余样式添加网格间距
                    if(isCyanSkin()){
                        // A decoration is added only when the recycler view has none, because
                        // binds reuse the same view and each added decoration would add its
                        // spacing again. The dark and text-tab skins never reach this branch, so
                        // they get no spacing from this class.
                        if(binding.recyclerView.itemDecorationCount == 0) {
                            // The cyan and bold-tab skins pass 15dp for both spacing arguments;
                            // the remaining skins pass 10dp.
                            binding.recyclerView.addItemDecoration(GridDividerItemDecoration(spanCount, dpToPxInt(15), dpToPxInt(15)))
                        }
                    }else if(isBoldTabSkin()){
                        // 与 isCyanSkin() 样式间距相同
                        if(binding.recyclerView.itemDecorationCount == 0) {
                            binding.recyclerView.addItemDecoration(GridDividerItemDecoration(spanCount, dpToPxInt(15), dpToPxInt(15)))
                        }
                    } else if(binding.recyclerView.itemDecorationCount == 0) {
                        binding.recyclerView.addItemDecoration(GridDividerItemDecoration(spanCount, dpToPxInt(10), dpToPxInt(10)))
                    }
                }
            }
        binding.recyclerView.adapter = listAdapter

        // position indexes the displayed items, which are always a prefix of childrenOrVideoList,
        // so it points at the same video in the full copy sent to the detail screen.
        listAdapter.setOnItemClickListener { _, _, position ->
            // 复制一份完整列表传给详情页
            val dataSource = ArrayList<SbjOneVideoBean>().apply {
                // The full list is copied into an ArrayList, so the detail screen gets every video
                // even while only the collapsed prefix is shown.
                addAll(childrenOrVideoList)
            }
            VipVideoDetailActivity.startActivity(binding.recyclerView.context, dataSource, position, StageEnum.STAGE2)
        }

        // The first display always uses the collapsed prefix, whatever expanded currently holds;
        // subList shares elements with childrenOrVideoList rather than copying them.
        if (childrenOrVideoList.size > expand) {
            listAdapter.setList(childrenOrVideoList.subList(0, expand))
        } else {
            listAdapter.setList(childrenOrVideoList)
        }

        //设置底部查看全部项目
        if(isCyanSkin()) {
            val viewAllText = binding.root.findViewById<TextView>(R.id.tvViewAll)
            viewAllText.throttleClick {
                expanded = !expanded // 状态取反
                // true is the collapsed state. With 3 videos and expand 4, both states show the
                // same 3 items, and a click changes only the label.
                if (expanded) {
                    viewAllText.text = "查看全部项目 >"
                    if (childrenOrVideoList.size > expand) {
                        listAdapter.setList(childrenOrVideoList.subList(0, expand))
                    } else {
                        listAdapter.setList(childrenOrVideoList)
                    }
                } else {
                    viewAllText.text = "收起 v"
                    listAdapter.setList(childrenOrVideoList)
                }
            }
        } else {
            // Footer for expand/collapse
            val footerView = CommonFootViewBinding.inflate(LayoutInflater.from(context), null, false)
            // The footer belongs to the adapter created on this bind. BaseQuickAdapter keeps
            // footers apart from the data list, so the setList calls below leave it in place.
            listAdapter.addFooterView(footerView.root)
            footerView.layoutFoot.setOnClickListener {
                // Works like the cyan toggle, but here the footer's text also swaps its end
                // drawable between the view-all and collapse icons.
                expanded = !expanded  // 状态取反
                if (expanded) { // 折叠(只显示前几个)
                    footerView.tv.text = "查看全部"
                    if (childrenOrVideoList.size > expand) {
                        listAdapter.setList(childrenOrVideoList.subList(0, expand))
                    } else {
                        listAdapter.setList(childrenOrVideoList)
                    }
                    footerView.tv.setTextDrawable(R.drawable.ic_view_all)
                } else { // 显示全部
                    footerView.tv.text = "收起"
                    listAdapter.setList(childrenOrVideoList)
                    footerView.tv.setTextDrawable(R.drawable.ic_collapse)
                }
            }
        }
    }

    /**
     * Implemented by whoever owns this provider. Each method is called once per click on the
     * matching tab, after tab1Active and the tab styles have been updated.
     */
    interface TabClickListener {
        fun onTab1Selected()
        fun onTab2Selected()
    }
}
