/*
 * Lets the user look up a six-digit postal code, then shows the first matching record's code and
 * address, with a button that copies the address to the clipboard. initView wires up the back,
 * query and copy buttons. The query click checks the input, hides any old result, calls
 * postCodeQuery on an IO coroutine, and switches to the main dispatcher to fill in the result
 * panel. The companion's startActivity packs launch options into Intent extras; this class reads
 * only result_horizontal itself.
 */
package com.ralterix.android.tools.widget.zipcode

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.allen.library.shape.ShapeTextView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.network.getApiLib
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZipCodeActivity : BaseLibActivity<BaseViewModel<*>>() {
    /**
     * Read once, on first use, from the launching Intent, and true when the extra is absent. It
     * picks tab separators (true) or newline separators (false) for the address parts.
     */
    private val resultHorizontal: Boolean by lazy { intent.getBooleanExtra("result_horizontal", true) }

    override fun getLayoutId(): Int {
        return R.layout.activity_zip_code
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(darkFront).init()
        val mBackView = findViewById<View?>(R.id.must_back_any)
        val mZipContentEt = findViewById<EditText?>(R.id.must_zip_content_et)
        val mZipQueryView = findViewById<View?>(R.id.must_zip_query_any)
        val mZipResultView = findViewById<View>(R.id.must_zip_result_any)
        val mZipCodeTv = findViewById<TextView?>(R.id.must_zip_code_tv)
        val mAddressTv = findViewById<TextView?>(R.id.must_zip_address_tv)
        val mCopyView = findViewById<ShapeTextView?>(R.id.must_zip_copy_any)
        mBackView?.clickDelay {
            finish()
        }
        // The result panel starts hidden so it only appears once a query returns at least one
        // record.
        if (mZipResultView?.visibility == View.VISIBLE) {
            mZipResultView.visibility = View.GONE
        }
        mZipQueryView?.clickDelay(500) {
            // Accepts exactly six digits with a non-zero first digit: "100000" passes, while
            // "012345" and "12345" fail and show the invalid-input toast.
            if ("^[1-9]\\d{5}\$".toRegex().matches(mZipContentEt?.text.toString())) {//验证通过
                // The last result goes until this code's reply shows its own.
                mZipResultView?.visibility = View.GONE
                // The network call runs on the IO dispatcher so the click handler does not block
                // the main thread.
                launch(Dispatchers.IO) {
                    val map: HashMap<String, String> = HashMap()
                    map["postcode"] = mZipContentEt?.text.toString()
                    // A thrown exception becomes a failed Result whose getOrNull() is null, so
                    // network errors land in the not-found branch below.
                    val result = runCatching {
                        getApiLib().postCodeQuery(map)
                    }
                    if (result.getOrNull() != null) {
                        // Only code 200 counts as success; any other code shows the server's msg
                        // text instead.
                        if (result.getOrNull()?.code == 200) {
                            withContext(Dispatchers.Main) {
                                if (result.getOrNull()?.data?.list.isNullOrEmpty()) {
                                    showToast("未查询到该邮政编码")
                                } else {
                                    mZipResultView?.visibility = View.VISIBLE
                                    // Only the first record in the list is displayed, even when
                                    // several match.
                                    mZipCodeTv?.text = result.getOrNull()?.data?.list!![0].postNumber
                                    // For province "P", city "C", district "D" and address "A",
                                    // horizontal mode gives "P\tC\tD\tA" and vertical mode gives
                                    // "P\nC\nD\nA".
                                    if (resultHorizontal) {
                                        mAddressTv?.text =
                                            result.getOrNull()?.data?.list!![0].province.plus("\t").plus(result.getOrNull()?.data?.list!![0].city)
                                                .plus("\t").plus(result.getOrNull()?.data?.list!![0].district).plus(
                                                    "\t"
                                                )
                                                .plus(result.getOrNull()?.data?.list!![0].address)
                                    } else {
                                        mAddressTv?.text =
                                            result.getOrNull()?.data?.list!![0].province.plus("\n").plus(result.getOrNull()?.data?.list!![0].city)
                                                .plus("\n").plus(result.getOrNull()?.data?.list!![0].district).plus(
                                                    "\n"
                                                )
                                                .plus(result.getOrNull()?.data?.list!![0].address)
                                    }
                                }
                            }
                        } else {
                            showToast(result.getOrNull()?.msg)
                        }
                    } else {
                        showToast("未查询到该邮政编码")
                    }
                }
            } else {
                showToast("请输入正确的邮政编码") //验证失败
            }
        }
        // Copies only the address text, not the postal code. Before any successful query it copies
        // whatever the address view already holds.
        mCopyView?.clickDelay(500) {
            //create a clipboard object
            val clip = ClipData.newPlainText("Label", mAddressTv?.text.toString())
            //get the clipboard system service
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            //set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip)
            showToast("复制成功")
        }
    }

    /**
     * No LiveData observers; results are applied directly inside the query coroutine.
     */
    override fun initDataObserver() {}

    /**
     * Returns the plain BaseViewModel class, since this screen keeps no view-model state of its
     * own.
     */
    override fun getViewModel(): Class<BaseViewModel<*>>? =
        BaseViewModel::class.java



    companion object {
        /**
         * layoutResID is only added when layoutID is non-null. The other extras are always written
         * with their defaults, so the receiver can tell an omitted layout apart from the other
         * options.
         */
        fun startActivity(
            context: Context,
            @LayoutRes layoutID: Int? = null,
            adType: Int = 0,
            darkID: Boolean = true,
            resultHorizontal: Boolean = true
        ) {
            val intent = Intent(context, ZipCodeActivity::class.java)
            layoutID?.let {
                intent.putExtra("layoutResID", it)
            }
            intent.putExtra("ad_type", adType)
            intent.putExtra("darkID", darkID)
            intent.putExtra("result_horizontal", resultHorizontal)
            context.startActivity(intent)
        }
    }

}
