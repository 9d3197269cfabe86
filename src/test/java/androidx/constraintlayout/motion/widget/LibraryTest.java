/*
 * Robolectric tests that build a plain Activity for each test and construct the object under test
 * directly on real views. They check Sequences' three return shapes, MotionHelper's id resolution
 * and XML flags, ClickDispatcher modes 1 to 3 wrapped around Material end-icon delegates, and
 * RestartOnClickListener on GoldScratchActivity. The MotionHelper tests sit in its package so they
 * can call its protected constructor.
 */
package androidx.constraintlayout.motion.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.next;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.melvavio.emotes.vipmod.ffproskintool.GoldScratchActivity;
import com.melvavio.emotes.vipmod.ffproskintool.R;
import com.melvavio.emotes.vipmod.ffproskintool.RestartOnClickListener;

import java.util.Arrays;
import java.util.Collections;

import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.click.ClickDispatcher;
import w6.Sequences;

/** The library pieces (Sequences, MotionHelper), ClickDispatcher modes 1 to 3, RestartOnClickListener. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    private Activity activity;

    @Before
    public void setUp() {
        // testutil.AppState.reset runs before the activity is built, so whatever it sets is in
        // place when each test starts.
        testutil.AppState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Sequence<String> sequence(String... items) {
        // Sequence has one method, iterator, so a method reference to the list's iterator serves
        // as one, and each call hands out a fresh iterator.
        return Arrays.asList(items)::iterator;
    }

    @Test
    public void sequenceToList() {
        // assertSame checks identity, so an empty sequence must return the shared EmptyList
        // instance, not merely an empty list. The other two checks compare elements only.
        assertSame(EmptyList.INSTANCE, Sequences.toList(sequence()));
        assertEquals(Collections.singletonList("a"), Sequences.toList(sequence("a")));
        assertEquals(Arrays.asList("a", "b", "c"), Sequences.toList(sequence("a", "b", "c")));
    }

    @Test
    public void helperKeepsProgressAndResolvesReferencedViews() {
        ConstraintLayout parent = new ConstraintLayout(activity);
        View first = new View(activity);
        first.setId(11);
        View second = new View(activity);
        second.setId(12);
        MotionHelper helper = new MotionHelper(activity);
        parent.addView(first);
        parent.addView(second);
        parent.addView(helper);
        // The ids run in reverse of the child order, so the expected array second, first shows
        // that resolution follows mIds. mCount 2 makes setProgress take the resolving branch.
        helper.mIds = new int[] {12, 11};
        helper.mCount = 2;

        helper.setProgress(0.25f);

        assertEquals(0.25f, helper.getProgress(), 0f);
        assertArrayEquals(new View[] {second, first}, helper.views);
    }

    @Test
    public void helperReadsOnShowAndOnHideFromXml() {
        MotionHelper shown = new MotionHelper(activity);
        // Each helper gets only one attribute. The other must stay false, because init reads it
        // with the field's current value as the default.
        shown.init(Robolectric.buildAttributeSet().addAttribute(R.attr.onShow, "true").build());
        MotionHelper hidden = new MotionHelper(activity);
        hidden.init(Robolectric.buildAttributeSet().addAttribute(R.attr.onHide, "true").build());

        assertTrue(shown.mUseOnShow);
        assertFalse(shown.mUseOnHide);
        assertTrue(hidden.mUseOnHide);
        assertFalse(hidden.mUseOnShow);
    }

    @Test
    public void clearTextIconClearsField() {
        EditText field = new EditText(activity);
        field.setText("abc");
        View icon = new View(activity);

        // Mode 1 wraps the clear-text delegate; the test expects an empty field and the icon gone.
        new ClickDispatcher(1, new ClearTextEndIconDelegate(field, icon)).onClick(icon);

        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void dropdownIconOpensDropdown() {
        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[] {"one", "two"}));
        // Set as the content view so the field is attached to the activity's window before the
        // dropdown is asked to show.
        activity.setContentView(field);

        new ClickDispatcher(2, new DropdownMenuEndIconDelegate(field)).onClick(field);

        assertTrue(field.isPopupShowing());
    }

    @Test
    public void passwordIconTogglesMaskingAndKeepsCursor() {
        EditText field = new EditText(activity);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is put at 3 before toggling, so the check after each click shows the
        // selection end survived the masking change.
        field.setSelection(3);
        CheckBox icon = new CheckBox(activity);
        ClickDispatcher click = new ClickDispatcher(3, new PasswordToggleEndIconDelegate(field, icon));

        // The first click removes masking and checks the box; the second restores
        // PasswordTransformationMethod and unchecks it.
        click.onClick(icon);
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(icon.isChecked());

        click.onClick(icon);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        assertFalse(icon.isChecked());
    }

    @Test
    public void restartFinishesAndStartsGoldScratchAgain() {
        GoldScratchActivity scratch = Robolectric.buildActivity(GoldScratchActivity.class).setup().get();

        // RevealListener is an inner class, so it is made from the scratch instance; null and 0
        // are enough for the restart to happen.
        new RestartOnClickListener(scratch.new RevealListener()).onClick(null, 0);

        assertTrue(scratch.isFinishing());
        next(scratch, GoldScratchActivity.class);
    }
}
