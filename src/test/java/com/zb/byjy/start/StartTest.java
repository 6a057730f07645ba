/*
 * Drives the launcher screen through its start paths. They are the first-run consent dialog with
 * confirm, cancel and the policy link, a saved session that refreshes the stored user and goes
 * home, and an agreed start without a session that reaches login even offline. The last path is a
 * newer server version, whose update dialog holds the start back until the package downloads.
 * State is read back from ZBPrivateFileUtil under keys such as isAgree, token, userInfo and
 * versionCode, and from the Intents the screen starts. consentDialog waits for a showing
 * AlertDialog before the tests reach into its views.
 */
package com.zb.byjy.start;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.welraria.common.ZBPrivateFileUtil;
import com.zb.byjy.AppTestBase;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.HomeActivity;
import com.zb.byjy.activity.WebViewActivity;
import com.zb.byjy.activity.WelcomeActivity;
import com.zb.byjy.activity.login.LoginActivity;
import com.zb.byjy.dialog.DialogVersionsUpdate;
import com.zb.byjy.dialog.TipDialog;
import com.zb.byjy.manager.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's consent dialog, the saved session, the version check. */
public class StartTest extends AppTestBase {

    /**
     * Waits because the dialog may appear after launch returns; casting earlier could pick up no
     * dialog or another one.
     */
    private AlertDialog consentDialog() {
        waitUntil("consent dialog", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        return (AlertDialog) latestDialog();
    }

    @Test
    public void firstRunConsentConfirmStoresItAndOpensLogin() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        AlertDialog dialog = consentDialog();
        tap(dialog.findViewById(R.id.tv_confirm));

        // Confirming saves "true" under isAgree, the key the other tests preset so that the start
        // skips the dialog.
        assertEquals("true", ZBPrivateFileUtil.read(MyApp.getInstance(), "isAgree"));
        assertNotNull(WelcomeActivity.getApi());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void firstRunConsentCancelClosesTheApp() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        tap(consentDialog().findViewById(R.id.tv_cancel));

        assertTrue(welcome.isFinishing());
        // Cancel closes the screen without saving consent or starting another screen.
        assertEquals("", ZBPrivateFileUtil.read(MyApp.getInstance(), "isAgree"));
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void policyLinkAsksThenOpensThePolicyPage() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        TextView text = consentDialog().findViewById(R.id.tv_yhxy);
        // The policy link is the first clickable span of the consent text, and its onClick is
        // called directly, as a tap on that text would.
        ClickableSpan[] links = ((Spannable) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
        Dialog tip = latestDialog();
        // The link first shows a TipDialog; only its confirm opens the policy page.
        assertTrue(tip instanceof TipDialog);
        tap(tip.findViewById(R.id.ll_qveding));

        Intent page = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("privacy.html"));
    }

    @Test
    public void savedSessionRefreshesTheUserAndOpensHome() {
        signIn();
        String token = UserManager.token;
        server.table("users").getJSONObject(0).put("trueName", "张晓明老师");
        // The name is changed on the server and the cached user cleared, so the new name can reach
        // userInfo only through a fresh fetch.
        UserManager.currentUserInfo = null;

        WelcomeActivity welcome = launch(WelcomeActivity.class);
        // Home starts without waiting for the refresh, so the stored userInfo is checked
        // separately afterwards.
        waitUntil("home started", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        waitUntil("user info refreshed", () -> ZBPrivateFileUtil.read(welcome, "userInfo").contains("张晓明老师"));
        // The token saved at sign-in must stay unchanged through the refresh.
        assertEquals(token, ZBPrivateFileUtil.read(welcome, "token"));
    }

    @Test
    public void agreedWithoutSessionOpensLogin() {
        ZBPrivateFileUtil.save(MyApp.getInstance(), "isAgree", "true");
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        waitUntil("login started", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // The version code read at start is saved as a string; the update test sees "11" after
        // raising the server's value.
        assertEquals("10", ZBPrivateFileUtil.read(welcome, "versionCode"));
    }

    @Test
    public void withoutANetworkTheStartStillGoesOn() {
        ZBPrivateFileUtil.save(MyApp.getInstance(), "isAgree", "true");
        // With no active network the screen toasts check_network and still goes on to login.
        shadowOf((ConnectivityManager) MyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        assertEquals(welcome.getString(R.string.check_network), lastToast());
        waitUntil("login started", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() {
        ZBPrivateFileUtil.save(MyApp.getInstance(), "isAgree", "true");
        // Every versions row gets versionId 11, so whichever row the check reads is newer than the
        // plain start's "10".
        for (Object v : server.table("versions")) {
            ((com.alibaba.fastjson.JSONObject) v).put("versionId", 11);
            ((com.alibaba.fastjson.JSONObject) v).put("version", "1.0.11");
            ((com.alibaba.fastjson.JSONObject) v).put("updateContent", "修复若干问题");
        }
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        waitUntil("update dialog", () -> latestDialog() instanceof DialogVersionsUpdate);
        String shown = textOf(latestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("1.0.11"));
        assertTrue(shown, shown.contains("修复若干问题"));
        settle();
        // Even after settling, no screen has been started, because the start is held while the
        // update dialog is up.
        assertFalse("logic() waits for the update", shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals("11", ZBPrivateFileUtil.read(welcome, "versionCode"));

        // update: first the all-files access the screen asks for, then the download starts
        DialogVersionsUpdate update = (DialogVersionsUpdate) latestDialog();
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager ops = welcome.getSystemService(AppOpsManager.class);
        int uid = welcome.getApplicationInfo().uid;
        // With all-files access set to ignored, the first confirm only opens the system grant
        // screen and shows no progress.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, welcome.getPackageName(), AppOpsManager.MODE_IGNORED);
        tap(update.queding);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(welcome).getNextStartedActivityForResult().intent.getAction());
        shadowOf(welcome).getNextStartedActivity();   // the same start, which Robolectric also lists among plain starts
        assertEquals(View.GONE, update.progressBar.getVisibility());
        // the user allows it in the system's settings screen
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, welcome.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Once access is allowed, the confirm starts the download, showing progress and making the
        // button stop taking taps.
        tap(update.queding);
        assertEquals(View.VISIBLE, update.progressBar.getVisibility());
        assertFalse(update.queding.isClickable());

        // the package downloads to its end, then goes to the package installer
        waitUntil("downloaded", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        // The install screen starts only after the download ends, at 100 with the button text
        // changed.
        assertEquals(100, update.progressBar.getProgress());
        assertEquals("下载完成", update.queding.getText().toString());
        Intent install = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // kept in the app's own files, which no other app can replace before the install
        assertEquals("content://com.zb.jzjy.fileprovider/files/ygjy.apk", install.getDataString());
        File apk = new File(welcome.getFilesDir(), "ygjy.apk");
        // The saved package must be as long as the app.apk the stub server serves.
        assertEquals(new File("stubs/server/data/files/app/app.apk").length(), apk.length());
    }
}
