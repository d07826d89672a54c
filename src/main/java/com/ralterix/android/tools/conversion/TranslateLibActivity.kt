/*
 * Screen that sends typed text to the toolbox API for conversion and shows the result, with copy
 * and clear buttons. Each edit cancels the pending request held in mJob and starts a new one after
 * a 500 ms pause, so only the latest text reaches the result view.
 */
package com.ralterix.android.tools.conversion

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.getApiLib
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TranslateLibActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        fun startActivity(context: Context, @LayoutRes layoutResID: Int) {
            val intent = Intent(context, TranslateLibActivity::class.java)
            intent.putExtra("layoutResID", layoutResID)
            context.startActivity(intent)
        }
    }

    private var mJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_translate

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        findViewById<View?>(R.id.must_top_any)?.let { immersionBar.titleBar(it) }
        immersionBar.statusBarDarkFont(getDarkFront()).init()
        findViewById<View?>(R.id.must_back_any)?.clickDelay { finish() }

        val editText = findViewById<EditText>(R.id.must_edittext_et)!!
        val resultTv = findViewById<TextView>(R.id.must_result_tv)!!

        // The text is sent half a second after the last change; an older request is dropped.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Cancelling first also covers a blank edit, so a late answer can't refill the
                // cleared result.
                mJob?.cancel()
                val text = editable.toString()
                if (text.isBlank()) {
                    resultTv.text = ""
                    return
                }
                mJob = launch {
                    // A cancel during this wait ends the job before any request is sent; a cancel
                    // during the request reaches onFailure as a CancellationException.
                    delay(500)
                    runCatching {
                        getApiLib().charConvert(hashMapOf("text" to text))
                    }.onSuccess {
                        // Code 200 means success; any other code shows the server's message
                        // instead.
                        if (it.code == 200) resultTv.text = it.data.result else showToast(it.msg)
                    }.onFailure {
                        // Cancellation comes from a newer edit, so it is not reported as a
                        // failure.
                        if (it !is CancellationException) showToast("翻译失败，请检查网络")
                    }
                }
            }
        })

        findViewById<View?>(R.id.must_copy_any)?.clickDelay(500) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the result view shows, which is empty after a clear.
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", resultTv.text.toString()))
            showToast("复制成功")
        }
        findViewById<View?>(R.id.must_empty_any)?.clickDelay(500) {
            // Emptying the field runs afterTextChanged with blank text, which cancels any pending
            // job and clears the result.
            editText.setText("")
        }
    }

    override fun getViewModel(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun initDataObserver() {
    }
}
