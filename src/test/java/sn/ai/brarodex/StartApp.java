/*
 * Runs as a single Robolectric test that boots the app on a 360x640 dp xhdpi screen with native
 * graphics and waits for queued main-thread work. It then walks the view tree for texts and draws
 * the decor view into a PNG, with any showing dialog drawn over a dimmed layer.
 */
package sn.ai.brarodex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (not part of the test run): starts the backend stand-in, launches the
 * manifest's launcher activity under Robolectric and reports the screen that shows — the activity,
 * its visible texts (and those of a dialog on top) — and saves it as target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the launch so that calls made while the first screen is created find the
        // backend.
        TestBackend.start();
        // The launcher is found from the manifest through the package manager, so the test follows
        // whatever activity is declared there.
        Intent launch = RuntimeEnvironment.getApplication()
                .getPackageManager().getLaunchIntentForPackage("sn.ai.brarodex");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and becoming visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs tasks still posted to the main looper, such as dialog fragment transactions, so the
        // screen is captured after they show.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(screen, texts);
        View dialog = null;
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                // If several dialogs are showing, the texts of all of them are listed but only the
                // last one is drawn.
                if (d != null && d.isShowing()) {
                    dialog = d.getWindow().getDecorView();
                    texts.add("-- dialog " + f.getClass().getSimpleName() + ":");
                    collect(dialog, texts);
                }
            }
        }
        System.out.println("Screen: " + activity.getClass().getName());
        for (String t : texts) {
            System.out.println("  " + t);
        }
        File out = new File("target/screens/start.png");
        out.getParentFile().mkdirs();
        // Sized from the laid-out decor view, so the picture matches the emulated screen.
        Bitmap bmp = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        screen.draw(canvas);
        if (dialog != null && dialog.getWidth() > 0) {
            // An alpha of 0x80 (128 of 255) dims the screen to about half before the dialog is
            // centred on it.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
    }

    private static void collect(View v, List<String> texts) {
        // A hidden or gone view is skipped along with its whole subtree; texts come out in
        // depth-first order, with empty ones left out.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
