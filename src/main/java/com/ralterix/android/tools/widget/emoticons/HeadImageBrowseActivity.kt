/*
 * Shows a swipeable full-screen gallery of head images given by URL, with optional sharing and a
 * permission-gated download of the visible image. The launcher packs URL and ID arrays, a start
 * index and flags into the intent. initView reads them, builds one fragment per URL for a
 * ViewPager2 and wires the buttons. Downloads report back through this activity's loading dialog,
 * toast and media-scan method.
 */
package com.ralterix.android.tools.widget.emoticons

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.LibProjectListener
import com.ralterix.android.tools.common.clickDelay
import com.ralterix.android.tools.downloader.AriaDownloadNewManagement
import com.ralterix.android.tools.widget.DialogUtils
import com.ralterix.android.tools.widget.LoadingDialog
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.widget.wallpaper.WallpaperUtils
import java.io.File
import java.net.URL
import com.permissionx.guolindev.request.PermissionBuilder
import com.permissionx.guolindev.PermissionX

class HeadImageBrowseActivity : BaseLibActivity<BaseViewModel<*>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_head_image_browse
    }

    private lateinit var headPager: ViewPager2
    /**
     * Public so HeadDownloadCallback can dismiss it when the download ends; it is created in
     * initView, so it is null before that.
     */
    var mLoadingDialog: LoadingDialog? = null
    private var index = 0
    private var imageType = 4
    private var mCurPos = 0
    private var isOneAd = false
    private var isAdShare = false
    private var isAdDownload = false
    private var wxShare = false
    /**
     * URL array and a parallel ID array, both indexed by the pager's current item, so the ID array
     * must be at least as long as the URL array.
     */
    private var mHeadList: Array<String>? = null
    private var mHeadIDList: Array<String>? = null
    private var mFragmentAdapter: FragmentAdapter? = null
    override fun initView() {
        // Prepares the download manager with this activity before any download can start from the
        // button.
        AriaDownloadNewManagement.instance.initDownload(this)
        headPager = findViewById(R.id.must_head_pager_vp2)
        mLoadingDialog = LoadingDialog(this)
        mHeadList = intent.getStringArrayExtra(GOTO_HEAD_LIST_KEY)
        mHeadIDList = intent.getStringArrayExtra(GOTO_HEAD_ID_LIST_KEY)
        index = intent.getIntExtra(GOTO_HEAD_INDEX_KEY, 0)
        imageType = intent.getIntExtra(GOTO_HEAD_TYPE_KEY, 4)
        isOneAd = intent.getBooleanExtra(GOTO_HEAD_IS_AD_KEY, false)
        wxShare = intent.getBooleanExtra(GOTO_HEAD_WX_SHARE, false)
        mCurPos = index
        mFragmentAdapter = FragmentAdapter(this)
        mHeadList?.apply {
            for (i in indices) {
                val s = this[i]

                // Each URL gets its own fragment; the adapter also receives the position and ten
                // times it, e.g. the fourth image gets 3 and 30.
                mFragmentAdapter?.addFragment(HeadBrowseFragment.newInstance(s), i, i * 10L)
            }
            // With more than two images, two pages per side stay alive; with one or two, the limit
            // equals the item count. A null list leaves the default limit.
            if (this.size > 2) {
                headPager.offscreenPageLimit = 2
            } else {
                headPager.offscreenPageLimit = mFragmentAdapter!!.itemCount
            }
        }
        headPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurPos = position
                // Each selection queues message 0x01 with the position in arg1, delivered 500 ms
                // later.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(0x01, position, 0), 500)
            }
        })
        // The callback is registered before the adapter and start page are set, so selection
        // changes made here also reach it.
        headPager.adapter = mFragmentAdapter
        headPager.setCurrentItem(index)
        findViewById<View>(R.id.must_title_back_any).setOnClickListener { onBackPressed() }
        // Shown only when the launcher passed wxShare as true; sharing sends the current page's
        // URL to the listener, doing nothing if the listener is null.
        findViewById<View>(R.id.must_title_share_any).visibility =
            if (wxShare) View.VISIBLE else View.GONE
        findViewById<View>(R.id.must_title_share_any).setOnClickListener { view: View? ->
            val s = mHeadList!![headPager.currentItem]
            LibProjectListener.INSTANCE.listener?.shareImage(s)
        }
        val viewById: View = findViewById(R.id.must_but_download_any)
        viewById.clickDelay {
            // The tips dialog appears on every click, before the storage permission request.
            DialogUtils.showPermissionTipsDialog(this) //权限
//获取权限
            val request: PermissionBuilder =
                PermissionX.init(this).permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            // Only the granted case acts; on denial nothing happens here.
            request.request { granted: Boolean, names: List<String?>, foreverDeniedNames: List<String?> ->
                if (granted) {
                    //下载
                    try {
                        val url = mHeadList!![headPager.currentItem]
                        val headId = mHeadIDList!![headPager.currentItem]
                        val fileMd5 = WallpaperUtils.md5(url)
                        var saveFileName: String
                        saveFileName = try {
                            val path = URL(url).path
                            // The extension runs from the first dot in the URL path, e.g. /a/b.png
                            // gives md5 plus .png; a dotless path or a malformed URL throws,
                            // falling back to .jpg.
                            val hz = path.substring(path.indexOf("."))
                            "$fileMd5$hz"
                        } catch (e: Exception) {
                            "$fileMd5.jpg"
                        }
                        mLoadingDialog?.show()
                        // The callback gets the same file name so it can find the saved file for
                        // the media scan.
                        AriaDownloadNewManagement.instance.startOneDownloadFile(
                            url,
                            saveFileName,
                            HeadDownloadCallback(this@HeadImageBrowseActivity, saveFileName)
                        )
                    } catch (e: Exception) {
                        // Failures such as a null ID list or an index past its end show an error
                        // toast instead.
                        e.printStackTrace()
                        showToast("URL下载异常")
                    } finally {
                        mLoadingDialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Sends the scan broadcast for the file under both the constant action and its literal string;
     * the media scanner is given a file URI built from the file's path.
     */
    fun notifyAlbumBroadcast(context: Context, filePath: String) {
        val uri = Uri.fromFile(File(filePath))
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        context.sendBroadcast(Intent("android.intent.action.ACTION_MEDIA_SCANNER_SCAN_FILE", uri))
    }

    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initDataObserver() {}

    companion object {
        private const val GOTO_HEAD_LIST_KEY = "GOTO_HEAD_LIST_KEY"
        private const val GOTO_HEAD_ID_LIST_KEY = "GOTO_HEAD_ID_LIST_KEY"
        private const val GOTO_HEAD_INDEX_KEY = "GOTO_HEAD_INDEX_KEY"
        private const val GOTO_HEAD_TYPE_KEY = "GOTO_HEAD_TYPE_KEY"
        private const val GOTO_HEAD_IS_AD_KEY = "GOTO_HEAD_IS_AD_KEY"
        private const val GOTO_HEAD_WX_SHARE = "GOTO_HEAD_WX_SHARE"
        /**
         * Request code under which gotoHeadBrowseActivity starts this screen for a result.
         */
        const val IMAGE_BACK_KEY = 10089
        const val IMAGE_GROUP_BACK_KEY = 10099
        const val IMAGE_HEAD_BACK_KEY = 10100

        /**
         * Starts the gallery for a result; no type extra is set, so imageType keeps its default 4.
         */
        @JvmStatic
        fun gotoHeadBrowseActivity(
            activity: Activity,
            urlList: Array<String>,
            urlIdList: Array<String>,
            index: Int,
            isAd: Boolean,
            wxShare: Boolean
        ) {
            val intent = Intent(activity, HeadImageBrowseActivity::class.java)
            intent.putExtra(GOTO_HEAD_INDEX_KEY, index)
            intent.putExtra(GOTO_HEAD_LIST_KEY, urlList)
            intent.putExtra(GOTO_HEAD_ID_LIST_KEY, urlIdList)
            intent.putExtra(GOTO_HEAD_IS_AD_KEY, isAd)
            intent.putExtra(GOTO_HEAD_WX_SHARE, wxShare)
            activity.startActivityForResult(intent, IMAGE_HEAD_BACK_KEY)
        }
    }

}
