/*
 * Shows one practice question inside a host activity and lets the user answer it. The fragment
 * reads a subject id, and optionally a progress string, from its arguments and passes them to its
 * own view model, which loads the question on the first resume. LiveData observers then draw the
 * stem, type tags, options, correct answer, skill text and result. An activity-scoped view model
 * supplies the bank, exam and stage arguments, the ordered id list for the "n/total" counter, the
 * canAnswer flag and the memory image flow. Theme checks choose labels, colors and tag styles in
 * each branch.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentSanLiLianXiAnswerBinding
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.ui.home.adapter.SubjectItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerFragmentViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.ralterix.android.tools.common.ext.toColor
import unnamed.DimenUtils
import unnamed.DrawableUtils
import unnamed.SpanUtils
import unnamed.appendSpan
import unnamed.TagConfig as TagTextConfig
import unnamed.TagType
import unnamed.ThemeChecker
import unnamed.gone
import com.ralterix.android.tools.common.clickDelay as setDebouncedClick
import unnamed.visible

class SanLiLianXiAnswerFragment : BaseLazyFragment<AnswerFragmentViewModel, FragmentSanLiLianXiAnswerBinding>() {
    companion object {
        /**
         * Stores only "sbj_id". initView reads it back and passes an empty string if it is absent.
         * With no "progress" key, theme E shows an empty progress label.
         */
        fun newInstance(id: String): SanLiLianXiAnswerFragment {
            val fragment = SanLiLianXiAnswerFragment()
            val bundle = Bundle()
            bundle.putString("sbj_id", id)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The progress string is expected as "current/total", for example "3/10". initView splits
         * it on "/" to decide which theme E arrows are visible.
         */
        fun newInstance(id: String, progress: String): SanLiLianXiAnswerFragment {
            val fragment = SanLiLianXiAnswerFragment()
            val bundle = Bundle()
            bundle.putString("sbj_id", id)
            bundle.putString("progress", progress)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initView creates it. Observers use safe calls, so any list update that
     * arrives before then is skipped.
     */
    private var adapter: SubjectItemAdapter? = null
    /**
     * Lazily fetched from the activity's ViewModelStore, so it is shared with the host activity
     * and any sibling fragments. The first access needs the fragment to be attached, because it
     * calls requireActivity.
     */
    private val activityViewModel by lazy { ViewModelProvider(requireActivity())[AnswerActivityViewModel::class.java] }
    /**
     * Main-looper handler passed into startMemoryFlow. onDestroyView clears all its pending
     * callbacks and messages.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set through setCallbacks. If setCallbacks was never called, the theme E arrows do nothing.
     */
    private var onPre: (() -> Unit)? = null
    private var onNext: (() -> Unit)? = null
    /**
     * Set to true when the memory flow takes over the image or after the Glide load. This keeps
     * the picture from being loaded twice if the question LiveData emits again.
     */
    private var imageLoaded = false
    /**
     * Makes onResume request the question only once per fragment instance.
     */
    private var dataRequested = false

    override fun getLayoutId(): Int = R.layout.r1
    /**
     * Left empty on purpose: loading is triggered from onResume instead.
     */
    override fun lazyLoadData() {
    }

    override fun initDataObserver() {
        mViewModel.questionLiveData.observe(this) { question ->
            activityViewModel.loadProgressCounts()
            // Question type 3 puts the adapter into toggle mode: taps select options and the
            // confirm button submits them. Every other type submits on tap and shows the result.
            adapter?.showResult = question.question_type != 3

            // 加载图片
            val pics = question.picturt_video_url
            // The memory flow runs only when is_memory is non-zero, pictures exist and no answer
            // has been selected yet. Once a question has been answered, its image goes through the
            // Glide path below instead.
            if (question.is_memory != 0 && pics != null && mViewModel.selectedLiveData.value == null) {
                activityViewModel.startMemoryFlow(
                    handler, pics, question.qid, mDataBinding.recycleView, mDataBinding.iv,requireActivity()
                )
                imageLoaded = true
            }

            // 更新底部布局
            if (question.question_type != 3) {
                mDataBinding.tvSure.gone()
            } else {
                mDataBinding.tvSure.visible()
            }
            // Theme A counter: the position of this qid in the shared id list. Example: list
            // ["5","9","12"] with qid 9 gives index 1, so the text is "2/3". A qid missing from
            // the list gives -1, shown as "0/3". A null list gives "1/1".
            if (ThemeChecker.isThemeA()) {
                val selectedList = activityViewModel.sbjIdsLiveData.value
                val selectedIndex = selectedList?.indexOfFirst { it == question.qid.toString() }
                val currentPosition = selectedIndex ?: 0
                // 使用 SpanUtils 设置不同样式
                val roundNumStr = SpanUtils.spanOf {
                    appendSpan((currentPosition + 1).toString()) {
                        color = "#666666".toColor()
                    }
                    appendSpan("/${selectedList?.size ?: 1}") {
                        color = "#999999".toColor()
                    }
                }
                mDataBinding.root.findViewById<TextView>(R.id.Ma)?.text = roundNumStr
                val question_num = question.stem ?: ""
                mDataBinding.root.findViewById<TextView>(R.id.vc)?.text = question_num
                // tvTitle holds only a space so that the tags stand on their own. The stem text
                // goes into the separate vc view above.
                mDataBinding.tvTitle.setText(" ")
                mDataBinding.tvTitle.addTag(
                    TagTextConfig(TagType.TEXT).apply {
                        setText(
                            mViewModel.getQuestionTypeName(
                                question.question_type
                            )
                        )
                        setTextSize(DimenUtils.dp(4).toFloat())
                        setPaddingStart(DimenUtils.dp(5))
                        setPaddingEnd(DimenUtils.dp(5))
                        setTextColor("#ffffff".toColorInt())
                        setBackgroundColor("#21C17C".toColorInt())
                        setCornerRadius(DimenUtils.dp(5))
                    }
                )
                // The purple new-rule tag is added only when is_xingui equals exactly 1.
                if (question.is_xingui == 1) {
                    mDataBinding.tvTitle.addTag(
                        TagTextConfig(TagType.TEXT).apply {
                            setText("新规题")
                            setTextSize(DimenUtils.dp(4).toFloat())
                            setPaddingStart(DimenUtils.dp(5))
                            setPaddingEnd(DimenUtils.dp(5))
                            setTextColor("#ffffff".toColorInt())
                            setBackgroundColor("#B620E0".toColorInt())
                            setCornerRadius(DimenUtils.dp(5))
                        }
                    )
                }
            } else if (ThemeChecker.isThemeB()) {
                // Same layout as theme A, with two differences: the type tag is blue, and a null
                // id list shows a total of 0, as in "1/0".
                val selectedList = activityViewModel.sbjIdsLiveData.value
                val selectedIndex = selectedList?.indexOfFirst { it == question.qid.toString() }
                val currentPosition = selectedIndex ?: 0
                // 使用 SpanUtils 设置不同样式
                val roundNumStr = SpanUtils.spanOf {
                    appendSpan((currentPosition + 1).toString()) {
                        color = "#666666".toColor()
                    }
                    appendSpan("/${selectedList?.size ?: 0}") {
                        color = "#999999".toColor()
                    }
                }
                mDataBinding.root.findViewById<TextView>(R.id.Ma)?.text = roundNumStr
                val question_num = question.stem ?: ""
                mDataBinding.root.findViewById<TextView>(R.id.vc)?.text = question_num
                mDataBinding.tvTitle.setText(" ")
                mDataBinding.tvTitle.addTag(
                    TagTextConfig(TagType.TEXT).apply {
                        setText(
                            mViewModel.getQuestionTypeName(
                                question.question_type
                            )
                        )
                        setTextSize(DimenUtils.dp(4).toFloat())
                        setPaddingStart(DimenUtils.dp(5))
                        setPaddingEnd(DimenUtils.dp(5))
                        setTextColor("#ffffff".toColorInt())
                        setBackgroundColor("#3D7EFF".toColorInt())
                        setCornerRadius(DimenUtils.dp(5))
                    }
                )
                if (question.is_xingui == 1) {
                    mDataBinding.tvTitle.addTag(
                        TagTextConfig(TagType.TEXT).apply {
                            setText("新规题")
                            setTextSize(DimenUtils.dp(4).toFloat())
                            setPaddingStart(DimenUtils.dp(5))
                            setPaddingEnd(DimenUtils.dp(5))
                            setTextColor("#ffffff".toColorInt())
                            setBackgroundColor("#B620E0".toColorInt())
                            setCornerRadius(DimenUtils.dp(5))
                        }
                    )
                }
            }
            else if(ThemeChecker.isThemeD()){
                // The stem is prefixed with a newline, so the grey tags sit on their own line
                // above the text. A null stem becomes an empty string.
                val question_num = question.stem
                mDataBinding.tvTitle.setText("\n" + (question_num ?: ""))
                mDataBinding.tvTitle.addTag(
                    TagTextConfig(TagType.TEXT).apply {
                        setText(
                            mViewModel.getQuestionTypeName(
                                question.question_type
                            )
                        )
                        setTextSize(DimenUtils.dp(4).toFloat())
                        setPaddingStart(DimenUtils.dp(6))
                        setPaddingEnd(DimenUtils.dp(6))
                        setTextColor("#999999".toColorInt())
                        setBackgroundColor("#F8F8F8".toColorInt())
                        setCornerRadius(DimenUtils.dp(5))
                    }
                )
                if (question.is_xingui == 1) {
                    mDataBinding.tvTitle.addTag(
                        TagTextConfig(TagType.TEXT).apply {
                            setText("新规题")
                            setTextSize(DimenUtils.dp(4).toFloat())
                            setPaddingStart(DimenUtils.dp(6))
                            setPaddingEnd(DimenUtils.dp(6))
                            setTextColor("#999999".toColorInt())
                            setBackgroundColor("#F8F8F8".toColorInt())
                            setCornerRadius(DimenUtils.dp(5))
                        }
                    )
                }
            }
            else if(ThemeChecker.isThemeE()){
                // Theme E adds no tags. The type name goes into the separate Tc view, and the stem
                // is passed to setText as it is, even if null.
                val question_num = question.stem
                mDataBinding.tvTitle.setText(question_num)
                mDataBinding.root.findViewById<TextView>(R.id.Tc)?.text = mViewModel.getQuestionTypeName(question.question_type)
            }
            else {
                // Default theme: the stem and the tags share tvTitle, with a blue type tag.
                val question_num = question.stem
                mDataBinding.tvTitle.setText(question_num ?: "")
                mDataBinding.tvTitle.addTag(
                    TagTextConfig(TagType.TEXT).apply {
                        setText(
                            mViewModel.getQuestionTypeName(
                                question.question_type
                            )
                        )
                        setTextSize(DimenUtils.dp(4).toFloat())
                        setPaddingStart(DimenUtils.dp(5))
                        setPaddingEnd(DimenUtils.dp(5))
                        setTextColor("#ffffff".toColorInt())
                        setBackgroundColor("#3D7EFF".toColorInt())
                        setCornerRadius(DimenUtils.dp(5))
                    }
                )
                if (question.is_xingui == 1) {
                    mDataBinding.tvTitle.addTag(
                        TagTextConfig(TagType.TEXT).apply {
                            setText("新规题")
                            setTextSize(DimenUtils.dp(4).toFloat())
                            setPaddingStart(DimenUtils.dp(5))
                            setPaddingEnd(DimenUtils.dp(5))
                            setTextColor("#ffffff".toColorInt())
                            setBackgroundColor("#B620E0".toColorInt())
                            setCornerRadius(DimenUtils.dp(5))
                        }
                    )
                }
            }

            // When right_key is null, this block is skipped and thirdTextView keeps whatever text
            // it had before. The view model turns the number into letters. Theme C colors the
            // answer green, D leaves it plain, E colors it blue, and the remaining themes use the
            // "答案：" label, colored green only for theme A.
            val thirdText = question.right_key
            if (thirdText != null) {
                val thirdText1 = mViewModel.convertNumToLetters(thirdText)
                mDataBinding.thirdTextView.setText(
                    SpanUtils.spanOf {
                        if(ThemeChecker.isThemeC()){
                            append("正确答案：")
                            appendSpan(thirdText1){
                                color = "#21C17C".toColor()
                            }
                        }else if(ThemeChecker.isThemeD()){
                            append("正确答案：" + thirdText1)
                        }
                        else {
                            if(ThemeChecker.isThemeE()){
                                append("正确答案：")
                                appendSpan(thirdText1){
                                    color = "#059EFE".toColor()
                                }
                            }else {
                                append("答案：")
                                appendSpan(thirdText1) {
                                    if (ThemeChecker.isThemeA()) {
                                        color = "#21C17C".toColor()
                                    }
                                }
                            }
                        }
                    }
                )
            }

            // Runs only when the memory flow did not claim the image. picturt_video_url is handed
            // to Glide even when it is null.
            if (!imageLoaded) {
                Glide.with(mDataBinding.iv).load(question.picturt_video_url)
                    .into(mDataBinding.iv)
                imageLoaded = true
            }
            val fourthText = question.skill ?: ""
            mDataBinding.fourthTextView.text = fourthText
        }
        // Each emission replaces the adapter's whole list of options.
        mViewModel.answerList.observe(this) { answerList ->
            adapter?.setList(answerList)
        }
        // The selected value is turned into a string and then into letters. The color starts as
        // red, theme D uses a dark tone, and theme E uses blue. Other themes switch to green only
        // if rightAnswerLiveData is already true when this runs. If that value arrives later, the
        // span stays red.
        mViewModel.selectedLiveData.observe(this) { selected ->
            val selectedText = mViewModel.convertNumToLetters(selected.toString())
            val underlinedString = SpanUtils.spanOf {
                if(ThemeChecker.isThemeB() || ThemeChecker.isThemeC()) {
                    append("您的答案：")
                } else if(ThemeChecker.isThemeD()) {
                    append("您的选择：")
                }
                else if(ThemeChecker.isThemeE()){
                    append("您的答案：")
                } else {
                    append("您选择：")
                }
                appendSpan(selectedText){
                    var spanColor = "#FF0010".toColor()

                    if(ThemeChecker.isThemeD()){
                        spanColor = "#ff1e1e35".toColor()
                    }
                    else if(ThemeChecker.isThemeE()){
                        spanColor = "#059EFE".toColor()
                    }
                    else if (mViewModel.rightAnswerLiveData.value == true) {
                        spanColor = "#21C17C".toColor()
                    }
                    color = spanColor
                }
            }
            mDataBinding.footerTextView.text = underlinedString

        }
        // Sets the correct or wrong label, color and icon. Theme C first sets the green or red
        // color and then replaces it with dark grey, while keeping the same icons as theme B.
        mViewModel.rightAnswerLiveData.observe(this) {
            if (it) {
                mDataBinding.tvAnswerResult.text = "回答正确"
                mDataBinding.tvAnswerResult.setTextColor("#21C17C".toColor())
                if (ThemeChecker.isThemeB()) {
                    DrawableUtils.setDrawable(mDataBinding.tvAnswerResult, R.drawable.k0)
                }else if(ThemeChecker.isThemeC()){
                    mDataBinding.tvAnswerResult.setTextColor("#333333".toColor())
                    DrawableUtils.setDrawable(mDataBinding.tvAnswerResult, R.drawable.k0)
                } else {
                    DrawableUtils.setDrawable(mDataBinding.tvAnswerResult, R.drawable.j0)
                }
            } else {
                mDataBinding.tvAnswerResult.text = "回答错误"
                mDataBinding.tvAnswerResult.setTextColor("#FF0010".toColor())
                if (ThemeChecker.isThemeB()) {
                    DrawableUtils.setDrawable(mDataBinding.tvAnswerResult, R.drawable.m0)
                }else if(ThemeChecker.isThemeC()){
                    mDataBinding.tvAnswerResult.setTextColor("#333333".toColor())
                    DrawableUtils.setDrawable(mDataBinding.tvAnswerResult, R.drawable.m0)
                } else {
                    DrawableUtils.setDrawable(mDataBinding.tvAnswerResult, R.drawable.l0)
                }
            }
        }
        // Once the question is answered, both the result row and the analysis panel become
        // visible.
        mViewModel.answeredLiveData.observe(this) { answered ->
            if (answered) {
                mDataBinding.clAnswerResult.visible()
                mDataBinding.clOther.visible()
            } else {
                mDataBinding.clAnswerResult.gone()
                mDataBinding.clOther.gone()
            }
        }
        // An answered question always shows both panels. Otherwise, canAnswer true hides them
        // while the user answers, and false shows them before any answer is given.
        activityViewModel.canAnswer.observe(this) { result ->
            if (mViewModel.answeredLiveData.value == true) {
                mDataBinding.clAnswerResult.visible()
                mDataBinding.clOther.visible()
            } else {
                if (result) {
                    mDataBinding.clAnswerResult.gone()
                    mDataBinding.clOther.gone()
                } else {
                    mDataBinding.clAnswerResult.visible()
                    mDataBinding.clOther.visible()
                }
            }
        }
    }

    override fun initView() {
        // as? String yields null for a missing key or a value that is not a String, and null is
        // replaced by an empty id.
        val sbjId = arguments?.get("sbj_id") as? String
        // The view model must receive these arguments before onResume calls loadQuestion, which
        // uses them.
        mViewModel.setArgs(activityViewModel.bankId,activityViewModel.examType,sbjId ?: "",activityViewModel.stage)
        mDataBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        // The transparent divider only adds 10dp of spacing between option rows.
        val horizontal = HorizontalDividerItemDecoration.Builder(requireContext())
            .size(DimenUtils.dp(10))
            .color(Color.TRANSPARENT)
            .build()
        mDataBinding.recycleView.addItemDecoration(horizontal)
        adapter = SubjectItemAdapter()
        mDataBinding.recycleView.adapter = adapter
        bindClickListeners()
        // Example: "1/10" leaves the left arrow in its layout state and keeps the right arrow.
        // "4/10" shows the left arrow. "10/10" hides the right arrow. Text without "/" changes
        // neither arrow.
        if(ThemeChecker.isThemeE()) {
            val progressAnswer = (arguments?.get("progress") as? String) ?: ""
            mDataBinding.root.findViewById<TextView>(R.id.gb)?.text = progressAnswer
            val left = mDataBinding.root.findViewById<View>(R.id.j5)
            val right = mDataBinding.root.findViewById<View>(R.id.h5)
            val split = progressAnswer.split("/")
            if (split.size > 1) {
                if (split[0] != "1") {
                    left?.visible()
                }
                if (split[0] == split[1]) {
                    right?.gone()
                }
            }
            left?.setDebouncedClick(){
                onPre?.invoke()
            }
            right?.setDebouncedClick(){
                onNext?.invoke()
            }
        }
    }

    private fun bindClickListeners() {
        // In toggle mode (type 3), a tap flips the option's selected flag and resets the same list
        // to redraw it. In any other mode, the tap submits that option's number at once.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data as MutableList<AnswerBean>
            val answerBean = data[position]
            val itemAdapter = this.adapter
            if (itemAdapter != null && !itemAdapter.showResult) {
                answerBean.selected = !answerBean.selected
                this.adapter?.setList(data)
            } else {
                mViewModel.submitAnswer(answerBean.answerNumber)
            }
        }
        mDataBinding.tvSure.setOnClickListener {
            // Concatenates the selected answer numbers in list order, so picking options 1 and 3
            // gives "13", which is submitted as 13. The length check counts characters, so with
            // single-digit numbers it requires at least two selections. If the string does not fit
            // in an Int, toIntOrNull returns null and 1 is submitted.
            val dataList: MutableList<AnswerBean>? = adapter?.data
            val stringBuffer = StringBuffer()
            dataList?.forEach {
                if (it.selected) {
                    stringBuffer.append(it.answerNumber.toString())
                }
            }

            if (stringBuffer.length < 2) {
                ToastUtil.showShort("请至少选择两项")
                return@setOnClickListener
            }
            mViewModel.submitAnswer(stringBuffer.toString().toIntOrNull() ?: 1)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels anything the memory flow posted, so no delayed work reaches views that have been
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Later resumes, such as returning to this page, do not reload the question. This keeps
        // the existing answer state.
        if (!dataRequested) {
            mViewModel.loadQuestion(false)
            dataRequested = true
        }
    }

    /**
     * Stores the prev and next actions used by the theme E arrows. Calling it again replaces both
     * actions.
     */
    fun setCallbacks(preListener: () -> Unit, nextListener: () -> Unit) {
        this@SanLiLianXiAnswerFragment.onPre = preListener
        this@SanLiLianXiAnswerFragment.onNext = nextListener
    }
}
