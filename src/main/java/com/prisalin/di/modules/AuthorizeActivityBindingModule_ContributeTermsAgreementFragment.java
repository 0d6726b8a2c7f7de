/*
 * Wires TermsAgreementDialogFragment into support-fragment injection for the authorize flow. The
 * dialog class lives under the main presentation package. Its fragment-scoped subcomponent, built
 * from TermsAgreementModule, has its builder bound into the fragment injector factory map under
 * the dialog's class.
 */
package com.prisalin.di.modules;

import android.support.v4.app.Fragment;

import com.prisalin.di.modules.fragments.TermsAgreementModule;
import com.prisalin.di.scopes.FragmentScope;
import com.prisalin.presentation.main.termsAgreement.TermsAgreementDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AuthorizeActivityBindingModule_ContributeTermsAgreementFragment.TermsAgreementDialogFragmentSubcomponent.class)
public abstract class AuthorizeActivityBindingModule_ContributeTermsAgreementFragment {

  private AuthorizeActivityBindingModule_ContributeTermsAgreementFragment() {}

  /**
   * The map is keyed by the exact class TermsAgreementDialogFragment, which extends the support
   * Fragment type accepted here.
   */
  @Binds
  @IntoMap
  @FragmentKey(TermsAgreementDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
  bindAndroidInjectorFactory(TermsAgreementDialogFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = TermsAgreementModule.class)
  public interface TermsAgreementDialogFragmentSubcomponent extends AndroidInjector<TermsAgreementDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsAgreementDialogFragment> {}
  }
}
