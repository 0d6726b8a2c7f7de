/*
 * Registers fragment injectors that Dagger Android nests under the AuthorizeActivity subcomponent,
 * because AuthorizeModule includes this module. Each fragment gets a FragmentScope subcomponent
 * with its own module, and it can also draw on the activity-scoped bindings, such as
 * AuthorizeNavigator, CiceroneHolder and AppBarKeyboardListenerManager.
 */
package com.prisalin.di.modules

import com.prisalin.di.modules.fragments.DontHaveLoginModule
import com.prisalin.di.modules.fragments.EmailSignInModule
import com.prisalin.di.modules.fragments.ForgotEmailModule
import com.prisalin.di.modules.fragments.ForgotPwdModule
import com.prisalin.di.modules.fragments.ResetPwdModule
import com.prisalin.di.modules.fragments.TermsAgreementModule
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.presentation.authorize.changePwd.ResetPwdFragment
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailFragment
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdFragment
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginFragment
import com.prisalin.presentation.main.termsAgreement.TermsAgreementDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface AuthorizeActivityBindingModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [EmailSignInModule::class])
    fun contributeEmailSignInFragment() : EmailSignInFragment

    /**
     * The injector is for DontHaveLoginFragment with DontHaveLoginModule; Dagger keys it by the
     * return type, so the method name has no effect on binding.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DontHaveLoginModule::class])
    fun contributeOtherSignInFragment() : DontHaveLoginFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ForgotPwdModule::class])
    fun contributeForgotPwdFragment() : ForgotPwdFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ForgotEmailModule::class])
    fun contributeForgotEmailFragment() : ForgotEmailFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ResetPwdModule::class])
    fun contributeResetPwdFragment() : ResetPwdFragment

    /**
     * TermsAgreementDialogFragment comes from the main presentation package but is bound here,
     * making it injectable from AuthorizeActivity's graph; MainActivityBindingModule does not list
     * it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TermsAgreementModule::class])
    fun contributeTermsAgreementFragment() : TermsAgreementDialogFragment

}
