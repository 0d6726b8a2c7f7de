/*
 * Registers how MainActivity is injected. A multibinding puts the subcomponent's builder into the
 * map keyed by activity class, so a dispatching injector can find it by MainActivity.class. That
 * injector can then build an ActivityScope subcomponent with MainModule.
 */
package com.prisalin.di.modules;

import android.app.Activity;

import com.prisalin.di.modules.activities.MainModule;
import com.prisalin.di.scopes.ActivityScope;
import com.prisalin.presentation.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the MainActivity subcomponent and registers its builder in the activity injector map
 * of the user component.
 */
@dagger.Module(subcomponents = UserScopedActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class UserScopedActivityBindingModule_ContributeMainActivity {

  /**
   * The private constructor keeps the module from being instantiated; its only binding method is
   * abstract.
   */
  private UserScopedActivityBindingModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = MainModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * The class body is empty because AndroidInjector.Builder already declares seedInstance and
     * build, so nothing needs to be added.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
