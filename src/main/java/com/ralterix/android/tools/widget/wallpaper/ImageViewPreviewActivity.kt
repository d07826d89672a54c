/*
 * Shows a swipeable preview of images passed in by intent and lets the user set the current one as
 * desktop wallpaper. The companion launcher packs the list, start position, type and ad flag into
 * the intent. initView reads them back and builds MyAdapter, whose constructor fills the shared
 * mList. The page counter, Glide loading and wallpaper setting all index that list. Tapping the
 * settings view runs startSetImage, which shows a loading dialog and calls WallpaperUtils, then
 * shows a result dialog that dismissResultDialog closes after one second.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.MMKVUtil
import com.ralterix.android.tools.downloader.AriaDownloadManagement
import com.ralterix.android.tools.widget.LoadingDialog
import com.ralterix.android.tools.widget.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 图片预览界面以及壁纸设置
 */
class ImageViewPreviewActivity : BaseLibActivity<BaseViewModel<*>>() {

    private var isAdBrowse = false
    private var isAdDownload = false
    private var mLoadingDialog: LoadingDialog? = null
    val mList = ArrayList<PreviewImageModel>()
    /**
     * Launch type read from the intent: only 2 or 3 reveal the settings button, and 4 or 5 make
     * pages fill and crop.
     */
    private var type = 2

    private var isCollect = 0

    private var isOneAd = false

    private var resultDialog: Dialog? = null
    /**
     * Waits one second off the main thread, then on the main thread dismisses whichever dialog
     * resultDialog holds at that moment.
     */
    private fun dismissResultDialog() {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                resultDialog?.dismiss()
            }
        }
    }

    /**
     * Sets the image on the current page as wallpaper of the given type. An empty callback value
     * counts as success and anything else as failure. Either way, the result dialog is skipped
     * once the activity is finishing, so no dialog is shown on a closing window. If indexing mList
     * (for example when it is empty) or the WallpaperUtils call throws, the catch shows the
     * download-error toast and hides the loading dialog.
     */
    private fun startSetImage(type: WallpaperType) {
        try {
            mLoadingDialog?.show("壁纸加载中...")
            WallpaperUtils.setDesktopImage(
                this@ImageViewPreviewActivity,
                mList[findViewById<ViewPager>(R.id.vp2).currentItem].url,
                type
            ) {
                mLoadingDialog?.dismiss()
                if (it.isEmpty()) {
                    if (!isFinishing) {
                        resultDialog =
                            showSetWallpaperResultDialog(this@ImageViewPreviewActivity, true)
                        dismissResultDialog()
                    }
                } else {
                    if (!isFinishing) {
                        resultDialog =
                            showSetWallpaperResultDialog(this@ImageViewPreviewActivity, false)
                        dismissResultDialog()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            showToast("URL下载异常")
            mLoadingDialog?.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_view_preview
    }


    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        // Aria downloads are initialised only when the stored is_accept_agreement flag is true;
        // the flag defaults to false.
        val shouldNext = MMKVUtil.get("is_accept_agreement", false) as Boolean
        if (shouldNext) {
            //初始化ARIA
            AriaDownloadManagement.getInstance().initDownload(this@ImageViewPreviewActivity)
        }


        findViewById<ImageView>(R.id.iv_settings_ad).visibility = View.VISIBLE
        mLoadingDialog = LoadingDialog(this@ImageViewPreviewActivity)
        type = intent.getIntExtra("type", 2)
        // This local shadows the activity's intent, which is why the later reads use this.intent.
        val intent = intent.getParcelableArrayListExtra<PreviewImageModel>("list")

        isOneAd = this.intent.getBooleanExtra("isAd", false)
        intent?.let {
            // An empty or missing list leaves the pager without an adapter and mList empty, so
            // with position 0 the counter reads 1/0.
            if (it.size > 0) {
                findViewById<ViewPager>(R.id.vp2).adapter = MyAdapter(it)
                // Keeps every page alive, so each image is loaded once and pages are not destroyed
                // while swiping.
                findViewById<ViewPager>(R.id.vp2).offscreenPageLimit = it.size
            }
        }
        if (type == 2 || type == 3) {
            findViewById<View>(R.id.tv_settings).visibility = View.VISIBLE
        }
        findViewById<View>(R.id.tv_settings).setOnClickListener {
            isAdBrowse = false
            startSetImage(WallpaperType.DesktopWallpaper)
        }
        // Must run after the adapter is built, since its constructor fills mList; position 0 with
        // five images shows 1/5.
        findViewById<TextView>(R.id.tv_current_page).text =
            "${this.intent.getIntExtra(
                "position",
                0
            ) + 1}/${mList.size}"
        val position = this.intent.getIntExtra("position", 0)
        findViewById<ViewPager>(R.id.vp2).currentItem = position
        // Posts message 1 with the page position as arg1 after 50 ms; the same message is sent
        // again on every page change.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(1, position, 0), 50)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<ViewPager>(R.id.vp2).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                findViewById<TextView>(R.id.tv_current_page).text = "${
                    findViewById<ViewPager>(
                        R.id.vp2
                    ).currentItem + 1
                }/${mList.size}"
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, position, 0), 50)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1102 with RESULT_OK shows the live-wallpaper success toast; other
        // results are ignored here.
        if (1102 == requestCode && resultCode == RESULT_OK) {
            showToast("设置动态壁纸成功")
        }
    }


    override fun initDataObserver() {

    }

    /**
     * Page adapter whose constructor appends the given images to the activity's mList, so adapter
     * and activity share one list; building a second adapter would append duplicates.
     */
    inner class MyAdapter(mLisst: ArrayList<PreviewImageModel>) : PagerAdapter() {
        init {
            mList.addAll(mLisst)
        }

        override fun getCount(): Int {
            return mList.size
        }

        /**
         * Each page's key object is its own root view, as returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val v = LayoutInflater.from(this@ImageViewPreviewActivity)
                .inflate(R.layout.item_image_preview, null)
            val imageView = v.findViewById<ImageView>(R.id.imageView)
            val type = intent.getIntExtra("type", 2)
            // For types 4 and 5 the image is stretched to fill the page and center-cropped; other
            // types keep the layout's own sizing.
            if (type == 4 || type == 5) {
                val layoutParams = imageView.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                imageView.layoutParams = layoutParams
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            //图片加载规则
            Glide.with(imageView)
                .load(
                    mList[position].url
                )
                .into(imageView)
            // The page view is added to the container before being returned as its key.
            container.addView(v)
            return v
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeViewAt(position)
        }
    }

    companion object {
        const val IMAGE_BACK_KEY = 10089

        /**
         * Starts the preview for a result under IMAGE_BACK_KEY; with the default type 1 the
         * settings button stays hidden.
         */
        fun toImageViewPreviewActivity(
            context: Activity,
            arrayList: ArrayList<PreviewImageModel>,
            isFull: Boolean = false,
            position: Int = 0,
            type: Int = 1,
            isAd: Boolean
        ) {
            val mIntent = Intent(context, ImageViewPreviewActivity::class.java)
            // isFull is written only when true, so the extra is absent otherwise.
            if (isFull) {
                mIntent.putExtra("isFull", isFull)
            }
            mIntent.putExtra("type", type)
            mIntent.putExtra("position", position)
            mIntent.putParcelableArrayListExtra("list", arrayList)
            mIntent.putExtra("isAd", isAd)
            context.startActivityForResult(mIntent, IMAGE_BACK_KEY)

        }
    }

    /**
     * Builds and shows a result dialog with a transparent window background. The inflated layout
     * is used as is for success, while failure swaps the icon and text. The dialog is returned so
     * the caller can dismiss it later.
     */
    fun showSetWallpaperResultDialog(
        context: Context,
        success: Boolean = true
    ): Dialog {
        val dialog = Dialog(context)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_set_wallpaper_result, null)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    com.ralterix.android.tools.base.R.color.transparent
                )
            )
        )

        if (!success) {
            inflate.findViewById<ImageView>(R.id.iv_result)
                .setImageResource(R.mipmap.set_wallpaper_fail)
            inflate.findViewById<TextView>(R.id.tv_result).text = "壁纸设置失败"
        }
        dialog.setContentView(inflate)
        dialog.show()
        return dialog
    }
}
