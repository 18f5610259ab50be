package com.syraren.ipl2021.rcb.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.InterstitialAdManager
import app.rcb.listeners.SplashAdCallback
import app.rcb.listeners.SplashHiltActivity
import com.syraren.ipl2021.rcb.R
import java.util.Objects

@SuppressLint("CustomSplashScreen")
class SplashActivity : SplashHiltActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflated with no parent; the check fails with "rootView", and the cast throws unless the
    // layout's root is a ConstraintLayout.
    val view: View? = layoutInflater.inflate(R.layout.activity_splash, null, false)
    Objects.requireNonNull(view, "rootView")
    setContentView(view as ConstraintLayout)

    val application = this.applicationContext as Application
    // Create the shared ad manager once, with double-checked locking
    if (InterstitialAdManager.instance == null) {
      synchronized(InterstitialAdManager::class) {
        if (InterstitialAdManager.instance == null) {
          InterstitialAdManager.instance = InterstitialAdManager(application)
        }
      }
    }
    // Re-reads the shared instance after creation; the throw fires only if it was cleared in the
    // meantime.
    val manager = InterstitialAdManager.instance
      ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    manager.initializeInterstitial(true)
    val callbackOwner = InterstitialAdManager.instance
      ?: throw Exception("Smart Ads instance not initialized")
    callbackOwner.callback = SplashAdCallback(this)
  }

  /**
   * Five seconds with one-second ticks, but only onFinish acts. The timer is built with the
   * object, so it exists before onResume starts it.
   */
  @JvmField
  val splashTimer: CountDownTimer = object : CountDownTimer(5000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
      val manager = InterstitialAdManager.instance
        ?: throw Exception("Smart Ads instance not initialized")
      // Detached before leaving so the ad manager keeps no callback into this finished activity.
      manager.callback = null
      startActivity(Intent(this@SplashActivity, OnBoardingActivity::class.java))
      finish()
    }
  }

  // Started on each resume, since onPause cancels it; coming back runs the full five seconds.
  override fun onResume() {
    super.onResume()
    splashTimer.start()
  }

  override fun onPause() {
    super.onPause()
    splashTimer.cancel()
  }
}
