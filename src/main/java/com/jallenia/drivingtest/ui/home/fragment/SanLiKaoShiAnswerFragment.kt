/*
 * Shows one question and its answer options in a list, and moves the host to the next question
 * after an answer is submitted. initView gives the fragment view model its arguments and creates
 * the adapter. onResume loads the question once, and the LiveData observers in initDataObserver
 * redraw the title, options, chosen answer, correct answer and result panels as values arrive. The
 * activity-scoped view model is shared with the host: it supplies the subject id list, the answer
 * arguments and the canAnswer flag, and it runs the memory flow on this fragment's handler.
 * Pressing the confirm button submits the selected options, then posts NextRunnable, which depends
 * on the host having set nextListener beforehand.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentSanLiKaoShiAnswerBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.ui.home.adapter.SanLiKaoShiSubjectItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerFragmentViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.TagConfig as TagBuilder
import unnamed.TagType
import unnamed.ThemeChecker
import unnamed.dp
import unnamed.hide
import unnamed.setStartDrawable as setDrawableStart
import unnamed.show
import unnamed.span
import com.ralterix.android.tools.common.clickDelay as throttleClick
import com.ralterix.android.tools.common.ext.toColor

@SuppressLint("SetTextI18n")
class SanLiKaoShiAnswerFragment : BaseLazyFragment<AnswerFragmentViewModel, FragmentSanLiKaoShiAnswerBinding>() {

    /**
     * Scoped to the activity, so every fragment in the same activity gets the same instance; lazy
     * because requireActivity only succeeds once the fragment is attached.
     */
    private val  activityViewModel  by lazy { ViewModelProvider(requireActivity()).get(AnswerActivityViewModel::class.java) }
    // 跟踪是否已加载数据
    private var dataLoaded: Boolean = false
    /**
     * Main-thread handler given to startMemoryFlow; onDestroyView clears everything pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set once either the memory flow or the Glide load has started; nothing resets it, so the
     * Glide load below runs at most once per fragment instance.
     */
    private var videoStarted = false // 标识视频是否已启动
    /**
     * Internal so NextRunnable can read it; while it is null, the delayed next step does nothing.
     */
    internal var nextListener: OnNextListener? = null
    override fun getLayoutId(): Int {
        return R.layout.q1
    }

    /**
     * Left empty; the question is loaded from onResume instead.
     */
    override fun lazyLoadData() {
    }

    override fun initDataObserver() {
        // Runs on every question emission and redraws the whole header from it.
        mViewModel.questionLiveData.observe(this){ it ->
            activityViewModel.onQuestionChanged()
                // The adapter is created in initView, so this is skipped if a question arrives
                // earlier; question_type 3 disables the adapter, which switches onItemClick to
                // toggle mode.
                if(adapter!=null){
                    adapter?.enabled = it.question_type !=3?:false
                }

                // The memory flow starts only if is_memory is nonzero, a media URL exists and no
                // option is selected yet, so a question already answered does not replay it.
                if(it.is_memory != 0){
                    if(it.picturt_video_url!=null && mViewModel.selectedLiveData.value==null) {
                        activityViewModel.startMemoryFlow(
                            handler,
                            it.picturt_video_url!!,
                            it.qid,
                            mDataBinding.recycleView,
                            mDataBinding.iv,
                            requireActivity()
                        )
                        // Marks the media as started so the Glide load further down is skipped for
                        // this question.
                        videoStarted = true
                    }
                }

                // The button is shown and relabelled "next question" on every emission.
                mDataBinding.tvSure.show()
                mDataBinding.tvSure.text = "下一题"
                if (ThemeChecker.isModeA()){
                    // The counter comes from the position of qid, compared as a string, in the
                    // activity's id list; with ids ["5","9","12"] and qid 9 it shows "2/3", an id
                    // not in the list gives -1 and shows "0/3", and a null list shows "1/1".
                    val answerIds = activityViewModel.sbjIdsLiveData.value
                    var index:Int? =null
                    if(answerIds!=null){
                        index = answerIds.indexOfFirst { id -> id == it.qid.toString() }
                    }

                    // findViewById with ?. skips the assignment when the current layout has no
                    // view with this id.
                    mDataBinding.root.findViewById<TextView>(R.id.Ma)?.text  = span {
                        span(((index ?: 0) + 1).toString()) {
                            textColor = "#666666".toColor()
                        }
                        span("/${answerIds?.size?:1}") {
                            textColor = "#999999".toColor()
                        }
                    }.build()

                    mDataBinding.root.findViewById<TextView>(R.id.vc)?.text  = it.stem?:""
                    // The stem goes to its own view in this mode, so the title is left with a
                    // single space and the tags.
                    mDataBinding.tvTitle.text = " "
                    // Adds a tag with the question type name; only the colours differ between
                    // modes.
                    mDataBinding.tvTitle.addTag(TagBuilder(TagType.TEXT).apply {
                        text = mViewModel.getQuestionTypeName(it.question_type)
                        textSize = (4).dp.toFloat()
                        paddingStart = (5).dp
                        paddingEnd = (5).dp
                        textColor =  Color.parseColor("#ffffff")
                        backgroundColor = Color.parseColor("#3D7EFF")
                        cornerRadius = (5).dp
                    })

                    // A second "new rule" tag is added only when is_xingui is exactly 1.
                    if(it.is_xingui == 1){
                        mDataBinding.tvTitle.addTag(TagBuilder(TagType.TEXT).apply {
                            text = "新规题"
                            textSize = (4).dp.toFloat()
                            paddingStart = (5).dp
                            paddingEnd = (5).dp
                            textColor =  Color.parseColor("#ffffff")
                            backgroundColor = Color.parseColor("#B620E0")
                            cornerRadius = (5).dp
                        })
                    }

                }else if(ThemeChecker.isModeB()) {
                    // Same as the first mode: position counter, separate stem view and tags; only
                    // the type tag's background colour differs.
                    val answerIds = activityViewModel.sbjIdsLiveData.value
                    var index:Int? =null
                    if(answerIds!=null){
                        index = answerIds.indexOfFirst { id -> id == it.qid.toString() }
                    }
                    mDataBinding.root.findViewById<TextView>(R.id.Ma)?.text  = span {
                        span(((index ?: 0) + 1).toString()) {
                            textColor = "#666666".toColor()
                        }
                        span("/${answerIds?.size?:1}") {
                            textColor = "#999999".toColor()
                        }
                    }.build()

                    mDataBinding.root.findViewById<TextView>(R.id.vc)?.text  = it.stem?:""
                    mDataBinding.tvTitle.text = " "
                    mDataBinding.tvTitle.addTag(TagBuilder(TagType.TEXT).apply {
                        text = mViewModel.getQuestionTypeName(it.question_type)
                        textSize = (4).dp.toFloat()
                        paddingStart = (5).dp
                        paddingEnd = (5).dp
                        textColor =  Color.parseColor("#ffffff")
                        backgroundColor = Color.parseColor("#21C17C")
                        cornerRadius = (5).dp
                    })

                    if(it.is_xingui == 1){
                        mDataBinding.tvTitle.addTag(TagBuilder(TagType.TEXT).apply {
                            text = "新规题"
                            textSize = (4).dp.toFloat()
                            paddingStart = (5).dp
                            paddingEnd = (5).dp
                            textColor =  Color.parseColor("#ffffff")
                            backgroundColor = Color.parseColor("#B620E0")
                            cornerRadius = (5).dp
                        })
                    }
                }else if (ThemeChecker.isModeC()){
                    // The stem goes into the title after a leading newline, and both tags use grey
                    // text on a light background.
                    mDataBinding.tvTitle.text = "\n${it.stem ?: ""}"
                    mDataBinding.tvTitle.addTag(TagBuilder(TagType.TEXT).apply {
                        text = mViewModel.getQuestionTypeName(it.question_type)
                        textSize = (4).dp.toFloat()
                        paddingStart = (5).dp
                        paddingEnd = (5).dp
                        textColor =  Color.parseColor("#999999")
                        backgroundColor = Color.parseColor("#F8F8F8")
                        cornerRadius = (5).dp
                    })

                    if(it.is_xingui == 1){
                        mDataBinding.tvTitle.addTag(TagBuilder(TagType.TEXT).apply {
                            text = "新规题"
                            textSize = (4).dp.toFloat()
                            paddingStart = (5).dp
                            paddingEnd = (5).dp
                            textColor =  Color.parseColor("#999999")
                            backgroundColor = Color.parseColor("#F8F8F8")
                            cornerRadius = (5).dp
                        })
                    }
                }else if(ThemeChecker.isModeD()){
                    // No tags in this mode; the stem is assigned as is, and the type name goes to
                    // a separate view looked up by id.
                    mDataBinding.tvTitle.text  = it.stem
                    mDataBinding.root.findViewById<TextView>(R.id.Tc)?.text  = mViewModel.getQuestionTypeName(it.question_type)
                }else{
                    // Fallback for any other mode: the stem is in the title and the tags use the
                    // first mode's colours.
                    mDataBinding.tvTitle.text = it.stem?:""
                    mDataBinding.tvTitle.addTag(TagBuilder(TagType.TEXT).apply {
                        text = mViewModel.getQuestionTypeName(it.question_type)
                        textSize = (4).dp.toFloat()
                        paddingStart = (5).dp
                        paddingEnd = (5).dp
                        textColor =  Color.parseColor("#ffffff")
                        backgroundColor = Color.parseColor("#3D7EFF")
                        cornerRadius = (5).dp
                    })

                    if(it.is_xingui == 1){
                        mDataBinding.tvTitle.addTag(TagBuilder(TagType.TEXT).apply {
                            text = "新规题"
                            textSize = (4).dp.toFloat()
                            paddingStart = (5).dp
                            paddingEnd = (5).dp
                            textColor =  Color.parseColor("#ffffff")
                            backgroundColor = Color.parseColor("#B620E0")
                            cornerRadius = (5).dp
                        })
                    }
                }

                // The correct answer is written only when right_key is non-null;
                // convertNumToLetters turns it into letters, and the label and colour depend on
                // the mode.
                if (it.right_key!=null) {
                    val right_key = mViewModel.convertNumToLetters(it.right_key!!)
                    mDataBinding.thirdTextView.text = span {
                        if (ThemeChecker.isModeE()) {
                            span("正确答案：")
                            span(right_key.toString()) {
                                textColor = "#21C17C".toColor()
                            }
                        } else if (ThemeChecker.isModeC()) {
                            span("正确答案：$right_key")
                        } else if (ThemeChecker.isModeD()) {
                            span("正确答案：")
                            span(right_key.toString()) {
                                textColor = "#059EFE".toColor()
                            }
                        } else {
                            span("答案：")
                            span(right_key.toString()) {
                                if (ThemeChecker.isModeB()) textColor = "#21C17C".toColor()
                            }
                        }
                    }
                }

            // Loads the media into iv only if the memory flow did not start; once the flag is set,
            // later emissions to this same fragment do not reload it.
            if(!videoStarted){
                Glide.with(mDataBinding.iv).load(it.picturt_video_url).into(mDataBinding.iv)
                videoStarted = true // 标记已加载，避免重复加载
            }

            // Explanation text, or empty when skill is null.
            mDataBinding.fourthTextView.text = it.skill?:""
        }
        // Each emitted option list replaces the adapter's data.
        mViewModel.answerList.observe(this){list ->
            adapter?.setList(list)
        }
        // The chosen index is shown as letters; outside modes C and D its colour reads
        // rightAnswerLiveData's current value, not an observed one, so it reflects whatever
        // correctness value is set when the selection arrives.
        mViewModel.selectedLiveData.observe(this) { index ->
            val indexStr = mViewModel.convertNumToLetters(index.toString())
            mDataBinding.footerTextView.text = span {
                if(ThemeChecker.isModeA() || ThemeChecker.isModeE()){
                    span("您的答案：")
                }else if(ThemeChecker.isModeC()){
                    span("您的选择：")
                }else if(ThemeChecker.isModeD()){
                    span("您的答案：")
                }else{
                    span("您选择：")
                }

                span(indexStr.toString()) {
                    textColor = when {
                        ThemeChecker.isModeC() -> "#ff1e1e35".toColor()
                        ThemeChecker.isModeD() -> "#059EFE".toColor()
                        else ->  (if(mViewModel.rightAnswerLiveData.value == true) "#21C17C".toColor() else "#FF0010".toColor())
                    }
                }
            }
        }

        // Sets the result text, colour and icon from correctness; mode E then overrides the text
        // colour with dark grey but keeps the mode A icons.
        mViewModel.rightAnswerLiveData.observe(this){
            if(it){
                mDataBinding.tvAnswerResult.text = "回答正确"
                mDataBinding.tvAnswerResult.setTextColor("#21C17C".toColor())
                if (ThemeChecker.isModeA()){
                    mDataBinding.tvAnswerResult.setDrawableStart(R.drawable.k0)
                }else if(ThemeChecker.isModeE()){
                    mDataBinding.tvAnswerResult.setTextColor("#333333".toColor())
                    mDataBinding.tvAnswerResult.setDrawableStart(R.drawable.k0)
                }else{
                    mDataBinding.tvAnswerResult.setDrawableStart(R.drawable.j0)
                }

            }else {
                mDataBinding.tvAnswerResult.text = "回答错误"
                mDataBinding.tvAnswerResult.setTextColor("#FF0010".toColor())
                if (ThemeChecker.isModeA()) {
                    mDataBinding.tvAnswerResult.setDrawableStart(R.drawable.m0)
                }else if(ThemeChecker.isModeE()){
                    mDataBinding.tvAnswerResult.setTextColor("#333333".toColor())
                    mDataBinding.tvAnswerResult.setDrawableStart(R.drawable.m0)
                }else{
                    mDataBinding.tvAnswerResult.setDrawableStart(R.drawable.l0)
                }
            }
        }

        // The result and explanation panels are visible exactly while the question counts as
        // answered.
        mViewModel.answeredLiveData.observe(this) {
            if (it) {
                mDataBinding.clAnswerResult.show()
                mDataBinding.clOther.show()
            }else{
                mDataBinding.clAnswerResult.hide()
                mDataBinding.clOther.hide()
            }
        }

        // Once answered, the panels stay visible whatever canAnswer is; before that, they show
        // only when canAnswer is false (canAnswer true hides them, false shows them).
        activityViewModel.canAnswer.observe(this){
            if(mViewModel.answeredLiveData.value==true){
                mDataBinding.clAnswerResult.show()
                mDataBinding.clOther.show()
            }else{
                if(it){
                    mDataBinding.clAnswerResult.hide()
                    mDataBinding.clOther.hide()
                }else{
                    mDataBinding.clAnswerResult.show()
                    mDataBinding.clOther.show()
                }
            }
        }

    }

    /**
     * Null until initView runs, which is why the observers reach it through ?.
     */
    private var adapter: SanLiKaoShiSubjectItemAdapter? = null
    override fun initView() {
        // A missing or non-string sbj_id becomes an empty string in the setArgs call below.
        val sbj_id = arguments?.get("sbj_id") as? String
        // Passes the shared bank, exam type and stage, together with this fragment's subject id,
        // to the fragment view model before any load.
        mViewModel.setArgs(activityViewModel.bankId, activityViewModel.examType, sbj_id ?: "", activityViewModel.stage)
        mDataBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // 10dp gaps between options, drawn with colour 0, which is fully transparent.
            addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext()).size(10.dp).color(0).build())
            // Inside the RecyclerView apply block, a bare adapter means RecyclerView.adapter, so
            // the qualified this@ is needed to also store the instance in the fragment's field.
            adapter = SanLiKaoShiSubjectItemAdapter().apply { this@SanLiKaoShiAnswerFragment.adapter = this }
        }

        // Must come after the adapter is created, because initClick registers the item listener on
        // it.
        initClick()
        // 判断是否模式D，设置 progressTextView
        if (ThemeChecker.isModeD()) {
            // progress is only present when the fragment was built with newInstanceWithProgress;
            // otherwise the view gets null.
            mDataBinding.root.findViewById<TextView?>(R.id.gb)?.text = arguments?.get("progress") as? String
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Drops every callback and message posted to the handler, including any posted by the
        // memory flow, so none of them run after the views are gone.
        handler.removeCallbacksAndMessages(null)
    }
    // 每次界面恢复时检查是否需要加载数据
    override fun onResume() {
        super.onResume()
        // The flag is kept on the fragment instance, so loadQuestion(false) runs on the first
        // resume only and not after returning from the background.
        if (!dataLoaded) {
            mViewModel.loadQuestion(false)
            dataLoaded = true
        }
    }

    private fun initClick(){
        // Both selection modes are handled in onItemClick.
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // 点击下一题
        mDataBinding.tvSure.throttleClick(2000) {
            // Reads the selection straight from the adapter's items; with no adapter, the list is
            // empty and the toast below appears.
            val list = adapter?.data ?: emptyList<AnswerBean>()

            // Joins the answerNumber of each selected option in list order; options 1 and 3
            // selected give "13".
            val buffer = StringBuffer()
            list.forEachIndexed { index, answerBean ->
                if (answerBean.selected) buffer.append(answerBean.answerNumber.toString())
            }

            // Nothing selected: a "please choose an answer" toast is shown and nothing is
            // submitted or advanced.
            if(buffer.isEmpty()){
                ToastUtil.showShort("请选择答案")
                return@throttleClick
            }
            // "13" is submitted as 13; a string that does not parse as an Int, such as one too
            // long for it, falls back to 1.
            mViewModel.submitAnswer(buffer.toString().toIntOrNull()?:1)
            // One second after submitting, NextRunnable asks the host for the next question
            // through nextListener.
            mDataBinding.tvSure.postDelayed(NextRunnable(this@SanLiKaoShiAnswerFragment), 1000)
        }
    }
    /**
     * 点击事件
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Unchecked cast; it assumes the adapter holds AnswerBean items.
        val list = adapter.data as List<AnswerBean>
        val answerBean = list[position]
        // A disabled adapter (question_type 3) toggles the tapped option, so several can be
        // selected; otherwise every option is cleared and only the tapped one is selected. For
        // example, tapping B after A leaves A and B selected in the first case and only B in the
        // second.
        if(this.adapter != null && this.adapter!!.enabled == false ){
            answerBean.selected = !answerBean.selected
        }else{
            list.forEachIndexed { index, answerBean ->
                answerBean.selected = false
            }
            answerBean.selected = true
        }
        // Passes the same list back to the adapter so it redraws the new selection state.
        this.adapter?.setList(list)
    }

    /**
     * The host must call this before the delayed NextRunnable fires; otherwise that step does
     * nothing.
     */
    fun nextListener(nextListener: OnNextListener){
        this.nextListener = nextListener
    }

    /**
     * A fun interface, so the host can pass a lambda.
     */
    fun interface OnNextListener{
        fun next()
    }

    companion object {
        /**
         * Sets only sbj_id, so initView leaves the progress view with null.
         */
        fun newInstance(id:String):SanLiKaoShiAnswerFragment{
            return SanLiKaoShiAnswerFragment().apply {
                arguments =  Bundle().apply {
                    putString("sbj_id" , id)
                }
            }
        }
        // 支持传递 progress 的 newInstance 方法
        fun newInstanceWithProgress(id: String, progress: String): SanLiKaoShiAnswerFragment {
            // Same as newInstance, but also passes the progress text that initView shows in mode
            // D.
            return SanLiKaoShiAnswerFragment().apply {
                arguments = Bundle().apply {
                    putString("sbj_id", id)
                    putString("progress", progress) // 传递进度数据
                }
            }
        }
    }
}
