/*
 * Shows the stored exam scores for one driving-test stage as a list and as a line chart, and
 * offers ways to start a mock exam or open the VIP programme. onCreate reads the stage, ids and
 * bankId from the arguments that newInstance builds, so it must run before initView uses the
 * stage. initView sets the stage-specific texts, wires the clicks, builds the list and its
 * adapter, and passes the stage to the view model. Each onResume asks the view model for chart and
 * grade data. The observers then push grades into the adapter and feed every emitted LineDataSet
 * into setupChart, which adds it to the shared dataSets list and redraws.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.EmptyExamTranscriptsBinding
import com.obsadex.drivingtest.databinding.FragmentExamBinding
import com.obsadex.drivingtest.databinding.ItemTranscriptsHeadviewBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.view.checkbox.SmoothCheckBox
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.mine.adapter.TranscriptsAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.ExamViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import unnamed.ThemeChecker
import com.github.mikephil.charting.components.XAxis
import unnamed.dp
import com.ralterix.android.tools.common.ext.toColor

class ExamFragment : BaseLazyFragment<ExamViewModel, FragmentExamBinding>() {

    companion object{
        /**
         * The argument keys written here are the same keys onCreate reads back, so a rename must
         * change both places.
         */
        fun newInstance(stageEnum: StageEnum,bankId:String, ids:ArrayList<Int>) = ExamFragment().apply {
            arguments =
                Bundle().apply {
                    putString("bankId", bankId)
                    putIntegerArrayList("ids", ids)
                    putSerializable("INTENT_KEY_STAGE_ENUM", stageEnum)
                }
        }
    }

    /**
     * Only set in onCreate. It is never assigned if the fragment has no arguments, and reading it
     * then throws.
     */
    private lateinit var ids:List<Int>

    /**
     * Falls back to an empty string when the argument is missing.
     */
    private lateinit var bankId:String

    /**
     * Holds the latest set emitted by lineData; secondaryLine below holds the latest from barData.
     */
    private var primaryLine: LineDataSet? = null

    private var secondaryLine: LineDataSet? = null

    /**
     * Stays null until initView creates it, so the ?. calls in the observers do nothing before
     * that.
     */
    private var transcriptsAdapter: TranscriptsAdapter? = null

    val values =
        listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)

    private val dataSets = ArrayList<LineDataSet>()

    /**
     * Default used when the stage argument is missing or is not a StageEnum.
     */
    private var stage: StageEnum = StageEnum.STAGE1


    override fun getLayoutId(): Int = R.layout.fragment_exam

    override fun initDataObserver() {
        mViewModel.gradeList.observe(this) {
            transcriptsAdapter?.setList(it)
            // When the list is empty, the adapter shows an inflated empty layout whose button
            // starts a mock exam for the current stage.
            if (it.isNullOrEmpty()){
                // A new empty view is inflated on each empty emission.
                EmptyExamTranscriptsBinding.inflate(layoutInflater).apply {
                    transcriptsAdapter?.setEmptyView(this.root)
                    btnStartExam.setOnClickListener {
                        launchMockExam(it)
                    }
                }
            }
        }
        // Only chartData is drawn in the primary blue; lineData and barData both use the secondary
        // green.
        mViewModel.chartData.observe(this) { dataSet ->
            setupChart(true, dataSet)
        }
        mViewModel.lineData.observe(this) { dataSet ->
            primaryLine = dataSet
            setupChart(false, dataSet)
        }
        mViewModel.barData.observe(this) { dataSet ->
            secondaryLine = dataSet
            setupChart(false, dataSet)
        }
    }

    override fun initView() {
        // Any stage other than STAGE1 gets the second set of texts.
        if (stage==StageEnum.STAGE1){
            mDataBinding.tvVipTip.text="VIP课程快速提分，轻松过科一"
            mDataBinding.tvStartExam.text="开始科目一考试"
            mDataBinding.tvTranscriptsTitle.text="小车科一考试成绩"
        }else{
            mDataBinding.tvVipTip.text="VIP课程快速提分，轻松过科四"
            mDataBinding.tvStartExam.text="开始科目四考试"
            mDataBinding.tvTranscriptsTitle.text="小车科四考试成绩"
        }
        mDataBinding.apply {
            checkBoxLabel.setOnClickListener {
                clickBoundButton(this,it)
            }
            // Checked reloads the grades with the extra true flag; unchecked uses the same
            // one-argument call as onResume.
            checkBox.setOnCheckedChangeListener { box, isChecked ->
                onStageCheckedChanged(box, isChecked)
            }
            vipEntry.setOnClickListener {
                openVipProgramme(it)
            }
            tvStartExam.setOnClickListener {
                openMockExam(it)
            }
        }

        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(1.dp)
                    .color("#F7F7F7".toColor())
                    .margin(12.dp)
                    .build()
            )
            addItemDecoration(GridDividerItemDecoration(1, 10.dp, 0))
            transcriptsAdapter = TranscriptsAdapter()
            adapter = transcriptsAdapter
            // The header row is added only when ThemeChecker.check() returns true.
            if (ThemeChecker.check()) {
                transcriptsAdapter?.addHeaderView(
                    ItemTranscriptsHeadviewBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        null,
                        false
                    ).root
                )
            }
        }
        // Gives the view model the stage read in onCreate.
        mViewModel.stage = stage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing or mistyped stage argument falls back to STAGE1.
            stage = it.getSerializable("INTENT_KEY_STAGE_ENUM") as? StageEnum ?: StageEnum.STAGE1
            // The !! throws if the arguments have no "ids" list.
            ids = it.getIntegerArrayList("ids")!!
            bankId = it.getString("bankId")?:""
        }
    }

    override fun lazyLoadData() {

    }

    override fun onResume() {
        super.onResume()
        dataSets.clear()
        mViewModel.populateChart()
        // Always uses the one-argument form, whatever state the checkbox is in.
        mViewModel.loadGrades(stage.subject)
    }
    // 点击复选框旁的区域时转为点击复选框
    private fun clickBoundButton(mDataBinding: FragmentExamBinding, view: View) {
        mDataBinding.checkBox.performClick()
    }

    private fun onStageCheckedChanged(stageCheckBox: SmoothCheckBox, isChecked: Boolean) {
        if (isChecked) {
            mViewModel.loadGrades(stage.subject,true)
        } else {
            mViewModel.loadGrades(stage.subject)
        }
    }

    private fun openVipProgramme(view: View) {
        VipProgrammeActivity.startActivity(requireContext(),false)
    }

    /**
     * openMockExam and launchMockExam start the same activity with the current stage.
     */
    private fun openMockExam(view: View) {
        MockExamActivity.startActivity(requireContext(), stage)
    }

    private fun launchMockExam(view: View) {
        MockExamActivity.startActivity(requireContext(), stage)
    }

    /**
     * Styles one incoming data set, adds it to dataSets, and rebuilds the chart from the whole
     * list. Each call therefore redraws every line gathered since the last resume.
     */
    private fun setupChart(isPrimaryLine: Boolean, dataSet: LineDataSet) {
        // X 轴刻度值从 1 开始，对应 values 中的序号
        val xAxisValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // For example, x = 3.0 gives index 2, which gives "3". An x value below 1 would
                // give a negative index.
                return values[value.toInt() - 1].toString()
            }
        }
        val primaryColor = "#4259FB".toColor()
        val secondaryColor = "#30B14B".toColor()
        if (isPrimaryLine) {
            dataSet.apply {
                color = primaryColor
                setCircleColor(primaryColor)
            }
        } else {
            dataSet.apply {
                color = secondaryColor
                setCircleColor(secondaryColor)
            }
        }
        dataSet.apply {
            lineWidth = 2f
            circleRadius = 4f
            setDrawValues(false)
            // Circles are switched off, so the circle colour and radius set above are not drawn.
            setDrawCircles(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }
        // Each incoming data set is appended, so every emission of chartData, lineData or barData
        // adds another line to the chart; the list is cleared on each resume before the chart is
        // repopulated.
        dataSets.add(dataSet)

        // A new LineData is built from the full list, not only from the incoming set.
        val data = LineData(dataSets)

        val xAxis = mDataBinding.chart.xAxis
        val yAxisLeft = mDataBinding.chart.axisLeft
        val rightAxis = mDataBinding.chart.axisRight
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(true)
        xAxis.setDrawLabels(false) // 设置是否显示标签，
        xAxis.valueFormatter = xAxisValueFormatter
        xAxis.textColor = "#999999".toColor()
        rightAxis.setDrawGridLines(false)
        yAxisLeft.setDrawLabels(true)
        yAxisLeft.gridColor = "#F6F6F9".toColor()
        yAxisLeft.fillColor = "#ECF1FE".toColor()
        yAxisLeft.setDrawGridLines(true)
        yAxisLeft.axisMinimum = 0f
        // A fixed 0–105 range keeps the y scale the same as lines are added.
        yAxisLeft.axisMaximum = 105f
        yAxisLeft.textColor = "#999999".toColor()

        mDataBinding.chart.legend.isEnabled = false
        mDataBinding.chart.setDrawGridBackground(false)
        mDataBinding.chart.description.text = ""
        mDataBinding.chart.data = data
        // Touch, drag and scale are all disabled, so the chart is display only.
        mDataBinding.chart.setTouchEnabled(false)
        mDataBinding.chart.setDragEnabled(false)
        mDataBinding.chart.setScaleEnabled(false)
        // notifyDataSetChanged makes the chart recompute its bounds from the new data before
        // invalidate redraws it.
        mDataBinding.chart.notifyDataSetChanged()
        mDataBinding.chart.invalidate()
    }
}
