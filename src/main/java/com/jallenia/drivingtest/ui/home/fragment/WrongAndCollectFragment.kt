/*
 * This fragment shows two counts of saved question ids for one exam stage, either in wrong-answer
 * mode or in favourites mode, and starts a practice session from either list. onCreate reads the
 * mode and stage from the arguments that newInstance writes. Each onResume asks the view model to
 * load the flag-1 and flag-0 lists for the stage's subject, and the observers cache each result
 * and show its size. On styles three and five, a clear button opens a confirm dialog that clears
 * the current mode's data, and a true clearResult reloads both lists. updateMode sets the titles,
 * counts and per-style colors for the active mode.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.obsadex.drivingtest.databinding.FragmentWrongAndCollectBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.QidsBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.viewmodel.WrongAndCollectViewModel
import com.ralterix.android.tools.common.ext.toColor
import unnamed.DialogHelper
import unnamed.DimenUtils
import unnamed.IndicatorVisibility
import unnamed.ThemeChecker

class WrongAndCollectFragment : BaseLazyFragment<WrongAndCollectViewModel, FragmentWrongAndCollectBinding>() {

    /**
     * Holds the latest typeOneList value in both modes; the today card's count and practice list
     * both read it.
     */
    private var wrongBean: QidsBean? = null // 缓存数据
    /**
     * Holds the latest typeZeroList value in both modes; the all card's count and practice list
     * both read it.
     */
    private var collectBean: QidsBean? = null // 缓存数据
    /**
     * True means wrong-answer mode and false means favourites; it decides which load and clear
     * calls run, which level is sent and which labels are shown.
     */
    private var isWrong = true // 是否是错题模式

    override fun getLayoutId() = com.obsadex.drivingtest.R.layout.A1

    override fun initDataObserver() {
        mViewModel.typeOneList.observe(this) { bean ->
            setWrongBean(bean) // 更新缓存数据
            // When qids is null, the safe call gives null and toString() shows the text "null",
            // not 0.
            mDataBinding.tvTodayCount.text = bean.qids?.size.toString()
        }
        mViewModel.typeZeroList.observe(this) { bean ->
            setCollectBean(bean) // 更新缓存数据
            mDataBinding.tvAllCount.text = bean.qids?.size.toString()
        }

        // 监听同步刷新标记，为 true 时重新加载数据
        mViewModel.clearResult.observe(this) { sync ->
            if (sync) {
                // Only a true value reloads, and it reloads both flags of the current mode so both
                // counts refresh together.
                if (isWrong) {
                    mViewModel.loadWrong(stage.subject, 1)
                    mViewModel.loadWrong(stage.subject, 0)
                } else {
                    mViewModel.loadCollect(stage.subject, 1)
                    mViewModel.loadCollect(stage.subject, 0)
                }
            }
        }
    }

    override fun initView() {
        mDataBinding.apply {
            // The today card practises the wrongBean list and the all card practises the
            // collectBean list, whatever the mode.
            llToday.setOnClickListener { startWrongPractice(it) }
            llAll.setOnClickListener { startCollectPractice(it) }
            // 风格三和风格五的清空按钮
            if (ThemeChecker.isStyleThree() || ThemeChecker.isStyleFive()) {
                // The ?. skips the listener when the layout has no view with this id.
                val clearBtn = root.findViewById<TextView>(com.obsadex.drivingtest.R.id.t8)
                clearBtn?.setOnClickListener { onClearClicked(it) }
            }
        }
        // isWrong has already been set from the arguments in onCreate, so the first render matches
        // the requested mode.
        updateMode(isWrong)
    }

    /* 用 wrongBean 中缓存的题目开始练习 */
    private fun startWrongPractice(view: View) {
        // A null bean, null qids or an empty list stops here, so the qids!! below only sees a
        // list.
        if (wrongBean?.qids.isNullOrEmpty()) {
            ToastUtil.showShort(if (isWrong) "暂无错题" else "暂无收藏")
            return
        }
        // Wrong mode sends 7 and favourites sends 6. levels repeats the digit five times joined by
        // underscores, so 7 becomes "7_7_7_7_7".
        val level = if (isWrong) {
            7
        }else {
            6
        }
        var levels:String ? = level.toString()+ "_"+ level.toString() + "_"+ level.toString() + "_"+ level.toString() + "_"+ level.toString()
        AnswerActivity.startActivity(
            requireContext(), ExamTypeEnum.LIAN_XI,
            levels!!,
             ArrayList(wrongBean?.qids!!),
            stage
        )

    }
    /* 用 collectBean 中缓存的题目开始练习 */
    private fun startCollectPractice(view: View) {
        // Same rule as the today entry: a null bean, null qids or an empty list shows a toast and
        // returns.
        if (collectBean?.qids.isNullOrEmpty()) {
            ToastUtil.showShort(if (isWrong) "暂无错题" else "暂无收藏")
            return
        }
        // This uses the same level rule as startWrongPractice, keyed on the mode and not on which
        // card was tapped.
        val level = if (isWrong) {
            7
        }else {
            6
        }
        var levels:String ? = level.toString()+ "_"+ level.toString() + "_"+ level.toString() + "_"+ level.toString() + "_"+ level.toString()
        AnswerActivity.startActivity(
            requireContext(), ExamTypeEnum.LIAN_XI,
            levels!!,
            ArrayList(collectBean?.qids!!),
            stage
        )
    }

    /**
     * This is reached only through the button that initView wires on styles three and five.
     */
    private fun onClearClicked(view: View) {
        showClearConfirm()
    }

    private fun updateMode(wrong: Boolean) {
        // isWrong is stored before redrawing, so later taps, loads and clears follow the new mode.
        isWrong = wrong
        mDataBinding.apply {
            if (wrong) {
                tvTodayTitle.text = "今日错题"
                tvAllTitle.text = "全部错题"
                // Both modes read the same two caches; only titles and styling differ.
                tvTodayCount.text = wrongBean?.qids?.size.toString()
                tvAllCount.text = collectBean?.qids?.size.toString()


                // Style one shows the tip and paints both cards as gradients, style two recolors
                // the content layout with 12dp corners, and style three relabels texts. In this
                // mode, styles four and five have no branch.
                if (ThemeChecker.isStyleOne()) {
                    tvWacTips.visibility = View.VISIBLE
                    llToday.shapeBuilder?.setShapeSolidColor("#FF7763".toColor())
                        ?.setShapeGradientEndColor("#FE5A4B".toColor())
                        ?.into(llToday)
                    llAll.shapeBuilder?.setShapeSolidColor("#70A5FE".toColor())
                        ?.setShapeGradientEndColor("#5191FE".toColor())
                        ?.into(llAll)
                } else if (ThemeChecker.isStyleTwo()) {

                    // view is the fragment's root and is null before the view exists, in which
                    // case nothing is painted.
                    val contentLayout = view?.findViewById<ShapeLinearLayout>(com.obsadex.drivingtest.R.id.P4)
                    contentLayout?.shapeBuilder
                        ?.setShapeSolidColor("#489FF6".toColor())
                        ?.setShapeGradientEndColor("#2065EC".toColor())
                        ?.setShapeCornersRadius(DimenUtils.dp(12f))
                        ?.into(contentLayout)
                } else if (ThemeChecker.isStyleThree()) {
                    // 风格三：更新文字
                    val clearBtn = root.findViewById<TextView>(com.obsadex.drivingtest.R.id.t8)
                    clearBtn?.text = "清空错题"
                    val tv = root.findViewById<TextView>(com.obsadex.drivingtest.R.id.Ic)
                    tv?.text = "错题统计"

                }
            } else {
                tvTodayTitle.text = "今日收藏"
                tvAllTitle.text = "全部收藏"
                tvTodayCount.text = wrongBean?.qids?.size.toString()
                tvAllCount.text = collectBean?.qids?.size.toString()


                // In favourites mode, style one hides the tip entirely with GONE, while style four
                // below uses INVISIBLE and keeps its space.
                if (ThemeChecker.isStyleOne()) {
                    tvWacTips.visibility = View.GONE
                    llToday.shapeBuilder?.setShapeSolidColor("#70A5FE".toColor())
                        ?.setShapeGradientEndColor("#5191FE".toColor())
                        ?.into(llToday)
                    llAll.shapeBuilder?.setShapeSolidColor("#00D8A9".toColor())
                        ?.setShapeGradientEndColor("#00E0AE".toColor())
                        ?.into(llAll)
                } else if (ThemeChecker.isStyleTwo()) {

                    val contentLayout = view?.findViewById<ShapeLinearLayout>(com.obsadex.drivingtest.R.id.P4)
                    contentLayout?.shapeBuilder
                        ?.setShapeSolidColor("#FFB259".toColor())
                        ?.setShapeGradientEndColor("#FF7D31".toColor())
                        ?.setShapeCornersRadius(DimenUtils.dp(12f))
                        ?.into(contentLayout)
                } else if (ThemeChecker.isStyleThree()) {
                    // 风格三：更新文字
                    val clearBtn = root.findViewById<TextView>(com.obsadex.drivingtest.R.id.t8)
                    clearBtn?.text = "清空收藏题"
                    val tv = root.findViewById<TextView>(com.obsadex.drivingtest.R.id.Ic)
                    tv?.text = "收藏统计"
                }   else if (ThemeChecker.isStyleFour()) {
                    tvWacTips.visibility = View.INVISIBLE
                }
                else if (ThemeChecker.isStyleFive()) {
                    // Style five hides the tip through IndicatorVisibility and relabels the
                    // statistics title.
                    IndicatorVisibility.hide(tvWacTips)
                    val tv = root.findViewById<TextView>(com.obsadex.drivingtest.R.id.Ic)
                    tv?.text = "收藏统计"
                }
            }
        }
    }

    /**
     * Called by the typeOneList observer; a null bean makes the next today tap show the empty
     * toast.
     */
    fun setWrongBean(bean: QidsBean?) {
        this.wrongBean = bean
    }

    fun setCollectBean(bean: QidsBean?) {
        this.collectBean = bean
    }

    /**
     * Stays STAGE1 until onCreate reads the arguments; its subject is passed to every load and
     * clear.
     */
    private var stage: StageEnum = StageEnum.STAGE1
    // 清空确认对话框
    private var clearDialog: Dialog? = null

    companion object {
        /**
         * The keys written here must match the ones onCreate reads. A null stage is stored as is
         * and later replaced by STAGE1.
         */
        fun newInstance(isWrong: Boolean, stage: StageEnum?): WrongAndCollectFragment {
            return WrongAndCollectFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_WRONG", isWrong)
                    putSerializable("STAGE_ENUM", stage)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false when the key is absent, which selects favourites mode.
            isWrong = it.getBoolean("IS_WRONG")
            // as? yields null for a missing or non-StageEnum value, so STAGE1 is the fallback.
            stage = (it.getSerializable("STAGE_ENUM") as? StageEnum) ?: StageEnum.STAGE1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放对话框引用
        if (clearDialog != null) {
            // Only the reference is dropped; nothing is dismissed here.
            clearDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a practice session started here, so both
        // counts are reloaded each time.
        if (isWrong) {
            mViewModel.loadWrong(stage.subject, 1)
            mViewModel.loadWrong(stage.subject, 0)
        } else {
            mViewModel.loadCollect(stage.subject, 1)
            mViewModel.loadCollect(stage.subject, 0)
        }
    }
    /**
     * 显示确认清空对话框
     */
    fun showClearConfirm() {
        // requireActivity throws when the fragment is not attached, so this check returns early
        // instead.
        if (!isAdded) return
        var title = "确定清空所有收藏题吗？"
        if(isWrong) {
            title = "确定清空所有错题吗？"
        }
        // The trailing lambda clears the current mode's data for the stage's subject. A later true
        // clearResult then reloads the lists.
        clearDialog = DialogHelper.showConfirm(
            activity = requireActivity(),
            title = title
        ) {
            if (isWrong) {
                mViewModel.clearWrong(stage.subject)
            } else {
                mViewModel.clearCollect(stage.subject)
            }
        }
    }

    override fun lazyLoadData() {
        // The cast throws ClassCastException if the host activity is not an AdBaseActivity; the
        // feed ad is placed into flAdContent.
        val activity = requireContext() as AdBaseActivity<*, *>
        activity.adStartFeed(mDataBinding.flAdContent)
    }
}
