/*
 * Shows a user's exam transcript for one subject stage. The screen has a line chart of scores, a
 * list of graded attempts, the top and first-listed scores, and profile info, with colors and
 * layout chosen by ThemeChecker. Callers open it through startActivity, which puts the stage in
 * the intent; initView reads that stage, selects the matching tab and asks the view model to build
 * chart data. The view model's LiveData returns through initDataObserver: chart sets go to
 * setupChart, which appends each set to the shared dataSets list and redraws, and grade lists fill
 * the adapter. selectStage records the current stage, trims dataSets and reloads the grade list.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityTranscriptsBinding
import com.obsadex.drivingtest.databinding.EmptyTranscriptsBinding
import com.obsadex.drivingtest.databinding.ItemTranscriptsHeadviewBinding
import com.bumptech.glide.Glide
import com.jallenia.base.extension.toDate
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.mine.adapter.TranscriptsAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.TranscriptsViewModel
import com.jallenia.drivingtest.view.MyDashboardView
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.ralterix.android.tools.common.ext.toColor
import unnamed.DimenUtils
import unnamed.ThemeChecker
import unnamed.UserSettings

/**
 * 成绩单
 */
class TranscriptsActivity :
    BusinessBaseActivity<TranscriptsViewModel, ActivityTranscriptsBinding>(){

    companion object {
        /**
         * 页面跳转
         */
        fun startActivity(context: Context,subjectId: StageEnum) {
            context.startActivity(Intent(context, TranscriptsActivity::class.java).apply {
                // initView casts this extra to a non-null StageEnum, so the screen must be opened
                // through this method or with the same extra key.
                putExtra("SUBJECT_ID", subjectId)
            })
        }
    }

    /**
     * Labels for the x axis: setupChart's formatter maps x value n to scoreLabels[n - 1], so this
     * list's length bounds which points can be labelled (ten under theme 1, seven otherwise).
     */
    val scoreLabels = if (ThemeChecker.isTheme1()) {
        listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
    } else {
        listOf(1, 2, 3, 4, 5, 6, 7)
    }

    private var adapter: TranscriptsAdapter?= null
    private var stage1DataSet: LineDataSet? = null
    private var stage4DataSet: LineDataSet? = null
    /**
     * Every set passed to setupChart is appended here and the chart is rebuilt from the whole
     * list; selectStage removes the entry at index 1.
     */
    private val dataSets = arrayListOf<LineDataSet>()
    /**
     * Current subject stage, set only by selectStage and read when the empty view or VIP controls
     * are clicked, so those clicks use the tab active at click time.
     */
    private var stage = StageEnum.STAGE1

    override fun statusBarView(): View {
        return mDataBinding.titleBar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transcripts
    }

    override fun initDataObserver() {
        // The overall chart set is drawn with the primary color (isSelect = true); the per-stage
        // sets below get the secondary color.
        mViewModel.getChartData().observe(this){
            setupChart(true, it)
        }
        mViewModel.getStage1ChartData().observe(this){
            // Each emission is kept in its field and also appended to dataSets by setupChart, so
            // repeated emissions add further lines until selectStage trims the list.
            stage1DataSet = it
            setupChart(false, it)
        }
        mViewModel.getStage4ChartData().observe(this){
            stage4DataSet = it
            setupChart(false, it)
        }
        mViewModel.getGradeListData().observe(this){
            adapter?.setList(it.toMutableList())
            // The first entry's score is shown, or 0 when the list is empty.
            mDataBinding.tvScore.text = if(it.isEmpty()) "0" else it.first().score.toString()
            if (it.isEmpty()){
                // On an empty list a new empty view is inflated on every emission, and its
                // listener opens the mock exam for whichever stage is current when tapped.
                val itemEmptyTranscriptsBinding =  EmptyTranscriptsBinding.inflate(layoutInflater)
                adapter?.setEmptyView(itemEmptyTranscriptsBinding.root)
                itemEmptyTranscriptsBinding.clickView.setOnClickListener {
                    //去模拟考试
                    MockExamActivity.startActivity(requireContext(),stage)
                }
            }
        }
        mViewModel.getMaxScoreData().observe(this){
            // Themes 7, 5 and 8 show a bare number with 0 for null; other themes append 分 and show
            // -- for null. For example, 92 becomes "92" or "92分".
            mDataBinding.tvMaxScore.text = if (ThemeChecker.isTheme7() || ThemeChecker.isTheme5() || ThemeChecker.isTheme8()){
                it?.toString() ?: "0"
            }else{
                it?.toString()?.plus("分") ?: "--"
            }

            // Themes 4 and 3 also feed the dashboard view, passing 1 when the max score is null.
            if (ThemeChecker.isTheme4()){
                val myDashboardView2 =
                    mDataBinding.root.findViewById<MyDashboardView>(R.id.dashboard_view)
                myDashboardView2.setProgressBackground("#122C77EF".toColor())
                myDashboardView2.setPercent(it ?: 1)
            }else if (ThemeChecker.isTheme3()){
                val myDashboardView =
                    mDataBinding.root.findViewById<MyDashboardView>(R.id.dashboard_view)

                myDashboardView.setProgressBackground("#122C77EF".toColor())
                myDashboardView.setPercent(it ?: 1)
            }
        }

    }

    /**
     * 页面UI
     */

    override fun initView() {
        val binding = mDataBinding
        val titleBar = binding.titleBar
        titleBar.ivBack.setOnClickListener { onBackPressed() }
        // Theme 2 uses a different title; every other theme gets 成绩单.
        if (ThemeChecker.isTheme2()) {
            titleBar.tvTitle.setText("模拟记录")
        }else{
            titleBar.tvTitle.setText("成绩单")
        }
        // Themes 6 and 3 need a white back icon and white title text.
        if (ThemeChecker.isTheme6()) {
            titleBar.ivBack.setImageResource(R.drawable.ic_back_white)
            titleBar.tvTitle.setTextColor("#ffffff".toColor())
        }else if (ThemeChecker.isTheme3()){
            titleBar.ivBack.setImageResource(R.drawable.ic_back_white)
            titleBar.tvTitle.setTextColor("#ffffff".toColor())
        }
        // 设置 RecyclerView
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        // Only theme 6 gets dividers: a 1 dp #F7F7F7 line with 12 dp margins, plus a
        // GridDividerItemDecoration built with a 10 dp argument.
        if (ThemeChecker.isTheme6()) {
            val dividerBuilder = HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .size(DimenUtils.dpToPx(1))
                .color("#F7F7F7".toColor())
                .margin(DimenUtils.dpToPx(12))
            recyclerView.addItemDecoration(dividerBuilder.build())

            recyclerView.addItemDecoration(
                GridDividerItemDecoration(
                    1,
                    DimenUtils.dpToPx(10),
                    0
                )
            )
        }

        adapter = TranscriptsAdapter()
        recyclerView.adapter = adapter

        // Themes 4 and 8 add a header row above the grade items; the adapter must already exist,
        // so this comes after it is created.
        if (ThemeChecker.isTheme4() || ThemeChecker.isTheme8()){
            val binding = ItemTranscriptsHeadviewBinding.inflate(LayoutInflater.from(this), null, false)
            adapter?.addHeaderView(binding.root)
        }

        // 设置 Tab 切换
        binding.stage1Tab.setOnClickListener { selectStage(true) }
        binding.stage4Tab.setOnClickListener { selectStage(false) }
        // Both VIP controls pass the current stage, read at click time.
        binding.vipButton.setOnClickListener { VipActivity.startActivity(requireContext(),stage)}
        binding.vipBanner.setOnClickListener { VipActivity.startActivity(requireContext(),stage) }

        val subjectId = intent.getSerializableExtra("SUBJECT_ID") as StageEnum
        // Any stage whose subject differs from STAGE1's is shown as stage 4. This call runs before
        // buildChartData, so dataSets is still empty and selectStage removes nothing.
        selectStage(subjectId.subject == StageEnum.STAGE1.subject)
        // 加载成绩数据
        mViewModel.buildChartData()

    }


    override fun onResume() {
        super.onResume()
        val binding = mDataBinding
        // Runs on every resume, so the avatar, nickname and study-day text are reread from
        // UserSettings each time the screen returns.
        Glide.with(binding.avatar)
            .load(UserSettings.avatarUrl())
            .let {
                // Theme 8 uses the alternate default avatar for the error image; the let block's
                // last expression is the builder that into receives.
                if (ThemeChecker.isTheme8()){
                    it.error(R.drawable.ic_default_avatar_alt)
                    it.placeholder(R.drawable.ic_default_avatar_alt)
                }else{
                    it.error(R.drawable.ic_default_avatar)
                    it.placeholder(R.drawable.ic_default_avatar)
                }
                it.placeholder(R.drawable.ic_default_avatar)
            }
            .into(binding.avatar)

        binding.nickname.text = UserSettings.nickname()
        // Before study has started, a prompt is shown instead of a day count.
        if (!UserSettings.isStudyStarted()) {
            binding.studyDays.text = "提高正确率"
        } else {
            // Milliseconds elapsed since the stored start date, parsed with toDate.
            val time = System.currentTimeMillis() - UserSettings.studyStartDate().toDate().time
            // Whole days elapsed plus one, so the first day reads 第1天. For example, 36 hours
            // (129,600,000 ms) divides to 1 and shows 第2天.
            binding.studyDays.text = "陪伴您学车的第" + (time / (1000 * 60 * 60 * 24) + 1)  + "天"
        }
    }

    /**
     * Styles one incoming set, appends it to dataSets and reattaches every set to the chart, so
     * lines accumulate across calls. isSelect picks the primary color; false picks the secondary
     * one.
     */
    private fun setupChart(isSelect: Boolean, dataSet: LineDataSet) {
        val valueFormatter =   object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Expects x values from 1 to scoreLabels.size. For example, x = 3.0 gives index 2
                // and label 3; any other x would index outside the list.
                val index = value.toInt() - 1
                val score = scoreLabels[index]
                return score.toString()
            }
        }
        // Primary line color for the set from getChartData, chosen per theme.
        val setColor = if (ThemeChecker.isTheme1()) {
            Color.parseColor("#00C770")
        } else if (ThemeChecker.isTheme7()) {
            Color.parseColor("#00C770")
        }else if (ThemeChecker.isTheme5()){
            Color.parseColor("#FF00B465")
        } else if (ThemeChecker.isTheme8()){
            getColor(R.color.theme_color)
        } else {
            "#4259FB".toColor()
        }

        // Secondary line color for the stage sets, chosen per theme.
        val setColor2 = if (ThemeChecker.isTheme1()) {
            Color.parseColor("#00A5E5")
        } else if (ThemeChecker.isTheme7()) {
            Color.parseColor("#0256FF")
        } else if (ThemeChecker.isTheme5()){
            Color.parseColor("#FF5C92FF")
        } else if (ThemeChecker.isTheme8()){
            Color.parseColor("#14AA1C")
        } else {
            "#30B14B".toColor()
        }

        if (isSelect){
            dataSet.color = setColor
            dataSet.setCircleColor(setColor)
        }else{
            dataSet.color = setColor2
            dataSet.setCircleColor(setColor2)
        }

        dataSet.lineWidth = 2f
        dataSet.circleRadius = 4f
        dataSet.setDrawValues(false)
        // The circle color is still set above, but circles are turned off, so only the smoothed
        // cubic line is drawn.
        dataSet.setDrawCircles(false)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        // Appending rather than replacing means each call adds a line; nothing here removes
        // earlier sets.
        dataSets.add(dataSet)
        // LineData is rebuilt from the full list on every call instead of adding to the chart's
        // existing data.
        val lineData = LineData(dataSets as List<LineDataSet>)

        val chart = mDataBinding.chart
        val xAxis = chart.xAxis
        val leftAxis = chart.axisLeft
        val rightAxis = chart.axisRight
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            isEnabled = true
            setDrawGridLines(false)
            this.valueFormatter = valueFormatter
            textColor = "#999999".toColor()
            // Only theme 1 forces ten labels at steps of 1, matching its ten entries in
            // scoreLabels.
            if (ThemeChecker.isTheme1()) {
                labelCount = 10
                granularity = 1f
            }
        }
        rightAxis.isEnabled = false
        leftAxis.apply {
            setDrawGridLines(true)
            gridColor = "#F6F6F9".toColor()
            axisLineColor = "#ECF1FE".toColor()
            isEnabled = true
            // The y range is fixed at 0 to 105 regardless of the data, leaving headroom above a
            // score of 100.
            axisMinimum = 0f
            axisMaximum = 105f
            textColor = "#999999".toColor()
        }
        chart.legend.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.description.text = ""
        chart.data = lineData
        // Touch, drag and scaling are all disabled, so the chart is display only.
        chart.setTouchEnabled(false)
        chart.isDragEnabled = false
        chart.setScaleEnabled(false)
        chart.invalidate()
    }

    /**
     * Switches the current stage: it trims dataSets, reloads the grade list for that stage and
     * restyles both tabs for the active theme. It does not call setupChart or invalidate the
     * chart.
     */
    private fun selectStage(isStage1: Boolean) {

        // Keeps the first set added and drops the one at index 1; with three or more sets only
        // index 1 is removed. On the first call from initView the list is empty, so this is
        // skipped.
        if (dataSets.size >= 2) {
            dataSets.removeAt(1)
        }
        val binding = mDataBinding

        if (isStage1) {
            stage = StageEnum.STAGE1
            // The reloaded grade list arrives through getGradeListData in initDataObserver.
            mViewModel.loadGradeList(stage.subject)

            // Each theme branch styles stage1Tab as selected and resets stage4Tab. A theme
            // matching none of the branches leaves both tabs as they were, and a null shapeBuilder
            // turns its chain into a no-op.
            if (ThemeChecker.isTheme2()) {
                binding.stage1Tab.shapeBuilder
                    ?.setShapeGradientStartColor("#525141".toColor())
                    ?.setShapeGradientEndColor("#A4A397".toColor())
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#ffffffff".toColor())

                binding.stage4Tab.shapeBuilder
                    ?.setShapeStrokeColor(Color.parseColor("#F7F7F7"))
                    ?.setShapeStrokeWidth(1)
                    ?.setShapeGradientStartColor("#FFFFFF".toColor())
                    ?.setShapeGradientEndColor("#FFFFFF".toColor())
                    ?.setShapeSolidColor(Color.parseColor("#FFFFFF"))
                    ?.into(binding.stage4Tab)

                binding.stage4Tab.setTextColor("#999999".toColor())
            }else if (ThemeChecker.isTheme6()) {
                binding.stage1Tab.shapeBuilder
                    ?.setShapeGradientStartColor("#06BAFF".toColor())
                    ?.setShapeGradientEndColor("#2A7AF7".toColor())
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#ffffffff".toColor())

                binding.stage4Tab.shapeBuilder
                    ?.setShapeGradientStartColor("#F7F7F7".toColor())
                    ?.setShapeGradientEndColor("#F7F7F7".toColor())
                    ?.into(binding.stage4Tab)

                binding.stage4Tab.setTextColor("#999999".toColor())
            }else if (ThemeChecker.isTheme4()){
                binding.stage1Tab.shapeBuilder
                    ?.setShapeSolidColor("#2C77EF".toColor())
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#ffffffff".toColor())

                binding.stage4Tab.shapeBuilder
                    ?.setShapeSolidColor("#00000000".toColor())
                    ?.into(binding.stage4Tab)
                binding.stage4Tab.setTextColor("#2C77EF".toColor())
            }else if (ThemeChecker.isTheme3()){
                binding.stage1Tab.shapeBuilder
                    ?.setShapeSolidColor("#4591F7".toColor())
                    ?.setShapeCornersRadius(DimenUtils.dpToPxF(15f))
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#ffffffff".toColor())

                binding.stage4Tab.shapeBuilder
                    ?.setShapeSolidColor("#f0f0f0".toColor())
                    ?.setShapeCornersRadius(DimenUtils.dpToPxF(15f))
                    ?.into(binding.stage4Tab)
                binding.stage4Tab.setTextColor("#999999".toColor())
            } else if (ThemeChecker.isTheme1()) {
                binding.stage1Tab.shapeBuilder
                    ?.setShapeSolidColor("#00A5E5".toColor())
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#ffffffff".toColor())

                binding.stage4Tab.shapeBuilder
                    ?.setShapeSolidColor("#ffffff".toColor())
                    ?.into(binding.stage4Tab)
                binding.stage4Tab.setTextColor("#999999".toColor())
            } else if (ThemeChecker.isTheme7()) {
                binding.stage1Tab.shapeBuilder
                    ?.setShapeSolidColor("#0256FF".toColor())
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#FFFFFF".toColor())
                // Theme 7 also moves the bold typeface to the selected tab.
                binding.stage1Tab.typeface = Typeface.DEFAULT_BOLD

                binding.stage4Tab.shapeBuilder
                    ?.setShapeSolidColor("#FFFFFF".toColor())
                    ?.into(binding.stage4Tab)
                binding.stage4Tab.setTextColor("#999999".toColor())
                binding.stage4Tab.typeface = Typeface.DEFAULT
            }else if (ThemeChecker.isTheme5() || ThemeChecker.isTheme8()) {
                binding.stage1Tab.shapeBuilder
                    ?.setShapeSolidColor(getColor(R.color.theme_color))
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#ffffffff".toColor())

                binding.stage4Tab.shapeBuilder
                    ?.setShapeSolidColor(getColor(R.color.tab_unselected))
                    ?.into(binding.stage4Tab)
                binding.stage4Tab.setTextColor("#66333333".toColor())
            }
        } else {

            // Mirrors the branch above with the roles of the two tabs swapped.
            stage = StageEnum.STAGE4
            mViewModel.loadGradeList(stage.subject)
            // Theme 2: the selected tab gets the gradient, and the other gets a white fill with a
            // 1-width stroke.
            if (ThemeChecker.isTheme2()) {
                binding.stage4Tab.shapeBuilder
                    ?.setShapeGradientStartColor("#525141".toColor())
                    ?.setShapeGradientEndColor("#A4A397".toColor())
                    ?.into(binding.stage4Tab)
                binding.stage4Tab.setTextColor("#ffffffff".toColor())

                binding.stage1Tab.shapeBuilder
                    ?.setShapeStrokeColor(Color.parseColor("#F7F7F7"))
                    ?.setShapeStrokeWidth(1)
                    ?.setShapeGradientStartColor("#FFFFFF".toColor())
                    ?.setShapeGradientEndColor("#FFFFFF".toColor())
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#999999".toColor())
            }else if (ThemeChecker.isTheme6()) {
                binding.stage4Tab.shapeBuilder
                    ?.setShapeGradientStartColor("#06BAFF".toColor())
                    ?.setShapeGradientEndColor("#2A7AF7".toColor())
                    ?.into(binding.stage4Tab)
                binding.stage4Tab.setTextColor("#ffffffff".toColor())

                binding.stage1Tab.shapeBuilder
                    ?.setShapeGradientStartColor("#F7F7F7".toColor())
                    ?.setShapeGradientEndColor("#F7F7F7".toColor())
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#999999".toColor())
            }else if (ThemeChecker.isTheme4()){

                binding.stage1Tab.shapeBuilder
                    ?.setShapeSolidColor("#00000000".toColor())
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#2C77EF".toColor())

                binding.stage4Tab.shapeBuilder
                    ?.setShapeSolidColor("#2C77EF".toColor())
                    ?.into(binding.stage4Tab)
                binding.stage4Tab.setTextColor("#ffffffff".toColor())
            }else if (ThemeChecker.isTheme3()){
                binding.stage1Tab.shapeBuilder
                    ?.setShapeSolidColor("#f0f0f0".toColor())
                    ?.setShapeCornersRadius(DimenUtils.dpToPxF(15f))
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#999999".toColor())

                binding.stage4Tab.shapeBuilder
                    ?.setShapeSolidColor("#4591F7".toColor())
                    ?.setShapeCornersRadius(DimenUtils.dpToPxF(15f))
                    ?.into(binding.stage4Tab)
                binding.stage4Tab.setTextColor("#ffffffff".toColor())
            }else if (ThemeChecker.isTheme1()) {
                binding.stage1Tab.shapeBuilder
                    ?.setShapeSolidColor("#ffffff".toColor())
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#999999".toColor())

                binding.stage4Tab.shapeBuilder
                    ?.setShapeSolidColor("#00A5E5".toColor())
                    ?.into(binding.stage4Tab)
                binding.stage4Tab.setTextColor("#ffffffff".toColor())
            } else if (ThemeChecker.isTheme7()) {
                binding.stage4Tab.shapeBuilder
                    ?.setShapeSolidColor("#0256FF".toColor())
                    ?.into(binding.stage4Tab)
                binding.stage4Tab.setTextColor("#FFFFFF".toColor())
                // Theme 7 moves the bold typeface to stage4Tab and resets stage1Tab to the default
                // typeface.
                binding.stage4Tab.typeface = Typeface.DEFAULT_BOLD

                binding.stage1Tab.shapeBuilder
                    ?.setShapeSolidColor("#FFFFFF".toColor())
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#999999".toColor())
                binding.stage1Tab.typeface = Typeface.DEFAULT
            }else if (ThemeChecker.isTheme5() || ThemeChecker.isTheme8()) {
                binding.stage4Tab.shapeBuilder
                    ?.setShapeSolidColor(getColor(R.color.theme_color))
                    ?.into(binding.stage4Tab)
                binding.stage4Tab.setTextColor("#ffffffff".toColor())

                binding.stage1Tab.shapeBuilder
                    ?.setShapeSolidColor(getColor(R.color.tab_unselected))
                    ?.into(binding.stage1Tab)
                binding.stage1Tab.setTextColor("#66333333".toColor())
            }
        }

    }
}
