/*
 * Builds the home screen from activity_home through a HomeBinding. It fills a vertical points
 * table from seven fixed TableItem rows and a three-column player grid from the first nine players
 * that SquadLoader returns. It also starts the interstitial, shows a banner, and wires the
 * view-all text and quiz layout to NavClickListener codes 0 and 1. On back press, a ready
 * interstitial is shown first, and the exit dialog is built only when that ad is dismissed.
 * adsPending links onBackPressed and onResume: while it is still true, each resume asks the ad
 * manager to initialize the interstitial again.
 */
package com.syraren.ipl2021.rcb.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialCallback;

import app.adapter.PlayerAdapter;
import app.adapter.TableAdapter;

import app.data.SquadLoader;

import dialogs.MessageDialog;

import app.layouts.HomeBinding;

import app.rcb.listeners.ExitDialogListener;
import app.rcb.listeners.NavClickListener;
import app.rcb.listeners.PlayerSelectContinuation;

import com.syraren.ipl2021.rcb.R;
import com.syraren.ipl2021.rcb.model.TableItem;
import com.factor.bouncy.BouncyRecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public final class HomeActivity extends AppCompatActivity {

 public static final int DEFAULT_VALUE = 0;
 public HomeBinding binding;
 /**
  * Starts true and is cleared in onBackPressed, both after showAd and on dismissal; while it is
  * true, onResume reinitializes the interstitial.
  */
 public boolean adsPending = true;
 /** Set when the exit dialog's Cancel was chosen. */
 public boolean exitDialogDismissed;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Inflated with no parent and not attached; the top view becomes the content root below.
  View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
  FrameLayout bannerContainer = (FrameLayout) requireView(view, R.id.bannerContainer);
  LinearLayoutCompat bannerContainerParent = (LinearLayoutCompat) requireView(view, R.id.bannerContainerParent);
  ConstraintLayout layoutPlayers = (ConstraintLayout) requireView(view, R.id.layoutPlayers);
  LinearLayoutCompat layoutPointsTable = (LinearLayoutCompat) requireView(view, R.id.layoutPointsTable);
  LinearLayoutCompat layoutQuiz = (LinearLayoutCompat) requireView(view, R.id.layoutQuiz);
  BouncyRecyclerView recyclerPlayerStates = (BouncyRecyclerView) requireView(view, R.id.recyclerPlayerStates);
  RecyclerView recyclerPointsTableView = (RecyclerView) requireView(view, R.id.recyclerPointsTableView);
  AppCompatTextView tvPlayerStates = (AppCompatTextView) requireView(view, R.id.tvPlayerStates);
  AppCompatTextView tvPlayerStatesViewAll = (AppCompatTextView) requireView(view, R.id.tvPlayerStatesViewAll);
  AppCompatTextView tvPointsTable = (AppCompatTextView) requireView(view, R.id.tvPointsTable);
  View viewHeaderBg = requireView(view, R.id.viewHeaderBg);
  View viewTopBg = requireView(view, R.id.viewTopBg);
  // This cast assumes the layout's top view is a ConstraintLayout.
  ConstraintLayout root = (ConstraintLayout) view;
  binding = new HomeBinding(
          root,
          bannerContainer,
          bannerContainerParent,
          layoutPlayers,
          layoutPointsTable,
          layoutQuiz,
          recyclerPlayerStates,
          recyclerPointsTableView,
          tvPlayerStates,
          tvPlayerStatesViewAll,
          tvPointsTable,
          viewHeaderBg,
          viewTopBg
  );
  // The binding fields are read below to set up the adapters, the ads and the click listeners.
  setContentView(root);

  // Load List
  ArrayList<TableItem> lisTableItems = new ArrayList<>();
  // Seven fixed rows are added, and the whole list is built before it is handed to TableAdapter.
  lisTableItems.add(
          new TableItem(
                  "DC",
                  8,
                  6,
                  2,
                  0.547f,
                  12
          )
  );
  lisTableItems.add(new TableItem(
                  "CSK",
                  7,
                  5,
                  2,
                  1.263f,
                  10
          )
  );
  lisTableItems.add(new TableItem(
                  "MI",
                  7,
                  4,
                  3,
                  0.062f,
                  8
          )
  );
  lisTableItems.add(new TableItem(
                  "RR",
                  7,
                  3,
                  4,
                  -0.190f,
                  6
          )
  );
  lisTableItems.add(new TableItem(
                  "PBKS",
                  8,
                  3,
                  5,
                  -0.368f,
                  6
          )
  );
  lisTableItems.add(new TableItem(
                  "KKR",
                  7,
                  2,
                  5,
                  -0.494f,
                  4
          )
  );
  lisTableItems.add(new TableItem(
                  "SRH",
                  7,
                  1,
                  6,
                  -0.623f,
                  2
          )
  );
  // set adapter
  binding.recyclerPointsTableView.setAdapter(
          new TableAdapter(
                  lisTableItems
          )
  );
  // Vertical and not reversed, so the rows are laid out in the adapter's position order.
  binding.recyclerPointsTableView.setLayoutManager(
          new LinearLayoutManager(
                  this,
                  LinearLayoutManager.VERTICAL,
                  false
          )
  );
  // Load Players
  final List playerItems = kotlin.collections.CollectionsKt.toList(
          SquadLoader.loadPlayers()
  );
  // The loop below copies the players at indices 0 to 8. At pos 8, next becomes 9, which is
  // greater than 8, so the loop breaks right after adding the ninth item. SquadLoader must supply
  // at least nine players, or get throws IndexOutOfBoundsException.
  final ArrayList playerItemsReduced = new ArrayList<>();
  // The index starts at 0, and the loop always adds at least this first item before it tests the
  // bound.
  int pos = 0;
  while (true) {
   final int next = pos + 1;
   playerItemsReduced.add(
           playerItems.get(pos)
   );
   // Break if 9 Elems
   if (next > 8) {
    break;
   }
   pos = next;
  }

  // Set Adapter
  binding.recyclerPlayerStates.setAdapter(
          new PlayerAdapter(
                  playerItemsReduced,
                  new PlayerSelectContinuation(
                          this
                  )
          )
  );
  // 3 Columns Grid
  GridLayoutManager gridLayoutManager = new GridLayoutManager(
          this,
          3
  );
  // With three columns, the nine copied players fill three rows.
  binding.recyclerPlayerStates.setLayoutManager(gridLayoutManager);

  // Initialize Interstitial Ad
  getAdManager()
          .initializeInterstitial(
                  true
          );

  // Show Banner Ad
  BannerAdManager.instance
          .initializeBanner(
                  this,
                  binding.bannerContainer,
                  true
          );

  // View all players
  binding.tvPlayerStatesViewAll.setOnClickListener(
          new NavClickListener(this, 0)
  );

  // Start Quiz
  binding.layoutQuiz.setOnClickListener(
          new NavClickListener(this, 1)
  );
 }

 /**
  * The exit dialog is reached only through the ad's dismissal callback, so a press with a ready ad
  * shows the ad first and the dialog afterwards.
  */
 @Override
 public void onBackPressed() {
  // Show Ad Before Exiting
  if (getAdManager()
          .isAdReady()) {
   // The callback is set before showAd is called, so the manager already holds it when the ad is
   // dismissed.
   getAdManager()
           .callback =
                   new InterstitialCallback() {
                    // Load and failure events do nothing; only dismissal leads to the exit dialog.
                    @Override
                    public void onInterstitialLoaded() {
                    }

                    @Override
                    public void onInterstitialFailed(String errorMessage) {
                    }

                    @Override
                    public void onInterstitialDismissed() {
                     // Code 1 goes to the negative (Cancel) button below, and code 0 goes to the
                     // positive (Exit) button.
                     ExitDialogListener exitDialogListener = new ExitDialogListener(
                             HomeActivity.this,
                             1
                     );
                     ExitDialogListener exitDialogListener1 = new ExitDialogListener(
                             HomeActivity.this,
                             0
                     );
                     // The dialog is built with the activity as its context, the Exit title and
                     // the question text; the buttons are set up after this, before show.
                     MessageDialog exitDialog = new MessageDialog(
                             HomeActivity.this,
                             "Exit",
                             "Are you sure you want to exit ?",
                             false,
                             null,
                             true
                     );
                     // Cancel button
                     exitDialog.negativeListener = exitDialogListener;
                     exitDialog.dialog.dismiss();
                     exitDialog.showNegativeButton = true;
                     exitDialog.negativeButton.setText("Cancel");
                     // Exit button
                     exitDialog.positiveListener = exitDialogListener1;
                     exitDialog.dialog.dismiss();
                     exitDialog.positiveButton.setText("Exit");
                     if (!exitDialog.showNegativeButton) {
                      exitDialog.negativeButton.setVisibility(View.GONE);
                      exitDialog.buttonDivider.setVisibility(View.GONE);
                     }
                     // The dialog is shown only after both listeners and button labels are set.
                     exitDialog.dialog.show();
                     // Cleared again on dismissal, so a later resume does not reinitialize the
                     // interstitial.
                     adsPending = false;
                    }
                   };

   getAdManager()
           .showAd(this);
   // Cleared as soon as the ad is requested, so onResume, which runs when the ad closes, does not
   // start another interstitial.
   adsPending = false;

   // OnBack-Pressed
  } else {
   // Without a ready ad no exit dialog is shown here; the press does the default back.
   super.onBackPressed();
  }
 }

 /**
  * Resuming always runs the base class first, then handles a pending ad.
  */
 @Override
 public void onResume() {
  super.onResume();

  // Start Pending Ad
  if (adsPending) {
   // Runs on every resume until adsPending is cleared, including the first resume right after
   // onCreate.
   getAdManager()
           .initializeInterstitial(
                   true
           );
  }
 }

 // Returns the ad manager, failing if it was never set up
 private static InterstitialAdManager getAdManager() {
  // The static instance is read and checked once, so a missing manager fails with a named message.
  InterstitialAdManager adManager = InterstitialAdManager.instance;
  if (adManager == null) {
   // sneakyThrow raises the checked Exception without a throws clause; the throw keyword only
   // marks the method's end for the compiler.
   throw sneakyThrow(new Exception("Smart Ads instance not initialized"));
  }
  return adManager;
 }

 // Looks up a child view of the layout, failing with its resource name when it is absent
 private static View requireView(View root, int id) {
  // Searches the descendants of root for the id and returns null when none is found.
  View child = ViewBindings.findChildViewById(root, id);
  if (child == null) {
   // The message uses the resource name of the id so the missing view can be identified.
   throw new NullPointerException(
           "Missing required view with ID: ".concat(root.getResources().getResourceName(id))
   );
  }
  return child;
 }

 // Rethrows a checked exception without declaring it
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  // The unchecked cast is erased, so the original Throwable is thrown as it is.
  throw (T) thrown;
 }
}
