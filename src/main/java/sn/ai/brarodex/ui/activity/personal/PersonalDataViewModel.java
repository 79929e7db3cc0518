/*
 * View model for the personal data screen; it adds nothing to the toolbar behaviour
 * ToolbarViewModel gives over a DataRepository.
 */
package sn.ai.brarodex.ui.activity.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

/**
 * 个人资料
 */
public class PersonalDataViewModel extends ToolbarViewModel<DataRepository> {

    public PersonalDataViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
