/*
 * Checks app start, the splash screen and the onboarding screen in Robolectric. Ad state lives in
 * statics that carry over from test to test, so resetAds clears AdState and the
 * InterstitialAdManager singleton before each test, and tests that need a manager make it
 * themselves. Main-looper time only moves when a test calls idle or idleFor, so each test reads
 * the started activity from the shadow at a moment it chooses.
 */
package com.syraren.ipl2021.rcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.onesignal.OneSignal;
import com.syraren.ipl2021.rcb.di.App;
import com.syraren.ipl2021.rcb.di.AppComponent;
import com.syraren.ipl2021.rcb.ui.HomeActivity;
import com.syraren.ipl2021.rcb.ui.OnBoardingActivity;
import com.syraren.ipl2021.rcb.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ads.InterstitialAdManager;

/** J1 app start, J2 splash, J3 onboarding. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void resetAds() {
        AdState.reset();
        // With the singleton null, any manager a test later sees was created by the code under
        // test.
        InterstitialAdManager.instance = null;
    }

    @Test
    public void appSetsUpPushAndComponent() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Robolectric has already created App and run its onCreate before the test body, so this
        // checks what start-up did.
        assertEquals(app.getString(R.string.one_signal_app_id), OneSignal.appId);
        assertTrue(app.generatedComponent() instanceof AppComponent);
    }

    @Test
    public void splashOpensOnboardingAfterTimer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Worked timing: nothing has started at 4 s and onboarding has started by 6 s, so the
        // splash wait is over four and at most six seconds.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftAndResumedStillOpensOnboarding() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is stopped before its wait ends: ten idle seconds start nothing, and after
        // start and resume six seconds are enough again.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashShowsLoadedAdThenOpensOnboarding() {
        AudienceNetworkAds.fill = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idle runs only tasks already due and does not move the clock, so with a filled ad
        // onboarding starts without the timer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // resetAds nulled the singleton, so this manager came from the splash, and it holds no
        // callback once onboarding has started.
        assertNull(InterstitialAdManager.instance.callback);
    }

    @Test
    public void onboardingShowsTeamAndContinuesHome() {
        OnBoardingActivity onBoarding = startOnBoarding();
        assertEquals("Royal Challengers Bangalore", ((TextView) onBoarding.findViewById(R.id.tvTeamName)).getText().toString());
        assertEquals(onBoarding.getString(R.string.team_desc), ((TextView) onBoarding.findViewById(R.id.tvTeamDescription)).getText().toString());
        assertTrue(((TextView) onBoarding.findViewById(R.id.tvContent)).getText().toString().startsWith("Know your squad."));
        // No store app: the review request fails at once and starts nothing.
        assertNull(shadowOf(onBoarding).getNextStartedActivity());
        // The click runs the button's listener at once, so no looper idle is needed before reading
        // the started activity.
        onBoarding.findViewById(R.id.btnContinue).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onBoarding.isFinishing());
    }

    @Test
    public void onboardingStartsReviewFlowWithStoreApp() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // With the store package installed, the test expects the review flow to launch Play Core's
        // dialog wrapper as soon as onboarding is set up, before any click.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        Intent review = shadowOf(startOnBoarding()).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertTrue(review.hasExtra("confirmation_intent") && review.hasExtra("result_receiver"));
    }

    private OnBoardingActivity startOnBoarding() {
        // resetAds left the singleton null and no splash runs first here, so the onboarding screen
        // gets a manager up front.
        InterstitialAdManager.instance = new InterstitialAdManager(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
    }
}
