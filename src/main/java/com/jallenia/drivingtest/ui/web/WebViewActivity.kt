/*
 * Shows a URL in an in-app WebView under a title bar with back and close buttons. The companion
 * launchers put the URL and two flags into the intent, and initVar copies them into fields.
 * initView then reads those fields: it builds the WebView, applies the settings, loads the URL,
 * optionally restyles the header and optionally starts an interstitial ad. The header text follows
 * each page title reported by the WebChromeClient.
 */
package com.jallenia.drivingtest.ui.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityWebviewBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.view.FixedWebView
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.gyf.immersionbar.ImmersionBar
import unnamed.DimenUtils
import unnamed.ViewExt

class WebViewActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {
    companion object {
        /**
         * Leaves both flags unset, so initVar reads them as false. The extra key names here must
         * match the ones initVar reads.
         */
        fun launch(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        fun launchWithOptions(context: Context, url: String, isBlackHead: Boolean, isAdInterstitial: Boolean) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("isBlackHead", isBlackHead)
            intent.putExtra("isAdInterstitial", isAdInterstitial)
            context.startActivity(intent)
        }
    }

    private lateinit var webView: FixedWebView
    private lateinit var gobackBtn: ImageView
    private lateinit var mTitleView: TextView
    private lateinit var ivClose: ImageView
    private var url: String? = null
    private var blackHeadStyle = false
    private var showAdInterstitial = false
    private lateinit var mPageLayout: LinearLayout


    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    /**
     * If an extra is missing, url stays null and nothing is loaded, and each flag falls back to
     * false.
     */
    override fun initVar() {
        url = intent.getStringExtra("url")
        blackHeadStyle = intent.getBooleanExtra("isBlackHead", false)
        showAdInterstitial = intent.getBooleanExtra("isAdInterstitial", false)
    }

    override fun initView() {
        ImmersionBar.with(this).titleBarMarginTop(findViewById(R.id.title_bar)).statusBarDarkFont(true).init()
        mPageLayout = findViewById(R.id.page_layout)
        // The WebView is built in code with the application context and added to page_layout at
        // full width and height, rather than inflated from the layout.
        webView = FixedWebView(applicationContext)
        // Accepts third-party cookies for this WebView instance only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener {
            finish()
        }
        mPageLayout.addView(webView,LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        gobackBtn = findViewById(R.id.goback_btn)
        mTitleView = findViewById(R.id.title_view)
        // Back steps through the WebView's history first, and closes the activity only when there
        // is no earlier page.
        gobackBtn.setOnClickListener {
            if (webView.canGoBack()) {
               webView.goBack()
            } else {
                finish()
            }
        }
        setWebViewSetting(webView)
        url?.let { webView.loadUrl(it) }
        // The dark header style swaps in black back and close icons, pads each icon by 5dp on both
        // sides, sets a dark title color and applies ViewExt's title style.
        if (blackHeadStyle) {
            ivClose.setImageResource(R.drawable.ic_close_black)
            gobackBtn.setImageResource(R.drawable.ic_back_black)
            ivClose.setPadding(DimenUtils.dpToPx(5), 0, DimenUtils.dpToPx(5), 0)
            gobackBtn.setPadding(DimenUtils.dpToPx(5), 0, DimenUtils.dpToPx(5), 0)
            mTitleView.setTextColor(Color.parseColor("#1E1E35"))
            ViewExt.applyTitleStyle(mTitleView)
        }
        // The interstitial starts only when the caller used launchWithOptions with
        // isAdInterstitial set to true.
        if (showAdInterstitial) {
            adStartInterstitial()
        }
    }

    override fun initDataObserver() {
    }

    private fun setTitle(title: String) {
        if (TextUtils.isEmpty(title) || title.startsWith("http") || title.startsWith("www.")) {
            mTitleView.text = ""
        } else {
            mTitleView.text = title
        }
    }

    private fun setWebViewSetting(webView: WebView) {
        webView.requestFocusFromTouch()
        val webSetting = webView.settings
        webSetting.setSupportZoom(true) // 支持放大缩小
        webSetting.textZoom = 100 //网页内容的百分比
        webSetting.builtInZoomControls = true // 设置显示缩放按钮
        webSetting.displayZoomControls = false // 不显示webview缩放按钮
        webSetting.javaScriptEnabled = true // 支持js
        webSetting.javaScriptCanOpenWindowsAutomatically = true // 支持通过js打开新窗口
        webSetting.useWideViewPort = true // 设置将图片调整到适合webView的大小
        webSetting.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 支持内容重新布局
        // 多窗口
        webSetting.supportMultipleWindows()
        webSetting.setSupportMultipleWindows(false)
        webSetting.allowFileAccess = true // 设置可以访问文件
        webSetting.setNeedInitialFocus(true) // 当webview调用requestFocus时为webview设置节点
        webSetting.loadsImagesAutomatically = true // 支持自动加载图片
        webSetting.databaseEnabled = true
        webSetting.domStorageEnabled = true
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        // With this mode, an https page will not load plain http subresources.
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.webViewClient = object : WebViewClient() {
            // The WebView keeps any URL that starts with "http", which covers https too. Other
            // schemes, such as tel: or intent links, go to an ACTION_VIEW intent and return true.
            // If startActivity throws, for example because no app handles the scheme, isOverride
            // stays false and the WebView tries to load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                var isOverride = false
                try {
                    // 非 http 链接交给外部应用打开
                    if (!url.startsWith("http")) {
                        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(viewIntent)
                        isOverride = true
                    }
                } catch (e: java.lang.Exception) {
                }
                return isOverride
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // Each title the page reports goes through setTitle, so the header follows the current
            // page.
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                setTitle(title)
            }
        }
    }
}
