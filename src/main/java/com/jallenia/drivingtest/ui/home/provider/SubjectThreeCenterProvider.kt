/*
 * Builds the subject-three center card of a multi-type home list: a two-tab header above a grid of
 * video items, with layout and colours chosen per theme by ThemeChecker. convert wires the tab
 * clicks, sets the grid's span count and either a span lookup or a divider decoration, and fills a
 * new SubjectTwoCenterListAdapter with a shortened slice of the data. It also adds an
 * expand/collapse control: the R.id.Bb text view under the cyan theme, and an inflated footer
 * otherwise. A tab click sets tab1Selected, restyles both tabs through updateTabStyles, which also
 * resets isExpanded, and then tells the TabClickListener. Both flags live on the provider, so
 * every bind shares them.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeTextView
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.CommonFootViewBinding
import com.obsadex.drivingtest.databinding.ItemSubjectThreeCenterBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean as ProjectModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.VipVideoDetailActivity
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoCenterListAdapter
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.ralterix.android.tools.common.ext.toColor
import unnamed.DimenUtils
import unnamed.DrawableUtils
import unnamed.ThemeChecker
import com.ralterix.android.tools.common.clickDelay as clickWithTrigger

/**
 * 科目三中心模块的item provider
 */
class SubjectThreeCenterProvider(private val tabClickLintener: SubjectTwoCenterProvider.TabClickListener) : BaseItemProvider<HomeSubjectAdapterTypeModel>() {
    /**
     * Starts false under the cyan theme and true otherwise; only updateTabStyles reads it, and
     * that runs only from a tab click.
     */
    private var tab1Selected = !ThemeChecker.isCyanTheme()
    /**
     * While true the list shows at most maxItems entries and the control shows its "view all"
     * label; each toggle flips it before the list is rebuilt.
     */
    private var isExpanded = true
    
    /**
     * The multi-type adapter sends items of type 5 to this provider, so no other provider
     * registered with it may use the same value.
     */
    override val itemViewType: Int
        get() = 5
    /**
     * Never used for inflation, because onCreateViewHolder is overridden to inflate the view
     * binding.
     */
    override val layoutId = 0

    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        // Only holders made by this provider's onCreateViewHolder carry the binding; any other
        // holder is left unbound.
        if (helper is ViewHolder) {
            val binding = helper.binding
            // The cast checks only that data is a List, since element types are erased; anything
            // else ends the bind with nothing set.
            val data = item.data as? List<ProjectModel> ?: return

            
            // Setup tabs click listeners
            binding.tvTab1.setOnClickListener {
                // Listeners are replaced on every bind, so each one captures the current binding.
                tab1Selected = true
                updateTabStyles(binding.tvTab1, binding.tvTab2, binding.root)
                tabClickLintener.onTab1Selected()
            }
            
            binding.tvTab2.setOnClickListener {
                tab1Selected = false
                updateTabStyles(binding.tvTab1, binding.tvTab2, binding.root)
                tabClickLintener.onTab2Selected()
            }
            
            // A fresh adapter on each bind drops the previous list, footer and click listener
            // together.
            val adapter = SubjectTwoCenterListAdapter()
            
            // Number of items shown while collapsed
            val maxItems = if(!ThemeChecker.isTextTabTheme() && !ThemeChecker.isDarkGradientTheme()) 4 else 5
            
            // 设置网格布局管理器
            val spanCount = if(ThemeChecker.isTextTabTheme()) 6 else 2
            // maxItems and spanCount per theme: text-tab gives 6 spans and 5 items; dark-gradient
            // gives 2 spans and 5 items; every other theme gives 2 spans and 4 items.
            val gridLayoutManager = GridLayoutManager(binding.recyclerView.context, spanCount)
            binding.recyclerView.layoutManager = gridLayoutManager
            
            if(ThemeChecker.isDarkGradientTheme()) {
                // 首项占满一行，其余每行两项
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With 2 spans, five items lay out as rows [0], [1,2], [3,4].
                    override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
                }
            } else if(ThemeChecker.isTextTabTheme()) {
                // 前两项每行两个，其余每行三个
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With 6 spans, the first two items take 3 each and the rest take 2, so five
                    // items make rows [0,1] and [2,3,4].
                    override fun getSpanSize(position: Int): Int = if (position < 2) 3 else 2
                }
            } else if(ThemeChecker.isCyanTheme()) {
                // Holders are recycled and convert runs again on rebind, so without this check the
                // dividers would stack on one RecyclerView.
                if (binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(
                        GridDividerItemDecoration(spanCount, DimenUtils.dpToPx(15), DimenUtils.dpToPx(15))
                    )
                }
            } else if(ThemeChecker.isBoldTabTheme()) {
                if (binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(
                        GridDividerItemDecoration(spanCount, DimenUtils.dpToPx(15), DimenUtils.dpToPx(15))
                    )
                }
            } else if (binding.recyclerView.itemDecorationCount == 0) {
                // The fallback theme uses 10dp gaps where cyan and bold-tab use 15dp.
                binding.recyclerView.addItemDecoration(
                    GridDividerItemDecoration(spanCount, DimenUtils.dpToPx(10), DimenUtils.dpToPx(10))
                )
            }
            
            binding.recyclerView.adapter = adapter
            // The lambda's adapter parameter shadows the local adapter; the full data list is
            // passed, not the visible slice.
            adapter.setOnItemClickListener { adapter, view, position ->
                openVideoDetail(data, binding.recyclerView, adapter, view, position)
            }

            // subList returns a view of the first maxItems entries; for example, 7 items with
            // maxItems 4 shows items 0 to 3.
            if (data.size > maxItems) {
                adapter.setList(data.subList(0, maxItems))
            } else {
                adapter.setList(data)
            }

            // 根据主题和数据量处理显示
            if (ThemeChecker.isCyanTheme()) {
                // Only the cyan layout is expected to hold R.id.Bb; clickWithTrigger is the
                // aliased clickDelay extension.
                val tvFun = binding.root.findViewById<TextView>(R.id.Bb)
                tvFun.clickWithTrigger {
                    // After the flip, true restores the shortened slice and false shows every
                    // item.
                    isExpanded = !isExpanded
                    if (isExpanded) {
                        tvFun.text = "查看全部项目 >"
                        // Show only the first items when collapsed
                        if (data.size > maxItems) {
                            adapter.setList(data.subList(0, maxItems))
                        } else {
                            adapter.setList(data)
                        }
                    } else {
                        tvFun.text = "收起 v"
                        // Show all items when expanded
                        adapter.setList(data)
                    }
                }
            } else {
                // 添加查看全部底部按钮
                val footView = CommonFootViewBinding.inflate(LayoutInflater.from(context), null, false)
                // The footer joins the fresh adapter created on this bind, so each adapter holds
                // one footer.
                val footViewRoot = footView.root
                adapter.addFooterView(footViewRoot)
                
                // 查看全部按钮点击事件
                footView.footerButton.setOnClickListener {
                    // Same toggle as the cyan branch, but this one also swaps the footer label's
                    // compound drawable.
                    isExpanded = !isExpanded
                    if (isExpanded) {
                        footView.tv.text = "查看全部"
                        // Show only the first items when collapsed
                        if (data.size > maxItems) {
                            adapter.setList(data.subList(0, maxItems))
                        } else {
                            adapter.setList(data)
                        }
                        // Drawable b goes with the collapsed label and drawable c with the
                        // expanded one.
                        DrawableUtils.setCompoundDrawable(footView.tv, R.drawable.b)
                    } else {
                        footView.tv.text = "收起"
                        // Show all items when expanded
                        adapter.setList(data)
                        DrawableUtils.setCompoundDrawable(footView.tv, R.drawable.c)
                    }
                }
            }
        }
    }
    
    /**
     * The recycler view supplies only the context for starting the activity.
     */
    private fun openVideoDetail(data: List<ProjectModel>, recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Copies the full list rather than the visible slice; the slice is always a prefix, so the
        // tapped position indexes the same item in the copy.
        val list = ArrayList<ProjectModel>()
        list.addAll(data)
        VipVideoDetailActivity.startActivity(recyclerView.context,list,position, StageEnum.STAGE3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates with the provider's own context and does not attach to parent, since
        // RecyclerView attaches holder views itself.
        return ViewHolder(ItemSubjectThreeCenterBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * 更新标签样式
     */
    private fun updateTabStyles(leftButton: ShapeTextView, rightButton: ShapeTextView, rootView: View) {
        // Brings the flag back to the shortened state so it matches the "view all" label that the
        // cyan branch writes below.
        isExpanded = true
        
        // 根据主题设置样式
        if (tab1Selected) {
            // 第一个标签被选中
            if (ThemeChecker.isTextTabTheme()) {
                // The text-tab theme marks the selected tab by text colour alone and leaves the
                // shapes untouched.
                leftButton.setTextColor("#2C77EF".toColor())
                rightButton.setTextColor("#A9B7CE".toColor())
            } else if (ThemeChecker.isDarkGradientTheme()) {
                // Only the left tab's outer corners are rounded here, matching the right tab's
                // outer corners in the tab2 branch.
                leftButton.shapeBuilder?.setShapeGradientStartColor("#4B453A".toColor())?.setShapeGradientEndColor("#0F1828".toColor())?.setShapeCornersTopLeftRadius(4f)?.setShapeCornersBottomLeftRadius(4f)?.into(leftButton)
                leftButton.setTextColor("#ffffffff".toColor())
                
                rightButton.shapeBuilder?.setShapeGradientStartColor("#F7F7F7".toColor())?.setShapeGradientEndColor("#F7F7F7".toColor())?.into(rightButton)
                rightButton.setTextColor("#999999".toColor())
            } else if (ThemeChecker.isRoundedTabTheme()) {
                leftButton.shapeBuilder?.setShapeSolidColor("#4591F7".toColor())?.setShapeCornersRadius(DimenUtils.dpToPxFloat(12f))?.into(leftButton)
                leftButton.setTextColor("#ffffffff".toColor())
                
                rightButton.shapeBuilder?.setShapeSolidColor("#F0F0F0".toColor())?.setShapeCornersRadius(DimenUtils.dpToPxFloat(12f))?.into(rightButton)
                rightButton.setTextColor("#666666".toColor())
            } else if (ThemeChecker.isCyanTheme()) {
                leftButton.shapeBuilder?.setShapeSolidColor("#00A5E5".toColor())?.into(leftButton)
                leftButton.setTextColor("#ffffff".toColor())
                
                rightButton.shapeBuilder?.setShapeSolidColor("#F8F8F8".toColor())?.into(rightButton)
                rightButton.setTextColor("#999999".toColor())
                
                // 更新查看全部项目按钮文字
                rootView.findViewById<TextView>(R.id.Bb).text = "查看全部项目 >"
            } else if (ThemeChecker.isBoldTabTheme()) {
                leftButton.shapeBuilder?.setShapeSolidColor("#0256FF".toColor())?.into(leftButton)
                leftButton.setTextColor("#FFFFFF".toColor())
                // The bold-tab theme also swaps typefaces, so each branch must set both tabs or a
                // stale bold face stays.
                leftButton.setTypeface(Typeface.DEFAULT_BOLD) // Set bold font for selected tab
                
                rightButton.shapeBuilder?.setShapeSolidColor("#F8F8F8".toColor())?.into(rightButton)
                rightButton.setTextColor("#999999".toColor())
                rightButton.setTypeface(Typeface.DEFAULT) // Set regular font for unselected tab
            } else {
                // 默认主题
                leftButton.shapeBuilder?.setShapeGradientStartColor("#06BAFF".toColor())?.setShapeGradientEndColor("#2A7AF7".toColor())?.into(leftButton)
                leftButton.setTextColor("#ffffffff".toColor())
                
                rightButton.shapeBuilder?.setShapeGradientStartColor("#F7F7F7".toColor())?.setShapeGradientEndColor("#F7F7F7".toColor())?.into(rightButton)
                rightButton.setTextColor("#999999".toColor())
            }
        } else {
            // 第二个标签被选中
            if (ThemeChecker.isDarkGradientTheme()) {
                // Mirrors the tab1 branch: the selected right tab gets the dark gradient and
                // rounded right corners, and the left tab turns plain white.
                rightButton.shapeBuilder?.setShapeGradientStartColor("#4B453A".toColor())?.setShapeCornersTopRightRadius(4f)?.setShapeCornersBottomRightRadius(4f)?.setShapeGradientEndColor("#0F1828".toColor())?.into(rightButton)
                rightButton.setTextColor("#ffffffff".toColor())
                
                leftButton.shapeBuilder?.setShapeGradientStartColor("#ffffff".toColor())?.setShapeGradientEndColor("#ffffff".toColor())?.into(leftButton)
                leftButton.setTextColor("#999999".toColor())
            } else if (ThemeChecker.isTextTabTheme()) {
                leftButton.setTextColor("#A9B7CE".toColor())
                rightButton.setTextColor("#2C77EF".toColor())
            } else if (ThemeChecker.isRoundedTabTheme()) {
                // Both tabs get the same 12dp radius; only the fill and text colours swap.
                rightButton.shapeBuilder?.setShapeSolidColor("#4591F7".toColor())?.setShapeCornersRadius(DimenUtils.dpToPxFloat(12f))?.into(rightButton)
                rightButton.setTextColor("#ffffffff".toColor())
                
                leftButton.shapeBuilder?.setShapeSolidColor("#F0F0F0".toColor())?.setShapeCornersRadius(DimenUtils.dpToPxFloat(12f))?.into(leftButton)
                leftButton.setTextColor("#666666".toColor())
            } else if (ThemeChecker.isCyanTheme()) {
                leftButton.shapeBuilder?.setShapeSolidColor("#F8F8F8".toColor())?.into(leftButton)
                leftButton.setTextColor("#999999".toColor())
                
                rightButton.shapeBuilder?.setShapeSolidColor("#00A5E5".toColor())?.into(rightButton)
                rightButton.setTextColor("#ffffff".toColor())
                
                // 更新查看全部项目按钮文字
                rootView.findViewById<TextView>(R.id.Bb).text = "查看全部项目 >"
            } else if (ThemeChecker.isBoldTabTheme()) {
                rightButton.shapeBuilder?.setShapeSolidColor("#0256FF".toColor())?.into(rightButton)
                rightButton.setTextColor("#FFFFFF".toColor())
                rightButton.setTypeface(Typeface.DEFAULT_BOLD) // Set bold font for selected tab
                
                leftButton.shapeBuilder?.setShapeSolidColor("#F8F8F8".toColor())?.into(leftButton)
                leftButton.setTextColor("#999999".toColor())
                leftButton.setTypeface(Typeface.DEFAULT) // Set regular font for unselected tab
            } else {
                // 默认主题
                rightButton.shapeBuilder?.setShapeGradientStartColor("#06BAFF".toColor())?.setShapeGradientEndColor("#2A7AF7".toColor())?.into(rightButton)
                rightButton.setTextColor("#ffffffff".toColor())
                
                leftButton.shapeBuilder?.setShapeGradientStartColor("#F7F7F7".toColor())?.setShapeGradientEndColor("#F7F7F7".toColor())?.into(leftButton)
                leftButton.setTextColor("#999999".toColor())
            }
        }
    }

    /**
     * Holds the view binding so convert can reach the tab and list views through the type check.
     */
    inner class ViewHolder(val binding:ItemSubjectThreeCenterBinding):BaseViewHolder(binding.root)
}
