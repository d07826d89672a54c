/*
 * Builds and shows every modal dialog this object offers, including nickname entry, exam tips and
 * results, VIP purchase and quota notices, privacy and agreement consent, logout confirmation,
 * location hints, QQ support and score sharing. Each function follows the same pattern: it
 * inflates a view binding or raw layout, wires click listeners that dismiss the dialog and call
 * the caller's lambdas, sizes the window, sets cancelability, calls show(), and usually returns
 * the Dialog so the caller can dismiss it later. The AgreementState style checks (isStyleA through
 * isStyleH) pick the dialog theme and change texts, colours, drawables and which optional views
 * get listeners. The object holds no fields, so a dialog's mutable state lives only in locals
 * captured by its listeners. The consent dialogs call each other: declining the first privacy
 * screen leads to showPrivacyDialog, and cancelling that reopens showPrivacyNewDialog with isFirst
 * = false, where exiting finishes the activity.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.shape.ShapeTextView
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.DialogAgreementStrictModeBinding
import com.obsadex.drivingtest.databinding.DialogAnswerVipBinding
import com.obsadex.drivingtest.databinding.DialogExamResultBinding
import com.obsadex.drivingtest.databinding.DialogExamTipBinding
import com.obsadex.drivingtest.databinding.DialogExplainBinding
import com.obsadex.drivingtest.databinding.DialogFreeNumExplainBinding
import com.obsadex.drivingtest.databinding.DialogHomeLocationHintBinding
import com.obsadex.drivingtest.databinding.DialogLocationTipsBinding
import com.obsadex.drivingtest.databinding.DialogLoginRightsBinding
import com.obsadex.drivingtest.databinding.DialogLogoutBinding
import com.obsadex.drivingtest.databinding.DialogMemorySbjBinding
import com.obsadex.drivingtest.databinding.DialogNeverNoLocationBinding
import com.obsadex.drivingtest.databinding.DialogNicknameBinding
import com.obsadex.drivingtest.databinding.DialogOpenVipBinding
import com.obsadex.drivingtest.databinding.DialogOpenVipConfirmBinding
import com.obsadex.drivingtest.databinding.DialogPleaseReadXieyiBinding
import com.obsadex.drivingtest.databinding.DialogPremiumServicesBinding
import com.obsadex.drivingtest.databinding.DialogSanLiExamResultBinding
import com.obsadex.drivingtest.databinding.DialogSanLiExamSubmitBinding
import com.obsadex.drivingtest.databinding.DialogSaveQrCodeBinding
import com.obsadex.drivingtest.databinding.DialogShareScoreBinding
import com.obsadex.drivingtest.databinding.DialogUserLogoutConfirm2Binding
import com.obsadex.drivingtest.databinding.DialogUserLogoutConfirmBinding
import com.obsadex.drivingtest.databinding.DialogVipDurationBinding
import com.obsadex.drivingtest.databinding.DialogVipPayConfirmBinding
import com.obsadex.drivingtest.databinding.DialogWrongAndCollectBinding
import com.obsadex.drivingtest.databinding.DialogYinsiConfirmBinding
import com.obsadex.drivingtest.databinding.DialogYinsiNewBinding
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.MemberInfo
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.main.AgreementAdapter
import com.jallenia.drivingtest.ui.main.AgreementModel
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.jallenia.drivingtest.util.CustomDialog
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import unnamed.ThemeChecker as AgreementState
import com.ralterix.android.tools.common.clickDelay as onClick
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.ralterix.android.tools.common.ext.toColor
import unnamed.AppStringsKt.getMemberAgreementUrl

/**
 * Holds no fields, so every call creates a new Dialog and nothing is shared between two dialogs
 * that are open at the same time.
 */
object DialogManager {

    // 昵称弹窗
    fun showNicknameDialog(
        activity: FragmentActivity,
        block: (nickname: String) -> Unit
    ): Dialog {
        // The dialog is created before the binding so the click lambdas below can capture it and
        // dismiss it.
        val dialog = Dialog(activity, R.style.e)
        val binding = DialogNicknameBinding.inflate(activity.layoutInflater).apply {
            iconImage.setOnClickListener {
                dialog.dismiss()
            }
            actionButton.setOnClickListener {
                val nickName = nicknameInput.text?.toString().orEmpty()
                // The length check runs only when InputValidator.isValid returns true. A
                // one-character name such as "a" can therefore reach the toast branch, and the
                // dialog stays open for another try.
                if (InputValidator.isValid(nickName, "请输入2-12位昵称")) {
                    if (nickName.length >= 2) {
                        // The dialog is dismissed before block runs, so the callback sees it
                        // already closing and can open another dialog without stacking.
                        dialog.dismiss()
                        block(nickName)
                    } else {
                        ToastUtil.showShort("请输入2-12位昵称")
                    }
                }
            }
        }

        dialog.apply {
            setContentView(binding.root)
            // window can be null, so the width/height change is skipped rather than failing. Here
            // the size is applied before show(), unlike some dialogs below.
            val window = window
            if (window != null) {
                val params = window.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
            // Back and taps outside both close this dialog without calling block.
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            show()
        }
        return dialog
    }

    fun showAnswerVipDialog(
        activity: Activity,
        newOpen: () -> Unit
    ): Dialog {
        // Styles A and E get the platform default dialog theme; every other style uses R.style.e.
        val dialog = if (!(AgreementState.isStyleA() || AgreementState.isStyleE())) Dialog(activity, R.style.e) else Dialog(activity)
        val binding = DialogAnswerVipBinding.inflate(activity.layoutInflater).apply {
            // newOpen runs before dismiss, the reverse of the nickname dialog's order.
            shapeTextView.setOnClickListener {
                newOpen()
                dialog.dismiss()
            }
            imageView.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.apply {
            setContentView(binding.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            // This dialog is shown first and its window is resized and given the R.color.h
            // background afterwards.
            show()
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                setBackgroundDrawableResource(R.color.h)
                attributes = params
            }
        }
        return dialog
    }

    fun showExamResultDialog(
        activity: AdBaseActivity<*, *>,
        title: String,
        answeredCount: String,
        unansweredCount: String,
        score: String,
        time: String,
        isPassed: Boolean,
        leftBack: () -> Unit, // 左边按钮
        rightBack: () -> Unit, // 右边按钮
        dismissBack: () -> Unit?, // 弹窗消失回调
    ): Dialog {
        // Styles A, E and H use the default theme; the remaining styles use R.style.e.
        val dialog = if (AgreementState.isStyleA() || AgreementState.isStyleE() || AgreementState.isStyleH()) {
            Dialog(activity)
        } else {
            Dialog(activity, R.style.e)
        }
        val binding = DialogExamResultBinding.inflate(activity.layoutInflater)
        binding.tvTitle.text = title
        // Only style G wraps the three values in span builders. Every other style shows the raw
        // strings as passed in.
        if (AgreementState.isStyleG()) {
            binding.firstText.text = SpanUtils.build(QuestionNumberSpan(answeredCount))
            binding.secondText.text = SpanUtils.build(QuestionTotalSpan(unansweredCount))
            binding.thirdText.text = SpanUtils.build(ScoreSpan(score))
        } else {
            binding.firstText.text = answeredCount
            binding.secondText.text = unansweredCount
            binding.thirdText.text = score
        }
        // The time line is always built through RemainingTimeSpan, whatever the style.
        binding.tvTime.text = SpanUtils.build(RemainingTimeSpan(time))
        // Only the first matching style branch applies. Inside each branch, pass or fail is read
        // from whether title contains "不", not from isPassed. For example, a title containing that
        // character always takes the failure visuals, even when isPassed is true.
        if (AgreementState.isStyleD()) {
            if (title.contains("不")) {
                binding.tvTitle.setStartDrawable(R.drawable.l0)
            } else {
                // The ?. call skips the update when the layout for this style has no p7 view.
                binding.root.findViewById<TextView>(R.id.p7)?.text = "恭喜你"
                binding.tvTitle.setStartDrawable(R.drawable.j0)
                binding.tvTitle.setTextColor("#21C17C".toColor())
            }
        } else if (AgreementState.isStyleC()) {
            if (title.contains("不")) {
                binding.tvTitle.setEndDrawable(R.drawable.r0)
            } else {
                binding.root.findViewById<TextView>(R.id.p7)?.text = "恭喜你"
                binding.tvTitle.setEndDrawable(R.drawable.s0)
                binding.tvTitle.setTextColor("#21C17C".toColor())
                // Style C overwrites the caller's title text in the passing case, so the title
                // argument only decides the branch.
                binding.tvTitle.text = "考试合格"
            }
        } else if (AgreementState.isStyleG()) {
            if (title.contains("不")) {
                binding.root.findViewById<ImageView>(R.id.E1)?.setImageResource(R.drawable.y)
            } else {
                binding.root.findViewById<ImageView>(R.id.E1)?.setImageResource(R.drawable.z)
            }
        } else if (AgreementState.isStyleE()) {
            // Style E rewrites the title and colour in both outcomes. It shows tvTime only on
            // failure and hides it on a pass.
            if (title.contains("不")) {
                binding.root.findViewById<ImageView>(R.id.E1)?.setImageResource(R.drawable.y)
                binding.tvTitle.setTextColor("#FFFF4141".toColor())
                binding.tvTitle.text = "考试不合格"
                binding.tvTime.visibility = View.VISIBLE
            } else {
                binding.root.findViewById<ImageView>(R.id.E1)?.setImageResource(R.drawable.z)
                binding.tvTitle.setTextColor("#FF00B465".toColor())
                binding.tvTitle.text = "考试合格"
                binding.tvTime.visibility = View.GONE
            }
        } else if (AgreementState.isStyleH()) {
            // Style H changes only the passing case: green title and score text, and the k2 image
            // switched to its selected state.
            if (!title.contains("不")) {
                binding.tvTitle.setTextColor("#14AA1C".toColor())
                binding.thirdText.setTextColor("#14AA1C".toColor())
                binding.root.findViewById<ImageView>(R.id.k2).isSelected = true
            }
        }
        // dismiss() fires the dismiss listener set below, so a tap on either button also leads to
        // dismissBack, in addition to rightBack or leftBack.
        binding.btCommit.setOnClickListener {
            dialog.dismiss()
            rightBack()
        }
        binding.leftButton.setOnClickListener {
            dialog.dismiss()
            leftBack()
        }
        // Back presses and outside taps (allowed only when not passed) also reach dismissBack, but
        // call neither button callback.
        dialog.setOnDismissListener {
            dismissBack()
        }

        // A feed ad is loaded into flAd for every style except E.
        if (!AgreementState.isStyleE()) {
            activity.adStartFeed(binding.flAd)
        }

        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                // Unlike most dialogs here, the height is MATCH_PARENT, so the window covers the
                // whole screen.
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                setBackgroundDrawableResource(R.color.h)
                attributes = params
            }
            // On a pass the commit button is hidden and neither back nor outside taps cancel.
            // leftButton is then the only wired way out.
            if (isPassed) {
                binding.btCommit.gone()
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            } else {
                setCanceledOnTouchOutside(true)
                setCancelable(true)
            }
            show()
        }

        return dialog
    }

    // 开通vip
    fun showOpenVipDialog(
        activity: Activity,
        adapter: DialogVipAdapter?,
        openVip: (isWX: Boolean, vipComboModel: VipComboModel) -> Unit
    ): Dialog {
        // Uses theme R.style.b and is placed at the bottom of the screen further down.
        val dialog = Dialog(activity, R.style.b)
        val binding = DialogOpenVipBinding.inflate(activity.layoutInflater)
        // Captured by the column listeners and the pay panel. true selects the right-hand column,
        // which is the initial icon state set below.
        var selectWX = true
        // Starts with the adapter's first combo. It is replaced whenever a grid item is tapped and
        // read when the pay panel is tapped.
        var selectVipComboModel: VipComboModel? = adapter?.getItem(0)

        val recyclerView = binding.benefitsRecycler
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        // Three columns with a 10 dp gap horizontally and vertically between benefit cells.
        recyclerView.addItemDecoration(GridDividerItemDecoration(3, 10.dp, 10.dp))
        recyclerView.adapter = adapter

        binding.backIcon.setImageResource(R.drawable.q1)
        binding.otherPayIcon.setImageResource(R.drawable.w0)
        // The right column makes backIcon show q1 and otherPayIcon show w0, matching the defaults
        // above. The left column swaps the two drawables and clears selectWX.
        binding.rightColumn.setOnClickListener {
            binding.backIcon.setImageResource(R.drawable.q1)
            binding.otherPayIcon.setImageResource(R.drawable.w0)
            selectWX = true
        }

        binding.leftColumn.setOnClickListener {
            binding.backIcon.setImageResource(R.drawable.w0)
            binding.otherPayIcon.setImageResource(R.drawable.q1)
            selectWX = false
        }

        // The initial price uses VipComboSpanBuilder on item 0, while taps later use
        // VipComboSecondarySpanBuilder. The first rendering can therefore differ from re-selecting
        // the same item.
        binding.priceText.text = SpanUtils.build(VipComboSpanBuilder(adapter?.getItem(0) as VipComboModel)).toSpannable()
        // Each tap records the selected position, redraws the whole list, re-renders the price for
        // that item and remembers it for payment.
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            adapter.setSelectPosition(position)
            adapter.notifyDataSetChanged()
            val item = quickAdapter.getItem(position) as VipComboModel
            binding.priceText.text = SpanUtils.build(VipComboSecondarySpanBuilder(item)).toSpannable()
            selectVipComboModel = item
        }
        binding.titleText.text = SpanUtils.build(MemberAgreementBuilder(activity)).toSpannable()
        binding.titleText.setOnClickListener {
            WebViewActivity.launch(activity, getMemberAgreementUrl())
        }
        // A logged-in user triggers openVip with the current payment choice and combo, while the
        // dialog stays open. Otherwise LoginActivity is started, again without dismissing. A null
        // selection does nothing.
        binding.vipPanel.setOnClickListener {
            if (UserSettings.isLoggedIn()) {
                selectVipComboModel?.let { model ->
                    openVip(selectWX, model)
                }
            } else {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
        binding.closeIcon.setOnClickListener {
            dialog.dismiss()
        }

        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM
                attributes = params
            }
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            show()
        }
        return dialog
    }

    /**
     * Uses CustomDialog and finds views by id in layout m0. onCompleted runs only from the confirm
     * view.
     */
    fun showMessageDialog(activity: Activity, content: String?, onCompleted: () -> Unit?): Dialog {
        val dialog = CustomDialog(activity)
        val messageView = LayoutInflater.from(activity).inflate(R.layout.m0, null)
        val contentText = messageView.findViewById<TextView>(R.id.uc)
        val confirmText = messageView.findViewById<TextView>(R.id.cc)
        val cancelText = messageView.findViewById<TextView>(R.id.g8)
        val topBg = messageView.findViewById<ImageView>(R.id.d2)

        // A null content leaves whatever text the layout defines.
        content?.let {
            contentText.text = it
        }

        confirmText.setOnClickListener {
            dialog.dismiss()
            onCompleted()
        }

        cancelText.setOnClickListener {
            dialog.dismiss()
        }

        // The top background image (d2) dismisses the dialog like the cancel text does, and
        // neither calls onCompleted.
        topBg.setOnClickListener {
            dialog.dismiss()
        }

        dialog.apply {
            setContentView(messageView)
            // Not cancelable, so neither back nor outside taps close it. Only the three views
            // above do.
            setCancelable(false)
            show()
        }
        return dialog
    }

    /** 用户退出登录弹窗-使用回调 */
    fun showLogoutConfirmDialog(
        activity: Activity,
        onConfirm: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.e)
        val binding = DialogUserLogoutConfirmBinding.inflate(activity.layoutInflater).apply {
            // positiveButton only closes the dialog; negativeButton is the one that runs onConfirm
            // before dismissing.
            positiveButton.setOnClickListener {
                dialog.dismiss()
            }
            negativeButton.setOnClickListener {
                onConfirm()
                dialog.dismiss()
            }
        }
        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            show()
        }
        return dialog
    }

    /** 用户退出登录(二次)弹窗-使用回调 */
    fun showLogoutConfirm2Dialog(
        activity: Activity,
        onConfirm: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.e)
        val binding = DialogUserLogoutConfirm2Binding.inflate(activity.layoutInflater).apply {
            // Same wiring as the first logout dialog: only negativeButton calls onConfirm.
            positiveButton.setOnClickListener {
                dialog.dismiss()
            }
            negativeButton.setOnClickListener {
                onConfirm()
                dialog.dismiss()
            }
        }
        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            show()
        }
        return dialog
    }

    /** 用户退出登录弹窗-使用回调 */
    fun showLogoutCustomDialog(
        activity: Activity,
        onConfirm: () -> Unit
    ) {
        // Returns nothing, so the caller cannot dismiss this dialog itself; only its two views
        // close it.
        val dialog = CustomDialog(activity)
        val binding = DialogLogoutBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        binding.apply {
            // The click handling comes from the clickDelay extension, imported as onClick. The
            // confirm view gets a ConfirmDialogClickListener holding the dialog and onConfirm, and
            // the cancel view gets a CustomDialogDismissListener holding the dialog.
            mustConfirmAny.onClick(clickAction = ConfirmDialogClickListener(dialog, onConfirm))
            mustCancleAny.onClick(clickAction = CustomDialogDismissListener(dialog))
        }
        dialog.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // show() is skipped for a finishing activity, because adding a window to an activity
            // that is going away can fail. The dialog object is then simply dropped.
            if (!activity.isFinishing) {
                show()
            }
        }
    }

    fun showOpenVipConfirm(
        activity: AdBaseActivity<*, *>,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ): Dialog {
        // Full-screen consent dialog with theme R.style.d; it cannot be dismissed by back or
        // outside taps.
        val dialog = Dialog(activity, R.style.d)
        val binding = DialogOpenVipConfirmBinding.inflate(activity.layoutInflater).apply {
            // Tapping anywhere on the message text opens the membership agreement page, not just
            // the span.
            messageText.text = SpanUtils.build(MembershipAgreementSpanBuilder(activity)).toSpannable()
            messageText.setOnClickListener {
                WebViewActivity.launch(activity, getMemberAgreementUrl())
            }
            cancelButton.setOnClickListener {
                onCancel()
                dialog.dismiss()
            }
            confirmButton.setOnClickListener {
                // onConfirm is posted 100 ms after the tap, so the dismiss below takes effect
                // first and the callback runs on the main thread about 100 ms later.
                confirmButton.postDelayed({
                    onConfirm()
                }, 100)
                dialog.dismiss()
            }
        }
        dialog.apply {
            setContentView(binding.root)
            // The layout is forced to full screen once the window is shown, rather than by editing
            // attributes before show().
            setOnShowListener {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
        return dialog
    }

    fun showHomeLocationHintDialog(
        activity: AdBaseActivity<*, *>,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ): Dialog {
        // Same structure as showOpenVipConfirm: secondButton confirms after a 100 ms delay, and
        // firstButton cancels at once.
        val dialog = Dialog(activity, R.style.d)
        val binding = DialogHomeLocationHintBinding.inflate(activity.layoutInflater).apply {
            firstButton.setOnClickListener {
                onCancel()
                dialog.dismiss()
            }
            secondButton.setOnClickListener {
                secondButton.postDelayed({
                    onConfirm()
                }, 100)
                dialog.dismiss()
            }
            // Fills the R.string.d format with R.string.a as its single argument; tipsText in
            // showLocationTipsDialog uses the same pair.
            messageText.text = String.format(activity.resources.getString(R.string.d), activity.getString(R.string.a))
            // Only style A wires the g2 view as an extra close control, which calls neither
            // callback.
            if (AgreementState.isStyleA()) {
                root.findViewById<View>(R.id.g2).onClick {
                    dialog.dismiss()
                }
            }
            // The feed ad starts loading while the binding is set up, before the dialog is shown.
            activity.adStartFeed(adContent)
        }
        dialog.apply {
            setContentView(binding.root)
            setOnShowListener {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
        return dialog
    }

    fun showExamTipDialog(
        activity: AdBaseActivity<*, *>,
        leftText: String,
        rightText: String,
        surplusTime: Int,
        allTime: Int,
        time: String,
        leftBack: () -> Unit, // 左边按钮
        rightBack: () -> Unit, // 右边按钮
        dismissBack: () -> Unit?, // 弹窗消失回调
    ): Dialog {
        // Theme choice matches showExamResultDialog: A, E and H use the default theme, and the
        // others use R.style.e.
        val dialog = if (!(AgreementState.isStyleA() || AgreementState.isStyleE() || AgreementState.isStyleH()))
            Dialog(activity, R.style.e) else Dialog(activity)
        val binding = DialogExamTipBinding.inflate(activity.layoutInflater).apply {
            this.firstButton.text = leftText
            this.secondButton.text = rightText
            // The first line is built from surplusTime and allTime together, and the second from
            // the preformatted time string.
            this.firstText.text = SpanUtils.build(ProgressSpanBuilder(surplusTime, allTime, activity))
            this.secondText.text = SpanUtils.build(RemainingTimeBuilder(time, activity))

            secondButton.setOnClickListener {
                dialog.dismiss()
                rightBack()
            }
            firstButton.setOnClickListener {
                dialog.dismiss()
                leftBack()
            }
            // Because the dialog is cancelable, back or an outside tap reaches dismissBack without
            // leftBack or rightBack.
            dialog.setOnDismissListener {
                dismissBack()
            }
            // No feed ad for style E, the same rule as in the exam result dialog.
            if (!AgreementState.isStyleE()) {
                activity.adStartFeed(flAd)
            }
        }
        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                setBackgroundDrawableResource(R.color.h)
                attributes = params
            }
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            show()
        }
        return dialog
    }

    fun showReadAgreementDialog(
        activity: FragmentActivity,
        onConfirm: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.d)
        val binding = DialogPleaseReadXieyiBinding.inflate(activity.layoutInflater).apply {
            // The left view accepts and runs onConfirm; the right view only dismisses.
            leftShapeText.setOnClickListener {
                onConfirm()
                dialog.dismiss()
            }
            rightShapeText.setOnClickListener {
                dialog.dismiss()
            }
            // Picks the link colour for the agreement spans: a fixed hex per style for A, G and E,
            // the R.color.a resource for H, and "#2A7AF7" otherwise. For example, style G gets
            // "#0256FF".
            val color1 = if (AgreementState.isStyleA()) {
                "#00A5E5".toColor()
            } else {
                if (AgreementState.isStyleG()) {
                    "#0256FF".toColor()
                } else if (AgreementState.isStyleE()) {
                    "#5C92FF".toColor()
                } else if (AgreementState.isStyleH()) {
                    activity.getColor(R.color.a)
                } else {
                    "#2A7AF7".toColor()
                }
            }
            // 设置协议部分
            centerText.text = SpanUtils.build(AgreementTextBuilder(color1, activity)).toSpannable()
            // LinkMovementMethod makes the clickable spans respond to taps, and the transparent
            // highlight hides the pressed-link background.
            centerText.movementMethod = LinkMovementMethod.getInstance()
            centerText.setHighlightColor(Color.TRANSPARENT)

            if (AgreementState.isStyleA()) {
                root.findViewById<View>(R.id.g2).onClick {
                    dialog.dismiss()
                }
            }
        }
        dialog.apply {
            setContentView(binding.root)
            setOnShowListener {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
        return dialog
    }

    /** 隐私政策弹窗-使用回调 */
    private fun showPrivacyDialog(
        activity: FragmentActivity,
        onAllowClick: () -> Unit,
    ): Dialog {
        val dialog = Dialog(activity, R.style.d)
        val binding = DialogYinsiConfirmBinding.inflate(activity.layoutInflater).apply {
            // Style G blanks the message; other styles build it with R.string.a.
            contentText.text = if (AgreementState.isStyleG())
                ""
            else
                "您需要同意本隐私政策才能继续使用${activity.getString(R.string.a)}"
            confirmButton.setOnClickListener {
                onAllowClick()
                dialog.dismiss()
            }
            // Cancelling reopens the new privacy dialog with isFirst = false. That dialog's exit
            // button then finishes the activity instead of coming back here, so the loop can run
            // only once.
            cancelButton.setOnClickListener {
                showPrivacyNewDialog(activity, false, onAllowClick)
                dialog.dismiss()
            }
        }
        dialog.apply {
            setContentView(binding.root)
            setOnShowListener {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
        return dialog
    }

    /** 新版本隐私政策弹窗-使用回调 */
    fun showPrivacyNewDialog(
        activity: FragmentActivity,
        isFirst: Boolean,
        onAllowClick: () -> Unit,
    ): Dialog {
        val dialog = Dialog(activity, R.style.d)
        val binding = DialogYinsiNewBinding.inflate(activity.layoutInflater).apply {
            // 标题
            val adid = AdConfigCache.businessId.let { if (it.isNotEmpty()) it else "" }
            if (adid.isNotEmpty()) {
                // Style A, styles G/E/H, and all remaining styles each get a different title
                // wording around the business id.
                titleText.text = if (AgreementState.isStyleA()) {
                    "尊敬的Android用户($adid)："
                } else {
                    if (AgreementState.isStyleG() || AgreementState.isStyleE() || AgreementState.isStyleH()) {
                        "欢迎来到" + activity.getString(R.string.a) + "（" + adid + "）"
                    } else {
                        "亲爱的用户($adid)："
                    }
                }
            }
            contentText.text = if (AgreementState.isStyleG())
                ""
            else
                "我们依据最新的法律,向您说明${activity.getString(R.string.a)}APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"

            // Enables tapping on any spans that may be set on contentText.
            contentText.movementMethod = LinkMovementMethod.getInstance()

            // 软件将申请系统权限
            agreementText.text = if (AgreementState.isStyleG()) "" else "${activity.getString(R.string.a)}软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"

            // The permission list appears only for styles other than G and E. Style A uses 1 dp
            // dividers, other styles 8 dp, and color(0) makes them fully transparent spacers.
            if (!AgreementState.isStyleG() && !AgreementState.isStyleE()) {
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.addItemDecoration(
                    if (AgreementState.isStyleA())
                        HorizontalDividerItemDecoration.Builder(activity).size(1.dp)
                            .color(0).build()
                    else
                        HorizontalDividerItemDecoration.Builder(activity).size(8.dp)
                            .color(0).build()
                )
                // The adapter receives four fixed rows, each an icon drawable paired with an
                // explanation text.
                val agreementAdapter = AgreementAdapter()
                recyclerView.adapter = agreementAdapter
                val agreementList = ArrayList<AgreementModel>()
                agreementList.add(
                    AgreementModel(
                        R.drawable.Z0,
                        "我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"
                    )
                )
                agreementList.add(
                    AgreementModel(
                        R.drawable.b1,
                        "读取存储空间是为了获取缓存信息、头像设置、保存分享图片，实现android软件功能。"
                    )
                )
                agreementList.add(
                    AgreementModel(
                        R.drawable.Y0,
                        "读取摄像头是用于头像设置，实现android软件功能。"
                    )
                )
                agreementList.add(
                    AgreementModel(
                        R.drawable.a1,
                        "读取设备信息是为了对用户进行标识区分。"
                    )
                )
                agreementAdapter.setList(agreementList)
            }

            // The full-agreement text is a span set; the movement method and transparent highlight
            // below make its links tappable without a visible press colour.
            titleText2.text = SpanUtils.build(ViewFullAgreementSpanBuilder(activity))
            titleText2.movementMethod = LinkMovementMethod.getInstance()
            titleText2.setHighlightColor(Color.TRANSPARENT)

            // 同意
            agreeButton.setOnClickListener {
                // Agreeing first shows the ticked state, on the Y4 image for style G and on
                // checkBox otherwise. onAllowClick and dismiss run 700 ms later, so the tick is on
                // screen before the dialog closes.
                if (AgreementState.isStyleG()) {
                    root.findViewById<ImageView>(R.id.Y4)?.isSelected = true
                } else {
                    checkBox.setChecked(true, true)
                }
                agreeButton.postDelayed({
                    onAllowClick()
                    dialog.dismiss()
                }, 700)
            }
            // Tapping the checkbox is routed to the agree button, so ticking it counts as agreeing
            // and starts the same 700 ms sequence.
            checkBox.setOnClickListener {
                agreeButton.performClick()
            }

            //退出
            exitButton.setOnClickListener {
                // With isFirst true and a style other than E or H, exit leads to
                // showPrivacyDialog. Otherwise it finishes the activity. For example, on a first
                // run with style B, exit shows showPrivacyDialog; its cancel reopens this dialog
                // with isFirst false, and exit now finishes.
                if (isFirst && !AgreementState.isStyleE() && !AgreementState.isStyleH()) {
                    dialog.dismiss()
                    showPrivacyDialog(activity, onAllowClick)
                } else {
                    activity.finish()
                }
                // Runs on both branches, so the dialog also closes when only finish() was called.
                dialog.dismiss()
            }
            // A repeat showing relabels the exit button, since exit now always finishes.
            if (!isFirst) {
                exitButton.text = "退出"
            }
        }

        dialog.apply {
            setContentView(binding.root)
            setOnShowListener {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
        return dialog
    }

    fun showSanLiExamSubmitDialog(
        activity: FragmentActivity,
        title: String,
        unansweredCount: String,
        wrongCount: String,
        score: String,
        time: String,
        isPassed: Boolean,
        leftBack: () -> Unit, // 左边按钮
        rightBack: () -> Unit, // 右边按钮
        dismissBack: () -> Unit?, // 弹窗消失回调
    ): Dialog {
        // Only style A uses the default theme here; every other style uses R.style.e.
        val dialog = if (AgreementState.isStyleA()) Dialog(activity) else Dialog(activity, R.style.e)
        val binding = DialogSanLiExamSubmitBinding.inflate(activity.layoutInflater).apply {
            tvTitle.text = title
            // As in the exam result dialog, pass or fail is taken from the title containing "不",
            // and only the first matching style branch applies.
            if (AgreementState.isStyleD()) {
                if (title.contains("不")) {
                    tvTitle.setStartDrawable(R.drawable.l0)
                } else {
                    root.findViewById<TextView>(R.id.p7)?.text = "恭喜你"
                    tvTitle.setStartDrawable(R.drawable.j0)
                    tvTitle.setTextColor("#21C17C".toColor())
                }
            } else if (AgreementState.isStyleC()) {
                if (title.contains("不")) {
                    tvTitle.setEndDrawable(R.drawable.r0)
                    tvTitle.setTextColor("#FF0010".toColor())
                    tvTitle.text = "考试不合格"
                    // Style C recolours leftButton's gradient through its ShapeTextView shape
                    // builder: red tones on failure and blue tones on a pass.
                    leftButton.shapeBuilder?.setShapeSolidColor("#FF8989".toColor())?.setShapeGradientEndColor("#FF0001".toColor())?.into(leftButton)
                } else {
                    tvTitle.setEndDrawable(R.drawable.s0)
                    tvTitle.setTextColor("#21C17C".toColor())
                    tvTitle.text = "考试合格"
                    leftButton.shapeBuilder?.setShapeSolidColor("#5EC1FF".toColor())?.setShapeGradientEndColor("#3683F6".toColor())?.into(leftButton)
                }
            } else if (AgreementState.isStyleA()) {
                // Style A changes only the failing case: a 2 dp red stroke and red text, applied
                // only when tvTitle is a ShapeTextView.
                if (title.contains("不")) {
                    (tvTitle as? ShapeTextView)?.let { shapeTextView ->
                        shapeTextView.shapeBuilder?.setShapeStrokeColor("#FF4141".toColor())?.setShapeStrokeWidth(2.dp)?.into(tvTitle)
                        tvTitle.setTextColor("#FF4141".toColor())
                    }
                }
            } else if (AgreementState.isStyleG()) {
                if (title.contains("不")) {
                    root.findViewById<ImageView>(R.id.E1)?.setImageResource(R.drawable.y)
                } else {
                    root.findViewById<ImageView>(R.id.E1)?.setImageResource(R.drawable.z)
                }
            }
            // Style G builds the three values with span builders; secondText and thirdText pass
            // builder methods by reference instead of builder objects.
            if (AgreementState.isStyleG()) {
                firstText.text = SpanUtils.build(TitleSpanBuilderC(unansweredCount))
                secondText.text = SpanUtils.build(TitleSpanConfig(wrongCount)::buildTitleSpan)
                thirdText.text = SpanUtils.build(ScoreSpanConfig(score)::buildScoreSpan)
            } else {
                firstText.text = unansweredCount
                secondText.text = wrongCount
                thirdText.text = score
            }
            // The time line always goes through UsageTimeBuilder, as in showSanLiExamResultDialog.
            timeText.text = SpanUtils.build(UsageTimeBuilder(time))

            btCommit.setOnClickListener {
                dialog.dismiss()
                rightBack()
            }
            leftButton.setOnClickListener {
                dialog.dismiss()
                leftBack()
            }
            // Every dismissal, including the button taps above, reaches dismissBack.
            dialog.setOnDismissListener {
                dismissBack()
            }
        }
        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                setBackgroundDrawableResource(R.color.h)
                attributes = params
            }
            // On a pass the commit button is hidden and the dialog is not cancelable, leaving
            // leftButton as the wired exit.
            if (isPassed) {
                binding.btCommit.gone()
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            } else {
                setCanceledOnTouchOutside(true)
                setCancelable(true)
            }
            show()
        }
        return dialog
    }

    /**
     * Unlike the submit dialog, the outcome here comes from isPassed and not from title text.
     */
    fun showSanLiExamResultDialog(
        activity: FragmentActivity,
        isPassed: Boolean,
        unansweredCount: String,
        wrongCount: String,
        score: String,
        time: String,
        leftBack: () -> Unit, // 左边按钮
        dismissBack: () -> Unit?, // 弹窗消失回调
    ): Dialog {
        val dialog = if (AgreementState.isStyleA()) Dialog(activity) else Dialog(activity, R.style.e)
        val binding = DialogSanLiExamResultBinding.inflate(activity.layoutInflater).apply {
            // Style G only switches the hint text and status image; the other styles take the
            // detailed branch below.
            if (AgreementState.isStyleG()) {
                if (!isPassed) {
                    hintText.text = "考试不合格"
                    statusImage.setImageResource(R.drawable.y)
                } else {
                    hintText.text = "考试合格"
                    statusImage.setImageResource(R.drawable.z)
                }
            } else {
                // A pass starts from the j0 image with tvTips hidden. Styles D and C show tvTips
                // again, and style C also replaces the image with s0.
                if (isPassed) {
                    statusImage.setImageResource(R.drawable.j0)
                    tvTips.hide()
                    hintText.text = "考试合格"
                    if (AgreementState.isStyleD()) {
                        tvTips.show()
                        tvTips.text = "恭喜你"
                        hintText.setTextColor("#21C17C".toColor())
                    } else if (AgreementState.isStyleB()) {
                        // Style B reveals the c3 decoration and recolours actionButton's gradient,
                        // while the hint keeps its layout colour.
                        root.findViewById<ImageView>(R.id.c3)?.visibility = View.VISIBLE
                        actionButton.shapeBuilder?.setShapeSolidColor("#00C188".toColor())?.setShapeGradientEndColor("#00D88C".toColor())?.into(actionButton)
                    } else if (AgreementState.isStyleC()) {
                        statusImage.setImageResource(R.drawable.s0)
                        tvTips.show()
                        tvTips.text = "恭喜你"
                        hintText.setTextColor("#21C17C".toColor())
                        actionButton.shapeBuilder?.setShapeSolidColor("#5EC1FF".toColor())?.setShapeGradientEndColor("#3683F6".toColor())?.into(actionButton)
                    } else if (AgreementState.isStyleA()) {
                        (hintText as? ShapeTextView)?.apply {
                            shapeBuilder?.setShapeStrokeColor("#00C770".toColor())?.setShapeStrokeWidth(2.dp)?.into(hintText)
                            hintText.setTextColor("#00C770".toColor())
                        }
                    } else {
                        actionButton.shapeBuilder?.setShapeSolidColor("#06BAFF".toColor())?.setShapeGradientEndColor("#2A7AF7".toColor())?.into(actionButton)
                    }
                } else {
                    // A failure sets l0 and the failing hint for every non-G style. Style C then
                    // swaps the image to r0, and style A adds a red stroke.
                    statusImage.setImageResource(R.drawable.l0)
                    hintText.text = "考试不合格"

                    if (AgreementState.isStyleC()) {
                        statusImage.setImageResource(R.drawable.r0)
                    } else if (AgreementState.isStyleA()) {
                        (hintText as? ShapeTextView)?.apply {
                            shapeBuilder?.setShapeStrokeColor("#FF4141".toColor())?.setShapeStrokeWidth(2.dp)?.into(hintText)
                            hintText.setTextColor("#FF4141".toColor())
                        }
                    }
                }
            }
            // 设置文本内容
            if (AgreementState.isStyleG()) {
                firstText.text = SpanUtils.build(TitleSpanBuilderA(unansweredCount))
                secondText.text = SpanUtils.build(TitleSpanBuilderB(wrongCount))
                thirdText.text = SpanUtils.build(SectionSpanBuilder(score))
            } else {
                firstText.text = unansweredCount
                secondText.text = wrongCount
                thirdText.text = score
            }
            // The time line always goes through UsageTimeBuilder.
            scoreText.text = SpanUtils.build(UsageTimeBuilder(time))
            actionButton.setOnClickListener {
                dialog.dismiss()
                leftBack()
            }
            dialog.setOnDismissListener {
                dismissBack()
            }
        }
        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                setBackgroundDrawableResource(R.color.h)
                attributes = params
            }
            // Outside taps do not close it but back does, which reaches dismissBack without
            // leftBack.
            setCanceledOnTouchOutside(false)
            setCancelable(true)
            show()
        }
        return dialog
    }

    // 高级功能提示弹窗
    fun showPremiumServicesDialog(
        activity: Activity,
        onConfirm: (String?) -> Unit,
        onCancel: () -> Unit,
        onSupport: (String?) -> Unit
    ) {
        // Uses the default theme and returns nothing, so only the views below, or back, close it.
        val dialog = Dialog(activity)
        val binding = DialogPremiumServicesBinding.inflate(LayoutInflater.from(activity)).apply {
            // Each control calls its callback before dismissing. onConfirm and onSupport always
            // receive null here.
            mustConfirmAny.onClick { onConfirm(null); dialog.dismiss() }
            mustCancelAny.onClick { onCancel(); dialog.dismiss() }
            // The confirm view starts animation R.anim.a as soon as the binding is built.
            mustConfirmAny.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.a))
            // The bc support view exists only in some layouts; ?. skips the wiring when it is
            // missing.
            root.findViewById<View>(R.id.bc)?.onClick { onSupport(null); dialog.dismiss() }
        }
        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                setBackgroundDrawableResource(R.color.h)
                attributes = params
            }
            // Cancelability is left at the Dialog default, so back still closes it with no
            // callback.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun showExplainDialog(
        activity: Activity,
        time: Int,
        gif: String,
        reListener: () -> Unit,
        nextQ: () -> Unit,
    ): Dialog {
        val dialog = if (!(AgreementState.isStyleA() || AgreementState.isStyleE() || AgreementState.isStyleH()))
            Dialog(activity, R.style.e) else Dialog(activity)
        val binding = DialogExplainBinding.inflate(activity.layoutInflater).apply {
            // A negative time, for example -1, hides the counter row, though its text is still set
            // to "-1".
            if (time < 0) llCount.hide()
            this.explainText.text = time.toString()
            // Glide loads the gif string into rightIcon and ties the request's lifetime to that
            // view.
            Glide.with(this.rightIcon).load(gif).into(this.rightIcon)
            // The footer calls reListener on every tap without closing the dialog, so it can be
            // used repeatedly.
            this.footerLayout.setOnClickListener {
                reListener()
            }
            // Moving to the next question calls nextQ first and then dismisses, which also fires
            // the dismiss listener below.
            this.actionText.setOnClickListener {
                nextQ()
                dialog.dismiss()
            }
            this.leftIcon.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setOnDismissListener {
                // Every dismissal stops the skill voice (VoicePlayer), whichever control
                // closed the dialog.
                VoicePlayer.player.stop()
            }
        }
        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                setBackgroundDrawableResource(R.color.h)
                attributes = params
            }
            // Back and outside taps are blocked, so actionText and leftIcon are the only ways to
            // close it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
        return dialog
    }

    fun showFreeNumExplainDialog(
        activity: Activity,
        totalCount: Int,
        remainCount: Int,
        toLookExplain: () -> Unit,
        openVip: () -> Unit?,
    ): Dialog {
        val dialog = if (!(AgreementState.isStyleA() || AgreementState.isStyleE() || AgreementState.isStyleH()))
            Dialog(activity, R.style.e) else Dialog(activity)
        val binding = DialogFreeNumExplainBinding.inflate(activity.layoutInflater).apply {
            // The message is built from totalCount and remainCount together by
            // VipQuotaSpanBuilder.
            this.explainText.text = SpanUtils.build(VipQuotaSpanBuilder(totalCount, remainCount))
            this.actionText.setOnClickListener {
                // openVip runs before dismiss; its nullable return value is ignored.
                openVip()
                dialog.dismiss()
            }
            // Outside style G, the ad-video icon is hidden for VIP users and shown for everyone
            // else. Style G leaves the layout's visibility untouched.
            if (!AgreementState.isStyleG()) {
                if (UserSettings.isVip()) {
                    ivAdVideo.gone()
                } else {
                    ivAdVideo.show()
                }
            }
            // Tapping the content calls toLookExplain but keeps the dialog open.
            contentContainer.setOnClickListener {
                toLookExplain()
            }
            rightIcon.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.apply {
            setContentView(binding.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            // This dialog is shown first and resized afterwards, like showAnswerVipDialog.
            show()
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                setBackgroundDrawableResource(R.color.h)
                attributes = params
            }
        }

        return dialog
    }

    /**
     * Has no listeners and cannot be closed from its own views; the caller must keep the returned
     * dialog and dismiss it.
     */
    fun showTopDialog(context: Activity): Dialog {
        val dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.u0, null)
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.h)))
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(view)
        // The gravity and width are applied after show(), once the window exists with the content
        // set.
        dialog.show()
        val params = dialog.window?.attributes
        params?.gravity = Gravity.TOP
        // The width is the screen width minus 60; for example, a width of 1080 gives 1020, leaving
        // 30 on each side of the top-aligned dialog.
        params?.width = ScreenUtils.getScreenWidth()-60
        dialog.window?.attributes = params
        return dialog
    }

    fun showLocationTipsDialog(context: Activity): Dialog {
        val dialog = Dialog(context)
        val binding = DialogLocationTipsBinding.inflate(context.layoutInflater)
            .apply {
                // Uses the same R.string.d format with R.string.a as the home location hint
                // dialog.
                tipsText.text = String.format(context.getString(R.string.d), context.getString(R.string.a))
            }

        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.h)))
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        // These edits change the window's attributes object in place, which by itself does not
        // push them to the window manager.
        dialog.window?.attributes?.apply {
            gravity = Gravity.TOP
            width = ScreenUtils.getScreenWidth() - 60
            windowAnimations = R.style.c
        }
        // Assigning the attributes back makes the window apply the new gravity, width and
        // R.style.c animations; without it the edits above may not take effect.
        dialog.window?.attributes = dialog.window?.attributes
        return dialog
    }

    fun showWrongCollectDialog(
        activity: Activity,
        content: String,
        onConfirm: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.e)
        val binding = DialogWrongAndCollectBinding.inflate(activity.layoutInflater).apply {
            titleText.text = content
            // Only rightButton runs onConfirm; leftButton, back and outside taps just close the
            // dialog.
            leftButton.setOnClickListener {
                dialog.dismiss()
            }
            rightButton.setOnClickListener {
                onConfirm()
                dialog.dismiss()
            }
        }
        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            show()
        }
        return dialog
    }

    fun showMemorySubjectDialog(
        activity: FragmentActivity,
        btBack: () -> Unit?
    ): Dialog {
        // Style A uses the default theme, and the others use R.style.e.
        val dialog = if (AgreementState.isStyleA()) Dialog(activity) else Dialog(activity, R.style.e)
        val binding = DialogMemorySbjBinding.inflate(activity.layoutInflater).apply {
            actionButton.setOnClickListener {
                dialog.dismiss()
                // dismiss comes before btBack here; this is the only control that closes the
                // dialog, since cancel is disabled below.
                btBack()
            }
        }
        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                setBackgroundDrawableResource(R.color.h)
                attributes = params
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
        return dialog
    }

    fun showNeverNoLocationDialog(
        activity: Activity,
        onConfirm: () -> Unit
    ) {
        // Returns nothing; confirm, cancel and the close icon are the only ways out, because back
        // and outside taps are disabled.
        val dialog = Dialog(activity)
        val binding = DialogNeverNoLocationBinding.inflate(activity.layoutInflater).apply {
            confirmButton.setOnClickListener {
                onConfirm()
                dialog.dismiss()
            }
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }
            closeIcon.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                setBackgroundDrawableResource(R.color.h)
                attributes = params
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    // 保存二维码弹窗
    fun showSaveQrCodeDialog(activity: Activity, onConfirm: () -> Unit) {
        val dialog = Dialog(activity)
        val binding = DialogSaveQrCodeBinding.inflate(LayoutInflater.from(activity))
        // Confirm runs onConfirm and then dismisses. The optional g2 view, skipped by ?. when
        // absent, only dismisses.
        binding.mustConfirmAny.onClick { onConfirm();dialog.dismiss() }
        binding.root.findViewById<View>(R.id.g2)?.onClick { dialog.dismiss()}
        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                setBackgroundDrawableResource(R.color.h)
                attributes = params
            }
            // Outside taps close it, and back does too through the default cancelable flag.
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    // 客服QQ弹窗
    fun showServiceQqDialog(
        activity: Activity,
    ): Dialog {
        val dialog = CustomDialog(activity)
        val result = LayoutInflater.from(activity).inflate(R.layout.o0, null)
        val qqLayout = result.findViewById<View>(R.id.n)
        val textServiceQQ = result.findViewById<TextView>(R.id.nb)
        val ivClose = result.findViewById<View>(R.id.d2)//关闭
        // The number from AppConfig fills both the displayed label and the chat URI below.
        val serviceQQ = AppConfig.getServiceQq()
        textServiceQQ.text = "官方客服QQ：$serviceQQ"
        // Tapping anywhere on the root view closes the dialog, in addition to the close icon.
        result.setOnClickListener { dialog.dismiss() }
        ivClose.setOnClickListener { dialog.dismiss() }
        qqLayout.setOnClickListener {
            dialog.dismiss()
            // The number is copied to the clipboard before the QQ chat URI is opened. If either
            // step throws, for example because no app handles the mqqwpa scheme, the stack trace
            // is printed and a toast asks the user to check that QQ is installed.
            try {
                ClipboardUtils.copyText(serviceQQ)
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$serviceQQ")
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showShort("请检查是否安装QQ")
            }
        }
        dialog.apply {
            setContentView(result)
            // Back is disabled, so only the views above close it.
            setCancelable(false)
            show()
        }
        return dialog
    }

    // 分享战绩弹窗
    fun showShareScoreDialog(
        activity: Activity,
        score: Int,
        time: String,
        accuracy: Int,
        wrongCount: Int,
        onShareFinsh: (bitmap: Bitmap, hasWatermark: Boolean) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.b)
        val shareBinding = DialogShareScoreBinding.inflate(activity.layoutInflater).apply {
            scoreText.text = score.toString()
            timeText.text = time
            // A score of 90 or more swaps in a special title; 89 keeps the layout's title.
            if (score >= 90) {
                titleText.text = "驾考车神"
            }
            if (AgreementState.isStyleD()) {
                // Style D loads the user's avatar with centre crop, using n0 as both placeholder
                // and error image.
                val avatarUrl = UserSettings.avatarUrl()
                root.findViewById<ImageFilterView>(R.id.y1)
                    ?.let { userIcon ->
                        Glide.with(userIcon)
                            .load(avatarUrl).centerCrop()
                            .error(R.drawable.n0)
                            .placeholder(R.drawable.n0).into(userIcon)
                    }
            } else if (AgreementState.isStyleH()) {
                // Style H replaces the time text set above with a span built from accuracy and
                // wrongCount, so the time argument is not shown for that style.
                val text = SpanUtils.build(TimeSpanFormatter(accuracy, wrongCount)::buildTimeSpan)
                timeText.text = text
            }
            shareWithoutWatermarkButton.setOnClickListener {
                // The share area flShareView is captured as a bitmap. If capture returns null,
                // nothing happens and the dialog stays open. The two buttons differ only in the
                // hasWatermark flag they pass.
                val bitmap = ScreenshotHelper.instance.capture(flShareView)
                if (bitmap != null) {
                    onShareFinsh(bitmap, false)
                }
            }
            shareWithWatermarkButton.setOnClickListener {
                val bitmap = ScreenshotHelper.instance.capture(flShareView)
                if (bitmap != null) {
                    onShareFinsh(bitmap, true)
                }
            }
            closeButton.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.apply {
            setContentView(shareBinding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                // The window fills the screen but anchors to the bottom, using theme R.style.b
                // like the VIP purchase dialog.
                params.gravity = Gravity.BOTTOM
                attributes = params
            }
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            show()
        }
        return dialog
    }

    // 购买会员弹窗
    fun showVipPayConfirmDialog(
        activity: Activity,
        onAgree: () -> Unit
    ) {
        val dialog = CustomDialog(activity)
        val binding = DialogVipPayConfirmBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        binding.apply {
            // The agreement text holds clickable spans; the movement method and transparent
            // highlight make them tappable without a press colour.
            priceText.text =
                SpanUtils.build(MemberAgreementSpanBuilder(activity)::buildMemberAgreementText).toSpannable()
            priceText.movementMethod = LinkMovementMethod.getInstance()
            priceText.setHighlightColor(Color.TRANSPARENT)
            // Agreeing dismisses first and then calls onAgree; disagreeing only dismisses.
            mustAgreeAny.onClick {
                dialog.dismiss()
                onAgree()
            }
            mustDisagreeAny.onClick { dialog.dismiss() }
        }

        dialog.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Like the other CustomDialog variants, show is skipped for a finishing activity and
            // the dialog is dropped.
            if (!activity.isFinishing) {
                show()
            }
        }
    }

    /**
     * StageExpireDateSpans receives the list unchanged.
     */
    fun showVipDurationDialog(activity: Activity, memberInfoList: ArrayList<MemberInfo>) {
        val dialog = CustomDialog(activity)
        val binding = DialogVipDurationBinding.inflate(LayoutInflater.from(activity))

        dialog.apply {
            setContentView(binding.root)
            // The text is produced by StageExpireDateSpans' build method, passed to
            // SpanUtils.build by reference.
            binding.durationText.text = SpanUtils.build(StageExpireDateSpans(memberInfoList)::buildStageExpireSpans)
            // The close view is the only way out, since back and outside taps are disabled.
            binding.mustCloseAny.onClick {
                dialog.dismiss()
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            if (!activity.isFinishing) {
                show()
            }
        }
    }

    /**
     * 严格模式协议弹窗
     */
    fun showAgreementStrictDialog(
        activity: FragmentActivity,
        isFirstQuit: Boolean,
        onAllowClick: () -> Unit,
    ): Dialog {
        val dialog = Dialog(activity, R.style.d)
        val binding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)
        // Same business-id rule as showPrivacyNewDialog: when the id is empty, textViewTwo keeps
        // the layout's text.
        val adid =
            AdConfigCache.businessId.let {
                if (it.isNotEmpty()) {
                    it
                } else {
                    ""
                }
            }
        if (adid.isNotEmpty()) {
            binding.textViewTwo.text = if (AgreementState.isStyleA()) {
                "尊敬的Android用户($adid)："
            } else {
                if (AgreementState.isStyleG() || AgreementState.isStyleE() || AgreementState.isStyleH()) {
                    "欢迎来到" + activity.getString(R.string.a) + "（" + adid + "）"
                } else {
                    "亲爱的用户($adid)："
                }
            }
        }
        binding.textViewThree.text = if (AgreementState.isStyleG())
            ""
        else
            "我们依据最新的法律,向您说明${activity.getString(R.string.a)}APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"

        binding.textViewThree.movementMethod = LinkMovementMethod.getInstance()
        binding.textViewFour.text = if (AgreementState.isStyleG()) "" else "${activity.getString(R.string.a)}软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
        // The permission list is built only for styles other than G and E, with the same four rows
        // as showPrivacyNewDialog.
        if (!AgreementState.isStyleG() && !AgreementState.isStyleE()) {
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.addItemDecoration(
                if (AgreementState.isStyleA())
                    HorizontalDividerItemDecoration.Builder(activity).size(1.dp).size(8.dp)
                        .color(0).build()
                else
                    HorizontalDividerItemDecoration.Builder(activity).size(8.dp).size(8.dp)
                        .color(0).build()
            )
            val agreementAdapter = AgreementAdapter()
            binding.recyclerView.adapter = agreementAdapter
            val agreementList = ArrayList<AgreementModel>()
            agreementList.add(
                AgreementModel(
                    R.drawable.Z0,
                    "我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"
                )
            )
            agreementList.add(
                AgreementModel(
                    R.drawable.b1,
                    "读取存储空间是为了获取缓存信息、头像设置、保存分享图片，实现android软件功能。"
                )
            )
            agreementList.add(
                AgreementModel(
                    R.drawable.Y0,
                    "读取摄像头是用于头像设置，实现android软件功能。"
                )
            )
            agreementList.add(
                AgreementModel(
                    R.drawable.a1,
                    "读取设备信息是为了对用户进行标识区分。"
                )
            )
            agreementAdapter.setList(agreementList)
        }

        // The agreement spans are built from both the binding and the activity through a method
        // reference.
        binding.textViewOne.text =
            SpanUtils.build(AgreementSpanBuilder(binding, activity)::buildAgreementText)
        binding.textViewOne.movementMethod = LinkMovementMethod.getInstance()
        binding.textViewOne.setHighlightColor(Color.TRANSPARENT)
        // Unlike showPrivacyNewDialog, agreeing here requires the box to be ticked already.
        // Otherwise a toast asks the user to read and agree first, and the dialog stays.
        binding.shapeTextViewOne.setOnClickListener {
            if (AgreementState.isStyleG()) {
                // Style G reads the X4 CheckBox from the layout; if that view is missing, the tap
                // does nothing at all.
                val checkBox = binding.root.findViewById<CheckBox>(R.id.X4)
                if (checkBox != null) {
                    if (checkBox.isChecked) {
                        onAllowClick()
                        dialog.dismiss()
                    } else {
                        ToastUtil.showShort("请先阅读并同意协议")
                    }
                }
            } else {
                if (binding.checkBox.isChecked) {
                    onAllowClick()
                    dialog.dismiss()
                } else {
                    ToastUtil.showShort("请先阅读并同意协议")
                }
            }
        }
        binding.shapeTextViewTwo.setOnClickListener {
            // isDirectExit overrides everything and finishes at once. Otherwise, a first quit
            // outside style E shows showPrivacyDialog, whose cancel then opens
            // showPrivacyNewDialog with isFirst false rather than this dialog.
            if (AgreementState.isDirectExit()) {
                activity.finish()
            } else {
                if (isFirstQuit && !AgreementState.isStyleE()) {
                    dialog.dismiss()
                    showPrivacyDialog(activity, onAllowClick)
                } else {
                    activity.finish()
                }
            }
            // Runs on every path, so the dialog closes even when the activity was only asked to
            // finish.
            dialog.dismiss()
        }
        // A repeat showing relabels the second button, matching the exit label used in
        // showPrivacyNewDialog.
        if (!isFirstQuit) {
            binding.shapeTextViewTwo.text = "退出"
        }
        dialog.apply {
            setContentView(binding.root)
            setOnShowListener {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
        return dialog
    }

    fun showLoginRightsDialog(
        activity: Activity,
        close: () -> Unit
    ): Dialog {
        // Style B uses theme R.style.f; every other style uses R.style.e.
        val dialog = Dialog(activity, if (AgreementState.isStyleB()) R.style.f else R.style.e)
        val binding = DialogLoginRightsBinding.inflate(activity.layoutInflater)
        binding.leftButton.setOnClickListener {
            dialog.dismiss()
            close()
        }
        // Going to login dismisses without calling close, so close runs only from leftButton.
        binding.rightButton.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }

        // Styles A and G wire the g2 view as an extra close control that, like back and outside
        // taps, skips the close callback.
        if (AgreementState.isStyleA() || AgreementState.isStyleG()) {
            binding.root.findViewById<View>(R.id.g2).onClick {
                dialog.dismiss()
            }
        }

        dialog.apply {
            setContentView(binding.root)
            window?.apply {
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                // The window is full screen and centred.
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.CENTER
                attributes = params
            }
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            show()
        }
        return dialog
    }
}
