package com.renmevel.telangana;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app as a person opens it (README): starts the launcher activity that the manifest names and
 * prints what its screen shows; then, for each entry of the system property "taps" (comma-separated),
 * taps the text shown, or types what follows "type=" into the text field, and prints the screen again.
 * The default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private Activity screen;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.startsWith("type=")) {
                AutoCompleteTextView field = (AutoCompleteTextView) find(roots(), AutoCompleteTextView.class, null);
                field.setText(tap.substring(5));
                // The adapter filters on a worker thread. Robolectric hides the window from the
                // widget, so the drop-down is opened here.
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idle();
                field.showDropDown();
            } else if (!tap.isEmpty()) {
                View view = find(roots(), TextView.class, tap);
                if (view == null) {
                    throw new IllegalArgumentException("nothing on the screen shows " + tap);
                }
                click(view);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                open(next);
            } else {
                print(tap);
            }
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(type.getSimpleName());
    }

    /** The activity's window, the dialog and the drop-down that are showing. */
    private List<View> roots() {
        List<View> roots = new ArrayList<View>();
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getListView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(screen.getWindow().getDecorView());
        return roots;
    }

    private static View find(List<View> roots, Class<?> type, String text) {
        for (View root : roots) {
            if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
                return root;
            }
            if (root instanceof ViewGroup) {
                List<View> children = new ArrayList<View>();
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    children.add(((ViewGroup) root).getChildAt(i));
                }
                View found = find(children, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view as a finger does: the nearest view that takes clicks, or the list row. */
    private static void click(View view) {
        for (View v = view; v != null; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
    }

    private void print(String title) {
        System.out.println("== " + title);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (View root : roots()) {
            printTexts(root);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
