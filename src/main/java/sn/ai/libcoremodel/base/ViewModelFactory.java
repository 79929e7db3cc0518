/*
 * An app-wide factory that builds view models with the Application and one shared DataRepository.
 * The single instance is created lazily under double-checked locking, and the Application from the
 * first call is kept. A requested class is built through its public (Application, DataRepository)
 * constructor found by reflection. If that fails, the stack trace is printed and an
 * IllegalArgumentException is thrown.
 */
package sn.ai.libcoremodel.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.db.DbSourceImpl;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public Application application;

    public DataRepository repository;

    /**
     * volatile lets other threads in the unlocked first check see a fully built instance.
     */
    private static volatile ViewModelFactory INSTANCE;

    /**
     * One factory for the app, building every view model with the app and the shared repository.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    // Fields are filled before INSTANCE is assigned, so no thread receives a
                    // half-set factory.
                    ViewModelFactory factory = new ViewModelFactory();
                    factory.application = application;
                    // The repository is built once here and shared by every view model this
                    // factory creates.
                    factory.repository = DataRepository.getInstance(DbSourceImpl.getInstance());
                    INSTANCE = factory;
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        try {
            // True when the requested class is BaseViewModel or one of its supertypes, such as
            // ViewModel itself; those requests get a plain BaseViewModel.
            if (modelClass.isAssignableFrom(BaseViewModel.class)) {
                //noinspection unchecked
                return (T) new BaseViewModel(application, repository);
            }
            // 通过 (Application, DataRepository) 构造函数反射创建
            //noinspection unchecked
            return (T) Class.forName(modelClass.getName())
                    .getConstructor(Application.class, DataRepository.class)
                    .newInstance(application, repository);
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException
                | NoSuchMethodException | InvocationTargetException e) {
            // Any reflection failure, including an exception thrown inside the constructor, falls
            // through to the exception below.
            e.printStackTrace();
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
