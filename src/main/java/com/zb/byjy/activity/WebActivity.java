package com.zb.byjy.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.zb.byjy.databinding.ActivityWebViewBinding;
import com.welraria.control.ZBClickLimitUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 图文详情页（新闻、轮播、工作室成果/文章）。内容由调用方在启动前放进静态字段 url（HTML 正文或网址），
 * extras：title 标题，shareUrl 分享链接（可选），fileList 附件列表（可选，Serializable）。
 */
public class WebActivity extends AActivityBase<ActivityWebViewBinding> {
    /**
     * 要显示的 HTML 正文或网址，启动前设置。
     */
    public static String url;

    private String mShareUrl;
    /**
     * Raw list taken from the fileList extra. It is null when the extra is missing or is not a
     * List, and a null or empty list hides the attachment entry.
     */
    private List mFileList;

    public WebActivity() {
        super("");
    }

    @Override
    protected ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            setBarTitle(extras.getString("title", ""));
            mShareUrl = extras.getString("shareUrl");
            Serializable fileList = extras.getSerializable("fileList");
            // The instanceof test also rejects a null extra, so mFileList stays null instead of
            // throwing on a wrong type.
            if (fileList instanceof List) {
                mFileList = (List) fileList;
            }
        }
        // Settings and clients are installed before anything is loaded. The share and attachment
        // buttons are set up even when the content check below fails.
        initWebView();
        initShare();
        initFile();

        // url is read from the static field at this point, so it must be assigned before the
        // activity starts. An empty value only shows a toast and leaves the page blank.
        if (TextUtils.isEmpty(url)) {
            showToast("数据异常");
            return;
        }
        // 网址直接打开，其余按 HTML 正文显示
        if (url.startsWith("http://") || url.startsWith("https://")) {
            mBinding.webviewId.loadUrl(url);
        } else {
            // The viewport meta and the max-width rule make embedded images and videos shrink to
            // the screen width. For example, a fragment "<p>text</p><img ...>" becomes a full
            // document with that head and the fragment as its body.
            String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                    + "<style>img,video{max-width:100%;height:auto;}</style></head><body>"
                    + url + "</body></html>";
            mBinding.webviewId.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    private void initWebView() {
        mBinding.webviewId.setWebViewClient(new MyWebViewClient());
        mBinding.webviewId.setWebChromeClient(new MyWebChromeClient());
        WebSettings settings = mBinding.webviewId.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(false);
        settings.setLoadsImagesAutomatically(true);
    }

    /**
     * 有分享链接时显示分享按钮，用系统分享把标题和链接发出去。
     */
    private void initShare() {
        // Returns without changes when the base class did not provide a share button.
        if (mShareFl == null) {
            return;
        }
        if (TextUtils.isEmpty(mShareUrl)) {
            mShareFl.setVisibility(View.GONE);
            return;
        }
        mShareFl.setVisibility(View.VISIBLE);
        mShareFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // The title is read again from the intent. With no title the shared text is
                    // the link alone; otherwise it is the title, a newline, then the link.
                    String title = getIntent().getStringExtra("title");
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    if (!TextUtils.isEmpty(title)) {
                        intent.putExtra(Intent.EXTRA_SUBJECT, title);
                    }
                    intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? mShareUrl : title + "\n" + mShareUrl);
                    startActivity(Intent.createChooser(intent, "分享到"));
                }
            }
        });
    }

    /**
     * 有附件时显示“查看附件”，打开附件列表。
     */
    private void initFile() {
        // Does nothing when the base class provides no mDeclareTv.
        if (mDeclareTv == null) {
            return;
        }
        if (mFileList == null || mFileList.isEmpty()) {
            mDeclareTv.setVisibility(View.GONE);
            return;
        }
        mDeclareTv.setVisibility(View.VISIBLE);
        mDeclareTv.setText("查看附件");
        mDeclareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The list came out of the extras as a Serializable, so casting it back is
                    // valid for the next activity's bundle.
                    bundle.putSerializable("fileList", (Serializable) mFileList);
                    startActivity(CommonFileListActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Fullscreen is closed before any history step, so the first back press returns to the
        // inline page.
        if (customView != null) {
            hideCustomView();
            return;
        }
        if (mBinding.webviewId.canGoBack()) {
            mBinding.webviewId.goBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Non-null only while a fullscreen view is shown; it is the flag that showCustomView and
     * hideCustomView test.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * One shared match-parent params object, used both for the view inside its holder and for the
     * holder on the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(WebActivity.this);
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

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // 已有全屏视图时直接结束新的
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The decor view is cast to FrameLayout so the holder can be laid over the whole window.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        // Undoes showCustomView in reverse order: restore the status bar, detach the holder, clear
        // the state, then tell WebView through the saved callback that fullscreen ended.
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mBinding.webviewId.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags only changes the bits in the mask. Passing 0 clears FLAG_FULLSCREEN and passing
        // the flag sets it, leaving other window flags untouched.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links open the dialer with the number filled in. true is returned even when no
            // dialer exists, so WebView never tries to load the tel: address itself.
            if (url.startsWith("tel:")) {
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            // http/https 在本页内打开
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // Web links load into the same view, which keeps them in this page's back history.
                view.loadUrl(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel(); // Android默认的处理方式
        }
    }

    // 全屏视频的容器，详情页（活动、比赛、课题）共用
    public static class FullscreenHolder extends FrameLayout {

        /**
         * The black fill shows around content that does not cover the whole screen.
         */
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * 吞掉所有触摸，不传给下面的视图。
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }
}
