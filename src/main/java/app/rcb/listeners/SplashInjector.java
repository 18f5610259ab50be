/*
 * Declares the single method that injects dependencies into a SplashActivity.
 */
package app.rcb.listeners;

import com.syraren.ipl2021.rcb.ui.SplashActivity;

public interface SplashInjector
{
    void inject(SplashActivity impl);

}
