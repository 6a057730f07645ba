/*
 * Tests the Mine tab of HomeActivity against the in-process server's tables. They cover binding
 * and unbinding WeChat, the account-cancel entry, logging out, and changing the avatar from the
 * album or the camera. Avatar tests write a single-colour JPEG as the picked or captured image and
 * crop it on ClipImageActivity. They then pass the crop's result back to HomeActivity, as the
 * system would. Finally they check the uploaded file on the server and the shown ImageView by
 * centre-pixel colour within a tolerance. Server-side effects are checked directly in the users
 * table, or by replaying an old token through UserManager.userInfo.
 */
package com.zb.byjy.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONObject;
import com.welraria.common.ZBPrivateFileUtil;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.HomeActivity;
import com.zb.byjy.activity.WelcomeActivity;
import com.zb.byjy.activity.login.LoginActivity;
import com.zb.byjy.activity.mine.ClipImageActivity;
import com.zb.byjy.dialog.AccountCancelDialog;
import com.zb.byjy.dialog.CheckListDialog;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.manager.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the Mine page: bind / unbind WeChat, change the avatar, log out, cancel the account. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest extends AccountTestBase {

    /** The signed-in user's start from the launcher (which sets up the WeChat API) to the Mine tab. */
    private HomeActivity mineFromLauncher(String phone, String password) {
        // The session is stored before the launcher starts, so WelcomeActivity goes straight to
        // home instead of login.
        signIn(phone, password);
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        waitUntil("home started", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        return mine(follow(welcome, HomeActivity.class));
    }

    /** The "我的" tab, as its tab in the bar switches to it. */
    private HomeActivity mine(HomeActivity home) {
        // Index 2 is the third tab; the looper is idled so the tab change and its listeners have
        // run before assertions.
        home.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((TabHost) home.findViewById(R.id.tab_host)).getCurrentTab());
        return home;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The row is found by userId; get() throws if no such user is seeded.
     */
    private JSONObject user(String id) {
        return server.table("users").stream().map(u -> (JSONObject) u)
                .filter(u -> id.equals(u.getString("userId"))).findFirst().get();
    }

    private void waitVisible(Activity activity, int id) {
        // The looper is idled until the row is visible, so later assertions and taps act on the
        // shown row.
        waitUntil("row shown", () -> activity.findViewById(id).getVisibility() == View.VISIBLE);
    }

    private void confirm(Class<? extends Dialog> type, String message) {
        Dialog dialog = latestDialog();
        // The dialog's own toString is the failure message, so a wrong or hidden dialog is named
        // in the report.
        assertTrue(String.valueOf(dialog), type.isInstance(dialog) && dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(R.id.message_tv)).getText().toString());
        // Tapping sure_tv confirms the dialog.
        tap(dialog.findViewById(R.id.sure_tv));
    }

    @Test
    public void bindWeChatThroughWeChatsAuth() throws Exception {
        HomeActivity home = mineFromLauncher("13800000001", "123456");
        installWeChat();
        waitVisible(home, R.id.bind_ll);
        // With the seeded versions, the account-cancel row stays hidden while the bind row shows;
        // the cancel test changes the versions to reverse this.
        assertEquals(View.GONE, home.findViewById(R.id.out_ll).getVisibility());
        assertEquals("张晓明", text(home, R.id.name_tv));
        assertEquals("绑定微信", text(home, R.id.wx_tv));
        tap(home.findViewById(R.id.bind_ll));
        // The server maps this code to an openid, which it then stores on the signed-in user, as
        // the last assertion checks.
        weChatAuthorises("WX_CODE_ZHANG");

        waitForToast("绑定成功");
        assertEquals("解绑微信", text(home, R.id.wx_tv));
        assertEquals("wx_openid_zhang", user("u1").getString("wechatId"));
    }

    @Test
    public void bindingAWeChatOfAnotherAccountIsRefused() throws Exception {
        HomeActivity home = mineFromLauncher("13800000001", "123456");
        waitVisible(home, R.id.bind_ll);
        tap(home.findViewById(R.id.bind_ll));
        // The first tap happens before WeChat is installed, so it is refused with a toast and no
        // request is sent.
        assertEquals("您还未安装微信客户端", utilToast());
        installWeChat();
        tap(home.findViewById(R.id.bind_ll));
        // This code maps to the openid already bound to the second user, so the bind is refused
        // and neither row changes.
        weChatAuthorises("WX_CODE_LI_2");

        waitForToast("该微信已绑定其他账号");
        assertEquals("绑定微信", text(home, R.id.wx_tv));
        assertEquals("", user("u1").getString("wechatId"));
        assertEquals("wx_openid_li", user("u2").getString("wechatId"));
    }

    @Test
    public void unbindWeChatAfterConfirming() {
        // The second seeded user already has a WeChat bound, so the row offers to unbind it.
        HomeActivity home = mineFromLauncher("13800000002", "admin888");
        waitVisible(home, R.id.bind_ll);
        assertEquals("解绑微信", text(home, R.id.wx_tv));
        tap(home.findViewById(R.id.bind_ll));
        confirm(DialogCommon.class, "确定解除微信绑定吗");

        waitForToast("解绑成功");
        assertEquals("绑定微信", text(home, R.id.wx_tv));
        assertEquals("", user("u2").getString("wechatId"));
    }

    /** A picture of one colour, as a camera or the gallery would hold it. */
    private static void writePicture(OutputStream out, int colour) throws Exception {
        // 600×400 is not square, so the square check on the stored avatar shows that cropping took
        // place.
        Bitmap picture = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        // JPEG is lossy, so colours are compared within a tolerance rather than exactly. The
        // method closes the stream itself.
        picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
    }

    /** Crops on ClipImageActivity and hands its result back to the Mine page's activity. */
    private void cropAndUpload(HomeActivity home) {
        // The intent is peeked, not consumed, so follow can still take it, and the same intent can
        // later be passed to receiveResult.
        Intent clipStart = shadowOf(home).peekNextStartedActivityForResult().intent;
        assertEquals(0, clipStart.getIntExtra("type", -1));
        ClipImageActivity clip = follow(home, ClipImageActivity.class);
        tap(clip.findViewById(R.id.bt_ok));
        waitUntil("cropped", clip::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        // The crop's result is handed to home against the original request, so home's
        // onActivityResult sees the request code it used.
        shadowOf(home).receiveResult(clipStart, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
    }

    /** The new avatar is the user's on the server, is the cropped picture, and the Mine page shows it. */
    private void avatarShown(HomeActivity home, String oldAvatar, int colour) {
        // The upload is done once the user's avatar field on the server changes away from the old
        // value.
        waitUntil("avatar uploaded", () -> !oldAvatar.equals(user("u1").getString("avatar")));
        // The server keeps the uploaded bytes under the avatar path, and they are decoded to check
        // the picture itself.
        Bitmap stored = BitmapFactory.decodeByteArray(
                server.uploaded(user("u1").getString("avatar")), 0, server.uploaded(user("u1").getString("avatar")).length);
        assertEquals(stored.getWidth(), stored.getHeight());
        // Only the centre pixel is checked, which stays the source colour whatever crop is
        // applied.
        assertNear(colour, stored.getPixel(stored.getWidth() / 2, stored.getHeight() / 2));
        ImageView head = home.findViewById(R.id.head_iv);
        // Image loading may finish later, so the looper is idled until the view holds a bitmap of
        // the right colour.
        waitUntil("avatar shown", () -> head.getDrawable() instanceof BitmapDrawable
                && near(colour, centre(((BitmapDrawable) head.getDrawable()).getBitmap())));
    }

    /** The old token no longer opens the session. */
    private void assertSignedOutOnTheServer(String token) {
        // The old token is put back into storage, so userInfo asks the server with it. A null
        // result means the server no longer accepts it. The token is cleared again afterwards.
        ZBPrivateFileUtil.save(MyApp.getInstance(), "token", token);
        assertEquals(null, UserManager.userInfo());
        ZBPrivateFileUtil.save(MyApp.getInstance(), "token", "");
    }

    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static boolean near(int a, int b) {
        // Each channel must differ by less than 12: red 200 against 190 passes, but 200 against
        // 188 fails.
        return Math.abs(Color.red(a) - Color.red(b)) < 12 && Math.abs(Color.green(a) - Color.green(b)) < 12
                && Math.abs(Color.blue(a) - Color.blue(b)) < 12;
    }

    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), near(expected, actual));
    }

    @Test
    public void changeTheAvatarFromTheAlbum() throws Exception {
        signIn();
        String oldAvatar = user("u1").getString("avatar");
        // Both storage permissions are granted up front, so the album path asks for nothing.
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = mine(launch(HomeActivity.class));
        tap(home.findViewById(R.id.head_iv));
        assertTrue(latestDialog() instanceof CheckListDialog);
        tap(latestDialog().findViewById(R.id.tv_xiangce));

        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        // The app wraps a PICK intent in a chooser, so the inner intent is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_PICK, pick.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        File picked = new File(home.getCacheDir(), "IMG_0001.jpg");
        writePicture(new FileOutputStream(picked), Color.rgb(200, 30, 40));
        // The picked image is returned as a file URI in the result data, the way a gallery answers
        // a pick.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        cropAndUpload(home);

        avatarShown(home, oldAvatar, Color.rgb(200, 30, 40));
    }

    @Test
    public void changeTheAvatarWithTheCameraAfterAllowingIt() throws Exception {
        signIn();
        String oldAvatar = user("u1").getString("avatar");
        HomeActivity home = mine(launch(HomeActivity.class));
        tap(home.findViewById(R.id.head_iv));
        tap(latestDialog().findViewById(R.id.tv_paizhao));
        // A rationale dialog comes first, and confirming it leads to the permission request.
        confirm(DialogCommon.class, "为了您能正常更换头像,请授权使用相机和相册存储权限");
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        // The permission request is only recorded, so the test answers it by calling
        // onRequestPermissionsResult with the code it was asked with.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera is told where to write through EXTRA_OUTPUT, a content URI under the app's
        // FileProvider.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.zb.byjy.fileprovider", output.getAuthority());
        // the camera writes through the app's FileProvider (set up under this one authority: the
        // manifest's joint "a;b" authorities are not split by this androidx.core's FileProvider)
        ProviderInfo provider = new ProviderInfo();
        provider.authority = output.getAuthority();
        provider.grantUriPermissions = true;
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        // The picture is written through the content resolver to the file behind the provider URI,
        // as a camera would.
        writePicture(home.getContentResolver().openOutputStream(output), Color.rgb(30, 160, 60));
        // The camera's result carries no data; the app reads the picture from the output URI it
        // gave.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        cropAndUpload(home);

        avatarShown(home, oldAvatar, Color.rgb(30, 160, 60));
    }

    @Test
    public void logOutTellsTheServerClearsTheSessionAndOpensLogin() {
        signIn();
        // The token is kept before logout, because logout clears UserManager's copy.
        String token = UserManager.token;
        HomeActivity home = mine(launch(HomeActivity.class));
        tap(home.findViewById(R.id.logout_tv));
        confirm(DialogCommon.class, "确定退出登录吗");

        waitUntil("login started", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // All four session keys are cleared to empty strings, not removed.
        for (String key : new String[]{"token", "lastLogin", "userName", "userInfo"}) {
            assertEquals(key, "", ZBPrivateFileUtil.read(home, key));
        }
        assertSignedOutOnTheServer(token);
    }

    @Test
    public void cancelAccountEntryShowsForAReviewBuildAndSignsOut() {
        // Setting versionId to 9 on every version row makes the Mine tab show the account-cancel
        // row and hide the bind row.
        for (Object v : server.table("versions")) {
            ((JSONObject) v).put("versionId", 9);
        }
        signIn();
        String token = UserManager.token;
        HomeActivity home = mine(launch(HomeActivity.class));
        waitVisible(home, R.id.out_ll);
        assertEquals(View.GONE, home.findViewById(R.id.bind_ll).getVisibility());
        tap(home.findViewById(R.id.out_ll));
        // Confirming the cancel dialog signs the user out, both on the server and locally.
        confirm(AccountCancelDialog.class, "注销后将退出当前账号，并清除本机保存的账号信息。");

        waitUntil("login started", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", ZBPrivateFileUtil.read(home, "token"));
        assertSignedOutOnTheServer(token);
    }

    @Test
    public void accountDialogsNegativeButtonIsLabelledAndAnswers() {
        // A one-element array lets the lambda record which button answered.
        int[] which = {0};
        // A plain Activity is enough to host the dialog, because the test checks only the dialog.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AccountCancelDialog dialog = new AccountCancelDialog.Builder(screen).setTitle("注销账号").setMessage("确定注销？")
                .setNegativeButton("再想想", (d, w) -> which[0] = w).create();
        dialog.show();
        TextView cancel = dialog.findViewById(R.id.cancel_tv);
        assertEquals("再想想", cancel.getText().toString());
        tap(cancel);
        // The listener receives BUTTON_NEGATIVE as its which argument.
        assertEquals(DialogInterface.BUTTON_NEGATIVE, which[0]);
    }
}
