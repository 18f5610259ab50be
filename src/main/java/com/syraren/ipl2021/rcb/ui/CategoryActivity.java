/*
 * Builds the category screen by inflating activity_category, looking up each required child view
 * and packing them into a CategoryBinding that the rest of onCreate reads. Once the view is set,
 * it starts the interstitial ad and shows a banner in bannerContainer. It then gives the back
 * image, the back text and the two quiz layouts each a CategoryClickListener that carries this
 * activity and an int code. The interstitial manager is reached through a static instance that
 * must already exist, or onCreate fails.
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

import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;

import app.bindings.CategoryBinding;

import app.rcb.listeners.CategoryClickListener;
import app.rcb.listeners.CategoryHiltActivity;

import com.syraren.ipl2021.rcb.R;

import quiz.QuizViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryActivity extends CategoryHiltActivity {

 public static final int DEFAULT_VALUE = 0;
 /**
  * Read only through getQuizViewModel, which throws while this field is still null.
  */
 public QuizViewModel quizViewModel;
 public CategoryBinding binding;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // The layout is inflated with no parent and is not attached, so its top view becomes the root
  // passed to setContentView below.
  View view = getLayoutInflater().inflate(R.layout.activity_category, null, false);
  // Each lookup throws a NullPointerException naming the resource when the id is absent, so a
  // layout that lacks any of these children fails here, before anything is shown.
  FrameLayout bannerContainer = (FrameLayout) requireView(view, R.id.bannerContainer);
  LinearLayoutCompat bannerContainerParent = (LinearLayoutCompat) requireView(view, R.id.bannerContainerParent);
  AppCompatImageView imgBack = (AppCompatImageView) requireView(view, R.id.imgBack);
  LinearLayoutCompat layoutQuizCountry = (LinearLayoutCompat) requireView(view, R.id.layoutQuizCountry);
  LinearLayoutCompat layoutQuizName = (LinearLayoutCompat) requireView(view, R.id.layoutQuizName);
  AppCompatTextView tvBack = (AppCompatTextView) requireView(view, R.id.tvBack);
  View viewHeaderBg = requireView(view, R.id.viewHeaderBg);
  View viewTopBg = requireView(view, R.id.viewTopBg);
  // This cast assumes the inflated top view is a ConstraintLayout; any other type throws
  // ClassCastException.
  ConstraintLayout root = (ConstraintLayout) view;
  binding = new CategoryBinding(
          root,
          bannerContainer,
          bannerContainerParent,
          imgBack,
          layoutQuizCountry,
          layoutQuizName,
          tvBack,
          viewHeaderBg,
          viewTopBg
  );
  // The steps after this start the interstitial, show the banner, and give the four tappable views
  // listeners with the distinct codes 0 to 3.
  setContentView(root);

  // Initialize Interstitial Ad
  getAdManager()
          .initializeInterstitial(
                  true
          );

  // Show Banner Ad
  BannerAdManager.instance
          .initializeBanner(
                  this,
                  (FrameLayout) binding.bannerContainer,
                  true
          );

  // OnBackClick
  ((AppCompatImageView) binding.imgBack).setOnClickListener(
          new CategoryClickListener(this, 0)
  );

  // OnBackClick
  ((AppCompatTextView) binding.tvBack).setOnClickListener(
          new CategoryClickListener(this, 1)
  );

  // SelectNameQuiz
  ((LinearLayoutCompat) binding.layoutQuizName).setOnClickListener(
          new CategoryClickListener(this, 2)
  );

  // SelectCountryQuiz
  ((LinearLayoutCompat) binding.layoutQuizCountry).setOnClickListener(
          new CategoryClickListener(this, 3)
  );
 }

 /**
  * While the field is null, Kotlin's uninitialized-property failure is thrown with the field name before the field is returned.
  */
 public final QuizViewModel getQuizViewModel() {
  if (quizViewModel == null) {
   Intrinsics.throwUninitializedPropertyAccessException("quizViewModel");
  }
  return quizViewModel;
 }

 // Returns the ad manager, failing if it was never set up
 private static InterstitialAdManager getAdManager() {
  // The static instance is read once and checked, so a missing manager fails with a clear message
  // instead of a bare null dereference later.
  InterstitialAdManager adManager = InterstitialAdManager.instance;
  if (adManager == null) {
   // sneakyThrow lets this checked Exception escape even though the method declares none; the
   // throw keyword exists only so the compiler sees that the method ends here.
   throw sneakyThrow(new Exception("Smart Ads instance not initialized"));
  }
  return adManager;
 }

 // Looks up a child view of the layout, failing with its resource name when it is absent
 private static View requireView(View root, int id) {
  // findChildViewById searches the descendants of root for the id and returns null when none
  // matches.
  View child = ViewBindings.findChildViewById(root, id);
  if (child == null) {
   // getResourceName turns the numeric id into its resource name, so the message names the missing
   // view.
   throw new NullPointerException(
           "Missing required view with ID: ".concat(root.getResources().getResourceName(id))
   );
  }
  return child;
 }

 // Rethrows a checked exception without declaring it
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
  // unchanged.
  throw (T) thrown;
 }
}
