/*
 * Stores fourteen views under role fields typed as View, so readers cast each one back to the
 * widget their screen uses. Each public constructor takes its layout's views in its own order and
 * forwards them to the private one, which sets the roles; what a role holds depends on which
 * constructor built the instance.
 */
package views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a detail screen under role names: activity_player and activity_result each bind their
 * own views to the roles through their own constructor.
 */
public final class ScreenBinding {
    public final ConstraintLayout root;
    public final View bannerContainer;
    public final View bannerContainerParent;
    public final View primaryImage;
    public final View secondaryImage;
    /** Player: the details layout shown once loaded; result: the coin image. */
    public final View auxiliaryView;
    public final View headerView;
    public final View primaryLayout;
    public final View secondaryLayout;
    public final View statusView;
    public final View headlineText;
    public final View titleText;
    public final View subtitleText;
    public final View bodyText;

    /** activity_player. */
    public ScreenBinding(ConstraintLayout root, FrameLayout bannerContainer, LinearLayoutCompat bannerContainerParent,
                         AppCompatImageView imgPlayer, AppCompatImageView imgTeamBg, LinearLayoutCompat layoutContent,
                         ConstraintLayout layoutParent, LinearLayoutCompat layoutPlayer, LinearLayoutCompat layoutPlayerParent,
                         ProgressBar progress, TextView tvBirthDate, TextView tvContent, TextView tvFullName, TextView tvPosition) {
        // Player mapping: imgPlayer and imgTeamBg are the images, layoutParent the auxiliary view,
        // layoutPlayerParent the header, layoutContent and layoutPlayer the primary and secondary
        // layouts, progress the status, then tvBirthDate, tvFullName, tvPosition and tvContent as
        // headline, title, subtitle and body.
        this(root, bannerContainer, bannerContainerParent, imgPlayer, imgTeamBg, layoutParent, layoutPlayerParent,
                layoutContent, layoutPlayer, progress, tvBirthDate, tvFullName, tvPosition, tvContent);
    }

    /** activity_result. */
    public ScreenBinding(ConstraintLayout root, FrameLayout bannerContainer, LinearLayoutCompat bannerContainerParent,
                         AppCompatImageView imgArt, AppCompatImageView imgBack, AppCompatImageView imgCoin,
                         LinearLayoutCompat layoutAgain, LinearLayoutCompat layoutChange, AppCompatTextView tvBack,
                         TextView tvCategoryName, TextView tvCollectedCoins, TextView tvCorrectAns, TextView tvResultTitle,
                         TextView tvTotalCoins) {
        // Result mapping: imgArt and imgBack are the images, imgCoin the auxiliary view, tvBack
        // the header, layoutAgain and layoutChange the layouts, tvTotalCoins the status, then
        // tvCorrectAns, tvResultTitle, tvCategoryName and tvCollectedCoins as headline, title,
        // subtitle and body.
        this(root, bannerContainer, bannerContainerParent, imgArt, imgBack, imgCoin, tvBack, layoutAgain, layoutChange,
                tvTotalCoins, tvCorrectAns, tvResultTitle, tvCategoryName, tvCollectedCoins);
    }

    /**
     * Both public constructors take fourteen arguments and are told apart only by parameter types;
     * this one's View parameters accept any widget, so the forwarding order above is the only
     * place roles are fixed.
     */
    private ScreenBinding(ConstraintLayout root, View bannerContainer, View bannerContainerParent, View primaryImage,
                          View secondaryImage, View auxiliaryView, View headerView, View primaryLayout,
                          View secondaryLayout, View statusView, View headlineText, View titleText, View subtitleText,
                          View bodyText) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.bannerContainerParent = bannerContainerParent;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.auxiliaryView = auxiliaryView;
        this.headerView = headerView;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.statusView = statusView;
        this.headlineText = headlineText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }
}
