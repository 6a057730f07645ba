/*
 * Opens the page named by the url extra in a WebView, with the title extra on the bar. Links with
 * http or https stay inside the WebView, while every other scheme is handed to the system through
 * ACTION_VIEW. Back steps through page history before closing, and onDestroy destroys the WebView
 * before the base class tears down.
 */
package com.zb.byjy.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zb.byjy.databinding.ActivityWebViewBinding;

/**
 * 打开一个网址（隐私政策、使用帮助、培训链接、第三方平台、直播课）。extras：title 标题，url 网址。
 */
public class WebViewActivity extends AActivityBase<ActivityWebViewBinding> {

    public WebViewActivity() {
        super("");
    }

    @Override
    protected ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing title extra becomes an empty bar title.
        setBarTitle(title == null ? "" : title);

        mBinding.webviewId.setWebViewClient(new MyWebViewClient());
        mBinding.webviewId.setWebChromeClient(new WebChromeClient());
        WebSettings settings = mBinding.webviewId.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        // Wide viewport plus overview mode lays the page out at its own viewport width, then zooms
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        // Lets page audio and video start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);

        // With no url the page stays blank after the toast; the activity is not closed.
        if (TextUtils.isEmpty(url)) {
            showToast("数据异常");
            return;
        }
        mBinding.webviewId.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // 网页内能后退时先后退
        if (mBinding.webviewId.canGoBack()) {
            mBinding.webviewId.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mBinding.webviewId.destroy();
        super.onDestroy();
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // http/https 在本页内打开
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return true;
            }
            // 其它协议（电话、应用跳转）交给系统
            try {
                // If no app can handle the scheme, the exception is only logged. true is still
                // returned, so WebView never loads the link itself.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel(); // Android默认的处理方式
        }
    }
}
