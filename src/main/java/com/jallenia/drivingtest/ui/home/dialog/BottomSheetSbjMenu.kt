/*
 * Shows a bottom-sheet answer card for one question bank: a six-column grid of question items, a
 * progress or title label, previous and next controls, and a favorite toggle. The host passes the
 * bank id, items, start position and showCollect through the constructor, and must call
 * setListener to receive navigation and favorite events; the listener is cleared on dismiss.
 * onCreateView builds the grid, wires the clicks and observes qidsLiveData from the activity's
 * view model. loadAnswerStatuses then fills in the counts and item statuses from
 * QuestionRepository in a coroutine. Every navigation path ends in setQuestionState, which updates
 * the arrows, selection, sbjId, positions, label and favorite state.
 */
package com.jallenia.drivingtest.ui.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.BottomSheetSbjMenuBinding
import com.jallenia.drivingtest.repository.bean.SbjMenuBean
import com.jallenia.drivingtest.ui.home.adapter.SbjMenuItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import unnamed.ThemeChecker as AgreementState
import unnamed.IndicatorVisibility
import unnamed.QuestionRepository
import unnamed.DimenUtils as SizeUtil
import com.ralterix.android.tools.common.clickDelay as clickThrottled

/**
 * Function: 题目菜单弹窗
 */
 class BottomSheetSbjMenu(private val bankId: String = "", private val sbjList: List<SbjMenuBean> = emptyList(), private val position: Int = 0, private val showCollect: Boolean = false) : BottomSheetDialogFragment() {


    private lateinit var binding: BottomSheetSbjMenuBinding
    private var adapter: SbjMenuItemAdapter? = null
    /**
     * Id of the current question, matched against qidsLiveData and sent with favorite toggles;
     * item clicks and setQuestionState set it, and it starts at 0.
     */
    private var sbjId = 0
    /**
     * Index that next and previous step from; it is seeded from position and then overwritten by
     * each setQuestionState call.
     */
    private var positions = 0
    /**
     * Uses the activity's ViewModelProvider, so this menu reads the same AnswerActivityViewModel
     * instance that the activity gets from that provider.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            AnswerActivityViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates the menu through the empty constructor, without its questions and
        // listener, so that copy closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }


    private var mListener: AnswerListener? = null

    /**
     * next and onPrevious carry no index, so the host must move its own current question in step
     * with this menu.
     */
    interface AnswerListener {
        fun next()
        fun onItemSelected(position: Int)
        fun onPrevious()
        /**
         * state is 1 when the icon is not selected and 0 when it is.
         */
        fun onFavoriteToggled(sbjId: Int, state: Int)
    }

    fun setListener(listener: AnswerListener) {
        mListener = listener
    }

    private fun clearListener() {
        mListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        positions = position
        binding = BottomSheetSbjMenuBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )

        /****************初始化RecyclerView**********************/
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 6)
        // In each when, isCardStyle is checked first, so it wins over any other style that is also
        // true.
        binding.recyclerView.addItemDecoration(
            GridDividerItemDecoration(
                6,
                when {
                    AgreementState.isCardStyle() -> SizeUtil.dp(11)
                    AgreementState.isCompactGrid() -> SizeUtil.dp(1)
                    AgreementState.isFavoriteLabelStyle() -> SizeUtil.dp(10)
                    else -> SizeUtil.dp(15)
                },
                when {
                    AgreementState.isCardStyle() -> SizeUtil.dp(11)
                    AgreementState.isFavoriteLabelStyle() -> SizeUtil.dp(18)
                    else -> SizeUtil.dp(16)
                }
            )
        )
        adapter = SbjMenuItemAdapter()
        binding.recyclerView.adapter = adapter
        adapter?.setList(sbjList)
        // showCollect hides the favorite control: INVISIBLE under the label style keeps its space
        // in the layout, while GONE removes it.
        if (showCollect){
            if (AgreementState.isFavoriteLabelStyle()){
                binding.ivFavorite.visibility= View.INVISIBLE
            }else{
                binding.ivFavorite.visibility= View.GONE
            }
        }
        /********************   设置点击事件       *****************  */
        binding.tvNext.setOnClickListener {
            // The listener is called before the menu updates; for example, positions 3 becomes 4
            // and the arrows and label follow.
            mListener?.next()
            //更新题号
            setQuestionState(positions + 1)
        }
        binding.tvPre.setOnClickListener {
            mListener?.onPrevious()
            //更新题号
            setQuestionState(positions - 1)
        }
        binding.centerTv.setOnClickListener {
            dismiss()
        }
        // The icon's selected state is not flipped here; it changes only when qidsLiveData emits a
        // new list.
        binding.ivFavorite.clickThrottled {
            mListener?.onFavoriteToggled(sbjId, if (binding.ivFavorite.isSelected) 0 else 1)
        }

        // RecyclerView item点击
        adapter?.setOnItemClickListener { adapter, _, position ->
            val mList = adapter.data as List<SbjMenuBean>
            sbjId = mList[position].sbjId
            //更新题号
            setQuestionState(position)
            this.adapter?.setList(mList)
            //将当前题目停留在最新点击的题目的位置
            mListener?.onItemSelected(position)
        }
//        收藏夹改变的监听
        viewModel.qidsLiveData.observe(this) { qidss ->
            binding.ivFavorite.isSelected = false
            if (AgreementState.isFavoriteLabelStyle()){
                (binding.ivFavorite as TextView).text="收藏"
            }
            qidss.forEach { qids ->
                if (sbjId.toString() == qids.toString()) {
                    binding.ivFavorite.isSelected = true
                    if (AgreementState.isFavoriteLabelStyle()){
                        (binding.ivFavorite as TextView).text="已收藏"
                    }
                }
            }
        }
        // Runs after the binding and adapter exist, because the coroutine writes to both.
        loadAnswerStatuses()
        return binding.root
    }

    private fun loadAnswerStatuses() {
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            val questionRepository= QuestionRepository
            val totalCount =  questionRepository.getAnsweredCount(bankId)
            val correctCount =  questionRepository.getCorrectCount(bankId)
            // textViewOne shows the correct count and textViewTwo the answered count.
            binding.textViewOne.text = correctCount.toString()
            binding.textViewTwo.text = totalCount.toString()

            sbjList.forEachIndexed { index, it ->
                val answer =
                    questionRepository.getUserAnswer(bankId, it.sbjId)
                // Writes the status into the same bean objects the adapter holds: 0 for no answer,
                // 1 when answerResult is 0, and 2 for any other result.
                it.status = when {
                    answer == null -> 0
                    answer.answerResult == 0 -> 1
                    else -> 2
                }
                // Re-applies the start position once its item has a status, so the selection and
                // label reflect the updated data.
                if (index == position) setQuestionState(position)
            }
            adapter?.setList(sbjList)
        }
    }

    /**
     * For ten items: position 0 hides Pre and shows Next, 9 shows Pre and hides Next, and 4 shows
     * both.
     */
    private fun setQuestionState(position: Int) {
        // A one-item list matches 0 first, so it hides both Pre and Next.
        when (position) {
            0 -> {
                IndicatorVisibility.hide(binding.tvPre)
                if (sbjList.size > 1) IndicatorVisibility.show(binding.tvNext) else IndicatorVisibility.hide(binding.tvNext)
            }
            sbjList.size - 1 -> {
                IndicatorVisibility.show(binding.tvPre)
                IndicatorVisibility.hide(binding.tvNext)
            }
            else -> {
                IndicatorVisibility.show(binding.tvPre)
                IndicatorVisibility.show(binding.tvNext)
            }
        }

        // Reads the adapter's data rather than sbjList, so the label counts what the grid shows.
        val data = adapter?.data as? List<SbjMenuBean>
        data?.get(position)?.let {
            sbjId = it.sbjId
        }
        adapter?.setSelectPosition(position)

        positions = position
        // Under either card style, centerTv shows a fixed title and the progress goes to
        // tvProgress when the layout has it; otherwise centerTv shows the progress itself, for
        // example position 4 of 10 gives "5/10".
        if (AgreementState.isCardStyle()) {
            binding.centerTv.text = "答题卡"
            binding.root.findViewById<TextView>(R.id.tvProgress)?.text =  "${position + 1}/${data?.size}"
        }else{
            if (AgreementState.isCardTitleStyle()) {
                binding.centerTv.text = "答题卡"
                binding.root.findViewById<TextView>(R.id.tvProgress)?.text = "${position + 1}/${data?.size}"
            } else {
                binding.centerTv.text = "${position + 1}/${data?.size}"
            }
        }


//        判断收藏题目是否已被被收藏
        binding.ivFavorite.isSelected = false
        if (AgreementState.isFavoriteLabelStyle()){
            (binding.ivFavorite as TextView).text="收藏"
        }
        viewModel.qidsLiveData.value?.forEach {
            if (sbjId.toString() == it.toString()) {
                binding.ivFavorite.isSelected = true
                if (AgreementState.isFavoriteLabelStyle()){
                    (binding.ivFavorite as TextView).text="已收藏"
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dropping the listener stops this dismissed menu from calling back into the host.
        clearListener()
    }


}
