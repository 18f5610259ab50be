/*
 * Holds the onboarding screen's views, including the team images, texts and continue button, in
 * final fields set once by the constructor from views the caller has already found.
 */
package app.layouts;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.widget.TextView;

/**
 * Views of activity_on_boarding.
 */
public final class OnBoardingBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnContinue;
    public final AppCompatImageView imgTeam;
    public final AppCompatImageView imgTeamBg;
    public final LinearLayoutCompat layoutContent;
    public final ConstraintLayout layoutParent;
    public final LinearLayoutCompat layoutTeam;
    public final LinearLayoutCompat layoutTeamParent;
    public final TextView tvContent;
    public final TextView tvTeamDescription;
    public final TextView tvTeamName;

    /**
     * Arguments bind by position only; root and layoutParent are both ConstraintLayout, imgTeam
     * and imgTeamBg share a type, and the last three TextView arguments can be swapped without a
     * compile error.
     */
    public OnBoardingBinding(ConstraintLayout root, AppCompatButton btnContinue, AppCompatImageView imgTeam, AppCompatImageView imgTeamBg, LinearLayoutCompat layoutContent, ConstraintLayout layoutParent, LinearLayoutCompat layoutTeam, LinearLayoutCompat layoutTeamParent, TextView tvContent, TextView tvTeamDescription, TextView tvTeamName) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.imgTeam = imgTeam;
        this.imgTeamBg = imgTeamBg;
        this.layoutContent = layoutContent;
        this.layoutParent = layoutParent;
        this.layoutTeam = layoutTeam;
        this.layoutTeamParent = layoutTeamParent;
        this.tvContent = tvContent;
        this.tvTeamDescription = tvTeamDescription;
        this.tvTeamName = tvTeamName;
    }
}
