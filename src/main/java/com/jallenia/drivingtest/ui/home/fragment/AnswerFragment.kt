/*
 * Shows one driving-test question inside the answer screen and reacts to the user's answers. It
 * takes the bank id, exam type and stage from the activity-scoped AnswerActivityViewModel and
 * loads the question through its own AnswerFragmentViewModel in initView. It then redraws itself
 * from that view model's LiveData in initDataObserver. Option taps and the confirm button go to
 * submitAnswer, and the resulting selected, right, correct and answered LiveData update the result
 * panel and notify the host through DialogActionListener. Access to the skill explanation needs
 * VIP for the subject or a per-question unlock, and reward videos offer unlocks until five are
 * used, after which a VIP prompt appears.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.FragmentAnswerBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.adapter.DifficultyAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerFragmentViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.UserSettings as AccountHelper
import unnamed.ThemeChecker as AppTheme
import unnamed.DialogHelper
import unnamed.TagConfig
import unnamed.TagType
import unnamed.VoicePlayer
import unnamed.buildSpan
import unnamed.clearIconDrawable
import unnamed.dp
import unnamed.setStartDrawable as setIconDrawable
import com.ralterix.android.tools.common.ext.toColor

/**
 * Lives inside AnswerActivity: the wrong-answer path casts requireActivity() to it, and the host
 * receives callbacks only when it implements DialogActionListener.
 */
class AnswerFragment : BaseLazyFragment<AnswerFragmentViewModel, FragmentAnswerBinding>() {

    // 接口回调，通知 Activity 执行相应逻辑
    interface DialogActionListener {
        /**
         * Called 500 ms after any answer in exam mode or after a correct answer otherwise, and
         * also from the skill dialog's second callback.
         */
        fun onDialogAction()
    }
    /**
     * Set in onAttach only when the host context implements the interface and cleared in onDetach,
     * so every call goes through ?. and is skipped while detached.
     */
    internal var listener: DialogActionListener? = null

    // 供本页的回调类使用
    internal val fragmentViewModel get() = mViewModel
    internal val binding get() = mDataBinding

    /**
     * Option list; its showResult flag, set per question in bindQuestion, decides whether a tap
     * toggles a selection or submits at once.
     */
    private var subjectAdapter: SubjectItemAdapter? = null
    /**
     * Difficulty stars: five placeholder items are added in initView and the highlighted position
     * comes from difficulty_star.
     */
    private var difficultyAdapter: DifficultyAdapter? = null


    /**
     * Shared with the host activity; supplies bankId, examType, stage, the canAnswer switch and
     * the ordered question id list, so it must be filled before initView runs.
     */
    private val activityViewModel: AnswerActivityViewModel by activityViewModels()

    /**
     * Only references to dialogs opened from this page; onDestroyView drops them.
     */
    internal var answerDialog: Dialog? = null
    internal var skillDialog: Dialog? = null

    // 题目图片只加载一次
    private var pictureLoaded = false

    companion object {
        /**
         * Stores the question id under "sbj_id", which initView reads; no progress string is set,
         * so the progress label stays empty.
         */
        fun newInstance(id: String): AnswerFragment {
            val fragment = AnswerFragment()
            val bundle = Bundle()
            bundle.putString("sbj_id", id)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Also stores a progress string: the NoCover and SkillsText themes show it unchanged, the
         * wide theme splits it at the slash, and other themes ignore it.
         */
        fun newInstanceWithProgress(id: String, progress: String): AnswerFragment {
            val fragment = AnswerFragment()
            val bundle = Bundle()
            bundle.putString("sbj_id", id)
            bundle.putString("progress", progress)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.X0
    }

    /**
     * Wires the view model's LiveData to the views. answeredLiveData, canAnswer and bindQuestion
     * all set the visibility of the two result panels, so whichever fires last decides.
     */
    override fun initDataObserver() {

        mViewModel.questionLiveData.observe(this) {
            bindQuestion(it)
        }
        mViewModel.answerList.observe(this) {
            subjectAdapter?.setList(it)
        }

        // Turns the submitted number back into option letters, so it receives the same digit
        // string that onConfirmAnswerClick built.
        mViewModel.selectedLiveData.observe(this) {
            val answer = mViewModel.convertNumToLetters(it.toString())
            mDataBinding.tvMyAnswer.text = buildSpan {
                append(answer)
            }
        }

        // Null and false both take the wrong-answer branch; only an explicit true counts as
        // correct. The dark-text theme overrides the colour just set and shares the blue theme's
        // icons.
        mViewModel.rightAnswerLiveData.observe(this) {
            if (it == true) {
                mDataBinding.tvAnswerResult.text = "回答正确"
                mDataBinding.tvAnswerResult.setTextColor("#21C17C".toColor())
                if (AppTheme.isBlueTheme()) {
                    mDataBinding.tvAnswerResult.setIconDrawable(R.drawable.k0)
                } else if (AppTheme.isDarkTextTheme()) {
                    mDataBinding.tvAnswerResult.setTextColor("#333333".toColor())
                    mDataBinding.tvAnswerResult.setIconDrawable(R.drawable.k0)
                } else {
                    mDataBinding.tvAnswerResult.setIconDrawable(R.drawable.j0)
                }
            } else {
                mDataBinding.tvAnswerResult.text = "回答错误"
                mDataBinding.tvAnswerResult.setTextColor("#FF0010".toColor())
                if (AppTheme.isBlueTheme()) {
                    mDataBinding.tvAnswerResult.setIconDrawable(R.drawable.m0)
                } else if (AppTheme.isDarkTextTheme()) {
                    mDataBinding.tvAnswerResult.setTextColor("#333333".toColor())
                    mDataBinding.tvAnswerResult.setIconDrawable(R.drawable.m0)
                } else {
                    mDataBinding.tvAnswerResult.setIconDrawable(R.drawable.l0)
                }

            }
        }

        // In exam mode the host is notified 500 ms after every answer, right or wrong; the delay
        // is posted through tvAnswerResult so it runs later on the view's thread.
        mViewModel.correctLiveData.observe(this) {
            if (activityViewModel.examType == ExamTypeEnum.KAO_SHI) {
                mDataBinding.tvAnswerResult.postDelayed(
                    {
                        listener?.onDialogAction()
                    },
                    500
                )
            } else {
                if (it) {
                    mDataBinding.tvAnswerResult.postDelayed({
                        listener?.onDialogAction()
                    }, 500)
                } else {
                    // 回答错误操作
                    if (isAdded) {
                        // Wrong answer outside exam mode: with fewer than five unlocks used the
                        // explanation opens every time; from five on it opens automatically only
                        // once, tracked by a flag on AnswerActivity that all question pages share.
                        // isAdded guards requireActivity(), which throws when detached.
                        val answerActivity = requireActivity() as AnswerActivity
                        val currentCount = AccountHelper.getUnlockCount()
                        if (currentCount < 5) {
                            // performClick goes through handleSubmitClick, so the VIP and unlock
                            // check in showSkillDialog still applies.
                            mDataBinding.tvSkillsExplain.performClick()
                        } else {
                            if (!answerActivity.isAnalysisAutoOpened()) {
                                //点击解析
                                mDataBinding.tvSkillsExplain.performClick()
                                //标记已自动打开解析
                                answerActivity.setAnalysisAutoOpened(true)
                            }
                        }
                    }

                }
            }

        }

        // True shows the result and other panels; false hides them, even if canAnswer had just
        // shown them.
        mViewModel.answeredLiveData.observe(this) {
            if (it) {
                mDataBinding.clAnswerResult.visibility = View.VISIBLE
                mDataBinding.clOther.visibility = View.VISIBLE
            } else {
                mDataBinding.clAnswerResult.visibility = View.GONE
                mDataBinding.clOther.visibility = View.GONE
            }
        }

        // Answered questions keep their panels visible whatever canAnswer says; for unanswered
        // ones the panels are hidden while answering is allowed and shown when it is not, e.g.
        // canAnswer false with no answer yet shows both.
        activityViewModel.canAnswer.observe(this) {
            if (mViewModel.answeredLiveData.value == true) {
                mDataBinding.clAnswerResult.visibility = View.VISIBLE
                mDataBinding.clOther.visibility = View.VISIBLE
            } else {
                if (it) {
                    mDataBinding.clAnswerResult.visibility = View.GONE
                    mDataBinding.clOther.visibility = View.GONE
                } else {
                    mDataBinding.clAnswerResult.visibility = View.VISIBLE
                    mDataBinding.clOther.visibility = View.VISIBLE
                }
            }
        }

        // Sets only the count text; the visibility of tvUnlockCount is handled by the unlock
        // observer.
        mViewModel.freeCountLiveData.observe(this) {
            mDataBinding.tvUnlockCount.text = "还剩余${it}次"
        }

        // Only true changes views; false leaves the cover as it is, so the cover is never shown
        // again here. The branches differ: NoCover removes the cover views, SkillsText keeps count
        // and skill text visible and removes only the button, other themes use INVISIBLE so the
        // layout keeps its space.
        mViewModel.unlockLiveData.observe(this) {
            if (it) {
                if (AppTheme.isNoCoverTheme()) {
                    mDataBinding.ivSkillsCover.visibility = View.GONE
                    mDataBinding.tvUnlockCount.visibility = View.GONE
                    mDataBinding.tvSkillsCoverButton.visibility = View.GONE
                } else if (AppTheme.isSkillsTextTheme()) {

                    mDataBinding.tvUnlockCount.visibility = View.VISIBLE
                    mDataBinding.tvSkills.visibility = View.VISIBLE
                    mDataBinding.tvSkillsCoverButton.visibility = View.GONE

                } else {
                    mDataBinding.ivSkillsCover.visibility = View.INVISIBLE
                    mDataBinding.tvUnlockCount.visibility = View.INVISIBLE
                    mDataBinding.llSkillsCoverButton.visibility = View.INVISIBLE
                }
            }
        }
    }


    /**
     * A missing or non-string "sbj_id" is passed on as an empty string; the question itself
     * arrives later through questionLiveData and bindQuestion.
     */
    override fun initView() {

        val sbjId = arguments?.let {
            val data = it["sbj_id"] as? String
            data
        }

        // initData relies on the activity view model already holding bank, exam type and stage;
        // the skill state starts as not unlocked.
        mViewModel.initData(activityViewModel.bankId, activityViewModel.examType, sbjId ?: "", activityViewModel.stage)
        mViewModel.initSkillState(false)

        mDataBinding.rvAnswer.layoutManager = LinearLayoutManager(requireContext())
        // Option spacing depends on theme: 16dp for SkillsText, 18dp for wide, 10dp otherwise;
        // colour 0 makes the divider transparent.
        mDataBinding.rvAnswer.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(if (AppTheme.isSkillsTextTheme()) 16.dp() else if (AppTheme.isWideTheme()) 18.dp() else 10.dp())
                .color(0)
                .build()
        )
        subjectAdapter = SubjectItemAdapter()
        mDataBinding.rvAnswer.adapter = subjectAdapter


        val divider10 = VerticalDividerItemDecoration.Builder(requireContext())
            .size(4.dp())
            .color(0)
            .build()
        mDataBinding.rvDifficulty.addItemDecoration(divider10)
        difficultyAdapter = DifficultyAdapter()
        mDataBinding.rvDifficulty.adapter = difficultyAdapter
        // Five placeholder items; which are highlighted is set in bindQuestion through
        // setSelectPosition.
        difficultyAdapter?.setList(arrayOf("", "", "", "", "").toList())

        // Must run after both adapters exist, since the option listener is attached through
        // subjectAdapter?. and would be skipped while it is null.
        bindClickListeners()

        if (AppTheme.isNoCoverTheme() || AppTheme.isSkillsTextTheme()) {
            mDataBinding.root.findViewById<TextView>(R.id.gb)?.let { textView ->
                textView.text = arguments?.get("progress") as? String
            }
        } else if (AppTheme.isWideTheme()) {
            // Split example: "3/100" gives "3" and "100". Without a slash both substringBefore and
            // substringAfter return the whole string, so "7" shows as "7/7", and a missing
            // argument shows just "/".
            val progressStr = arguments?.get("progress") as? String ?: ""
            // 以“/”分割进度文字
            val paperProgress = progressStr.substringBefore("/")
            val totalProgress = progressStr.substringAfter("/")

            // 更新进度显示视图
            val tvProgress = mDataBinding.root.findViewById<TextView>(R.id.gb)
            tvProgress?.text = buildSpan {
                append(paperProgress)
                append("/")
                append(totalProgress)
            }
        }
    }

    /**
     * Picks up the host as listener only if it implements DialogActionListener; otherwise the
     * callbacks are dropped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DialogActionListener) {
            listener = context
        }
    }

    override fun lazyLoadData() {

    }


    /**
     * Stops the shared VoicePlayer so audio started from this question does not keep playing after
     * the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        VoicePlayer.getInstance().stop()
        answerDialog = null
        skillDialog = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Runs on every return to the page, so remaining count, unlock state and the VIP icon pick up
     * changes made elsewhere, e.g. on the VIP screen.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.refreshFreeCount()
        mViewModel.checkUnlock()
        if (AccountHelper.isVip()) {
            mDataBinding.tvSkillsCoverButton.clearIconDrawable()
        } else {
            mDataBinding.tvSkillsCoverButton.setIconDrawable(R.drawable.i0)
        }
    }

    /**
     * Both cover views end in onRewardVideoClick, the text button forwarding through
     * performFooterClick; tvSkillsExplain opens the skill dialog, which the wrong-answer observer
     * also triggers by performClick.
     */
    private fun bindClickListeners() {
        subjectAdapter?.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            onOptionItemClick(
                baseQuickAdapter,
                view,
                i
            )
        }
        mDataBinding.tvSure.setOnClickListener {
            onConfirmAnswerClick(it)
        }
        mDataBinding.tvSkillsExplain.setOnClickListener {
            handleSubmitClick(it)
        }
        mDataBinding.ivVoice.setOnClickListener {
            handleVoiceClick(it)
        }
        mDataBinding.tvSkillsCoverButton.setOnClickListener {
            performFooterClick(it)
        }
        mDataBinding.llSkillsCoverButton.setOnClickListener {
            onRewardVideoClick(it)
        }
    }

    /**
     * At five or more used unlocks only the VIP prompt appears; otherwise a loaded question is
     * required, and the free count is refreshed once the reward is granted.
     */
    private fun onRewardVideoClick(@Suppress("UNUSED_PARAMETER") view: View) {
        var unlockCount = AccountHelper.getUnlockCount()
        // 解锁次数用完后提示开通会员
        if (unlockCount >= 5) {
            DialogHelper.showVipTipDialog(requireActivity()) {
                startVipActivity()
            }
            return
        }
        mViewModel.questionLiveData.value?.let {
            startRewardVideoAD(onReward = {
                unlockCount++
                mViewModel.refreshFreeCount()
            })
        }
    }

    private fun handleSubmitClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showSkillDialog()
    }

    private fun showSkillDialog() {
        // Open with VIP for the stage's subject or once the current question is unlocked;
        // otherwise the unlock dialog is shown.
        if (AccountHelper.hasVipFor(mViewModel.stage.subject) || mViewModel.unlockLiveData.value == true) {
            mViewModel.questionLiveData.value?.let {
                // The dialog gets -1 and the gif URL, empty if absent; the first callback replays
                // the skill voice, the second notifies the host. The voice also starts right away
                // below.
                skillDialog = DialogHelper.showSkillGifDialog(
                    requireActivity(),
                    -1,
                    it.skill_gif ?: "",
                    {
                        it.skill_voice?.let { voiceUrl ->
                            mViewModel.playVoice(voiceUrl) {
                                mDataBinding.ivVoice.isSelected = false
                            }
                        }
                    },
                    {
                        listener?.onDialogAction()
                    })
                // 播放音频
                it.skill_voice?.let { voiceUrl ->
                    mViewModel.playVoice(voiceUrl) {
                        mDataBinding.ivVoice.isSelected = false
                    }
                }

            }
        } else {
            mViewModel.questionLiveData.value?.let {
                // The voice icon is reset because no skill audio plays while the explanation is
                // locked.
                mDataBinding.ivVoice.isSelected = false
                showUnlockDialog(it)
            }
        }
    }


    /**
     * The value from getUnlockCount is treated as unlocks already used: with 2 used, 5 - 2 = 3
     * remain and 3 of 5 is shown; from 5 on only the VIP prompt appears.
     */
    private fun showUnlockDialog(question: QuestionBankEntity) {
        val remainingAdAttempts = AccountHelper.getUnlockCount()
        if (remainingAdAttempts >= 5) {
            // 如果次数不足
            DialogHelper.showVipTipDialog(requireActivity()) {
                startVipActivity()
            }
            return
        }

        // 显示可解锁的对话框
        val leftCount = 5 - remainingAdAttempts
        answerDialog = DialogHelper.showUnlockSkillDialog(
            requireActivity(),
            5,
            if (leftCount >= 0) leftCount else 0,
            {
                startRewardVideoAD(onReward = {
                    mViewModel.refreshFreeCount()
                })
            },
            {
                startVipActivity()
            }
        )
    }

    /**
     * Opens the VIP screen for the stage loaded in the fragment view model.
     */
    internal fun startVipActivity() {
        VipActivity.startActivity(requireContext(), mViewModel.stage)
    }

    private fun performFooterClick(@Suppress("UNUSED_PARAMETER") view: View) {
        mDataBinding.llSkillsCoverButton.performClick()
    }

    /**
     * The icon is selected only while stem audio plays: cleared first, set when the question has
     * stem_voice, cleared again by playVoice's completion callback. Without stem audio it stays
     * unselected.
     */
    private fun handleVoiceClick(@Suppress("UNUSED_PARAMETER") view: View) {
        mDataBinding.ivVoice.isSelected = false
        mViewModel.questionLiveData.value?.let { question ->
            question.stem_voice?.let { voiceUrl ->
                mDataBinding.ivVoice.isSelected = true
                mViewModel.playVoice(voiceUrl) {
                    mDataBinding.ivVoice.isSelected = false
                }
            }
        }
    }

    /**
     * Used for multi-select, since tvSure is visible only for type 3. Selected option numbers are
     * joined in list order and parsed as one Int: options 1 and 3 give "13", submitted as 13.
     */
    private fun onConfirmAnswerClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // A null canAnswer counts as allowed; only an explicit false blocks input.
        if (activityViewModel.canAnswer.value == false) {
            return
        }

        val dataList = subjectAdapter?.data
        val answerResult: StringBuffer = StringBuffer()

        dataList?.forEachIndexed { _, answerBean ->
            if (answerBean.selected) {
                answerResult.append("${answerBean.answerNumber}")
            }
        }

        // At least two characters must be collected, which for single-digit option numbers means
        // at least two options.
        if (answerResult.isEmpty() || answerResult.length < 2) {
            ToastUtil.showShort("请至少选择两项")
            return
        }

        // If the digits do not fit an Int, toIntOrNull yields null and 1 is submitted instead.
        val result = (answerResult.toString()).toIntOrNull()

        mViewModel.submitAnswer(result ?: 1)
    }

    /**
     * When showResult is false (multi-select) a tap toggles the option and redraws; otherwise the
     * tapped option's number is submitted at once.
     */
    private fun onOptionItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        @Suppress("UNUSED_PARAMETER") view: View,
        position: Int
    ) {
        if (activityViewModel.canAnswer.value == false) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val dataList = baseQuickAdapter.data as List<AnswerBean>
        // Holds the tapped AnswerBean, not a position; its selected flag is changed in place
        // before the list is set again.
        val index = dataList[position]
        if (subjectAdapter?.showResult == false) {
            index.selected = !index.selected

            // Setting the same list makes the adapter redraw the toggled option.
            subjectAdapter?.setList(dataList)


        } else {

            mViewModel.submitAnswer(index.answerNumber)
        }


    }

    /**
     * Runs on every questionLiveData emission. When answering is disabled the panels are shown up
     * front, and the activity view model is told about each new question.
     */
    private fun bindQuestion(question: QuestionBankEntity) {
        if (activityViewModel.canAnswer.value == false) {
            mDataBinding.clAnswerResult.visibility = View.VISIBLE
            mDataBinding.clOther.visibility = View.VISIBLE
        }
        activityViewModel.onQuestionChanged()
        // 多选题（类型 3）之外按单选处理
        subjectAdapter?.showResult = question.question_type != 3

        val binding = mDataBinding
        // tvSure, the confirm button for multi-select, is visible only for type 3.
        if (question.question_type != 3) {
            binding.tvSure.visibility = View.GONE
        } else {
            binding.tvSure.visibility = View.VISIBLE
        }

        // Blue theme: the counter is the 1-based index of qid in the activity's id list, e.g.
        // index 4 of 20 gives "5/20"; an id not in the list gives "0/20" and a missing list "1/0".
        // The stem goes to its own view, tvTitle holds a blank and carries the tags.
        if (AppTheme.isBlueTheme()) {
            val questionIds = activityViewModel.sbjIdsLiveData.value
            val position = questionIds?.indexOf(question.qid.toString())
            binding.root.findViewById<TextView>(R.id.Ma)?.text = buildSpan {
                append("${(position ?: 0) + 1}/${questionIds?.size ?: 0}")
            }
            binding.root.findViewById<TextView>(R.id.vc)?.text = question.stem ?: ""
            binding.tvTitle.text = " "
            val typeTag = TagConfig(TagType.TEXT)
            typeTag.text = mViewModel.getQuestionTypeName(question.question_type)
            typeTag.radius = 4.dp().toFloat()
            typeTag.leftPadding = 5.dp()
            typeTag.rightPadding = 5.dp()
            typeTag.textColor = Color.parseColor("#ffffff")
            typeTag.backgroundColor = Color.parseColor("#2065EC")
            typeTag.marginRight = 5.dp()
            binding.tvTitle.addTag(typeTag)
            // A question with is_xingui == 1 gets a second "新规题" tag after the type tag; the other
            // themes repeat this with their own colours.
            if (question.is_xingui == 1) {
                val newRuleTag = TagConfig(TagType.TEXT)
                newRuleTag.text = "新规题"
                newRuleTag.radius = 4.dp().toFloat()
                newRuleTag.leftPadding = 5.dp()
                newRuleTag.rightPadding = 5.dp()
                newRuleTag.textColor = Color.parseColor("#ffffff")
                newRuleTag.backgroundColor = Color.parseColor("#2065EC")
                newRuleTag.marginRight = 5.dp()
                binding.tvTitle.addTag(newRuleTag)
            }
        } else if (AppTheme.isOrangeTheme()) {
            binding.tvTitle.text = question.stem ?: " "
            val typeTag = TagConfig(TagType.TEXT)
            // Types 2 and 1 get fixed labels and one colour; any other type uses
            // getQuestionTypeName and a second colour, which the new-rule tag also uses.
            if (question.question_type == 2 || question.question_type == 1) {
                typeTag.text = when (question.question_type) {
                    2 -> "单选题"
                    1 -> "判断题"
                    else -> mViewModel.getQuestionTypeName(question.question_type)
                }
                typeTag.radius = 4.dp().toFloat()
                typeTag.leftPadding = 5.dp()
                typeTag.rightPadding = 5.dp()
                typeTag.textColor = Color.parseColor("#ffffff")
                typeTag.backgroundColor = Color.parseColor("#21C17C")
                typeTag.marginRight = 5.dp()
            } else {
                typeTag.text = mViewModel.getQuestionTypeName(question.question_type)
                typeTag.radius = 4.dp().toFloat()
                typeTag.leftPadding = 5.dp()
                typeTag.rightPadding = 5.dp()
                typeTag.textColor = Color.parseColor("#ffffff")
                typeTag.backgroundColor = Color.parseColor("#FF5919")
                typeTag.marginRight = 5.dp()
            }
            binding.tvTitle.addTag(typeTag)
            if (question.is_xingui == 1) {
                val newRuleTag = TagConfig(TagType.TEXT)
                newRuleTag.text = "新规题"
                newRuleTag.radius = 4.dp().toFloat()
                newRuleTag.leftPadding = 5.dp()
                newRuleTag.rightPadding = 5.dp()
                newRuleTag.textColor = Color.parseColor("#ffffff")
                newRuleTag.backgroundColor = Color.parseColor("#FF5919")
                newRuleTag.marginRight = 5.dp()
                binding.tvTitle.addTag(newRuleTag)
            }
        } else if (AppTheme.isGreyTheme()) {
            // Starts the stem on a new line below the tags.
            binding.tvTitle.text = "\n" + (question.stem ?: " ")
            val typeTag = TagConfig(TagType.TEXT)
            typeTag.text = mViewModel.getQuestionTypeName(question.question_type)
            typeTag.radius = 4.dp().toFloat()
            typeTag.leftPadding = 6.dp()
            typeTag.rightPadding = 6.dp()
            typeTag.textColor = Color.parseColor("#999999")
            typeTag.backgroundColor = Color.parseColor("#F8F8F8")
            typeTag.marginRight = 5.dp()
            binding.tvTitle.addTag(typeTag)
            if (question.is_xingui == 1) {
                val newRuleTag = TagConfig(TagType.TEXT)
                newRuleTag.text = "新规题"
                newRuleTag.radius = 4.dp().toFloat()
                newRuleTag.leftPadding = 6.dp()
                newRuleTag.rightPadding = 6.dp()
                newRuleTag.textColor = Color.parseColor("#999999")
                newRuleTag.backgroundColor = Color.parseColor("#F8F8F8")
                newRuleTag.marginRight = 5.dp()
                binding.tvTitle.addTag(newRuleTag)
            }
        } else if (!AppTheme.isNoCoverTheme() && !AppTheme.isWideTheme() && !AppTheme.isSkillsTextTheme()) {
            // Used by every theme not matched above except NoCover, Wide and SkillsText, which
            // take the last branch.
            binding.tvTitle.text = question.stem ?: " "
            val typeTag = TagConfig(TagType.TEXT)
            typeTag.text = mViewModel.getQuestionTypeName(question.question_type)
            typeTag.radius = 4.dp().toFloat()
            typeTag.leftPadding = 5.dp()
            typeTag.rightPadding = 5.dp()
            typeTag.textColor = Color.parseColor("#ffffff")
            typeTag.backgroundColor = Color.parseColor("#3D7EFF")
            typeTag.marginRight = 5.dp()
            binding.tvTitle.addTag(typeTag)
            if (question.is_xingui == 1) {
                val newRuleTag = TagConfig(TagType.TEXT)
                newRuleTag.text = "新规题"
                newRuleTag.radius = 4.dp().toFloat()
                newRuleTag.leftPadding = 5.dp()
                newRuleTag.rightPadding = 5.dp()
                newRuleTag.textColor = Color.parseColor("#ffffff")
                newRuleTag.backgroundColor = Color.parseColor("#B620E0")
                newRuleTag.marginRight = 5.dp()
                binding.tvTitle.addTag(newRuleTag)
            }
        } else {
            // These themes show the type name in a separate view instead of a tag; a null stem
            // clears the title.
            binding.tvTitle.text = question.stem
            binding.root.findViewById<TextView>(R.id.Tc)?.text =
                mViewModel.getQuestionTypeName(question.question_type)
        }

        // A null right_key leaves the previous answer text. Most themes use a "答案：" span, the
        // default covered theme a plain string, and grey and SkillsText a "正确答案：" prefix.
        question.right_key?.let { rightKey ->
            val answer = mViewModel.convertNumToLetters(rightKey)
            if (AppTheme.isBlueTheme()) {
                binding.tvRightAnswer.text = buildSpan {
                    append("答案：")
                    append(answer)
                }
            } else if (AppTheme.isOrangeTheme()) {
                binding.tvRightAnswer.text = buildSpan {
                    append("答案：")
                    append(answer)
                }
            } else if (AppTheme.isDarkTextTheme()) {
                binding.tvRightAnswer.text = buildSpan {
                    append("答案：")
                    append(answer)
                }
            } else if (!AppTheme.isGreyTheme() && !AppTheme.isSkillsTextTheme()) {
                if (AppTheme.isNoCoverTheme()) {
                    binding.tvRightAnswer.text = buildSpan {
                        append("答案：")
                        append(answer)
                    }
                } else {
                    binding.tvRightAnswer.text = "答案：$answer"
                }
            } else {
                binding.tvRightAnswer.text = "正确答案：$answer"
            }
        }

        // error_rate is a fraction: 0.237 shows as 23% because toInt truncates, and null shows 0%.
        val errorRate = question.error_rate ?: 0.0f
        binding.tvErrorRate.text = if (AppTheme.isBlueTheme()) {
            buildSpan {
                append("答错率：")
                append("${(errorRate * 100).toInt()}%")
            }
        } else if (AppTheme.isDarkTextTheme()) {
            buildSpan {
                append("答错率：")
                append("${(errorRate * 100).toInt()}%")
            }
        } else if (AppTheme.isGreyTheme()) {
            buildSpan {
                append("答错率：")
                append("${(errorRate * 100).toInt()}%")
            }
        } else {
            "答错率：" + (errorRate * 100).toInt() + "%"
        }

        // A null difficulty becomes position 0.
        difficultyAdapter?.setSelectPosition(question.difficulty_star ?: 0)

        // Only the first bind with is_memory == 0 loads the picture; later emissions keep the
        // image already shown, and other is_memory values never load one.
        if (!pictureLoaded && question.is_memory == 0) {
            Glide.with(binding.ivPicture).load(question.picturt_video_url).into(binding.ivPicture)
            pictureLoaded = true
        }

        // Null becomes an empty string, so text from a previous question is cleared.
        binding.tvSkills.text = question.skill ?: ""
        binding.tvAnalysis.text = question.analysis ?: ""
    }

}
