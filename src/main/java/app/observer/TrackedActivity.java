/*
 * Base activity that draws edge to edge under a transparent status bar. It records each created
 * instance in ActivityRegistry through a weak reference and removes that entry when the activity
 * is destroyed.
 */
package app.observer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TrackedActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The transparent colour needs translucency cleared and bar-background drawing enabled.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);

        // The light flag gives dark status icons, and the layout flag lets content extend under
        // the bar.
        int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        this.getWindow().getDecorView().setSystemUiVisibility(flags);

        ActivityRegistry.activities.add(new WeakReference<>(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matching entries are gathered first, because removing them inside the for-each would
        // throw ConcurrentModificationException.
        ArrayList<WeakReference<Activity>> toRemove = new ArrayList<>();

        // Iterate over the activities list and remove any WeakReference instances
        // that point to 'this' Activity
        for (WeakReference<Activity> reference : ActivityRegistry.activities) {
            Activity activity = reference.get();
            if (activity == this) {
                toRemove.add(reference);
            }
        }

        ActivityRegistry.activities.removeAll(toRemove);
    }
}
