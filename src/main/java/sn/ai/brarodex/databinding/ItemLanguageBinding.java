/*
 * Minimal ViewBinding whose getRoot returns the root field, which stays null until assigned.
 */
package sn.ai.brarodex.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLanguageBinding implements ViewBinding {
    public ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
