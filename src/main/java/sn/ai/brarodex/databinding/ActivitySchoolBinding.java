/*
 * Abstract holder for the school screen binding, exposing only the included toolbar and the
 * SchoolViewModel variable that the subclass assigns.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivitySchoolBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbar;
    public sn.ai.brarodex.ui.activity.user.school.SchoolViewModel mSchoolViewModel;

    public ActivitySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
