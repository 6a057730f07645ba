/*
 * Shows a topic activity as one full-width image inside a WebView, with the same label-driven
 * declare/upload button as the detail screen. initView first configures the WebView and the button
 * listener. getRaceInfo then reads "activityId", fetches the ActivityModel on a ThreadTaskObject
 * worker and builds an HTML string around the image URL. On the UI thread it sets the title and
 * button and loads that HTML. MyWebViewClient keeps http and https links inside the WebView and
 * sends tel links to the dialer. MyWebChromeClient passes full-screen video views to
 * showCustomView and hideCustomView, which share customView, fullscreenContainer and
 * customViewCallback.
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
import com.zb.byjy.model.ActivityModel;

public class ActivitiesDetailWebActivity extends AActivityBase<ActivityWebViewBinding> {
    public ActivitiesDetailWebActivity() {
        // The string given to the base class is the default screen title, later replaced by the
        // activity name.
        super("专题活动");
    }

    @Override
    protected ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The clients and the button listener are in place before getRaceInfo starts loading, so
        // the loaded page is already handled by MyWebViewClient.
        initWebView();
        getRaceInfo();
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Any URL with the "tel:" scheme opens the dialer instead of loading.
            if (url.startsWith("tel:")) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                return true;
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return true;
            } else {
                // Any other scheme falls back to the WebViewClient default.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so such a page is not shown.
            handler.cancel();
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            selectImage();
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public View getVideoLoadingProgressView() {
            // An empty full-size FrameLayout is the placeholder shown while a video loads.
            FrameLayout frameLayout = new FrameLayout(ActivitiesDetailWebActivity.this);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }


        //自定义全屏的View
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        //隐藏自定义的View
        @Override
        public void onHideCustomView() {
            hideCustomView();
        }
    }

    private void initWebView() {
        mBinding.webviewId.setWebViewClient(new MyWebViewClient());
        mBinding.webviewId.setWebChromeClient(new MyWebChromeClient());

        WebSettings settings = mBinding.webviewId.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置可以访问文件
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        //设置支持缩放
        settings.setSupportZoom(true);
        //设置自适应屏幕
        settings.setLoadWithOverviewMode(true);
        //地理位置授权
        settings.setGeolocationEnabled(false);
        settings.setLoadsImagesAutomatically(true);

        // Same label-driven routing as ActivitiesDetailActivity.onClick, without the fast-click
        // check: "去申报" opens the declare screen, and the two attachment labels open the upload
        // screen with type 3 and endStatus 0 or 1.
        mDeclareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                if (mDeclareTv.getText().equals("去申报")) {
                    bundle.putString("activityId", mActivityId);
                    startActivity(DeclareActivitiesActivity.class, bundle);
                } else if (mDeclareTv.getText().equals("上传附件") || mDeclareTv.getText().equals("查看附件")) {
                    bundle.putString("id", mActivityId);
                    bundle.putInt("type", 3);
                    bundle.putInt("endStatus", mDeclareTv.getText().equals("上传附件") ? 0 : 1);
                    startActivity(UploadFileActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Black FrameLayout that consumes every touch event, so views beneath it receive none.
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


    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // Adding to the window's decor view makes the full-screen view cover the whole activity,
        // toolbar included.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();

        fullscreenContainer = new WebActivity.FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        // customView, fullscreenContainer and customViewCallback are all set here, and
        // hideCustomView uses and clears them.
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    private void hideCustomView() {
        // Nothing is shown, so nothing needs undoing; this also keeps a null customViewCallback
        // from being called.
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // Tells the WebView the full-screen view is gone, once the window and fields have been
        // reset.
        customViewCallback.onCustomViewHidden();

        mBinding.webviewId.setVisibility(View.VISIBLE);
    }

    private void selectImage() {
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags with FLAG_FULLSCREEN as the mask changes only that bit: 0 clears it and shows
        // the status bar, and the flag itself sets it and hides the bar.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void getRaceInfo() {
        // getExtras() must be non-null or this throws a NullPointerException; an empty id stops
        // the load before any thread starts.
        mActivityId = getIntent().getExtras().getString("activityId");

        if (TextUtils.isEmpty(mActivityId)) return;

        new ThreadTaskObject() {
            @Override
            public void run() {
                ActivityModel activityModel = TeachActManager.activityInfo(mActivityId);
                if (activityModel == null) return;

                // A null image URL becomes the literal text "null". htmlEncode escapes quotes and
                // angle brackets, so the URL cannot end the src attribute early.
                String imgUrl = activityModel.getImgUrl() == null ? "null" : activityModel.getImgUrl();
                contentStr = "<html><body><img src='" + TextUtils.htmlEncode(imgUrl) + "' style='width: 100%; height: auto;' /></body></html>";

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The activity name replaces the default title.
                        setBarTitle(activityModel.getActivityName());
                        // Same button rule as the detail screen: check status 2 shows an
                        // attachment label based on the end time, and otherwise "去申报" is hidden
                        // after applying or joining or at status 3.
                        if (activityModel.getCheckStatus() == 2) {
                            mDeclareTv.setVisibility(View.VISIBLE);
                            mDeclareTv.setText(System.currentTimeMillis() - activityModel.getEndTime() < 0 ? "上传附件" : "查看附件");
                        } else {
                            mDeclareTv.setText("去申报");
                            mDeclareTv.setVisibility(activityModel.getIsApply() == 1 || activityModel.getIsJoin() == 1 || activityModel.getStatus() == 3 ? View.GONE : View.VISIBLE);
                        }
                        // With a null base URL, the page holds only the image tag built above.
                        mBinding.webviewId.loadDataWithBaseURL(null, contentStr, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();

    }

    /**
     * Written on the worker thread in getRaceInfo and read in the UI-thread Runnable that follows.
     */
    String contentStr;
    String mActivityId;

    //自定义全屏时使用的
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout fullscreenContainer;
    private View customView;
    /**
     * Full-size layout used both for the video view inside the holder and for the holder inside
     * the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    //H5访问地址
    public String url;
}
