/*
 * Shows a topic's detail: it fetches the topic by the "topicId" extra on a worker thread, wraps
 * its image URL in an HTML page and loads that into the WebView. It also sets the bar title and
 * the label of an action button, and the label chooses which screen a tap opens. getTopic runs
 * from initView and again from onResume, so the topic is fetched again each time the screen
 * resumes. Video fullscreen requests from the page go through showCustomView and hideCustomView,
 * which place a black holder over the window's decor view.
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
import com.zb.byjy.model.ActTopicModel;

public class TopicDetailWebActivity extends AActivityBase<ActivityWebViewBinding>{
    /**
     * Built on the worker thread and read by the UI-thread runnable that loads it.
     */
    String contentStr;
    public String url;
    /**
     * Reset from the intent on every getTopic call and read by the button's click listener.
     */
    String topicId;

    public TopicDetailWebActivity() {
        super("课题引领");
    }

    @Override
    protected ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initWebView();
        getTopic();
    }

    private void initWebView() {
        mBinding.webviewId.setWebViewClient(new MyWebViewClient());
        mBinding.webviewId.setWebChromeClient(new MyWebChromeClient());
        WebSettings webSetting = mBinding.webviewId.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setLoadWithOverviewMode(true);

        webSetting.setGeolocationEnabled(false);
        webSetting.setLoadsImagesAutomatically(true);

        // The button's current label decides the action. "去申报" opens DeclareTopicActivity with
        // topicId. "上传附件" and "查看附件" open UploadFileActivity with type 1 and endStatus 0 or 1
        // respectively. Any other label does nothing.
        mDeclareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (mDeclareTv.getText().equals("去申报")) {
                    bundle.putString("topicId", topicId);
                    startActivity(DeclareTopicActivity.class, bundle);
                } else if (mDeclareTv.getText().equals("上传附件") || mDeclareTv.getText().equals("查看附件")) {
                    bundle.putString("id", topicId);
                    bundle.putInt("type", 1);
                    bundle.putInt("endStatus", mDeclareTv.getText().equals("上传附件") ? 0 : 1);
                    startActivity(UploadFileActivity.class, bundle);
                }
            }
        });
    }

    private void getTopic() {
        topicId = getIntent().getExtras().getString("topicId");
        // With a missing or empty id, no request is made and the page and button keep their
        // current state.
        if (TextUtils.isEmpty(topicId)) {
            return;
        }

        new ThreadTaskObject() {
            @Override
            public void run() {

                ActTopicModel activitiesTypeModel = TeachActManager.actLeadInfo(topicId);

                // A null result leaves the page, title and button unchanged.
                if (activitiesTypeModel != null) {
                    // The image is scaled to the full page width with height kept in proportion.
                    contentStr = "<html><body><img src='" + activitiesTypeModel.getImgUrl() + "' style='width: 100%; height: auto;' /></body></html>";
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setBarTitle(activitiesTypeModel.getTopicName());

                            // checkStatus 2 always shows the button, labelled by whether endTime
                            // has passed. For example, an endTime 1000 ms ahead of now gives a
                            // negative difference and "上传附件". Otherwise the label is "去申报", hidden
                            // when isApply or isJoin is 1 or status is 3.
                            if (activitiesTypeModel.getCheckStatus() == 2) {
                                mDeclareTv.setVisibility(View.VISIBLE);
                                mDeclareTv.setText(System.currentTimeMillis() - activitiesTypeModel.getEndTime() < 0 ?
                                        "上传附件" : "查看附件");

                            } else {
                                mDeclareTv.setText("去申报");
                                mDeclareTv.setVisibility(activitiesTypeModel.getIsApply() == 1 ||
                                        activitiesTypeModel.getIsJoin() == 1 ||
                                        activitiesTypeModel.getStatus() == 3 ?
                                                View.GONE : View.VISIBLE);
                            }

                            // The HTML string is loaded with no base URL, as UTF-8 text/html.
                            mBinding.webviewId.loadDataWithBaseURL(null, contentStr, "text/html", "utf-8", null);
                        }
                    });
                }
            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on resume shows changes made in the declare or upload screens when the user
        // returns here.
        getTopic();
    }

    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Shared layout params that make a child fill its parent; used for both the holder and the
     * fullscreen view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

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
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            selectImage();
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Returns an empty full-size frame as the video loading view.
            FrameLayout frameLayout = new FrameLayout(TopicDetailWebActivity.this);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The holder sits on the decor view above all activity content, and the status bar is then
        // hidden.
        fullscreenContainer = new WebActivity.FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        // The callback is kept so hideCustomView can tell the WebView the fullscreen view was
        // dismissed.
        customViewCallback = callback;
    }

    private void hideCustomView() {
        // A hide without a matching show is ignored.
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mBinding.webviewId.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags applies only the bits in the FLAG_FULLSCREEN mask: 0 clears fullscreen,
        // FLAG_FULLSCREEN sets it, and other window flags are left alone.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void selectImage() {
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL with the "tel:" scheme opens the dialer instead of loading.
            if (url.startsWith("tel:")) {
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url)));
                return true;
            }

            // http and https links are loaded in this same WebView; other schemes go to the
            // default handling.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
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
            handler.cancel(); // Android默认的处理方式
        }
    }

    // 内部类定义自定义Holder
    static class FullscreenHolder extends FrameLayout {

        /**
         * Black background shown behind the fullscreen view.
         */
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consuming every touch that reaches the holder keeps taps from reaching the
            // activity's views beneath it.
            return true;
        }
    }
}
