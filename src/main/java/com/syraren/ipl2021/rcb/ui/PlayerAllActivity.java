/*
 * Inflates the all-players layout and looks up each required child view in a fixed order, wrapping
 * them in a binding. It then fills a two-column grid from the loaded squad list and starts the
 * interstitial and banner ads. If any lookup returns null, setup stops and a NullPointerException
 * names the first missing ID. The interstitial singleton must already exist before this screen is
 * created, or onCreate throws through sneakyThrow. The back image and back text each get a click
 * listener that differs only in the integer passed.
 */
package com.syraren.ipl2021.rcb.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.adapter.PlayerAdapter;
import app.data.SquadLoader;
import app.rcb.listeners.PlayerAllClickListener;
import app.rcb.listeners.PlayerLaunchContinuation;

import com.syraren.ipl2021.rcb.R;
import com.factor.bouncy.BouncyRecyclerView;

import databinding.PlayerAllBinding;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/* PlayerAllActivity displays all players in a grid together with a banner ad. */
public final class PlayerAllActivity extends AppCompatActivity {

    /**
     * Index given to the back-image listener; the back text gets this plus one, so the two
     * listeners receive 0 and 1.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Assigned only after every required view is found; onCreate throws before assigning it
     * otherwise.
     */
    public PlayerAllBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflated without a parent so the root itself becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_player_all, null, false);
        // Holds the ID being checked at each step, so after a failed check it names exactly the
        // null view; for example, if imgBack is absent, missingId was just set to R.id.imgBack.
        int missingId = R.id.bannerContainer;
        FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.bannerContainer);
        if (bannerContainer != null) {
            missingId = R.id.bannerContainerParent;
            LinearLayoutCompat bannerContainerParent = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.bannerContainerParent);
            if (bannerContainerParent != null) {
                missingId = R.id.imgBack;
                AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
                if (imgBack != null) {
                    missingId = R.id.recyclerView;
                    BouncyRecyclerView recyclerView = (BouncyRecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.tvBack;
                        AppCompatTextView tvBack = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvBack);
                        if (tvBack != null) {
                            missingId = R.id.viewHeaderBlank;
                            View viewHeaderBlank = ViewBindings.findChildViewById(root, R.id.viewHeaderBlank);
                            if (viewHeaderBlank != null) {
                                // Assumes the layout's top element is a ConstraintLayout; any
                                // other root type causes a ClassCastException here.
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                binding = new PlayerAllBinding(rootLayout, bannerContainer, bannerContainerParent,
                                        imgBack, recyclerView, tvBack, viewHeaderBlank);
                                setContentView(rootLayout);

                                // Copies the loaded players into a new list; the adapter then
                                // receives a further copy made by toList.
                                List prepared = CollectionsKt.toMutableList(SquadLoader.loadPlayers());

                                BouncyRecyclerView players = (BouncyRecyclerView) binding.recyclerView;
                                List displayList = CollectionsKt.toList(prepared);
                                // Holds this activity so that taps on a player can act from it.
                                PlayerLaunchContinuation launcher = new PlayerLaunchContinuation(this);
                                players.setAdapter(new PlayerAdapter(displayList, launcher));

                                ((BouncyRecyclerView) binding.recyclerView).setLayoutManager(
                                        new GridLayoutManager(this, 2)
                                );

                                // If this is null, nothing below runs, so the banner and back
                                // listeners are never set.
                                InterstitialAdManager interstitial = InterstitialAdManager.instance;
                                if (interstitial == null) {
                                    // Declaring sneakyThrow's return type lets this line use
                                    // throw, so the checked Exception escapes onCreate without a
                                    // throws clause.
                                    throw sneakyThrow(new Exception("Smart Ads instance not initialized"));
                                }

                                interstitial.initializeInterstitial(true);

                                // Unlike the interstitial, this singleton is used without a null
                                // check.
                                BannerAdManager.instance.initializeBanner(
                                        this,
                                        (FrameLayout) binding.bannerContainer,
                                        true
                                );

                                ((AppCompatImageView) binding.imgBack).setOnClickListener(
                                        new PlayerAllClickListener(this, INITIAL_INDEX)
                                );

                                ((AppCompatTextView) binding.tvBack).setOnClickListener(
                                        new PlayerAllClickListener(this, INITIAL_INDEX + 1)
                                );
                                // Returning here skips the missing-view error below, which is
                                // reached only when a nested check fails.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // The resource name shows the package and ID name rather than the raw integer.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the given Throwable is thrown unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
