/*
 * Shows the splash screen. It gets the user's agreement to the privacy terms, checks for a newer
 * app version and then opens the login or home screen. initView first runs initData if agreement
 * is already stored. If there is a network, it asks the server for the latest version on a worker
 * thread and returns to the UI thread with the result. A newer version shows the update dialog.
 * Otherwise, or with no network, logic() runs: after a one-second delay it either moves on or
 * shows the agreement dialog. On confirm, the download thread writes the APK and posts DOWN_OVER
 * to mHandler, which starts installApk on the UI thread.
 */
package com.zb.byjy.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.AppUtils;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.login.LoginActivity;
import com.zb.byjy.dialog.DialogVersionsUpdate;
import com.zb.byjy.dialog.TipDialog;
import com.zb.byjy.manager.BusinessUtil;
import com.zb.byjy.manager.UserManager;
import com.zb.byjy.model.VersionModel;
import com.zb.byjy.util.IStatus;
import com.welraria.common.ZBAppUtil;
import com.welraria.common.ZBCrashHandler;
import com.welraria.common.ZBNetUtil;
import com.welraria.common.ZBPrivateFileUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class WelcomeActivity extends AppCompatActivity implements IStatus {
    // The update is kept in the app's own files, where no other app can replace it before it is
    // installed.
    private String savePath;
    private String saveFileName;
    private AlertDialog alertDialog;
    /**
     * When true, the download loop stops after the current chunk and does not post DOWN_OVER, so
     * no install starts.
     */
    private boolean interceptFlag = false;
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;
    public static final String APP_ID_WX = "YOUR_WX_APP_ID";
    /**
     * Static so getApi() can hand it out. It stays null until initData has run, which happens only
     * after the privacy terms are agreed.
     */
    private static IWXAPI mApi;
    /**
     * Written by the download thread after each chunk and read by the DOWN_UPDATE case of
     * mHandler.
     */
    private int progress;
    DialogVersionsUpdate dialogVersionsUpdate;
    private static final int REQUEST_CODE = 1024;
    private TipDialog tipdialog;

    public static IWXAPI getApi() {
        return mApi;
    }


    /**
     * Builds both paths from the app's files directory. If getFilesDir() is /data/.../files,
     * savePath is /data/.../files/ygjy and saveFileName is /data/.../files/ygjy.apk.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslusentStatus();
        super.onCreate(savedInstanceState);
        savePath = getFilesDir() + File.separator + "ygjy";
        saveFileName = savePath + ".apk";
        setContentView(R.layout.activity_welcome);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();
    }

    private void initView() {
        // Agreement stored from an earlier launch starts the SDKs at once. On a first launch they
        // start only when the confirm button is tapped.
        String isAgree = ZBPrivateFileUtil.read(getBaseContext(), "isAgree");
        if (isAgree.equals("true")) {
            initData();
        }
        if (ZBNetUtil.isNetWork(this)) {
            new ThreadTaskObject() {
                @Override
                public void run() {
                    // Blocking server call, so it stays on the ThreadTaskObject worker. Dialogs
                    // and navigation below must run on the UI thread, hence runOnUiThread.
                    VersionModel version = UserManager.latestVersion();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (version != null) {
                                ZBPrivateFileUtil.save(WelcomeActivity.this, "versionCode", version.getVersionId() + "");
                                // Only a strictly higher server version code counts as an update.
                                // For example, server 12 against installed 11 shows the dialog,
                                // while 11 against 11 goes on to logic(). On the update path
                                // logic() is not called, so the splash stays on the update dialog.
                                if (version.getVersionId() > AppUtils.getAppVersionCode()) {
                                    dialogShow(version);
                                }else {
                                    logic();
                                }
                            } else {
                                logic();
                            }
                        }
                    });

                }
            }.start();
        } else {
            // Without a network the version check is skipped entirely and startup continues.
            AActivityBase.showToast(getString(R.string.check_network));
            logic();
        }

    }

    /**
     * Decides where startup goes, based on the stored agreement flag and login token. Both
     * branches wait 1000 ms on a main-thread Handler before acting, so the splash layout stays
     * visible for about a second.
     */
    private void logic() {
        if (ZBPrivateFileUtil.read(getBaseContext(), "isAgree").equals("true")) {
            String token = ZBPrivateFileUtil.read(this, "token");

            // The user-info refresh runs in the background and is not awaited. Navigation below
            // happens after the fixed delay whether or not the refresh has finished.
            new ThreadTaskObject() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(token)) {
                        UserManager.userInfo();
                    }

                }
            }.start();
            // An empty or missing token sends the user to login, and any stored token goes to
            // home. In both cases the splash is finished so Back does not return to it.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (TextUtils.isEmpty(token)) {
                        AActivityBase.startActivity(LoginActivity.class);
                    } else {
                        AActivityBase.startActivity(HomeActivity.class);
                    }

                    finish();
                }

            }, 1000);
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {

                    String content = "      欢迎您使用" + getString(R.string.app_name) + "APP，我们非常重视您的隐私协议和个人信息保护。\n" +
                            "       未经您授权，我们不会收集、使用和共享您的个人信息。在您使用我们的服务前，充分阅读并理解《隐私政策》详细信息。我们会采取互联网行业的通行技术措施和安全保障措施，全力保护你的个人信息安全.\n" +
                            "       1.《隐私政策》中关于个人设备用户信息的收集和使用说明。\n" +
                            "       2.《隐私政策》中与第三方SDK类服务商数据共享、相关信息收集和使用说明。\n" +
                            "        3.为了正常使用打卡签到功能，我们需要您开启位置权限。\n" +
                            "       4.GPS、摄像头、麦克风、相册等敏感权限均不会默认开启，只有经过明确授权才会实现功能或服务使用，如果您不同意我们采集上述信息，或者不同意调用相关手机权限，将无法使用" + getString(R.string.app_name) + "此产品，并会退出应用。";
                    // Clickable span starting at the first "《" and six characters long, which
                    // covers exactly the first bracketed policy title. Tapping it asks for consent
                    // to go online before opening the policy page.
                    SpannableStringBuilder spannable = new SpannableStringBuilder();
                    spannable.append(content);
                    int start = content.indexOf("《");
                    spannable.setSpan(
                            new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    // Dismisses any earlier prompt first, so repeated taps on the
                                    // link never stack two dialogs.
                                    if (tipdialog != null) {
                                        tipdialog.dismiss();
                                        tipdialog = null;
                                    }
                                    tipdialog = new TipDialog(WelcomeActivity.this, R.style.dialog_style, MyApp.getInstance().getString(R.string.warm_prompt), "是否允许" + getString(R.string.app_name) + "联网以正常浏览隐私政策？");
                                    tipdialog.show();
                                    tipdialog.setClicklistener(new TipDialog.ClickListenerInterface() {
                                        @Override
                                        public void doConfirm() {
                                            tipdialog.dismiss();
                                            Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                                            intent.putExtra("title", getString(R.string.privacy_policy));
                                            intent.putExtra("url", "https://www.vendor-site.example/app/privacy.html");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void doCancel() {
                                            tipdialog.dismiss();
                                        }
                                    });

                                }

                                // Draws the link in the primary colour without the default
                                // underline.
                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(getColor(R.color.colorPrimary));
                                    ds.setUnderlineText(false);
                                }
                            }, start, start + 6, 0);
                    // When this activity is not the root of its task, it closes instead of showing
                    // the agreement dialog.
                    if (!isTaskRoot()) {
                        finish();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(WelcomeActivity.this, R.style.TransparentDialog);
                        View contentView = View.inflate(getApplicationContext(), R.layout.dialog_login_agreement, null);
                        builder.setView(contentView);
                        TextView tvYhxy = (TextView) contentView.findViewById(R.id.tv_yhxy);
                        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
                        // Each phrase is found by indexOf in the same content string and set in
                        // bold. The text must contain both phrases exactly, or indexOf returns -1
                        // and setSpan fails.
                        String[] aa = {"位置权限", "GPS、摄像头、麦克风、相册等敏感权限"};
                        for (int i = 0; i < aa.length; i++) {
                            String text = aa[i];
                            start = content.indexOf(text);
                            int end = start + text.length();
                            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        tvYhxy.setText(spannable);
                        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
                        // Without it the link text would only be coloured.
                        tvYhxy.setMovementMethod(LinkMovementMethod.getInstance());
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Declining closes the splash without saving agreement, so the
                                // same dialog appears on the next launch.
                                alertDialog.dismiss();
                                finish();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // initData runs before the flag is saved, so the SDKs start in
                                // this session too. The saved flag makes initView start them on
                                // later launches.
                                alertDialog.dismiss();
                                initData();
                                ZBPrivateFileUtil.save(WelcomeActivity.this.getBaseContext(), "isAgree", "true");

                                // Passes the user's consent to the location SDK before any
                                // location use.
                                AMapLocationClient.updatePrivacyShow(getBaseContext(), true, true);
                                AMapLocationClient.updatePrivacyAgree(getBaseContext(), true);
                                Intent intent=new Intent(WelcomeActivity.this,LoginActivity.class);
                                // Opens login in a new task and finishes the splash, so login
                                // becomes the visible screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        });
                        alertDialog = builder.create();
                        alertDialog.show();
                        // The dialog can be closed only through its two buttons, since outside
                        // touches and the Back key are both disabled.
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false);
                    }

                }

            }, 1000);
        }

    }

    /**
     * Starts the app-wide helpers. It creates and registers the static IWXAPI returned by
     * getApi(), and installs ZBCrashHandler as the default handler for uncaught exceptions on
     * every thread. It is called only after privacy agreement.
     */
    private void initData() {
        ZBAppUtil.init(MyApp.getInstance());
        mApi = WXAPIFactory.createWXAPI(MyApp.getInstance(), APP_ID_WX, true);
        mApi.registerApp(APP_ID_WX);
        Thread.setDefaultUncaughtExceptionHandler(new ZBCrashHandler());
    }


    /**
     * Reapplies the translucent status and navigation bars each time the window regains focus,
     * lets content extend into a display cutout from API 28, and sets the status bar to white.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            if (Build.VERSION.SDK_INT >= 28) {
                getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setStatusBarColor(Color.WHITE);

        }
    }

    @Override
    public void setLightStatusBar(boolean dark) {

    }

    /**
     * Makes the status bar transparent and lets the content view lay out under it. On API 28 and
     * later it also lets the window extend into the cutout area.
     */
    @Override
    public void setTranslusentStatus() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= 28) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        View decorView = findViewById(android.R.id.content);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * The dialog is built once and reused, so later calls keep the version text of the first
     * VersionModel passed in. Cancel does nothing here.
     */
    private void dialogShow(VersionModel dataBean) {
        if (dialogVersionsUpdate == null) {
            dialogVersionsUpdate = new DialogVersionsUpdate(this, R.style.dialog_style, dataBean.getVersion(), dataBean.getUpdateContent() + "");
        }
        dialogVersionsUpdate.show();
        dialogVersionsUpdate.setCanceledOnTouchOutside(false);
        dialogVersionsUpdate.setClicklistener(new DialogVersionsUpdate.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // When access is not yet granted, requestPermission launches the request and
                // returns false, so this tap starts no download. Once access is granted, the
                // progress bar is shown and the button is disabled so a second tap cannot start a
                // parallel download.
                if (requestPermission()) {
                    dialogVersionsUpdate.progressBar.setVisibility(View.VISIBLE);
                    dialogVersionsUpdate.queding.setClickable(false);
                    showDownloadDialog();
                }
            }

            @Override
            public void doCancel() {

            }
        });
    }

    /**
     * Runs the download on a plain new thread each time it is called.
     */
    private void showDownloadDialog() {
        Thread downLoadThread = new Thread(new downloadApk());
        downLoadThread.start();
    }

    /**
     * Downloads the APK from the host's fixed path into saveFileName and reports the outcome:
     * DOWN_OVER through mHandler on success, onDownloadFailed on the UI thread for URL or I/O
     * errors.
     */
    private class downloadApk implements Runnable {

        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // The download URL is the host base from BusinessUtil plus a fixed relative path.
                URL url = new URL(BusinessUtil.hostUrl + "app/version/app.apk");
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // Content length in bytes, used as the denominator for the progress percentage.
                int length = conn.getContentLength();
                is = conn.getInputStream();
                File file = new File(savePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                Log.e("下载路径", savePath);
                String apkFile = saveFileName;
                File ApkFile = new File(apkFile);
                fos = new FileOutputStream(ApkFile);
                int count = 0;
                byte[] buf = new byte[1024];
                do {
                    int numread = is.read(buf);
                    // A read of zero or fewer bytes marks the end of the stream. DOWN_OVER goes to
                    // mHandler so installation runs on the main thread.
                    if (numread <= 0) {
                        mHandler.sendEmptyMessage(DOWN_OVER);
                        break;
                    }
                    count += numread;
                    // Float division keeps the percentage from staying at 0. For example,
                    // 1,024,000 read of 2,048,000 gives 0.5 × 100 = 50. Pure int division would
                    // give 0 until the last byte arrived.
                    progress = (int) (((float) count / length) * 100);
                    dialogVersionsUpdate.setProgress(progress);
                    fos.write(buf, 0, numread);
                } while (!interceptFlag);
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                onDownloadFailed();
            } catch (IOException e) {
                e.printStackTrace();
                onDownloadFailed();
            } finally {
                // Runs on success and on failure alike, so the streams and the connection are
                // always released.
                closeQuietly(fos);
                closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        /**
         * Closes the stream if it was opened, and logs any close error without rethrowing, so
         * cleanup of the other resources continues.
         */
        private void closeQuietly(Closeable c) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Puts the dialog back in its ready state, with the progress bar hidden and confirm
         * clickable again, so the user can retry after the network toast.
         */
        private void onDownloadFailed() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialogVersionsUpdate != null) {
                        dialogVersionsUpdate.progressBar.setVisibility(View.GONE);
                        dialogVersionsUpdate.queding.setClickable(true);
                    }
                    AActivityBase.showToast(getString(R.string.check_network));
                }
            });
        }

    }

    /**
     * Created during construction on the main thread, so handleMessage runs there. That is why
     * installApk, which starts an activity, is reached only through DOWN_OVER.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    dialogVersionsUpdate.setProgress(progress);
                    break;
                case DOWN_OVER:
                    installApk();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returns true only if storage access is already held. Otherwise it starts the request and
     * returns false, so the caller can try again once access is granted. Both branches use
     * REQUEST_CODE 1024.
     */
    private boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return true;
            } else {
                // On Android 11 and later, all-files access is granted only on the system settings
                // page, opened here for this package.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_CODE);
                return false;
            }
        } else {
            // Below Android 11 both read and write storage permissions are needed. Missing either
            // one asks for both.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                return false;
            }
            return true;
        }
    }


    /**
     * 安装应用程序
     */
    private void installApk() {
        File apkFile = new File(saveFileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no downloaded file there is nothing to hand to the installer, so it returns
        // quietly.
        if (!apkFile.exists()) {
            return;
        }
        // setFlags replaces every flag set so far, including NEW_TASK. That is why NEW_TASK is
        // added again on the next line.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // A content URI from the FileProvider and the read grant above let the system
            // installer read a file in this app's private directory. If building the URI fails,
            // the error is logged and startActivity is still tried.
            Uri apkUri = FileProvider.getUriForFile(this, "com.zb.jzjy.fileprovider", apkFile);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
