package com.jallenia.base.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

/**
 * Inflates the layout through data binding, makes the view model named by the first type argument,
 * then calls initVar, initView, initDataObserver and loadData in that order.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM
    /**
     * Main-thread handler; everything posted to it is cleared in onDestroy.
     */
    val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData bound in the layout never updates the views.
        mDataBinding.lifecycleOwner = this
        // getClazz reads VM from the generic superclass, so the subclass chain must name VM
        // concretely.
        mViewModel = ViewModelProvider(this).get(getClazz<VM>(this))
        // Registration happens before initView, so subscriber methods can fire during setup.
        if (regEvent()) EventBus.getDefault().register(this)
        val bar = ImmersionBar.with(this).statusBarDarkFont(statusBarIsDark())
        statusBarView()?.let { bar.statusBarView(it) }
        bar.init()
        initVar()
        initView()
        initDataObserver()
        loadData()
        // Runs last, after loadData; here the callback runs at once.
        if (enterLoadInterstitialAd()) adStartInterstitial()
    }

    protected abstract fun getLayoutId(): Int

    protected open fun initVar() {}

    protected abstract fun initView()

    protected abstract fun initDataObserver()

    protected open fun loadData() {}

    /** True registers this activity with EventBus for its whole life. */
    open fun regEvent(): Boolean = false

    /** A view in the layout that takes the status bar's height. */
    open fun statusBarView(): View? = null

    /** Dark status bar text, for light backgrounds. */
    open fun statusBarIsDark(): Boolean = true

    /** True shows an interstitial ad when the screen opens. */
    open fun enterLoadInterstitialAd(): Boolean = false

    /**
     * Lets code written for fragments call this on the activity unchanged.
     */
    fun requireContext(): Context = this

    fun requireActivity(): AppCompatActivity = this

    open fun showAgreementDialog() {}

    /** Requests a feed ad into container; with no ad filled the container stays empty. */
    fun adStartFeed(container: FrameLayout) {}

    /** Requests an interstitial ad; none is filled, so onFinish runs at once. */
    fun adStartInterstitial(onFinish: () -> Unit = {}) {
        onFinish()
    }

    /** Shows a splash ad in frameLayout; none is filled, so onAdFinish runs at once. */
    fun startHotLaunchSplash(activity: Activity, frameLayout: FrameLayout, onAdFinish: () -> Unit) {
        onAdFinish()
    }

    override fun onDestroy() {
        // Drops pending posts so none run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
        // Checks first, so it unregisters whether regEvent or a subclass registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
