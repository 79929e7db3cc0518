package sn.ai.brarodex.viewadapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Shows the loading animation view while true, hides it otherwise.
 */
public class IntroduceBindingAdapters {

    @BindingAdapter("showAnimation")
    public static void showAnimation(View animationView, boolean show) {
        animationView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
