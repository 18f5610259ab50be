/*
 * Holds the category screen's views in final fields that the constructor sets once; nothing here
 * looks views up, so whoever inflates the layout must find each one and pass it in.
 */
package app.bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.View;

/**
 * Views of activity_category.
 */
public final class CategoryBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerContainer;
    public final LinearLayoutCompat bannerContainerParent;
    public final AppCompatImageView imgBack;
    public final LinearLayoutCompat layoutQuizCountry;
    public final LinearLayoutCompat layoutQuizName;
    public final AppCompatTextView tvBack;
    public final View viewHeaderBg;
    public final View viewTopBg;

    /**
     * Arguments map to fields by position; layoutQuizCountry and layoutQuizName share a type, as
     * do viewHeaderBg and viewTopBg, so swapping either pair still compiles and the mistake only
     * shows on screen.
     */
    public CategoryBinding(ConstraintLayout root, FrameLayout bannerContainer, LinearLayoutCompat bannerContainerParent, AppCompatImageView imgBack, LinearLayoutCompat layoutQuizCountry, LinearLayoutCompat layoutQuizName, AppCompatTextView tvBack, View viewHeaderBg, View viewTopBg) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.bannerContainerParent = bannerContainerParent;
        this.imgBack = imgBack;
        this.layoutQuizCountry = layoutQuizCountry;
        this.layoutQuizName = layoutQuizName;
        this.tvBack = tvBack;
        this.viewHeaderBg = viewHeaderBg;
        this.viewTopBg = viewTopBg;
    }
}
