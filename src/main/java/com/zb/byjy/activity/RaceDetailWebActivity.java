/*
 * Race-detail screen: initView sets up the WebView and the declare button, then getRaceInfo loads
 * the race named by the "raceId" extra on a worker thread. Back on the main thread it sets the bar
 * title, picks the button's text and visibility from the race's check status, end time and join
 * state, and loads a small HTML page showing the race image at full width. The button's text later
 * decides its click: "去申报" opens DeclareRaceActivity, the two attachment texts open
 * UploadFileActivity. The nested clients route tel: and http(s) links, cancel loads on SSL errors
 * and pass fullscreen video to showCustomView and hideCustomView.
 */
package com.zb.byjy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.databinding.ActivityWebViewBinding;
import com.zb.byjy.manager.TeachActManager;
import com.zb.byjy.model.ActRaceModel;

/**
 * 优课大赛详情
 */
public class RaceDetailWebActivity extends AActivityBase<ActivityWebViewBinding> {

    /**
     * Non-null while a fullscreen custom view is shown; showCustomView and hideCustomView use it
     * as the on/off flag.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * One shared match-parent params object, used both to put the custom view in its holder and to
     * put the holder on the window's decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public String url;
    /**
     * raceId is read from the intent in getRaceInfo and reused by the button handler; contentStr
     * is written on the worker thread and loaded on the main thread.
     */
    String raceId;
    String contentStr;

    public RaceDetailWebActivity(){
        super("优课大赛");
    }

    @Override
    protected ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The WebView and button listener are set up before getRaceInfo starts, so the page load
        // and button text it posts find them ready.
        initWebView();
        getRaceInfo();
    }

    private void initWebView() {
        mBinding.webviewId.setWebViewClient(new RaceDetailWebActivity.MyWebViewClient());
        mBinding.webviewId.setWebChromeClient(new RaceDetailWebActivity.MyWebChromeClient());
        //如果访问的页面中要与Javascript交互，则WebView必须设置支持Javascript
        WebSettings webSettings = mBinding.webviewId.getSettings();
        // 开启Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置DOM storage API 是否可用
        webSettings.setDomStorageEnabled(true);
        //是否允许访问文件
        webSettings.setAllowFileAccess(true);
        //是否支持缩放
        webSettings.setSupportZoom(true);
        //加载到webview 中的页面自动缩放以适应webview
        webSettings.setLoadWithOverviewMode(true);
        // 禁用地理定位
        webSettings.setGeolocationEnabled(false);
        //设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        mDeclareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The action is chosen from the button's current text, which getRaceInfo sets; any
                // other text does nothing.
                if (mDeclareTv.getText().equals("去申报")) {
                    bundle.putString("raceId", raceId);
                    AActivityBase.startActivity(DeclareRaceActivity.class, bundle);
                } else if (mDeclareTv.getText().equals("上传附件") || mDeclareTv.getText().equals("查看附件")) {
                    bundle.putString("id", raceId);
                    bundle.putInt("type", 2);
                    // endStatus is 0 when the button reads "上传附件" and 1 when it reads "查看附件"; type
                    // is fixed at 2 here.
                    int endStatus = 1;
                    if (mDeclareTv.getText().equals("上传附件")) {
                        endStatus = 0;
                    }
                    bundle.putInt("endStatus", endStatus);
                    AActivityBase.startActivity(UploadFileActivity.class, bundle);
                }
            }
        });
    }

    private void getRaceInfo() {
        raceId = getIntent().getExtras().getString("raceId");
        // A null or empty raceId returns before any fetch, leaving the page blank and the button
        // untouched.
        if (TextUtils.isEmpty(raceId)) {
            return;
        }
        new ThreadTaskObject() {
            @Override
            public void run() {
                ActRaceModel actRaceModel = TeachActManager.actRaceInfo(raceId);
                // A null model ends the task without touching the screen.
                if (actRaceModel != null) {
                    String imgUrl = actRaceModel.getImgUrl();
                    // The image URL is HTML-encoded before it goes into the src attribute, for
                    // example a&b becomes a&amp;b. A null URL becomes the literal text "null".
                    contentStr = "<html><body><img src='" + (imgUrl == null ? "null" : TextUtils.htmlEncode(imgUrl)) + "' style='width: 100%; height: auto;' /></body></html>";
                    RaceDetailWebActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setBarTitle(actRaceModel.getRaceName());
                            int checkStatus = actRaceModel.getCheckStatus();
                            // At check status 2 the button is always shown and s compares now with
                            // the end time: with the end 5000 ms ahead, s is -5000 and it reads
                            // "上传附件"; once the end has passed (s >= 0) it reads "查看附件".
                            if (checkStatus == 2) {
                                mDeclareTv.setVisibility(View.VISIBLE);
                                long s = System.currentTimeMillis() - actRaceModel.getEndTime();
                                mDeclareTv.setText(0 > s? "上传附件" : "查看附件");
                            } else {
                                mDeclareTv.setText("去申报");
                                // The button is hidden when isApply or isJoin is 1 or status is 3,
                                // so it shows only for a race neither applied to nor joined and
                                // with another status.
                                mDeclareTv.setVisibility(actRaceModel.getIsApply() == 1 || actRaceModel.getIsJoin() == 1 || actRaceModel.getStatus() == 3 ? View.GONE : View.VISIBLE);
                            }

                            // The HTML string is loaded directly, with no base or history URL,
                            // after the title and button are set.
                            mBinding.webviewId.loadDataWithBaseURL(null, contentStr, "text/html", "utf-8", null);
                        }
                    });
                }
            }
        }.start();
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only a URL with the "tel:" scheme goes to the dialer.
            if (url.startsWith("tel:")) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                return true;
            }
            // http and https links load in this same WebView and are consumed here; any other
            // scheme falls to the default handling.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load, so a page with a certificate problem is not shown.
            handler.cancel();
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        //扩展浏览器上Javascript对话框的三个函数 alert()
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        //confirm()
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        //prompt()
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        //获得网页的加载进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        //android 5.0 以上文件选择
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            selectImage();
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public View getVideoLoadingProgressView() {
            // While a video loads, WebView shows this empty full-size frame in place of a progress
            // view.
            FrameLayout frameLayout = new FrameLayout(RaceDetailWebActivity.this);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while one is already shown is refused at once by telling its callback
        // the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        View decorView = getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The container comes from WebActivity.FullscreenHolder; the view and then the container
        // are attached with full-screen params before customView is set.
        fullscreenContainer = new WebActivity.FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        // The callback is kept so hideCustomView can tell WebView when fullscreen ends.
        setStatusBarVisibility(false);
        customViewCallback = callback;


    }


    private void hideCustomView() {
        // Without a shown custom view this does nothing, so repeated hide requests have no effect.
        if (customView == null) {
            return;
        }

        // Hide the custom view.
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The container is removed and customView cleared before the callback runs, so a show
        // request from inside it sees no active view.
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        mBinding.webviewId.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags uses FLAG_FULLSCREEN as its mask and touches only that bit: visible=true passes
        // 0 and clears it, visible=false passes the flag and sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Black full-screen frame whose onTouchEvent returns true, so touches that reach it are
     * consumed and not passed to views behind.
     */
    static class FullscreenHolder extends FrameLayout {


        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    private void selectImage() {

    }
}
