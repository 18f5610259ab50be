/*
 * Declares the single method that injects dependencies into a QuizActivity.
 */
package app.rcb.listeners;

import com.syraren.ipl2021.rcb.ui.QuizActivity;

public interface QuizActivityInjector
{
    void inject(QuizActivity impl);

}
