/*
 * Builds the onboarding screen from activity_on_boarding through an OnBoardingBinding. It fills
 * the team logo, background image, name and description, and sets the app description parsed as
 * HTML. It then starts the interstitial and wires the continue button to a NavClickListener. Last,
 * it asks ReviewService for in-app review info and attaches a ReviewFlowListener to the resulting
 * task. That task either completes through the service client, or is created already failed when
 * no client exists, so the listener is attached in both cases.
 */
package com.syraren.ipl2021.rcb.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.InterstitialAdManager;

import app.layouts.OnBoardingBinding;

import app.rcb.listeners.NavClickListener;
import app.rcb.listeners.ReviewFlowListener;


import com.syraren.ipl2021.rcb.R;

import review.PlayCoreLogger;
import review.ReviewException;
import review.ReviewFlowManager;
import review.ReviewInfoRequest;
import review.ReviewService;
import tasks.PlayTask;
import tasks.TaskSource;

import androidx.appcompat.app.AppCompatActivity;



public final class OnBoardingActivity extends AppCompatActivity {

 public static final int DEFAULT_VALUE = 0;
 public OnBoardingBinding binding;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Inflated with no parent and not attached; its top view becomes the content root.
  View view = getLayoutInflater().inflate(R.layout.activity_on_boarding, null, false);
  AppCompatButton btnContinue = (AppCompatButton) requireView(view, R.id.btnContinue);
  AppCompatImageView imgTeam = (AppCompatImageView) requireView(view, R.id.imgTeam);
  AppCompatImageView imgTeamBg = (AppCompatImageView) requireView(view, R.id.imgTeamBg);
  LinearLayoutCompat layoutContent = (LinearLayoutCompat) requireView(view, R.id.layoutContent);
  ConstraintLayout layoutParent = (ConstraintLayout) requireView(view, R.id.layoutParent);
  LinearLayoutCompat layoutTeam = (LinearLayoutCompat) requireView(view, R.id.layoutTeam);
  LinearLayoutCompat layoutTeamParent = (LinearLayoutCompat) requireView(view, R.id.layoutTeamParent);
  TextView tvContent = (TextView) requireView(view, R.id.tvContent);
  TextView tvTeamDescription = (TextView) requireView(view, R.id.tvTeamDescription);
  TextView tvTeamName = (TextView) requireView(view, R.id.tvTeamName);
  ConstraintLayout root = (ConstraintLayout) view;
  binding = new OnBoardingBinding(
          root,
          btnContinue,
          imgTeam,
          imgTeamBg,
          layoutContent,
          layoutParent,
          layoutTeam,
          layoutTeamParent,
          tvContent,
          tvTeamDescription,
          tvTeamName
  );
  // The binding fields are read below to fill in the team content and the button.
  setContentView(root);

  // Set Data
  ((AppCompatImageView) binding.imgTeam).setImageResource(R.drawable.team_logo);
  ((AppCompatImageView) binding.imgTeamBg).setImageResource(R.drawable.img_team_huddle);
  ((TextView) binding.tvTeamName).setText(getString(R.string.team_name));
  ((TextView) binding.tvTeamDescription).setText(getString(R.string.team_desc));
  ((TextView) binding.tvContent).setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(getString(R.string.app_desc), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(getString(R.string.app_desc)));

  // Load Ad
  InterstitialAdManager adManager = InterstitialAdManager.instance;
  // Same guard as a null-checked manager getter: a missing static instance ends onCreate with a
  // named exception.
  if (adManager == null) {
   // sneakyThrow lets the checked Exception escape onCreate without a throws clause.
   throw sneakyThrow(new Exception("Smart Ads instance not initialized"));
  }
  adManager
          .initializeInterstitial(
                  true
          );

  // Start Quiz
  ((AppCompatButton) binding.btnContinue).setOnClickListener(
          new NavClickListener(this)
  );

  // Review Flow
  Context applicationContext = getApplicationContext();
  // Falls back to the activity itself when there is no application context.
  Context context = applicationContext == null ? this : applicationContext;
  // The manager wraps a ReviewService built on that context; its service field is read back at the
  // next step.
  final ReviewFlowManager reviewManager = new ReviewFlowManager(
          new ReviewService(context)
  );
  ReviewService reviewService = reviewManager.service;
  PlayCoreLogger logger = ReviewService.logger;
  // Logs the request together with the package name held by the service.
  logger.d("requestInAppReview (%s)", reviewService.packageName);
  PlayTask reviewFlowRequest;
  // When reviewService.client is null, the request is failed at once with reviewError instead of being
  // sent.
  if (reviewService.client == null) {
   logger.e("Play Store app is either not installed or not the official version");
   // The request's failure is carried as this exception on an already failed task instead of being
   // thrown.
   ReviewException reviewError = new ReviewException(-1, 1);
   reviewFlowRequest = new PlayTask<>();
   // The task starts out failed, so the completion listener attached below still runs and sees the
   // exception.
   reviewFlowRequest.setException(reviewError);
  } else {
   // A single TaskSource is passed in three places, both as the request's two callbacks and as
   // execute's second argument; its task is what the listener waits on.
   TaskSource completionSource = new TaskSource<>();
   reviewService.client.execute(new ReviewInfoRequest(reviewService, completionSource, completionSource), completionSource);
   reviewFlowRequest = completionSource.task;
  }
  // Attached in both branches, the listener receives the review manager and this activity for when
  // the task completes.
  reviewFlowRequest.addOnCompleteListener(
          new ReviewFlowListener(
                  reviewManager,
                  this
          )
  );
 }

 // Looks up a child view of the layout, failing with its resource name when it is absent
 private static View requireView(View root, int id) {
  // Searches the descendants of root for the id and returns null when none matches.
  View child = ViewBindings.findChildViewById(root, id);
  if (child == null) {
   // The message includes the resource name of the missing id.
   throw new NullPointerException(
           "Missing required view with ID: ".concat(root.getResources().getResourceName(id))
   );
  }
  return child;
 }

 // Rethrows a checked exception without declaring it
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  // The unchecked cast is erased, so the original Throwable is thrown unchanged.
  throw (T) thrown;
 }
}
