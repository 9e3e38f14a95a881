/*
 * Builds LauncherActivity, takes the intent it starts and builds MainActivity from that intent,
 * then waits until the home list has rows before it measures the window. After that it prints the
 * action bar title, the visible drawer items, the five toggle labels and every non-empty text
 * under the fragment container, and it draws the same laid-out window into a bitmap that is saved
 * as PNG. The window size used for the dump and for the image is the same, 1080×2200, so the
 * printed views are the ones in the picture.
 */
package app.online.tanzania.radio1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the backend replacement, launches LauncherActivity, follows it to MainActivity, prints
 * what the main screen shows and writes target/main-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The condition stores each polled intent in next[0], so the intent is already kept when
        // the wait ends; getNextStartedActivity removes the intent it returns, so calling it again
        // afterwards would give null.
        await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        // MainActivity is built from the launcher's own intent, so it gets whatever extras the
        // launcher put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        RecyclerView home = main.findViewById(R.id.rv_home);
        // Both the adapter and at least one row are required, or the dump and the PNG would show
        // an empty dashboard.
        await(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0);
        View window = main.getWindow().getDecorView();
        // With exact specs the decor view gets a fixed 1080×2200 size; without measure and layout
        // the views keep zero size and draw nothing.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 2200);

        System.out.println("Title: " + main.getSupportActionBar().getTitle());
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            // The comma is left out only before index 0, so if item 0 is hidden the text starts
            // with ", ".
            if (menu.getItem(i).isVisible()) items.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        }
        System.out.println("Menu: " + items);
        System.out.println("Toggles: " + main.homeToggle.getText() + ", " + main.latestToggle.getText() + ", "
                + main.mostToggle.getText() + ", " + main.categoryToggle.getText() + ", " + main.restoreToggle.getText());
        System.out.println("Dashboard:");
        print(main.findViewById(R.id.fragment), "  ");

        // The bitmap has the layout's size, so the whole window fits it with no scaling.
        Bitmap bitmap = Bitmap.createBitmap(1080, 2200, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window written to " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first with the same indent at every depth, so the output is a flat list
     * in drawing order.
     */
    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so texts inside
        // hidden layouts are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
