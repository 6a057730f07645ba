/*
 * Runs the app from its launcher, WelcomeActivity, against the in-process backend, optionally
 * signing in first as the seeded user whose username is given in the session property. It follows
 * at most three screen starts, waiting on each screen until it starts another or shows a dialog.
 * Then it prints the last screen's class, any dialog showing over it, and the visible text of
 * whichever is on top. Finally it saves a PNG of the screen, with the dialog drawn centred over a
 * dimmed copy.
 */
package com.zb.byjy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): the backend stand-in, then the app from its launcher, WelcomeActivity,
 * following the screens it opens. Prints the screen it reached and saves a picture of it.
 * Run: mvn -B test -Dtest=AppStart [-Dsession=13800000001] (a saved session of that seeded user).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + server.baseUrl());
        String session = System.getProperty("session", "");
        if (!session.isEmpty()) {
            // The password comes from the server's users table; get() throws if no row has that
            // username.
            signIn(session, server.table("users").stream()
                    .map(u -> (com.alibaba.fastjson.JSONObject) u)
                    .filter(u -> session.equals(u.getString("username")))
                    .findFirst().get().getString("password"));
        }
        Activity screen = launch(com.zb.byjy.activity.WelcomeActivity.class);
        for (int hop = 0; hop < 3; hop++) {
            // Up to 40 settle rounds, each one idling the looper twenty times for 50 ms, before
            // deciding that nothing more will happen.
            for (int i = 0; i < 40 && shadowOf(screen).peekNextStartedActivity() == null
                    && (latestDialog() == null || !latestDialog().isShowing()); i++) {
                settle();
            }
            // This consumes the recorded intent. Only starts made from the screen itself are
            // followed, not starts made from the application.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            screen = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        settle();
        Dialog dialog = latestDialog() != null && latestDialog().isShowing() ? latestDialog() : null;
        System.out.println("SCREEN: " + screen.getClass().getSimpleName()
                + (dialog != null ? " with dialog " + dialog.getClass().getSimpleName() : ""));
        System.out.println(textOf(dialog != null ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView()));

        View root = screen.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, which an unlaid-out decor view can
        // report; max(…, 1) keeps at least one pixel.
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            // This centres the dialog: a 1080×1920 picture with an 800×400 dialog translates by
            // (140, 760).
            canvas.translate((picture.getWidth() - d.getWidth()) / 2f, (picture.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        // The output path comes from the screen.png system property and defaults to
        // target/screen.png.
        File out = new File(System.getProperty("screen.png", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + out);
    }
}
