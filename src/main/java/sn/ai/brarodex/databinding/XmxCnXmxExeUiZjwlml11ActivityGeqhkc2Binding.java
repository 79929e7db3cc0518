/*
 * View binding with a public LinearLayout root that getRoot returns; it stays null until assigned.
 */
package sn.ai.brarodex.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class XmxCnXmxExeUiZjwlml11ActivityGeqhkc2Binding implements ViewBinding {
    public LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }

}
