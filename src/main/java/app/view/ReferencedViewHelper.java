/*
 * Abstract ConstraintHelper that can pass its own visibility and elevation on to the views it
 * references. init reads two flags from the attributes. onAttachedToWindow copies visibility to
 * each referenced view and adds elevation to its translationZ. Later setVisibility or setElevation
 * calls rerun applyLayoutFeatures under a ConstraintLayout parent.
 */
package app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedViewHelper extends ConstraintHelper {

    /**
     * Set only in init when the matching attribute is present; false otherwise.
     */
    public boolean applyVisibility;
    public boolean applyElevation;

    @Override
    public void setElevation( float elevation ) {
        super.setElevation( elevation );
        // applyLayoutFeatures runs only when the parent is a ConstraintLayout. A detached helper,
        // or one under another parent type, just keeps the new elevation.
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            ConstraintLayout layout = (ConstraintLayout) parent;
            applyLayoutFeatures( layout );
        }
    }

    @Override
    public void setVisibility( int visibility ) {
        super.setVisibility( visibility );
        // Same rule as setElevation: applyLayoutFeatures runs only under a ConstraintLayout parent.
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            ConstraintLayout layout = (ConstraintLayout) parent;
            applyLayoutFeatures( layout );
        }
    }

    @Override
    public void applyLayoutFeaturesInConstraintSet( ConstraintLayout container ) {
        applyLayoutFeatures( container );
    }

    @Override
    public void init( AttributeSet attrs ) {
        super.init( attrs );

        // With no attrs both flags stay false, and the helper passes nothing on.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes( attrs, Styleable.layoutAttributes );
            // getIndexCount covers only attributes actually set, so the loop visits just those.
            // Indexes 22 and 6 turn on the flags, and any other index is ignored.
            final int N = a.getIndexCount();

            for (int i = 0; i < N; i++) {
                int attr = a.getIndex( i );
                // attributes asking to pass elevation / visibility on to the referenced views
                switch (attr) {
                    case 22:
                        this.applyElevation = true;
                        break;
                    case 6:
                        this.applyVisibility = true;
                        break;
                }
            }

            // recycle returns the TypedArray for reuse, so it comes after the loop; the array must
            // not be read afterwards.
            a.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Does nothing unless a flag is set, and only under a ConstraintLayout parent, since ids
        // are resolved through that layout.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout) parent;
                int visibility = this.getVisibility();
                float elevation = this.getElevation();
                // Walks the first mCount ids of mIds; ids for which getViewById gives null are skipped.
                for (int i = 0; i < this.mCount; i++) {
                    int id = this.mIds[i];
                    View view = layout.getViewById( id );
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility( visibility );
                        }
                        // Elevation is added, not assigned, and only when positive; for example, a
                        // view with translationZ 2 and helper elevation 4 ends at 6. Each attach
                        // adds it again.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ( view.getTranslationZ() + elevation );
                        }
                    }
                }
            }
        }
    }

    /**
     * Only subclasses construct it; context and attrs go straight to ConstraintHelper.
     */
    protected ReferencedViewHelper( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }
}
