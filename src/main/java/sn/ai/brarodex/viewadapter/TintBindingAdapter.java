package sn.ai.brarodex.viewadapter;

import android.content.res.ColorStateList;

import androidx.databinding.BindingAdapter;

import com.google.android.material.button.MaterialButton;

/**
 * Background tint of a MaterialButton from a colour value; null removes the tint.
 */
public class TintBindingAdapter {

    @BindingAdapter("backgroundTint")
    public static void setBackgroundTint(MaterialButton button, Integer color) {
        button.setBackgroundTintList(color == null ? null : ColorStateList.valueOf(color));
    }
}
