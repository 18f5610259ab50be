/*
 * Robolectric tests for ReferencedViewHelper, a view that copies its own visibility and elevation
 * onto the views whose ids it references once it is added to a ConstraintLayout. Two children with
 * ids 11 and 12 start with translationZ 1; each test attaches a helper built from attribute pairs
 * and checks what reached the children.
 */
package app.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class ReferencedViewHelperTest {
    /**
     * Field initializers run top to bottom, so activity and layout exist before child() uses them
     * for the two views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ConstraintLayout layout = new ConstraintLayout(activity);
    private final View first = child(11);
    private final View second = child(12);

    private View child(int id) {
        View view = new View(activity);
        view.setId(id);
        view.setTranslationZ(1f);
        layout.addView(view);
        return view;
    }

    /** A helper made from layout attributes (name, value pairs), referencing both views and a missing id. */
    private ReferencedViewHelper attach(String... attrs) {
        AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < attrs.length; i += 2) {
            // Only two names are told apart: anything other than visibility is added as elevation.
            builder.addAttribute(attrs[i].equals("visibility") ? android.R.attr.visibility : android.R.attr.elevation, attrs[i + 1]);
        }
        ReferencedViewHelper helper = new ReferencedViewHelper(activity, builder.build()) {};
        // Id 99 matches no child, so every helper also references an id with no view.
        helper.setReferencedIds(new int[] {11, 12, 99});
        layout.addView(helper);
        // The layout becomes the content view only on the first attach; later helpers in the same
        // test join the already attached layout.
        if (layout.getParent() == null) {
            activity.setContentView(layout);
        }
        return helper;
    }

    @Test
    public void attachPassesVisibilityAndElevationToTheReferencedViews() {
        ReferencedViewHelper helper = attach("visibility", "invisible", "elevation", "4px");
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertEquals(View.INVISIBLE, second.getVisibility());
        // Elevation adds to the existing translationZ: 1 from child() plus 4px gives 5.
        assertEquals(5f, first.getTranslationZ(), 0f);
        assertEquals(5f, second.getTranslationZ(), 0f);

        // Later changes go through the library's applyLayoutFeatures under the ConstraintLayout.
        helper.setVisibility(View.GONE);
        assertEquals(View.GONE, second.getVisibility());

        // A layout pass after a child changes leaves the referenced views as they are.
        float z = second.getTranslationZ();
        first.setVisibility(View.VISIBLE);
        first.requestLayout();
        layout.measure(0, 0);
        layout.layout(0, 0, 100, 100);
        assertEquals(View.VISIBLE, first.getVisibility());
        // The children's own changes survive the pass: first stays VISIBLE and second keeps its
        // translationZ.
        assertEquals(z, second.getTranslationZ(), 0f);
    }

    @Test
    public void nothingPassesOnWithoutFlagsAndZeroElevationAddsNothing() {
        ReferencedViewHelper plain = attach();
        // With no attributes neither flag is set.
        assertFalse(plain.applyVisibility || plain.applyElevation);

        ReferencedViewHelper flat = attach("elevation", "0px");
        // An elevation of 0px still sets the flag but leaves translationZ at the 1 from child().
        assertTrue(flat.applyElevation);
        assertEquals(1f, first.getTranslationZ(), 0f);
    }
}
