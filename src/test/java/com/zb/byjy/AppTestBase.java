package com.zb.byjy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.welraria.control.ZBClickLimitUtil;
import com.welraria.common.ZBPrivateFileUtil;
import com.zb.byjy.manager.BusinessUtil;
import com.zb.byjy.manager.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test runs the app's own screens against a fresh in-process backend stand-in. Background
 * work (ThreadTaskObject) is real, so waits idle the main looper in a bounded loop.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    /** The screens a test opened, closed after it so they leave no listeners on the buses. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The click limiter's last click time is a static that outlives a test, while the clock
        // starts again for each test: without this reset a test's first taps may be dropped.
        Field last = ZBClickLimitUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
        // FileProvider keeps the folders it resolved in a static cache; each test has new folders.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        server = StubServer.start(0);
        BusinessUtil.hostUrl = server.baseUrl();
        UserManager.token = null;
        UserManager.currentUserInfo = null;
        // An installed app is signed; Robolectric's package has no signing info unless given one.
        PackageInfo info = shadowOf(MyApp.getInstance().getPackageManager())
                .getInternalMutablePackageInfo(MyApp.getInstance().getPackageName());
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(signing).setSignatures(new Signature[]{new Signature("0a0b0c")});
        info.signingInfo = signing;
    }

    @After
    public void stopServer() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) {
                screens.get(i).pause().stop().destroy();
            }
        }
        // Releasing a playing video reports its progress: let that land on this test's server.
        GSYVideoManager.releaseAllVideos();
        settle();
        server.stop();
    }

    /** Signs in through the app's own UserManager.login, as the login screen does, consent given. */
    protected void signIn(String phone, String password) {
        ZBPrivateFileUtil.save(MyApp.getInstance(), "isAgree", "true");
        assertNotNull("login " + phone, UserManager.login(phone, password));
    }

    /** The seeded teacher. */
    protected void signIn() {
        signIn("13800000001", "123456");
    }

    /** Idles the main looper (advancing the clock a little each round) until the condition holds. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Lets running background work finish and posts run (for asserting that nothing changed). */
    protected void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A user's tap: past the click limiter's repeat window, then the click, then the posts it made. */
    protected void tap(View view) {
        // the clock moves on without running queued posts, so the view tapped is the one seen
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue("view can be clicked", view.performClick() || view.hasOnClickListeners());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(MyApp.getInstance(), type));
    }

    /** Turns the device to landscape, as the system does when a screen asks for it; returns the screen then shown. */
    protected Activity rotateToLandscape(Activity screen) {
        RuntimeEnvironment.setQualifiers("+land");
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                // a screen that does not handle the change itself is recreated
                return controller.configurationChange().get();
            }
        }
        throw new AssertionError("not launched: " + screen);
    }

    /** Starts the activity the given one started last, the way the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        return launch(expected, started(from, expected));
    }

    /** What the screen started next, once it has started something, checked to be of the expected type. */
    protected Intent started(Activity from, Class<?> expected) {
        // AActivityBase.startActivity goes through utilcode, which may start from the application
        waitUntil("start " + expected.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(MyApp.getInstance()).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        }
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(lastToast()));
    }

    protected Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The item view of a row (all rows are laid out: lists sit in scroll views). */
    protected View row(RecyclerView list, int position) {
        // a notify still queued would make the row found here stale by the time it is tapped
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    protected int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Text of all TextViews under a view, for asserting what the user sees. */
    protected static String textOf(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
