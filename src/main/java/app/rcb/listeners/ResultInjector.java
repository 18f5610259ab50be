/*
 * Declares the single method that injects dependencies into a ResultActivity.
 */
package app.rcb.listeners;

import com.syraren.ipl2021.rcb.ui.ResultActivity;

public interface ResultInjector
{
    void inject(ResultActivity impl);

}
