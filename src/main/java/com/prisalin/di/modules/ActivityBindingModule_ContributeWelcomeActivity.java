/*
 * Wires WelcomeActivity into dagger.android injection. Its subcomponent builder goes into the
 * activity-keyed injector factory map. An activity-scoped subcomponent built from WelcomeModule
 * performs the injection.
 */
package com.prisalin.di.modules;

import android.app.Activity;

import com.prisalin.di.modules.activities.WelcomeModule;
import com.prisalin.di.scopes.ActivityScope;
import com.prisalin.presentation.welcome.WelcomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeWelcomeActivity {

  private ActivityBindingModule_ContributeWelcomeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(WelcomeActivitySubcomponent.Builder builder);

  /**
   * ActivityScope here means scoped bindings live as long as one subcomponent, and a new
   * subcomponent is built for each injected activity instance.
   */
  @ActivityScope
  @Subcomponent(modules = WelcomeModule.class)
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WelcomeActivity> {}
  }
}
