package obrolin.com.cvbuilder;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import obrolin.com.cvbuilder.adapter.NoteAdapter;
import obrolin.com.cvbuilder.database.NoteDatabase;
import obrolin.com.cvbuilder.entity.Note;

/** Starts the app as a user would and waits for the work it hands to background threads. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Launches the manifest's launcher activity on a fresh database and waits for the list. */
    public static MainActivity start() {
        // Both statics would keep an earlier test's Application, and so its database file: the
        // view-model factory hands NoteViewModel the Application it was first made with.
        NoteDatabase.instance = null;
        try {
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        CountConstant.resetCount();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        try {
            Class<? extends MainActivity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(MainActivity.class);
            MainActivity main = Robolectric.buildActivity(launcher, launch).setup().get();
            waitFor(() -> notes(main).size() > 0);
            return main;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (Room and AsyncTask work on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.recycler_view);
    }

    /** The notes the home list shows now. */
    public static List<Note> notes(MainActivity main) {
        return ((NoteAdapter) list(main).getAdapter()).getCurrentList();
    }

    /** The home list's row at that position, laid out as on a phone screen. */
    public static View row(MainActivity main, int position) {
        RecyclerView list = list(main);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view of the home list's row at that position. */
    public static void clickRow(MainActivity main, int position, int viewId) {
        row(main, position).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
