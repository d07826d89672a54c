/*
 * A screen where the user picks a vehicle category, a study stage and a city before question data
 * is synced. All four category cards follow one click pattern: store the car type in the view
 * model, reset every card with refreshCategoryStyles, highlight the clicked card with
 * applyCategoryStyle, then fill the stage grid. initView builds the grid and adapter, calls
 * initListener, and then replays a click on the saved car type so the saved choice is shown.
 * Confirm and submit call syncData, and when loadDone fires the chosen stage is posted on EventBus
 * and the screen closes. Theme checks decide the colours, icons and visibility throughout.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.allen.library.shape.ShapeLinearLayout
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityConfigurationSelectionBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.extension.toDate
import com.jallenia.base.extension.toFormatStringMonthDay2
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.StudyCarStageAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.ConfigurationSelectionActivityViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import org.greenrobot.eventbus.EventBus
import unnamed.UserSettings
import unnamed.dp
import unnamed.gone
import unnamed.invisible
import unnamed.ThemeChecker.isArticle
import unnamed.ThemeChecker.isBlack
import unnamed.ThemeChecker.isBtn
import unnamed.ThemeChecker.isDQFish
import unnamed.ThemeChecker.isDefault
import unnamed.ThemeChecker.isFish
import unnamed.ThemeChecker.isLight
import unnamed.ThemeChecker.isYellow
import com.ralterix.android.tools.common.ext.getResColor as resColor
import androidx.core.graphics.toColorInt
import unnamed.visible

class ConfigurationSelectionActivity : AdBaseActivity<ConfigurationSelectionActivityViewModel, ActivityConfigurationSelectionBinding>() {

    /**
     * Evaluated once, when the activity object is built, and used as the text colour of the
     * selected card. The checks run in order and the first match wins, so a fish theme gets green
     * even if a later check would also match.
     */
    private val themeColor = when {
        isFish() -> "#21C17C".toColorInt()
        isBtn() -> "#ffffff".toColorInt()
        isArticle() -> "#FF5C92FF".toColorInt()
        isDQFish() -> resColor(R.color.theme_color)
        else -> "#ff3d7eff".toColorInt()
    }

    /**
     * Puts all four cards back to the unselected look: theme background, hidden indicators, title
     * and description colours, and normal icons. Every card click runs this before
     * applyCategoryStyle, so only the clicked card keeps the selected look. If shapeBuilder is
     * null, the safe calls skip that card, and a theme that matches no check leaves the card shape
     * unchanged.
     */
    private fun refreshCategoryStyles() {
        listOf(
            mDataBinding.clTrolley,
            mDataBinding.clMotorcycle,
            mDataBinding.clGoodsTrain,
            mDataBinding.clOpponentField
        ).forEach { item ->
            when {
                isLight() -> {
                    item.shapeBuilder?.setShapeSolidColor("#F7F7F7".toColorInt())?.into(item)
                }

                isFish() -> {
                    item.shapeBuilder?.setShapeSolidColor("#FFFFFF".toColorInt())?.into(item)
                }

                isDefault() -> {
                    item.shapeBuilder?.setShapeStrokeColor("#EBEBEB".toColorInt())?.setShapeSolidColor(
                        "#00FFFFFF".toColorInt()
                    )?.into(item)
                }

                isBtn() -> {
                    item.shapeBuilder?.setShapeGradientStartColor("#FEFFFF".toColorInt())
                        ?.setShapeGradientEndColor("#FFFFFF".toColorInt())?.into(item)
                }

                isBlack() -> {
                    item.shapeBuilder?.setShapeStrokeWidth(0.dp)?.setShapeStrokeColor(
                        "#00000000".toColorInt()
                    )?.into(item)
                }

                isArticle() -> {
                    item.shapeBuilder?.setShapeSolidColor("#FFF8F8F8".toColorInt())
                        ?.setShapeStrokeColor("#FFF8F8F8".toColorInt())
                        ?.into(item)
                }

                isDQFish() -> {
                    item.shapeBuilder?.setShapeStrokeColor(getColor(R.color.stroke_color))
                        ?.into(item)
                }

                else -> {

                }
            }
        }
        
        // 重置指示器可见性
        listOf(
            mDataBinding.ivSelectedTrolley,
            mDataBinding.ivSelectedMotorcycle,
            mDataBinding.ivSelectedGoodsTrain,
            mDataBinding.ivSelectedOpponentField
        ).forEach { view ->
            when {
                // The yellow theme keeps the indicator's space in the layout by using invisible.
                // The other themes use gone, which removes it from the layout.
                isYellow() -> view.invisible()
                else -> view.gone()
            }
        }

        // 更新文字颜色
        val titleColor = when {
            isBtn() -> "#333333"
            isArticle() -> "#99333333"
            isDQFish() -> "#333333"
            else -> "#ff6b6e75"
        }
        val contentColor = when {
            isBtn() -> "#999999"
            isArticle() -> "#99333333"
            isDQFish() -> "#999999"
            else -> "#ffb0b0b0"
        }
        
        mDataBinding.apply {
            // Under the black theme no text colour is set, here or in the click handlers.
            if (!isBlack()) {
                tvTrolleyTitle.setTextColor(titleColor.toColorInt())
                tvTrolleyDesc.setTextColor(contentColor.toColorInt())
                tvMotorcycleTitle.setTextColor(titleColor.toColorInt())
                tvMotorcycleDesc.setTextColor(contentColor.toColorInt())
                tvGoodsTrainTitle.setTextColor(titleColor.toColorInt())
                tvGoodsTrainDesc.setTextColor(contentColor.toColorInt())
                tvOpponentFieldTitle.setTextColor(titleColor.toColorInt())
                tvOpponentFieldDesc.setTextColor(contentColor.toColorInt())
            }
        }

        // 更新图标
        if (isDefault() || isYellow()) {
            // Only the default and yellow themes swap icons. Three icons are looked up by id and
            // the trolley icon is reached through the binding.
            findViewById<ImageView>(R.id.iv_motorcycle).setImageResource(R.drawable.ic_motorcycle_normal)
            findViewById<ImageView>(R.id.iv_goods_train).setImageResource(R.drawable.ic_goods_train_normal)
            findViewById<ImageView>(R.id.iv_opponent_field).setImageResource(R.drawable.ic_opponent_field_normal)
            mDataBinding.ivTrolley.setImageResource(R.drawable.ic_trolley_normal)
        }
    }

    /**
     * Stays null until initView assigns it, so every use goes through a safe call. The click
     * handlers use it to replace the stage list and the selection.
     */
    private var adapter: StudyCarStageAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_configuration_selection
    }

    /**
     * When the sync finishes, the stage currently held by the view model is broadcast before the
     * activity closes.
     */
    override fun initDataObserver() {
        mViewModel.loadDone.observe(this) {
            EventBus.getDefault().post(StudyStageEvent(mViewModel.stage))
            finish()
        }
        
        mViewModel.summaryText.observe(this) { text ->
            mDataBinding.tvQuestionCount.text = text
        }
    }

    /**
     * With FROM_SELECT set, the stage grid and its label are hidden. Card clicks still fill the
     * adapter, but the user cannot pick a stage.
     */
    override fun initView() {
        if (intent.getBooleanExtra("FROM_SELECT", false)) {
            mDataBinding.tv333.gone()
            mDataBinding.recycleView.gone()
        }
        mDataBinding.includeTitleBar.tvTitle.text = if (isBlack() || isArticle() || isDQFish()) {
            "选择题库"
        } else {
            "您的选择"
        }
        mDataBinding.includeTitleBar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The black theme uses 12dp for both decoration spacings. Other themes use 9dp and 10dp.
        val dp13 = if (isBlack()) 12.dp else 9.dp
        val dp10 = if (isBlack()) 12.dp else 10.dp

        mDataBinding.recycleView.apply {
            // Three columns: the trolley's five stages fill two rows (3 + 2), and the other
            // categories' three stages fill one row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(GridDividerItemDecoration(3, dp13, dp10))
            // Inside apply, a bare adapter means the RecyclerView's property, so the activity's
            // field is named explicitly to keep the same instance.
            adapter = StudyCarStageAdapter().also {
                this@ConfigurationSelectionActivity.adapter = it
            }
        }
        // Must run after the adapter is assigned, because initListener registers the item click
        // listener through adapter?. and would skip it on null. It must also run before the
        // performClick calls below, which need the handlers in place.
        initListener()
        // The saved category id is matched against the four types. If none matches, only the
        // trolley look set in initListener remains: setCarType is not called and the grid stays
        // empty.
        UserSettings.getCarType().categoryId.let {
            if (it == CarTypeEnum.TROLLEY.categoryId) {
                mDataBinding.clTrolley.performClick()
            } else if (it == CarTypeEnum.MOTORCYCLE.categoryId) {
                mDataBinding.clMotorcycle.performClick()
            } else if (it == CarTypeEnum.GOODS_TRAIN.categoryId) {
                mDataBinding.clGoodsTrain.performClick()
            } else if (it == CarTypeEnum.OPPONENT_FIELD.categoryId) {
                mDataBinding.clOpponentField.performClick()
            }
        }
    }

    /**
     * Hands the title bar's status-bar view to the base class.
     */
    override fun statusBarView(): View {
        return mDataBinding.includeTitleBar.vStatusBar
    }

    /**
     * Applies the selected look for the current theme, the counterpart of the unselected look in
     * refreshCategoryStyles. A theme that matches none of the seven checks, yellow among them
     * unless another check also matches, leaves the shape alone, so only the icon and indicator
     * mark the selection.
     */
    private fun applyCategoryStyle(view: ShapeLinearLayout) {
        when {
            isFish() -> {
                view.shapeBuilder?.setShapeSolidColor("#E1FFF4".toColorInt())?.into(view)
            }
            isLight() -> {
                view.shapeBuilder?.setShapeSolidColor("#ECF1FE".toColorInt())?.into(view)
            }
            isDefault() -> {
                view.shapeBuilder?.setShapeSolidColor("#F3F7FE".toColorInt())?.setShapeStrokeColor("#2C77EF".toColorInt())?.into(view)
            }
            isBtn() -> {
                view.shapeBuilder?.setShapeGradientStartColor("#00C4EF".toColorInt())?.setShapeGradientEndColor("#0097FF".toColorInt())?.into(view)
            }
            isBlack() -> {
                view.shapeBuilder?.setShapeStrokeWidth(1.dp)?.setShapeStrokeColor("#0256FF".toColorInt())?.into(view)
            }
            isArticle() -> {
                view.shapeBuilder?.setShapeSolidColor("#1A5C92FF".toColorInt())?.setShapeStrokeColor(resColor(R.color.theme_color))?.into(view)
            }
            isDQFish() -> {
                view.shapeBuilder?.setShapeStrokeColor(resColor(R.color.theme_color))?.into(view)
            }
            else -> {
                // 默认样式，不做处理
            }
        }
    }

    /**
     * The trolley card is styled as selected before any click so that one card always looks
     * chosen. The replayed click in initView then replaces this with the saved type.
     */
    private fun initListener() {
        // 初始化状态
        refreshCategoryStyles()
        
        // 默认选中状态的样式
        val clTrolley = mDataBinding.clTrolley
        applyCategoryStyle(clTrolley)
        mDataBinding.ivSelectedTrolley.visible()

        clTrolley.setOnClickListener {
            mViewModel.setCarType(CarTypeEnum.TROLLEY)
            refreshCategoryStyles()
            
            applyCategoryStyle(clTrolley)
            if (isDefault() || isYellow()) {
                mDataBinding.ivTrolley.setImageResource(R.drawable.ic_trolley_selected)
            }
            if (!isBlack()) {
                mDataBinding.ivSelectedTrolley.visible()
                mDataBinding.tvTrolleyTitle.setTextColor(themeColor)
                mDataBinding.tvTrolleyDesc.setTextColor(themeColor)
            }
            // Trolley offers all five stages. The other three categories offer STAGE0, STAGE1 and
            // STAGE4.
            val stagesToShow = arrayListOf(
                StageEnum.STAGE0,
                StageEnum.STAGE1,
                StageEnum.STAGE2,
                StageEnum.STAGE3,
                StageEnum.STAGE4
            )
            // Replacing the list clears whatever stages the previously clicked category showed.
            adapter?.setList(stagesToShow)
        }
        
        val clMotorcycle = mDataBinding.clMotorcycle
        clMotorcycle.setOnClickListener {
            mViewModel.setCarType(CarTypeEnum.MOTORCYCLE)
            refreshCategoryStyles()
            
            applyCategoryStyle(clMotorcycle)
            // The default and yellow themes load the same selected icon.
            if (isDefault()) findViewById<ImageView>(R.id.iv_motorcycle).setImageResource(R.drawable.ic_motorcycle_selected)
            if (isYellow()) findViewById<ImageView>(R.id.iv_motorcycle).setImageResource(R.drawable.ic_motorcycle_selected)
            if (!isBlack()) {
                mDataBinding.ivSelectedMotorcycle.visible()
                mDataBinding.tvMotorcycleTitle.setTextColor(themeColor)
                mDataBinding.tvMotorcycleDesc.setTextColor(themeColor)
            }
            val stagesToShow = arrayListOf(
                StageEnum.STAGE0,
                StageEnum.STAGE1,
                StageEnum.STAGE4
            )
            adapter?.setList(stagesToShow)
        }
        
        val clGoodsTrain = mDataBinding.clGoodsTrain
        clGoodsTrain.setOnClickListener {
            mViewModel.setCarType(CarTypeEnum.GOODS_TRAIN)
            refreshCategoryStyles()
            
            applyCategoryStyle(clGoodsTrain)
            if (isDefault()) findViewById<ImageView>(R.id.iv_goods_train).setImageResource(R.drawable.ic_goods_train_selected)
            if (isYellow()) findViewById<ImageView>(R.id.iv_goods_train).setImageResource(R.drawable.ic_goods_train_selected)
            if (!isBlack()) {
                mDataBinding.ivSelectedGoodsTrain.visible()
                mDataBinding.tvGoodsTrainTitle.setTextColor(themeColor)
                mDataBinding.tvGoodsTrainDesc.setTextColor(themeColor)
            }
            val stagesToShow = arrayListOf(
                StageEnum.STAGE0,
                StageEnum.STAGE1,
                StageEnum.STAGE4
            )
            adapter?.setList(stagesToShow)
        }
        
        val clOpponentField = mDataBinding.clOpponentField
        clOpponentField.setOnClickListener {
            mViewModel.setCarType(CarTypeEnum.OPPONENT_FIELD)
            refreshCategoryStyles()
            
            applyCategoryStyle(clOpponentField)
            // In the default theme the opponent-field card keeps its normal icon, while the yellow
            // theme switches to the selected one.
            if (isDefault()) findViewById<ImageView>(R.id.iv_opponent_field).setImageResource(R.drawable.ic_opponent_field_normal)
            if (isYellow()) findViewById<ImageView>(R.id.iv_opponent_field).setImageResource(R.drawable.ic_opponent_field_selected)
            if (!isBlack()) {
                mDataBinding.ivSelectedOpponentField.visible()
                mDataBinding.tvOpponentFieldTitle.setTextColor(themeColor)
                mDataBinding.tvOpponentFieldDesc.setTextColor(themeColor)
            }
            val stagesToShow = arrayListOf(
                StageEnum.STAGE0,
                StageEnum.STAGE1,
                StageEnum.STAGE4
            )
            adapter?.setList(stagesToShow)
        }

        // Confirm and submit trigger the same sync, and the result comes back through the loadDone
        // observer.
        mDataBinding.tvConfirm.setOnClickListener {
            mViewModel.syncData(this)
        }

        mDataBinding.tvSubmit.setOnClickListener {
            mViewModel.syncData(this)
        }
        // The city label and arrow forward to this button. The picked city is read back in
        // onResume.
        mDataBinding.tvChangeCity.setOnClickListener {
            startActivity(Intent(requireContext(), ChooseCityActivity::class.java))
        }

        mDataBinding.tvCity.setOnClickListener {
            mDataBinding.tvChangeCity.performClick()
        }
        mDataBinding.ivCityArrow.setOnClickListener {
            mDataBinding.tvChangeCity.performClick()
        }
        // Marks the tapped cell and stores its stage, which the loadDone observer later posts.
        // Until a tap, the stage is whatever the view model already holds.
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            adapter?.setSelectPosition(position)
            mViewModel.stage = quickAdapter.data[position] as StageEnum
        }

    }

    /**
     * Runs on each return to the screen, including coming back from ChooseCityActivity, so the
     * city label, counts and update text are refreshed.
     */
    override fun onResume() {
        super.onResume()
        val city = UserSettings.getCity()
        mDataBinding.tvCity.text = city.name
        // A city whose id is 0 is shown by name but not passed to the view model.
        if (city.id != 0) {
            mViewModel.setCity(city)
        }
        val upgradeTime = UserSettings.lastQuestionUpgradeTime
        val carType = UserSettings.getCarType()
        // Counts are requested for the car type saved in UserSettings, and the result arrives
        // through the summaryText observer.
        mViewModel.loadQuestionCounts(carType.categoryId)
        // With no recorded upgrade time, the black and DQFish themes hide the label, and other
        // themes keep their layout visibility. The black theme shows the label explicitly when
        // there is text.
        if (upgradeTime.isNotEmpty()) {
            if (isBlack()) {
                mDataBinding.tvSbjUpdateTime.visible()
            }
            mDataBinding.tvSbjUpdateTime.text =
                "已更新至${upgradeTime.toDate().toFormatStringMonthDay2()}${carType.title}题库"
        } else {
            if (isBlack() || isDQFish()) {
                mDataBinding.tvSbjUpdateTime.gone()
            }
        }
    }

    companion object
}
