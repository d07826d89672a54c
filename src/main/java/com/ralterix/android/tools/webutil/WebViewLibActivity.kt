/*
 * Shows a web page in a FixedWebView under a title bar with back and close buttons. Callers start
 * it through the companion startActivity overloads, which put the page URL and a dark-status-bar
 * flag into the intent. initView reads those extras, loads the page, wires up the buttons and then
 * installs the settings and clients. The chrome client sends each page title through setTitle, and
 * onDestroy clears the WebView's cache and history.
 */
package com.ralterix.android.tools.webutil

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel

/**
 * The base class gets its layout from getLayoutId and its view model class from getViewModel.
 */
class WebViewLibActivity : BaseLibActivity<BaseViewModel<*>>() {

    /**
     * Assigned in initView, so setTitle's non-null assertion holds: titles only arrive after
     * setWebViewSetting installs the chrome client, which runs after this view is found.
     */
    private var mTitleView: TextView? = null
    private var ivClose: ImageView? = null
    private var webView: FixedWebView? = null
    private var gobackBtn: ImageView? = null
    private var url: String? = null

    // Page titles that look like URLs are not shown
    private fun setTitle(title: String) {
        if (!TextUtils.isEmpty(title) && !title.contains("http") && !title.contains("www.")) {
            mTitleView!!.text = title
        } else {
            mTitleView!!.text = ""
        }
    }

    companion object {
        /**
         * The same key is written by both startActivity overloads and read back in initView.
         */
        private const val INTENT_KEY = "url"
        const val TEMPERATURE_URL = "https://waptianqi.2345.com/h5/rank/index.html?source=temperature"
        const val AIR_URL = "https://waptianqi.2345.com/h5/rank/index.html?source=air"
        const val TYPHOON_URL = "http://typhoon.nmc.cn/mobile.html"

        /**
         * The flag is stored under "darkID", and initView reads it with a default of false, so a
         * missing flag leaves the status bar font light.
         */
        fun startActivity(context: Context, url: String, b: Boolean? = false) {
            val intent = Intent(context, WebViewLibActivity::class.java)
            intent.putExtra(INTENT_KEY, url)
            intent.putExtra("darkID", b)
            context.startActivity(intent)
        }

        /**
         * The when covers all three enum values, and each one maps to one fixed URL constant.
         */
        fun startActivity(context: Context, webViewEnum: WebViewEnum, b: Boolean? = false) {
            val intent = Intent(context, WebViewLibActivity::class.java)
            intent.putExtra(
                INTENT_KEY, when (webViewEnum) {
                    WebViewEnum.TEMPERATURE -> TEMPERATURE_URL
                    WebViewEnum.AIR -> AIR_URL
                    WebViewEnum.TYPHOON -> TYPHOON_URL
                }
            )
            intent.putExtra("darkID", b)
            context.startActivity(intent)
        }
    }

    private fun setWebViewSetting(view: WebView) {
        view.requestFocusFromTouch()

        val webSetting = view.settings

        webSetting?.javaScriptEnabled = true  //允许使用js

        /**
         * LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
         * LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
         * LOAD_CACHE_NORMAL: API level 17中已经废弃, 从API level 11开始作用同LOAD_DEFAULT模式
         * LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
         * LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
         */
        webSetting?.setSupportZoom(true)   //支持缩放
        webSetting?.builtInZoomControls = false  //隐藏原生的缩放控件
        // Per the table above, pages are always fetched from the network and never from the local
        // cache.
        webSetting?.cacheMode = WebSettings.LOAD_NO_CACHE

        webSetting?.javaScriptCanOpenWindowsAutomatically = true  //support js open new windows!

        webSetting?.domStorageEnabled = true
        //缓存路径
        val cacheDirPath = applicationContext.cacheDir.absolutePath

        webSetting?.allowFileAccess = true
        webSetting?.loadWithOverviewMode = true

        webSetting?.mixedContentMode =
            WebSettings.MIXED_CONTENT_NEVER_ALLOW // 安全页面不加载非安全资源


        // Any SSL error cancels that load. URLs of the payment scheme below are passed to another
        // app instead of the WebView.
        view.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                handler?.cancel()
            }

            // Returning true stops the WebView from loading the URL. If no app can handle the
            // intent, the exception is dropped and the URL is still not loaded. Other URLs return
            // false and load as usual.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                //处理微信支付
                if (url.contains("weixin://wap/pay?")) {

                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                return false
            }
        }
        view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // The title goes through setTitle's filter before it is shown.
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                setTitle(title)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_webview_sg_lib
    }

    override fun initView() {


        // Moves the title bar below the status bar and picks a dark or light status bar font from
        // the launch flag.
        ImmersionBar.with(this)
            .titleBarMarginTop(findViewById(R.id.rl_title))
            .statusBarDarkFont(intent.getBooleanExtra("darkID", false))
            .init()

        webView = findViewById(R.id.fixedWebView)
        try {
            // getStringExtra returns null when the extra is absent.
            url = intent.getStringExtra(INTENT_KEY)
        } catch (e: Exception) {
        }
        webView?.loadUrl(url!!)
        val sdk = Build.VERSION.SDK_INT
        //开启Cookie
        val cookieManager = CookieManager.getInstance()
        // Lets pages in this WebView accept third-party cookies.
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        //禁用安全浏览 API 26 以上才支持
        if (sdk >= 26) {
            webView?.settings?.safeBrowsingEnabled = false
        }

        ivClose = findViewById(R.id.iv_web_close)
        ivClose?.setOnClickListener { finish() }
        gobackBtn = findViewById<View>(R.id.iv_sgad_back) as ImageView
        mTitleView = findViewById<View>(R.id.tv_sgad_title) as TextView

        // Back steps through the WebView's history first and closes the activity only once there
        // is nothing left to go back to.
        gobackBtn?.setOnClickListener {
            //back
            webView?.let {
                if (it.canGoBack()) {
                    it.goBack()
                } else {
                    finish()
                }
            }
        }
        webView?.let { setWebViewSetting(it) }
    }

    override fun initDataObserver() {

    }

    /**
     * A plain BaseViewModel is used, and initDataObserver is empty because nothing is observed.
     */
    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true clears the disk cache as well as memory. The reference is then dropped so
        // no later callback uses this view.
        webView?.clearCache(true)
        webView?.clearHistory()
        webView?.removeAllViews()
        webView = null
    }
}
