/*
 * Hosts a single fragment chosen at runtime by the class name in the "clazz" extra. start puts
 * that name, plus any extras a caller writes through the optional callback, into the launching
 * intent. On first creation, onCreate hands all intent extras to the view model and attaches the
 * fragment built by newFragment, with those extras as its arguments. Any event on the view model's
 * sharedFlow finishes the activity.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityStubBinding
import com.jallenia.base.base.AdBaseActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.newFragment

class StubActivity : AdBaseActivity<StubViewModel, ActivityStubBinding>() {

    companion object {
        fun start(
            context: Context,
            clazzName: String,
            callback: ((Bundle) -> Unit)? = null
        ) {
            Intent(context, StubActivity::class.java)
                .apply {
                    putExtra("clazz", clazzName)
                    // The callback fills a fresh Bundle, which is merged into the intent alongside
                    // "clazz".
                    if (callback != null) {
                        val bundle = Bundle()
                        callback(bundle)
                        putExtras(bundle)
                    }
                }
                .run {
                    context.startActivity(this)
                }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_stub

    override fun initDataObserver() {
        lifecycleScope.launch {
            // Any value emitted closes the activity; the value itself is ignored.
            mViewModel.sharedFlow.collectLatest {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val clazz = intent.getStringExtra("clazz") ?: ""

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate. An empty class name attaches nothing.
        if (savedInstanceState == null && clazz.isNotEmpty()){
            val bundle = intent.extras
            mViewModel.emitBundle(bundle)

            supportFragmentManager.beginTransaction()
                .run {
                    this.replace(R.id.fragment_container, clazz.newFragment().apply {
                        // The arguments are the whole extras bundle, so the fragment also sees the
                        // "clazz" entry.
                        bundle?.also { arguments = it }
                    }, clazz)
                    // Does not throw if the state has already been saved, but the transaction may
                    // then be lost.
                    commitAllowingStateLoss()
                }

        }
    }

    override fun initView() {

    }
}
