package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

/**
 * Inflates the layout through data binding and makes the view model named by the first type
 * argument; initVar, initView and initDataObserver run once the view exists, lazyLoadData on the
 * first resume (the first time the page is shown).
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM
    /**
     * Stays true for the fragment's life, so lazyLoadData runs once per instance, not on every
     * resume.
     */
    private var isLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the root itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner rather than the fragment, so bound LiveData stops when the view
        // is destroyed but the fragment is kept.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this).get(getClazz<VM>(this))
        // onViewCreated runs again whenever the view is recreated, and EventBus throws on a second
        // registration.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initVar()
        initView()
        initDataObserver()
    }

    override fun onResume() {
        super.onResume()
        // A fragment hidden with hide() is skipped and loads on a later resume while shown.
        if (!isLoaded && !isHidden) {
            isLoaded = true
            lazyLoadData()
        }
    }

    protected abstract fun getLayoutId(): Int

    protected open fun initVar() {}

    protected abstract fun initView()

    protected abstract fun initDataObserver()

    open fun lazyLoadData() {}

    /** True registers this fragment with EventBus until it is destroyed. */
    open fun regEvent(): Boolean = false

    fun isFragmentVisible(): Boolean = isResumed && !isHidden

    /** The view with this id in the fragment's layout, or null. */
    fun fv(id: Int): View? = view?.findViewById(id)

    /** Requests a feed ad through the host activity; with no ad filled the container stays empty. */
    fun adStartFeed(container: FrameLayout) {
        (activity as? AdBaseActivity<*, *>)?.adStartFeed(container)
    }

    /** Plays a reward video; none is filled, so onReward is never called. */
    fun startRewardVideoAD(onReward: () -> Unit) {}

    override fun onDestroy() {
        // Unregisters in onDestroy, not onDestroyView, so events still arrive while the view is
        // gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
