/*
 * Registers AuthorizeActivity with dagger.android injection. The @Binds method adds this
 * subcomponent's builder to the map of activity injector factories under the AuthorizeActivity
 * key. The nested subcomponent, configured by AuthorizeModule, then injects the activity's
 * members.
 */
package com.prisalin.di.modules;

import android.app.Activity;

import com.prisalin.di.modules.activities.AuthorizeModule;
import com.prisalin.di.scopes.ActivityScope;
import com.prisalin.presentation.authorize.AuthorizeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeAuthorizeActivity {

  private ActivityBindingModule_ContributeAuthorizeActivity() {}

  /**
   * When an AuthorizeActivity requests injection, the lookup by its class finds this builder,
   * which creates a new subcomponent for that activity.
   */
  @Binds
  @IntoMap
  @ActivityKey(AuthorizeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(AuthorizeActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = AuthorizeModule.class)
  public interface AuthorizeActivitySubcomponent extends AndroidInjector<AuthorizeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthorizeActivity> {}
  }
}
