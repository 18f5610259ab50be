/*
 * Supplies one static int array of framework attribute ids and nothing else; the private
 * constructor keeps the class from being instantiated.
 */
package app.view;

/**
 * The project's layout attribute array for its view helpers, sorted by id as styleable arrays must
 * be. ReferencedViewHelper reacts to index 6 (android:visibility) and 22 (android:elevation).
 */
public final class Styleable {
    /**
     * Positions here are the indexes a TypedArray from obtainStyledAttributes uses, so inserting
     * or moving an entry shifts every later index, including 6 and 22.
     */
    public static final int[] layoutAttributes = {
            android.R.attr.gravity,             // 0
            android.R.attr.orientation,         // 1
            android.R.attr.id,                  // 2
            android.R.attr.tag,                 // 3
            android.R.attr.background,          // 4
            android.R.attr.padding,             // 5
            android.R.attr.visibility,          // 6
            android.R.attr.layout_width,        // 7
            android.R.attr.layout_height,       // 8
            android.R.attr.layout_margin,       // 9
            android.R.attr.layout_marginLeft,   // 10
            android.R.attr.layout_marginTop,    // 11
            android.R.attr.layout_marginRight,  // 12
            android.R.attr.layout_marginBottom, // 13
            android.R.attr.maxWidth,            // 14
            android.R.attr.maxHeight,           // 15
            android.R.attr.minWidth,            // 16
            android.R.attr.minHeight,           // 17
            android.R.attr.paddingStart,        // 18
            android.R.attr.paddingEnd,          // 19
            android.R.attr.layout_marginStart,  // 20
            android.R.attr.layout_marginEnd,    // 21
            android.R.attr.elevation,           // 22
    };

    /**
     * Private so the class serves only as a holder for the static array.
     */
    private Styleable() {
    }
}
