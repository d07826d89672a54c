/*
 * Shows a constellation fortune screen. It fetches the list of constellations, shows the saved one
 * (or the first entry on a first run), and fills rating bars, texts and two article lists for it.
 * initView binds every view, wires the click handlers through initEvent and then starts
 * loadStarData, whose callback calls loadFateInfo and loadChatRead. The period tabs and the picker
 * dialog later call those same two loaders again. The selected period lives in fateType and the
 * chosen constellation in UserInfoPreference, and both are read whenever a load starts. Network
 * calls run on Dispatchers.IO, and only a successful result is applied to views on the main
 * thread.
 */
package com.ralterix.android.tools.widget.yunshi

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.common.ext.dp2px
import com.ralterix.android.tools.network.getApiLib
import com.ralterix.android.tools.network.model.StarInfo
import com.ralterix.android.tools.widget.BaseRatingBar
import com.ralterix.android.tools.widget.Constants
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.tip.TipsDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uses BaseViewModel<*> only as a type argument; all data on this screen comes from the direct API
 * calls in the methods below, not from observed state.
 */
class YunShiFragment : BaseFragment<BaseViewModel<*>>() {
    private lateinit var scrollView: NestedScrollView
    /**
     * These header views are public lateinit fields, so reading any of them before initView has
     * bound it throws UninitializedPropertyAccessException.
     */
    lateinit var tvStarName: TextView
    lateinit var tvStarTips: TextView
    lateinit var tvStarDate: TextView
    lateinit var tvStarManager: TextView
    lateinit var tvStarAttr: TextView
    lateinit var ivConstellationIcon: ImageView
    /**
     * changeFateTypeBg toggles the selected state of these four period labels together with their
     * tap containers.
     */
    private lateinit var stvToday: View

    private lateinit var stvWeek: TextView
    private lateinit var stvMonth: TextView
    private lateinit var stvYear: TextView


    private lateinit var rvStarChat: RecyclerView
    private lateinit var rvStarRead: RecyclerView
    private lateinit var stvSwitchConstellation: View

    /**
     * Tap targets for the four periods; their handlers in initEvent switch fateType and reload the
     * fate data.
     */
    private lateinit var layoutToday: View
    private lateinit var layoutWeek: View
    private lateinit var layoutMonth: View
    private lateinit var layoutYear: View

    // 贴士
    private lateinit var tvTipMale: View
    private lateinit var tvTipFemale: View
    private lateinit var tvTipTrait: View
    private lateinit var tvTipLove: View
    private lateinit var tvTipMerit: View
    private lateinit var tvTipWork: View


    /**
     * Highlight backgrounds for the period tabs; changeFateTypeBg hides all four and then shows
     * only the one for the chosen period.
     */
    private lateinit var ivTodayBg: View
    private lateinit var ivWeekBg: View
    private lateinit var ivMonthBg: View
    private lateinit var ivYearBg: View

    /**
     * Filled from the up part of a fate response in loadFateInfo.
     */
    lateinit var ratingSynthetical: BaseRatingBar
    lateinit var ratingLove: BaseRatingBar
    lateinit var ratingWork: BaseRatingBar
    lateinit var ratingWealth: BaseRatingBar
    lateinit var tvHealth: TextView
    lateinit var tvConstellation: TextView
    lateinit var tvLuckColor: TextView
    lateinit var tvLuckNum: TextView
    lateinit var stvSummary: TextView


    /**
     * Rows for the down part of a fate response; loadFateInfo hides each row whose text comes back
     * null or empty.
     */
    lateinit var layoutSynthetical: View
    lateinit var layoutWork: View
    lateinit var layoutTreasure: View
    lateinit var layoutHealth: View

    lateinit var tvSyntheticalDesc: TextView
    lateinit var tvWorkDesc: TextView
    lateinit var tvWealthDesc: TextView

    /**
     * Built on first access, which calls requireContext and so needs an attached fragment;
     * initView first touches it when attaching it to rvStarChat.
     */
    val chatAdapter: StarChatAdapter by lazy { StarChatAdapter(requireContext(), arrayListOf()) }
    val readAdapter: StarReadAdapter by lazy { StarReadAdapter(arrayListOf()) }
    /**
     * Filled by loadStarData and handed to the picker dialog; until the list request succeeds, the
     * dialog receives an empty list.
     */
    private val constellationData: ArrayList<StarInfo> by lazy { arrayListOf<StarInfo>() }

    /**
     * Holds today, week, month or year. It is sent as the type parameter of the fate request, and
     * initEvent compares against it so that tapping the current tab does not refetch. It starts as
     * today to match the tab that initView selects.
     */
    var fateType:String = "today"

    companion object {
        private const val KEY_DARK = "darkID"

        /**
         * Stores the dark flag under the darkID key; initEvent reads it back with a false default
         * and passes it to each tips screen.
         */
        fun getInstance(darkID:Boolean=false): YunShiFragment {
            val  fragment:YunShiFragment= YunShiFragment()
            val  bundle:Bundle=Bundle()
            bundle.putBoolean("darkID",darkID)
            fragment.arguments=bundle
            return  fragment
        }

    }
    private lateinit var adViewBlood: FrameLayout



    override fun getLayoutId(): Int {
        return R.layout.fragment_yun_shi
    }

    /**
     * Must run after initView has bound the views, because each handler uses the lateinit fields.
     * A period tab updates fateType first, then the highlight, then reloads the fate for the name
     * currently shown in tvStarName. Tapping the tab that is already selected does nothing.
     */
    fun initEvent() {
        stvSwitchConstellation.clickDelay {
            // The dialog is built lazily on the first tap and receives the live constellationData
            // list, so it sees whatever loadStarData has added by then.
            choiceDialog.showDialog(constellationData)
        }
        layoutToday.clickDelay {
            if (fateType != ("today")) {
                fateType = ("today")
                changeFateTypeBg("today")
                loadFateInfo(tvStarName.text.toString(), fateType)
            }
        }
        layoutWeek.clickDelay {
            if (fateType != ("week")) {
                fateType = ("week")
                changeFateTypeBg("week")
                loadFateInfo(tvStarName.text.toString(), fateType)
            }
        }
        layoutMonth.clickDelay {
            if (fateType != ("month")) {
                fateType = ("month")
                changeFateTypeBg("month")
                loadFateInfo(tvStarName.text.toString(), fateType)
            }
        }
        layoutYear.clickDelay {
            if (fateType != ("year")) {
                fateType = ("year")
                changeFateTypeBg("year")
                loadFateInfo(tvStarName.text.toString(), fateType)
            }
        }

        // Each tip entry opens TipsDetailActivity with a fixed topic string and the dark flag
        // taken from the arguments.
        tvTipMale.clickDelay {
            TipsDetailActivity.launchTips(requireContext(), "男生",arguments?.getBoolean("darkID")?:false)
        }
        tvTipFemale.clickDelay {
            TipsDetailActivity.launchTips(requireContext(), "女生",arguments?.getBoolean("darkID")?:false)
        }
        tvTipLove.clickDelay {
            TipsDetailActivity.launchTips(requireContext(), "爱情",arguments?.getBoolean("darkID")?:false)
        }
        tvTipMerit.clickDelay {
            TipsDetailActivity.launchTips(requireContext(), "优缺点",arguments?.getBoolean("darkID")?:false)
        }
        tvTipWork.clickDelay {
            TipsDetailActivity.launchTips(requireContext(), "事业",arguments?.getBoolean("darkID")?:false)
        }
    }

    /**
     * Built on first use. Picking a constellation saves its fields to UserInfoPreference, so
     * loadStarData restores that choice on a later start. It then reloads both data sets and
     * refreshes the header.
     */
    private val choiceDialog: ConstellationCheckDialog by lazy {
        val choiceDialog = ConstellationCheckDialog(requireContext())
        choiceDialog.setListener(object : ConstellationCheckDialog.ConfirmActionListener {
            override fun onCheckStarInfo(info: StarInfo) {
                UserInfoPreference.getInstance().attr =info.attr
                UserInfoPreference.getInstance().date =info.date
                UserInfoPreference.getInstance().manage =info.manage
                UserInfoPreference.getInstance().constellation =info.name
                UserInfoPreference.getInstance().date =info.date
                // The preference is written before loadChatRead runs, because that method labels
                // the adapters with the saved constellation rather than with its argument. The
                // current fateType is reused, so the selected period tab stays as it was.
                loadFateInfo(info.name, fateType)
                loadChatRead(info.name)
                tvStarName.text =info. name
                tvStarTips.text = info.name + "的小知识"
                tvStarDate.text = info.date
                tvStarManager.text = "主宰行星：" + info.manage
                tvStarAttr.text = "属性：" + info.attr

                // When the name has no entry in the icon map, no image is set and the previous
                // icon stays.
                val starResId: Int? = Constants.INSTANCE.constellationIcon[info.name]
                if (starResId != null) {
                    ivConstellationIcon.setImageResource(starResId)
                }
            }
        })
        choiceDialog
    }

    private var adBloodLoad = false
    private var adLoad = false
    private var adReadBelowLoad = false

    private lateinit var adLayout: FrameLayout
    private lateinit var adviewsummary: FrameLayout
    private lateinit var adViewReadBelow: FrameLayout

    /**
     * Binds the views first, because initEvent and the main-thread callback of loadStarData both
     * write to them. The today tab is marked selected here to match the initial fateType.
     */
    override fun initView() {
        scrollView = requireView().findViewById(R.id.must_scrollView_nsv)
        tvStarName = requireView().findViewById(R.id.must_star_name_tv)
        tvStarTips = requireView().findViewById(R.id.must_star_tips_tv)
        tvStarDate = requireView().findViewById(R.id.must_star_date_tv)
        tvStarManager = requireView().findViewById(R.id.must_star_manager_tv)
        tvStarAttr = requireView().findViewById(R.id.must_star_attr_tv)
        ivConstellationIcon = requireView().findViewById(R.id.must_constellation_icon_iv)

        stvToday = requireView().findViewById(R.id.must_today_any)
        stvWeek = requireView().findViewById(R.id.must_week_any)
        stvMonth = requireView().findViewById(R.id.must_month_any)
        stvYear = requireView().findViewById(R.id.must_year_any)

        rvStarChat = requireView().findViewById<RecyclerView>(R.id.must_star_chat_rv)
        rvStarRead = requireView().findViewById<RecyclerView>(R.id.must_star_read_rv)
        stvSwitchConstellation = requireView().findViewById(R.id.must_switch_constellation_any)
        layoutToday = requireView().findViewById(R.id.must_layout_today_any)
        layoutWeek = requireView().findViewById(R.id.must_layout_week_any)
        layoutMonth = requireView().findViewById(R.id.must_layout_month_any)
        layoutYear = requireView().findViewById(R.id.must_layout_year_any)

        tvTipMale = requireView().findViewById(R.id.must_tip_male_any)
        tvTipFemale = requireView().findViewById(R.id.must_tip_female_any)
        tvTipTrait = requireView().findViewById(R.id.must_tip_trait_any)
        tvTipLove = requireView().findViewById(R.id.must_tip_love_any)
        tvTipMerit = requireView().findViewById(R.id.must_tip_merit_any)
        tvTipWork = requireView().findViewById(R.id.must_tip_work_any)


        ivTodayBg = requireView().findViewById(R.id.must_today_bg_any)
        ivWeekBg = requireView().findViewById(R.id.must_week_bg_iv)
        ivMonthBg = requireView().findViewById(R.id.must_month_bg_any)
        ivYearBg = requireView().findViewById(R.id.must_year_bg_any)


        ratingSynthetical = requireView().findViewById(R.id.must_synthetical_rating)

        ratingLove = requireView().findViewById(R.id.must_love_rating)

        ratingWork = requireView().findViewById(R.id.must_work_rating)

        ratingWealth = requireView().findViewById(R.id.must_wealth_rating)
        tvHealth = requireView().findViewById(R.id.must_health_tv)
        tvConstellation = requireView().findViewById(R.id.must_constellation_tv)
        tvLuckColor = requireView().findViewById(R.id.must_luck_color_tv)
        tvLuckNum = requireView().findViewById(R.id.must_luck_num_tv)
        stvSummary = requireView().findViewById(R.id.must_summary_tv)


        layoutSynthetical = requireView().findViewById(R.id.must_layout_synthetical_any)
        layoutWork = requireView().findViewById(R.id.must_layout_work_any)
        layoutTreasure = requireView().findViewById(R.id.layout_treasure)


        tvSyntheticalDesc = requireView().findViewById(R.id.must_synthetical_desc_tv)
        tvWorkDesc = requireView().findViewById(R.id.must_work_desc_tv)
        tvWealthDesc = requireView().findViewById(R.id.must_wealth_desc_tv)

        layoutHealth = requireView().findViewById(R.id.must_layout_health_any)


        adviewsummary = requireView().findViewById(R.id.must_ad_view_summary_fl)
        adViewBlood = requireView().findViewById(R.id.must_ad_view_blood_fl)
        adLayout = requireView().findViewById(R.id.must_ad_view_read_top_fl)
        adViewReadBelow = requireView().findViewById(R.id.must_ad_view_read_below_fl)
        stvToday.setSelected(true)
        layoutToday.setSelected(true);

        // Each RecyclerView gets its own LayoutManager instance, since a LayoutManager cannot be
        // attached to two lists at once.
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        rvStarChat.layoutManager = manager
        rvStarChat.adapter = chatAdapter

        val manager1 = LinearLayoutManager(requireContext())
        manager1.orientation = LinearLayoutManager.VERTICAL
        rvStarRead.layoutManager = manager1
        rvStarRead.adapter = readAdapter

        initEvent()

        loadStarData()

        adviewsummary.visibility = View.VISIBLE
        adViewBlood.visibility = View.VISIBLE
        adLayout.visibility = View.VISIBLE
        adViewReadBelow.visibility = View.VISIBLE
        // Marks each ad slot as loaded once it scrolls within 300dp of the viewport
        scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!adBloodLoad) {
                // Each flag only ever goes from false to true, so a slot that has been marked is
                // not checked again. Example: if adViewBlood.top is 2000, dp2px(300f) returns 900
                // and scrollY reaches 1100, then 2000 - 1100 = 900 is within the limit and
                // adBloodLoad becomes true.
                if (adViewBlood.top - scrollY <= dp2px(300f)) {
                    adBloodLoad = true
                }
            }

            if (!adLoad) {
                if (adLayout.top - scrollY <= dp2px(300f)) {
                    adLoad = true
                }
            }

            if (!adReadBelowLoad) {
                // This slot is measured from the bottom of the content, not from its own top. With
                // content 5000 tall, a view height of 2000 and scrollY 2100, the visible bottom is
                // 4100, which leaves 900 and meets a 900 threshold.
                val contentHeight = scrollView.getChildAt(0).measuredHeight
                val currentBottom = scrollY + scrollView.height

                if (contentHeight-currentBottom <= dp2px(300f)) {
                    adReadBelowLoad = true
                }
            }
        }

    }

    /**
     * Left empty; this screen observes nothing and updates its views directly from the coroutines
     * below.
     */
    override fun initDataObserver() {

    }

    /**
     * Clears every period first so that only one stays highlighted. A value outside the four known
     * periods leaves all of them cleared and their backgrounds hidden.
     */
    private fun changeFateTypeBg(fateType: String) {
        ivTodayBg.visibility = View.INVISIBLE
        ivWeekBg.visibility = View.INVISIBLE
        ivMonthBg.visibility = View.INVISIBLE
        ivYearBg.visibility = View.INVISIBLE

        stvToday.setSelected(false);
        stvWeek.setSelected(false);
        stvMonth.setSelected(false);
        stvYear.setSelected(false);
        layoutToday.setSelected(false);
        layoutWeek.setSelected(false);
        layoutMonth.setSelected(false);
        layoutYear.setSelected(false);

        when (fateType) {
            "today" -> {
                ivTodayBg.visibility = View.VISIBLE
                stvToday.setSelected(true);
                layoutToday.setSelected(true);
            }
            "week" -> {
                ivWeekBg.visibility = View.VISIBLE
                stvWeek.setSelected(true);
                layoutWeek.setSelected(true);
            }
            "month" -> {
                ivMonthBg.visibility = View.VISIBLE
                stvMonth.setSelected(true);
                layoutMonth.setSelected(true);
            }
            "year" -> {
                ivYearBg.visibility = View.VISIBLE
                stvYear.setSelected(true);
                layoutYear.setSelected(true);
            }
        }
    }

    /**
     * Requests the list with no parameters. On failure nothing happens and the header is never
     * filled. On success, the list is appended to constellationData and, on the main thread, saved
     * as JSON in UserInfoPreference.
     */
    private fun loadStarData() {
        launch(Dispatchers.IO) {
            val starResult = runCatching {
                val params = HashMap<String, String>()
                getApiLib().getStarList(params)
            }
            if (starResult.isSuccess) {
                val starInfo = starResult.getOrThrow()
                constellationData.addAll(starInfo.data)
                withContext(Dispatchers.Main) {
                    // An empty list leaves the header unset and starts no fate or article load.
                    if (starInfo.data.isNotEmpty()) {
                        UserInfoPreference.getInstance().constellationList = Gson().toJson(starInfo.data)
                        // An empty saved name means no constellation has been chosen yet, so the
                        // first entry is shown and its fields are saved. Otherwise, the saved
                        // fields are shown as stored, without checking them against the fetched
                        // list.
                        if(UserInfoPreference.getInstance().constellation.length==0){
                        val firstStar = starInfo.data[0]
                            tvStarName.text = firstStar.name
                            tvStarTips.text = firstStar.name + "的小知识"
                            tvStarDate.text = firstStar.date
                            tvStarManager.text = "主宰行星：" + firstStar.manage
                            tvStarAttr.text = "属性：" + firstStar.attr
                            UserInfoPreference.getInstance().constellation = firstStar.name
                            UserInfoPreference.getInstance().date = firstStar.date
                            UserInfoPreference.getInstance().manage = firstStar.manage
                            UserInfoPreference.getInstance().attr = firstStar.attr
                            val starResId: Int? = Constants.INSTANCE.constellationIcon[firstStar.name]
                            if (starResId != null) {
                                ivConstellationIcon.setImageResource(starResId)
                            }
                            // Both loaders launch their own coroutines and return at once, so the
                            // header is filled before either response arrives.
                            loadFateInfo(firstStar.name, fateType)
                            loadChatRead(firstStar.name)
                        } else {
                            val constellation = UserInfoPreference.getInstance().constellation
                            tvStarName.text = constellation
                            tvStarTips.text = constellation + "的小知识"
                            tvStarDate.text = UserInfoPreference.getInstance().date
                            tvStarManager.text = "主宰行星：" + UserInfoPreference.getInstance().manage
                            tvStarAttr.text = "属性：" + UserInfoPreference.getInstance().attr
                            val starResId: Int? = Constants.INSTANCE.constellationIcon[constellation]
                            if (starResId != null) {
                                ivConstellationIcon.setImageResource(starResId)
                            }


                            loadFateInfo(constellation, fateType)
                            loadChatRead(constellation)
                        }
                    }
                }
            }
        }
    }


    /**
     * Fetches articles for a keyword and replaces the data in both adapters: chatAdapter gets
     * article and readAdapter gets article2, each labelled with the saved constellation name. A
     * failed request leaves both lists showing their previous content.
     */
    fun loadChatRead(keyword: String) {
        launch(Dispatchers.IO) {
            val newsResult = runCatching {
                val params = HashMap<String, String>()
                params["keyword"] = keyword
                getApiLib().getStarChatRead(params)
            }
            if (newsResult.isSuccess) {
                val starExegesisInfo = newsResult.getOrThrow()
                withContext(Dispatchers.Main) {
                    val starName = UserInfoPreference.getInstance().constellation
                    chatAdapter.updateData(starExegesisInfo.data.article, starName)
                    readAdapter.updateData(starExegesisInfo.data.article2, starName)
                }
            }
        }
    }


    /**
     * Fetches the fate for one constellation and period. The up part sets the four ratings and the
     * short texts, and the down part shows or hides each description row. Each call is a separate
     * request, and its result is applied whenever it finishes.
     */
    fun loadFateInfo(consName: String, type: String) {
        launch(Dispatchers.IO) {
            val newsResult = runCatching {
                val params = HashMap<String, String>()
                params["consName"] = consName
                params["type"] = type
                getApiLib().getStarFate(params)
            }
            if (newsResult.isSuccess) {
                val starFateInfo = newsResult.getOrThrow()
                withContext(Dispatchers.Main) {
                    starFateInfo.data.up.let {
                        ratingSynthetical.rating = it.synthesis
                        ratingLove.rating = it.love
                        ratingWork.rating = it.work
                        ratingWealth.rating = it.treasure
                        tvHealth.text = it.health
                        tvConstellation.text = it.mate
                        tvLuckColor.text = it.color
                        tvLuckNum.text = it.number
                        stvSummary.text = it.summary
                    }



                    starFateInfo.data.down.let {
                        // isNullOrEmpty treats null and an empty string alike, so a row is visible
                        // only when it has text to show.
                        if (it.synthesis.isNullOrEmpty()) {
                            layoutSynthetical.visibility = View.GONE
                        } else {

                            tvSyntheticalDesc.text = it.synthesis
                            layoutSynthetical.visibility = View.VISIBLE
                        }
                        if (it.work.isNullOrEmpty()) {
                            layoutWork.visibility = View.GONE
                        } else {
                            tvWorkDesc.text = it.work
                            layoutWork.visibility = View.VISIBLE
                        }
                        if (it.treasure.isNullOrEmpty()) {
                            layoutTreasure.visibility = View.GONE
                        } else {
                            tvWealthDesc.text = it.treasure
                            layoutTreasure.visibility = View.VISIBLE
                        }
                    }


                    // The health row is hidden after every successful load, whatever the response
                    // holds; the health text from the up part still goes to tvHealth.
                    layoutHealth.visibility = View.GONE


                }
            }
        }
    }


}
