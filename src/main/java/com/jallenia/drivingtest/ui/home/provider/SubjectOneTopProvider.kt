/*
 * Binds the top header card of the subject home list: the title, practice labels, progress and
 * pass-rate bars, a feed ad slot and many tap targets. Clicks go through small private forwarders
 * to the optional SubjectOneActions callback, or start tool and settings activities directly. What
 * gets shown and wired depends on the stage, the current car type, the city and several
 * ThemeChecker theme flags. The only state kept across binds is the adShown flag, which stops a
 * second feed-ad request from this provider.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ItemSubjectOneTopBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.TopProviderBean
import com.jallenia.drivingtest.ui.home.activity.ChooseCityActivity
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.ralterix.android.tools.calculation.AreaConversionActivity
import com.ralterix.android.tools.calculation.VolumeConversionActivity
import com.ralterix.android.tools.conversion.UnitConvertActivity
import com.chad.library.adapter.base.provider.BaseItemProvider
import unnamed.ThemeChecker
import unnamed.UserSettings
import unnamed.gone
import unnamed.invisible
import com.ralterix.android.tools.common.clickDelay as onDebouncedClick
import unnamed.visible

/**
 * 科目一首页顶部
 */
class SubjectOneTopProvider(
    private val fragment: BaseLazyFragment<*, *>,
    private val stageEnum: StageEnum,
    private val actions: SubjectOneActions?
) : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    /**
     * Set to true the first time a feed ad is requested and never reset here, so later binds that
     * find the ad container empty will not request again.
     */
    private var adShown = false

    /**
     * 科目一顶部各个功能回调
     */
    interface SubjectOneActions {
        fun onSpecialPracticeClick()
        fun onRandomPracticeClick()
        /**
         * Besides the host's own option views, this is also reached by tapping the progress bar,
         * and by the theme views that simulate a progress-bar click.
         */
        fun onFirstOptionClick()
        /**
         * Also reached through the pass-rate bar's listener and the theme views that simulate a
         * tap on it.
         */
        fun onSecondOptionClick()
        fun onVipClick()
        fun onAdClick()
        fun onWrongQuestionsClick()  // 错题
        fun onCollectClick()         // 收藏
        fun onHistoryClick()         // 历次成绩
        fun onFavoriteClick()
        fun onExamRecordClick()      // 模拟考试记录
        fun onTopBannerClick()
        fun onRankClick()
        fun onRecordClick()
    }

    /**
     * 设置Item的类型
     */
    override val itemViewType: Int = 0
    override val layoutId = 0

    /**
     * 设置布局
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated through view binding with attachToRoot false, because the RecyclerView attaches
        // the item view itself.
        val binding = ItemSubjectOneTopBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // Returning the binding-holding ViewHolder is what lets convert reach the views; convert
        // gives up on any other holder type.
        return ViewHolder(binding)
    }

    /**
     * 通用点击事件处理函数 - 转发到回调
     */
    private fun onSpecialPracticeClick(view: View) {
        // Each forwarder below uses a safe call, so with a null actions the tap does nothing. The
        // View argument is accepted only to match the click-listener shape.
        actions?.onSpecialPracticeClick()
    }

    private fun onRandomPracticeClick(view: View) {
        actions?.onRandomPracticeClick()
    }

    private fun onFirstOptionClick(view: View) {
        actions?.onFirstOptionClick()
    }

    private fun onSecondOptionClick(view: View) {
        actions?.onSecondOptionClick()
    }

    private fun onVipClick(view: View) {
        actions?.onVipClick()
    }

    private fun onAdClick(view: View) {
        actions?.onAdClick()
    }

    private fun openAreaConversion(helper: BaseViewHolder, view: View) {
        // Starts the tool activity with the item view's context, passing null as the second
        // argument.
        AreaConversionActivity.startActivity(helper.itemView.context, null)
    }

    private fun openVolumeConversion(helper: BaseViewHolder, view: View) {
        VolumeConversionActivity.startActivity(helper.itemView.context, null)
    }

    private fun openUnitConversion(helper: BaseViewHolder, view: View) {
        // Unlike the two openers above, this one goes through startTime and asks for the title to
        // be shown.
        UnitConvertActivity.startTime(helper.itemView.context, null, showTitle = true)
    }

    private fun onTopBannerClick(view: View) {
        actions?.onTopBannerClick()
    }

    private fun onWrongQuestionsClick(view: View) {
        actions?.onWrongQuestionsClick()
    }

    private fun onHistoryClick(view: View) {
        actions?.onHistoryClick()
    }

    private fun onFavoriteClick(view: View) {
        actions?.onFavoriteClick()
    }

    private fun onExamRecordClick(view: View) {
        actions?.onExamRecordClick()
    }

    private fun onCollectClick(view: View) {
        actions?.onCollectClick()
    }

    private fun onRecordClick(view: View) {
        actions?.onRecordClick()
    }

    /**
     * 排行点击
     */
    private fun onRankClick(view: View) {
        actions?.onRankClick()
    }

    /**
     * 进度条点击
     */
    private fun onProgressBarClick(view: View) {
        // 进度条点击 - 触发首选项点击
        actions?.onFirstOptionClick()
    }

    /**
     * 率条点击
     */
    private fun onRateBarClick(view: View) {
        // 率条点击 - 触发次选项点击
        actions?.onSecondOptionClick()
    }
        // 绑定Item数据
    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        // Binding stops silently if the holder was not created by onCreateViewHolder, or if the
        // item data is not a TopProviderBean.
        val binding = (helper as? ViewHolder)?.binding ?: return
        val bean1 = item.data as? TopProviderBean ?: return
        // The title changes only for stage one; other stages keep whatever text the layout or an
        // earlier bind left there.
        if (stageEnum == StageEnum.STAGE1) {
            if (bean1.locationSbjCount != 0) {
                // City names longer than four characters fall back to a generic label, so a
                // two-character name such as 北京 gives 北京考题, while a five-character name gives
                // 本市考题.
                if (UserSettings.currentCity().name.length > 4) {
                    binding.tvTitle.text = "本市考题"
                } else {
                    binding.tvTitle.text = "${UserSettings.currentCity().name}考题"
                }
            } else {
                if (ThemeChecker.isQuickLearnTheme()) {
                    binding.tvTitle.text="专项练习"
                } else {
                    binding.tvTitle.text="分类练习"
                }
            }
        }
        val categoryId = UserSettings.currentCarType().categoryId
        // TROLLEY, GOODS_TRAIN and OPPONENT_FIELD get identical labels and icons; MOTORCYCLE has
        // its own set. Any other category changes none of these views, so recycled views keep
        // their earlier values.
        if (categoryId == CarTypeEnum.TROLLEY.categoryId) {
            binding.tvPracticeLabel.text = "精选500题"
            binding.ivSelectVip.visible()
            binding.tvRandomLabel.text = "臻选题"
            // The quick-learn theme overrides the labels set just above, so these assignments must
            // come after the defaults.
            if(ThemeChecker.isQuickLearnTheme()){
                binding.tvPracticeLabel.text="速成题"
                binding.tvRandomLabel.text="VIP臻选"
                binding.ivSpecialIcon.setImageResource(R.drawable.e1)
                binding.ivSelectVip.invisible()
            }
            binding.ivVip.setImageResource(R.drawable.d1)
            if(ThemeChecker.isMonthlyPickTheme()){
                helper.getView<TextView>(R.id.Zb).text="本月精选500必考题"
            }
        } else if (categoryId == CarTypeEnum.MOTORCYCLE.categoryId) {
            binding.tvPracticeLabel.text = "精选100题"
            binding.ivSelectVip.invisible()
            binding.tvRandomLabel.text = "随机练习"
            binding.ivSpecialIcon.setImageResource(R.drawable.f1)
            binding.ivVip.setImageResource(R.drawable.c1)
            if(ThemeChecker.isQuickLearnTheme()){
                binding.tvPracticeLabel.text="速成题"
                binding.ivSpecialIcon.setImageResource(R.drawable.e1)
            }
            if(ThemeChecker.isMonthlyPickTheme()){
                helper.getView<TextView>(R.id.Zb).text="本月精选100必考题"
            }
        } else if(categoryId == CarTypeEnum.GOODS_TRAIN.categoryId){
            binding.tvPracticeLabel.text = "精选500题"
            binding.ivSelectVip.visible()
            binding.tvRandomLabel.text = "臻选题"
            if(ThemeChecker.isQuickLearnTheme()){
                binding.tvPracticeLabel.text="速成题"
                binding.tvRandomLabel.text="VIP臻选"
                binding.ivSpecialIcon.setImageResource(R.drawable.e1)
                binding.ivSelectVip.invisible()
            }
            binding.ivVip.setImageResource(R.drawable.d1)
            if(ThemeChecker.isMonthlyPickTheme()){
                helper.getView<TextView>(R.id.Zb).text="本月精选500必考题"
            }
        }else if(categoryId == CarTypeEnum.OPPONENT_FIELD.categoryId){
            binding.tvPracticeLabel.text = "精选500题"
            binding.ivSelectVip.visible()
            binding.tvRandomLabel.text = "臻选题"
            if(ThemeChecker.isQuickLearnTheme()){
                binding.tvPracticeLabel.text="速成题"
                binding.tvRandomLabel.text="VIP臻选"
                binding.ivSpecialIcon.setImageResource(R.drawable.e1)
                binding.ivSelectVip.invisible()
            }
            binding.ivVip.setImageResource(R.drawable.d1)
            if(ThemeChecker.isMonthlyPickTheme()){
                helper.getView<TextView>(R.id.Zb).text="本月精选500必考题"
            }
        }
        // The text shows the raw counts even when progress is above total, for example 160/150,
        // while the bar below is clamped to 100.
        binding.tvProgress.text = "${bean1.progress}/${bean1.total}"
        // Zero total is checked first so the division never runs with a zero divisor. Otherwise
        // integer division gives a whole percentage: 37 of 150 is 3700 / 150 = 24.
        if (bean1.total == 0) {
            binding.progressBar.setStateProgress(0)
        } else if (bean1.progress > bean1.total) {
            binding.progressBar.setStateProgress(100)
        } else {
            binding.progressBar.setStateProgress(bean1.progress * 100 / bean1.total)
        }
        val examRate = if(ThemeChecker.isCityHeaderTheme()) "合格率${bean1.examPassRate}%" else "及格${bean1.examPassRate}%"
        binding.tvPassRate.text = examRate
        // The bar gets examPassRate through toInt, so a fractional rate such as 87.9 shows 87 on
        // the bar while the text shows the full value.
        binding.passRateBar.setStateProgress(bean1.examPassRate.toInt())
        
        // 专项练习
        binding.layoutSpecialPractice.setOnClickListener {
            onSpecialPracticeClick(it)
        }
        
        // 随机练习
        binding.layoutRandomPractice.setOnClickListener {
            onRandomPracticeClick(it)
        }

        binding.layoutFavorite.setOnClickListener {
            onFavoriteClick(it)
        }
        
        // 模拟考试
        binding.layoutExamRecord.setOnClickListener {
            onExamRecordClick(it)
        }
        
        // 收藏
        binding.layoutCollect.setOnClickListener {
            onCollectClick(it)
        }
        
        // 历次成绩
        binding.layoutRecord.setOnClickListener {
            onRecordClick(it)
        }
        
        // 广告位
        binding.layoutAd.setOnClickListener {
            onAdClick(it)
        }
        // 排行点击
        binding.layoutRank.setOnClickListener {
            onRankClick(it)
        }

        //科目一进度点击
        binding.progressBar.setOnClickListener {
            onProgressBarClick(it)
        }
        //科目一率点击
        binding.passRateBar.setOnClickListener {
            onRateBarClick(it)
        }
        // Only the first matching theme branch adds its extra entry points. Themes later in this
        // chain are not checked once an earlier one matches.
        if (ThemeChecker.isQuickLearnTheme()){
            helper.getView<View>(R.id.F0).run {
                setOnClickListener {
                    onFirstOptionClick(it)
                }
            }
            helper.getView<View>(R.id.E0).run {
                setOnClickListener {
                    onSecondOptionClick(it)
                }
            }
        }else if(ThemeChecker.isShortcutCardTheme()||ThemeChecker.isShortcutPanelTheme()){
            binding.root.findViewById<View>(R.id.i4).run {
                this.onDebouncedClick{
                    // performClick runs the progress bar's listener set above, so this view ends
                    // up in onFirstOptionClick without its own callback.
                    binding.progressBar.performClick()
                }
            }
            binding.root.findViewById<View>(R.id.j4).run {
                onDebouncedClick{
                    binding.passRateBar.performClick()
                }
            }
        }else if (ThemeChecker.isCityHeaderTheme()){


            // This second progress bar repeats the same zero-total, over-total and
            // integer-percentage rules as the main bar.
            binding.root.findViewById<ProgressBar>(R.id.F5).run {
                if (bean1.total == 0) {
                    setProgress(0)
                } else if (bean1.progress > bean1.total) {
                    setProgress(100)
                    binding.progressBar.setStateProgress(100)
                } else {
                    setProgress(bean1.progress * 100 / bean1.total)
                }
            }
            binding.root.findViewById<View>(R.id.J).run {
                this.onDebouncedClick{
                    binding.progressBar.performClick()
                }
            }
            binding.root.findViewById<View>(R.id.u).run {
                onDebouncedClick{
                    binding.passRateBar.performClick()
                }
            }

            binding.root.findViewById<View>(R.id.t).run {
                onDebouncedClick{
                    // The qualified this@SubjectOneTopProvider picks the provider's context. In
                    // the city label below, the unqualified context comes from the run receiver,
                    // the TextView, instead.
                    this@SubjectOneTopProvider.context.startActivity(Intent(this@SubjectOneTopProvider.context,ConfigurationSelectionActivity::class.java))
                }
            }
            binding.root.findViewById<TextView>(R.id.V9).run {
                // The city name is written on each bind, so changing the city in
                // ChooseCityActivity shows up the next time this item is bound.
                text=UserSettings.currentCity().name
                onDebouncedClick{
                    context.startActivity(Intent(context,ChooseCityActivity::class.java))
                }
                LogUtil.d("zl","top = ${UserSettings.currentCity().name}")

            }
            binding.root.findViewById<TextView>(R.id.h8).text=UserSettings.currentCarType().title
            binding.root.findViewById<TextView>(R.id.i8).text=UserSettings.currentCarType().licensePlate

        }
        binding.ivVip.setOnClickListener {
            onVipClick(it)
        }

        // The ad is requested only when the user is not ad-free, the container is still empty, no
        // request has been made yet, and the fragment is visible. The host context must be an
        // AdBaseActivity, or the cast throws.
        if (!UserSettings.isAdFree()) {
            binding.flAd.visible()
            if (binding.flAd.childCount == 0) {
                if (!adShown && fragment.isFragmentVisible()) {
                    adShown = true
                    (context as AdBaseActivity<*, *>).adStartFeed(binding.flAd)
                }
            }
        } else {
            // Ad-free users get the container set to gone, so it takes up no space in the header.
            binding.flAd.gone()
        }

        if(ThemeChecker.isQuickLearnTheme()){
            // Safe calls on findViewById let layouts without these tool entries bind without
            // errors.
            binding.root.findViewById<View>(R.id.a1)
                ?.setOnClickListener {
                    openAreaConversion(helper, it)
                }
            binding.root.findViewById<View>(R.id.i1)
                ?.setOnClickListener {
                    openVolumeConversion(helper, it)
                }
            binding.root.findViewById<View>(R.id.l1)
                ?.setOnClickListener {
                    openUnitConversion(helper, it)
                }
        }
        if(ThemeChecker.isMonthlyPickTheme()){
            // Only the monthly-pick theme wires the banner, wrong-question and history entries;
            // other themes leave any views with these ids without listeners.
            helper.getView<View>(R.id.J4)?.setOnClickListener {
                onTopBannerClick(it)
            }
            helper.getView<View>(R.id.l6)?.setOnClickListener {
                onWrongQuestionsClick(it)
            }
            helper.getView<View>(R.id.e6)?.setOnClickListener {
                onHistoryClick(it)
            }
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its provider. It exists to expose the
     * binding that convert reads.
     */
    inner class ViewHolder(viewDataBinding: ItemSubjectOneTopBinding) :
        BaseViewHolder(viewDataBinding.root) {
        val binding: ItemSubjectOneTopBinding = viewDataBinding
    }
}
