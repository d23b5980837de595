/*
 * Shows each dialog inside a themed AppCompatActivity that Robolectric creates, starts and
 * resumes. It clicks the dialog's buttons and records what its Kotlin callbacks receive in one
 * list, in call order. show() idles the main looper after DialogFragment.show, whose transaction
 * commits asynchronously, so requireView() has a view to return. Looper idling after a click lets
 * a posted dismissal finish before the assertions.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The shared dialogs show their texts and report their buttons to their callbacks. */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {
    private AppCompatActivity activity;
    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty
     * list.
     */
    private final List<Object> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Host.class).setup().get();
    }

    /**
     * Public and static so Robolectric can instantiate it. The theme is set before super.onCreate
     * so it is in effect when the activity and the dialogs inflate their views.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private void show(androidx.fragment.app.DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "d");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmDialogReportsFirstAndSecondButton() {
        ConfirmDialog dialog = new ConfirmDialog();
        // Kotlin function types need a return value from Java lambdas, hence Unit.INSTANCE.
        dialog.onResult = (d, code) -> { calls.add(code); return Unit.INSTANCE; };
        show(dialog);
        dialog.requireView().findViewById(R.id.first_button).performClick();
        dialog.requireView().findViewById(R.id.second_button).performClick();
        // The first button reports 1 and the second reports 2. Both clicks are delivered, in that
        // order.
        assertEquals(List.of(1, 2), calls);
    }

    @Test
    public void optionsDialogShowsItsTextsAndMarksTheTap() {
        OptionsDialog dialog = new OptionsDialog();
        // onConfirm records dismissOnTap, then calls dismissSafely. onDismiss adds "dismissed"
        // after that, which gives the expected order [true, "dismissed"].
        dialog.onConfirm = d -> { calls.add(d.dismissOnTap); d.dismissSafely(); return Unit.INSTANCE; };
        dialog.onDismiss = d -> { calls.add("dismissed"); return Unit.INSTANCE; };
        show(dialog);
        assertEquals(activity.getString(R.string.dialog_options_title),
                ((TextView) dialog.requireView().findViewById(R.id.title_text)).getText().toString());
        dialog.requireView().findViewById(R.id.action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, "dismissed"), calls);
    }

    @Test
    public void htmlDialogHandsItsCodeToOnPositiveOnDismiss() {
        HtmlDialog dialog = new HtmlDialog();
        dialog.onPositive = (d, code) -> { calls.add(code); return Unit.INSTANCE; };
        show(dialog);
        dialog.requireView().findViewById(R.id.action_button).performClick();
        // The click's dismissal runs on the looper. After this idle, the callback has seen code 1
        // and the fragment is no longer added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), calls);
        assertTrue(!dialog.isAdded());
    }
}
