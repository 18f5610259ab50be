package com.syraren.ipl2021.rcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.syraren.ipl2021.rcb.di.App;
import com.syraren.ipl2021.rcb.ui.OnBoardingActivity;
import com.syraren.ipl2021.rcb.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensOnboardingAfterTimer() {
        App app = (App) RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        TextView name = onBoarding.findViewById(R.id.tvTeamName);
        assertEquals("Royal Challengers Bangalore", name.getText().toString());
    }
}
