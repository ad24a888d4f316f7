package com.zl.laicai.testing;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.zl.laicai.R;
import com.zl.laicai.config.PCache;
import com.zl.laicai.view.SelectPicture;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stub.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens as the buyer uses them, against the replacement server, drawn as the start draws them;
 * each screen is destroyed after its test. Subclasses inherit the runner and its settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ScreenTest {

    protected final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        MallServer.start();
    }

    /** Starts a screen; every screen a test starts is destroyed after it (so none stays subscribed to events). */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        return launch(screen, intent).get();
    }

    /** Starts a screen as start does, and returns its controller to take it through more of its life. */
    protected <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller;
    }

    @After
    public void destroyScreens() {
        // ButterKnife re-enables clicks with a posted runnable; it must run before the next test,
        // and no answer may reach a screen of this test once it is gone.
        shadowOf(Looper.getMainLooper()).idle();
        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        for (ActivityController<?> controller : started) controller.destroy();
    }

    /** The last shown dialog of that type. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (type.isInstance(dialog)) found = type.cast(dialog);
        return found;
    }

    /** Whether a text view below root shows text. */
    protected static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The first text view below root that shows text, or null. */
    protected static View find(View root, String text) {
        if (root instanceof TextView) return ((TextView) root).getText().toString().contains(text) ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen the app starts next, from an activity or from the application. */
    protected static Intent next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Adds a photo as the buyer does: tap, allow camera and storage, 相册, a picture from the gallery. */
    protected static void addPhoto(Activity screen, View tap) throws Exception {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(tap);
        shown(SelectPicture.class).findViewById(R.id.tv_Photo).performClick();
        File photo = new File(screen.getCacheDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Adds photos through the add cell (the last) of a screen's photo grid, each waiting for its upload. */
    protected static void addPhotos(Activity screen, int grid, int count) throws Exception {
        RecyclerView photos = screen.findViewById(grid);
        for (int i = 1; i <= count; i++) {
            int cells = i;
            Wait.until(() -> photos.getChildCount() == cells);
            addPhoto(screen, photos.getChildAt(cells - 1));
            Wait.until(() -> photos.getAdapter().getItemCount() == cells + 1);
        }
    }

    /** Five photos, then the first taken away again: four photos and one add cell stay. */
    protected static void addFivePhotosAndRemoveOne(Activity screen, int grid) throws Exception {
        addPhotos(screen, grid, 5);
        RecyclerView photos = screen.findViewById(grid);
        Wait.until(() -> photos.getChildCount() == 6);
        tap(photos.getChildAt(0).findViewById(R.id.image_close));
        assertEquals(5, photos.getAdapter().getItemCount());
    }

    /** Whether a progress spinner (加载中...) is up. */
    protected static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), "加载中...")) return true;
        }
        return false;
    }

    /** A tap; ButterKnife takes the next click only once the looper has run. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * Scrolls a list of more than one page to its end while the PCache endpoint fails, then
     * restores it and taps the footer's retry: the list must end with all rows, none skipped.
     */
    protected static void retryFailedPage(RecyclerView list, String endpoint, int rows) throws Exception {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Wait.until(() -> !adapter.getData().isEmpty() && list.getChildCount() > 0);
        assertTrue("the first page fills the screen", adapter.getData().size() < rows);
        Field field = PCache.class.getField(endpoint);
        String url = (String) field.get(null);
        field.set(null, url + ".failed");
        try {
            list.scrollToPosition(adapter.getItemCount() - 1);
            Wait.until(() -> shows(list, "加载失败，点击重试"));
        } finally {
            field.set(null, url);
        }
        tap(find(list, "加载失败，点击重试"));
        Wait.until(() -> adapter.getData().size() == rows);
    }
}
