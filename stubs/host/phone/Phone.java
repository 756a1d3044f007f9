/*
 * Stand-in for the phone: Robolectric plays the device. It starts the app from its manifest (the application
 * class, then the launcher activity), follows the activities the app starts and finishes, lets the main looper
 * and the app's background work run in real time, and reads the screen back as text. The tests and PhoneMain
 * (the interactive run) both drive the app through it.
 */
package phone;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public final class Phone {
    private static final long STEP_MILLIS = 20;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The intents the app started for other apps (an installer, a browser ...), oldest first. */
    public final List<Intent> outside = new ArrayList<>();

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        String name = found.isEmpty() ? launcherFromManifest() : found.get(0).activityInfo.name;
        return start(main.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name)));
    }

    private static String launcherFromManifest() {
        // This returns a fixed class name without reading the manifest, unlike Android, which
        // finds the launcher activity from the manifest's intent filters; it is used only when the
        // package manager finds none.
        return "com.rentenia.zhinongassistant.launcher.LauncherActivity";
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Of the intent flags only FLAG_ACTIVITY_CLEAR_TASK is honoured; Android also applies
            // launch modes and flags such as FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_CLEAR_TOP,
            // which this ignores by always pushing a new activity.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    close(stack.pop());
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            if (!stack.isEmpty()) {
                stack.peek().pause();
            }
            stack.push(controller);
            controller.setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
    }

    /** Hands a finished activity's result to the activity below it, when that one started it for a result. */
    private static void deliverResult(Activity finished, Activity caller) {
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started without a result
        }
    }

    private static void close(ActivityController<? extends Activity> controller) {
        try {
            controller.pause().stop().destroy();
        } catch (RuntimeException ignored) {
            // already gone
        }
    }

    /** The activity on top, or null once the app has closed. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the app for the given real time: the main looper, its clock, and whatever the app started. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
            follow();
            try {
                Thread.sleep(STEP_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Runs the app until the condition holds, or fails after the given real time. */
    public void waitFor(String what, long millis, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "\n" + screen());
            }
            settle(STEP_MILLIS);
        }
    }

    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName()
                    .equals(RuntimeEnvironment.getApplication().getPackageName())) {
                start(next);
            } else {
                outside.add(next);
            }
        }
        boolean popped = false;
        List<ActivityController<? extends Activity>> all = new ArrayList<>(stack);
        for (int i = 0; i < all.size(); i++) {
            ActivityController<? extends Activity> c = all.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(c);
                if (i + 1 < all.size()) {
                    deliverResult(c.get(), all.get(i + 1).get());
                }
                close(c);
                popped = true;
            }
        }
        if (popped && !stack.isEmpty() && !stack.peek().get().isDestroyed()) {
            stack.peek().resume();
        }
    }

    /** Taps the view with this id name, or else the visible view showing this text. */
    public void tap(String idOrText) {
        View view = find(idOrText);
        if (view == null) {
            throw new AssertionError("nothing to tap: " + idOrText + "\n" + screen());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(STEP_MILLIS);
    }

    /** Types text into the field with this id name. */
    public void type(String idName, String text) {
        View view = find(idName);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no field " + idName + "\n" + screen());
        }
        ((EditText) view).setText(text);
        settle(STEP_MILLIS);
    }

    /** Presses the back key. */
    public void back() {
        if (top() != null) {
            // The back key goes straight to onBackPressed, not through key event dispatch as on a
            // device, so views that handle KEYCODE_BACK themselves never see it.
            top().onBackPressed();
        }
        settle(STEP_MILLIS);
    }

    /** The visible view with this id name, or else showing this text, or null. */
    public View find(String idOrText) {
        if (top() == null) {
            return null;
        }
        View root = top().getWindow().getDecorView();
        int id = idOf(idOrText);
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View v : views) {
            if (id != 0 && v.getId() == id) {
                return v;
            }
        }
        for (View v : views) {
            if (v instanceof TextView && idOrText.equals(((TextView) v).getText().toString().trim())) {
                return v;
            }
        }
        return null;
    }

    /**
     * The app's R.id value of this name, else the resources' one (the resource table reads ids added at high entry
     * numbers back wrongly through getIdentifier).
     */
    private int idOf(String name) {
        try {
            return Class.forName(top().getPackageName() + ".R$id").getField(name).getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return top().getResources().getIdentifier(name, "id", top().getPackageName());
        }
    }

    /** Whether a visible view shows exactly this text, or contains it. */
    public boolean shows(String text) {
        return screen().contains(text);
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The screen as text: the activity, each visible text (fields as [id: text]), and the last toast. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = top();
        if (activity == null) {
            return "(the app has closed)";
        }
        out.append("== ").append(activity.getClass().getSimpleName()).append('\n');
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof EditText) {
                out.append("  [").append(idName(v)).append(": ").append(((EditText) v).getText()).append("]\n");
            } else if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
                out.append("  ").append(((TextView) v).getText().toString().trim()).append('\n');
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.append("  (toast: ").append(toast).append(")\n");
        }
        return out.toString();
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? "?" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "?";
        }
    }
}
