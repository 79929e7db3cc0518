/*
 * Abstract binding for the splash screen that holds the splash image view passed in by its
 * subclass and a public slot for the splash view model.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.splash.SplashViewModel;

// @formatter:off
public abstract class ActicitySplashBinding extends ViewDataBinding {

    public ActicitySplashBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.splashImage = imageView;
    }

    public final ImageView splashImage;

    public SplashViewModel viewModel;
}
