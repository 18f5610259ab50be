/*
 * Declares the single method that injects dependencies into a CategoryActivity.
 */
package app.rcb.listeners;

import com.syraren.ipl2021.rcb.ui.CategoryActivity;

public interface CategoryActivityInjector
{
    void inject(CategoryActivity impl);

}
