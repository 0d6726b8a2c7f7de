/*
 * Builds the application's object graph with Dagger. A root component owns the app-wide
 * singletons: preferences, session, the HTTP clients and Retrofit APIs, the router, and the config
 * managers. A user component, built around one User, adds per-user managers. Activity and fragment
 * subcomponents beneath them create view models and fill injected fields. Setup follows a fixed
 * path: the Builder checks its inputs, initialize creates each provider before anything captures
 * it, and the SessionManager cycle through the HTTP session interceptor is closed with a
 * DelegateFactory. Activities and fragments are found by class through DispatchingAndroidInjector
 * maps, and MainActivity appears only in the user component's map.
 */
package com.prisalin.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.prisalin.McmApplication;
import com.prisalin.McmApplication_MembersInjector;
import com.prisalin.data.BluefinApiService;
import com.prisalin.data.Check21ApiService;
import com.prisalin.data.McmApiService;
import com.prisalin.di.modules.ActivityBindingModule_ContributeAuthorizeActivity;
import com.prisalin.di.modules.ActivityBindingModule_ContributeWelcomeActivity;
import com.prisalin.di.modules.AuthorizeActivityBindingModule_ContributeEmailSignInFragment;
import com.prisalin.di.modules.AuthorizeActivityBindingModule_ContributeForgotEmailFragment;
import com.prisalin.di.modules.AuthorizeActivityBindingModule_ContributeForgotPwdFragment;
import com.prisalin.di.modules.AuthorizeActivityBindingModule_ContributeOtherSignInFragment;
import com.prisalin.di.modules.AuthorizeActivityBindingModule_ContributeResetPwdFragment;
import com.prisalin.di.modules.AuthorizeActivityBindingModule_ContributeTermsAgreementFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeAddCheckFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeAddCreditCardFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeCreatePaymentPlanFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeDocumentsFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeEditPhoneNumbersFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeMainFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeNextStepsFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeOffersFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributePaymentMethodFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributePdfViewerFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeSaveAccountFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeSaveMailingAddressFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeSelectAccountsFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeSolDisclosureFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeSummaryFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeTextFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeViewPaymentPlanDocumentFragment;
import com.prisalin.di.modules.MainActivityBindingModule_ContributeViewPaymentPlanFragment;
import com.prisalin.di.modules.MainFragmentBindingModule_ContributeAccountsFragment;
import com.prisalin.di.modules.MainFragmentBindingModule_ContributePaymentsFragment;
import com.prisalin.di.modules.MainFragmentBindingModule_ContributeProfileFragment;
import com.prisalin.di.modules.UserScopedActivityBindingModule_ContributeMainActivity;
import com.prisalin.di.modules.activities.AuthorizeModule;
import com.prisalin.di.modules.activities.AuthorizeModule_ProvideCiceroneHolderFactory;
import com.prisalin.di.modules.activities.AuthorizeModule_ProvideKeyboardListenerManagerFactory;
import com.prisalin.di.modules.activities.AuthorizeModule_ProvideNavigatorFactory;
import com.prisalin.di.modules.activities.MainModule;
import com.prisalin.di.modules.activities.MainModule_ProvideCiceroneHolderFactory;
import com.prisalin.di.modules.activities.MainModule_ProvideKeyboardListenerManagerFactory;
import com.prisalin.di.modules.activities.MainModule_ProvideNavigatorFactory;
import com.prisalin.di.modules.activities.MainModule_ProvideViewModelFactory;
import com.prisalin.di.modules.activities.MainModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.activities.WelcomeModule;
import com.prisalin.di.modules.activities.WelcomeModule_ProvideViewModelFactory;
import com.prisalin.di.modules.activities.WelcomeModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.AccountsModule;
import com.prisalin.di.modules.fragments.AccountsModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.AccountsModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.AddCheckModule;
import com.prisalin.di.modules.fragments.AddCheckModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.AddCheckModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.AddCreditCardModule;
import com.prisalin.di.modules.fragments.AddCreditCardModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.AddCreditCardModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.CreatePaymentPlanModule;
import com.prisalin.di.modules.fragments.CreatePaymentPlanModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.CreatePaymentPlanModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.DocumentsModule;
import com.prisalin.di.modules.fragments.DocumentsModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.DocumentsModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.DontHaveLoginModule;
import com.prisalin.di.modules.fragments.DontHaveLoginModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.DontHaveLoginModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.EditPhoneNumbersModule;
import com.prisalin.di.modules.fragments.EditPhoneNumbersModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.EditPhoneNumbersModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.EmailSignInModule;
import com.prisalin.di.modules.fragments.EmailSignInModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.EmailSignInModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.ForgotEmailModule;
import com.prisalin.di.modules.fragments.ForgotEmailModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.ForgotEmailModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.ForgotPwdModule;
import com.prisalin.di.modules.fragments.ForgotPwdModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.ForgotPwdModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.OffersModule;
import com.prisalin.di.modules.fragments.OffersModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.OffersModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.PaymentMethodModule;
import com.prisalin.di.modules.fragments.PaymentMethodModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.PaymentMethodModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.PaymentsModule;
import com.prisalin.di.modules.fragments.PaymentsModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.PaymentsModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.PdfViewerModule;
import com.prisalin.di.modules.fragments.PdfViewerModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.PdfViewerModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.ProfileModule;
import com.prisalin.di.modules.fragments.ProfileModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.ProfileModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.ResetPwdModule;
import com.prisalin.di.modules.fragments.ResetPwdModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.ResetPwdModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.SaveAccountModule;
import com.prisalin.di.modules.fragments.SaveAccountModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.SaveAccountModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.SaveMailingAddressModule;
import com.prisalin.di.modules.fragments.SaveMailingAddressModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.SaveMailingAddressModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.SelectAccountsModule;
import com.prisalin.di.modules.fragments.SelectAccountsModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.SelectAccountsModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.SolDisclosureModule;
import com.prisalin.di.modules.fragments.SolDisclosureModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.SolDisclosureModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.SummaryModule;
import com.prisalin.di.modules.fragments.SummaryModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.SummaryModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.ViewPaymentPlanDocumentModule;
import com.prisalin.di.modules.fragments.ViewPaymentPlanDocumentModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.ViewPaymentPlanDocumentModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.modules.fragments.ViewPaymentPlanModule;
import com.prisalin.di.modules.fragments.ViewPaymentPlanModule_ProvideViewModelFactory;
import com.prisalin.di.modules.fragments.ViewPaymentPlanModule_ProvideViewModelFactoryFactory;
import com.prisalin.di.user.UserComponent;
import com.prisalin.di.user.UserComponentHolder;
import com.prisalin.di.user.UserComponentHolder_MembersInjector;
import com.prisalin.di.user.UserScopeController;
import com.prisalin.domain.managers.AppConfigManager;
import com.prisalin.domain.managers.AppConfigManager_Factory;
import com.prisalin.domain.managers.DisclosureManager;
import com.prisalin.domain.managers.DisclosureManager_Factory;
import com.prisalin.domain.managers.FeatureToggleManager;
import com.prisalin.domain.managers.FeatureToggleManager_Factory;
import com.prisalin.domain.managers.GlobalConfigManager;
import com.prisalin.domain.managers.GlobalConfigManager_Factory;
import com.prisalin.domain.managers.MediaManager;
import com.prisalin.domain.managers.MediaManager_Factory;
import com.prisalin.domain.managers.OffersManager;
import com.prisalin.domain.managers.OffersManager_Factory;
import com.prisalin.domain.managers.PaymentHistoryManager;
import com.prisalin.domain.managers.PaymentHistoryManager_Factory;
import com.prisalin.domain.managers.PaymentPlanManager;
import com.prisalin.domain.managers.PaymentPlanManager_Factory;
import com.prisalin.domain.managers.PreferencesManager;
import com.prisalin.domain.managers.PreferencesManager_Factory;
import com.prisalin.domain.managers.SOLDisclosureManager;
import com.prisalin.domain.managers.SOLDisclosureManager_Factory;
import com.prisalin.domain.managers.SessionManager;
import com.prisalin.domain.managers.SessionManager_Factory;
import com.prisalin.domain.managers.UrlManager;
import com.prisalin.domain.model.authorize.User;
import com.prisalin.presentation.authorize.AuthorizeActivity;
import com.prisalin.presentation.authorize.AuthorizeActivity_MembersInjector;
import com.prisalin.presentation.authorize.AuthorizeNavigator;
import com.prisalin.presentation.authorize.TextFragment;
import com.prisalin.presentation.authorize.TextFragment_MembersInjector;
import com.prisalin.presentation.authorize.changePwd.ResetPwdFragment;
import com.prisalin.presentation.authorize.changePwd.ResetPwdFragment_MembersInjector;
import com.prisalin.presentation.authorize.changePwd.ResetPwdViewModel;
import com.prisalin.presentation.authorize.changePwd.ResetPwdViewModelFactory;
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailFragment;
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailFragment_MembersInjector;
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailViewModel;
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailViewModelFactory;
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdFragment;
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdFragment_MembersInjector;
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdViewModel;
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdViewModelFactory;
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment;
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment_MembersInjector;
import com.prisalin.presentation.authorize.signin.email.EmailSignInViewModel;
import com.prisalin.presentation.authorize.signin.email.EmailSignInViewModelFactory;
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginFragment;
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginFragment_MembersInjector;
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginViewModel;
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginViewModelFactory;
import com.prisalin.presentation.common.AppBarKeyboardListenerManager;
import com.prisalin.presentation.common.activity.BaseFragmentActivity_MembersInjector;
import com.prisalin.presentation.common.cicerone.McmRouter;
import com.prisalin.presentation.common.config.ConfigHelper;
import com.prisalin.presentation.common.config.ConfigHelper_Factory;
import com.prisalin.presentation.common.fragment.BaseViewModelFragment_MembersInjector;
import com.prisalin.presentation.main.BaseViewModelMainFragment_MembersInjector;
import com.prisalin.presentation.main.BaseViewModelViewPagerMainFragment_MembersInjector;
import com.prisalin.presentation.main.MainActivity;
import com.prisalin.presentation.main.MainActivity_MembersInjector;
import com.prisalin.presentation.main.MainFragment;
import com.prisalin.presentation.main.MainFragment_MembersInjector;
import com.prisalin.presentation.main.MainNavigator;
import com.prisalin.presentation.main.MainViewModel;
import com.prisalin.presentation.main.MainViewModelFactory;
import com.prisalin.presentation.main.accounts.AccountsFragment;
import com.prisalin.presentation.main.accounts.AccountsFragment_MembersInjector;
import com.prisalin.presentation.main.accounts.AccountsViewModel;
import com.prisalin.presentation.main.accounts.AccountsViewModelFactory;
import com.prisalin.presentation.main.documents.DocumentsFragment;
import com.prisalin.presentation.main.documents.DocumentsFragment_MembersInjector;
import com.prisalin.presentation.main.documents.DocumentsViewModel;
import com.prisalin.presentation.main.documents.DocumentsViewModelFactory;
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersFragment;
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersFragment_MembersInjector;
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersViewModel;
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersViewModelFactory;
import com.prisalin.presentation.main.nextSteps.NextStepsFragment;
import com.prisalin.presentation.main.nextSteps.NextStepsFragment_MembersInjector;
import com.prisalin.presentation.main.offers.OffersFragment;
import com.prisalin.presentation.main.offers.OffersFragment_MembersInjector;
import com.prisalin.presentation.main.offers.OffersViewModel;
import com.prisalin.presentation.main.offers.OffersViewModelFactory;
import com.prisalin.presentation.main.paymentMethod.PaymentMethodFragment;
import com.prisalin.presentation.main.paymentMethod.PaymentMethodFragment_MembersInjector;
import com.prisalin.presentation.main.paymentMethod.PaymentMethodViewModel;
import com.prisalin.presentation.main.paymentMethod.PaymentMethodViewModelFactory;
import com.prisalin.presentation.main.paymentMethod.check.AddCheckFragment;
import com.prisalin.presentation.main.paymentMethod.check.AddCheckFragment_MembersInjector;
import com.prisalin.presentation.main.paymentMethod.check.AddCheckViewModel;
import com.prisalin.presentation.main.paymentMethod.check.AddCheckViewModelFactory;
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardFragment;
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardFragment_MembersInjector;
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardViewModel;
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardViewModelFactory;
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanFragment;
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanFragment_MembersInjector;
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanViewModel;
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanViewModelFactory;
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanFragment;
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanFragment_MembersInjector;
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanViewModel;
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanViewModelFactory;
import com.prisalin.presentation.main.payments.PaymentsFragment;
import com.prisalin.presentation.main.payments.PaymentsFragment_MembersInjector;
import com.prisalin.presentation.main.payments.PaymentsViewModel;
import com.prisalin.presentation.main.payments.PaymentsViewModelFactory;
import com.prisalin.presentation.main.pdf.PdfViewerFragment;
import com.prisalin.presentation.main.pdf.PdfViewerFragment_MembersInjector;
import com.prisalin.presentation.main.pdf.PdfViewerViewModel;
import com.prisalin.presentation.main.pdf.PdfViewerViewModelFactory;
import com.prisalin.presentation.main.profile.ProfileFragment;
import com.prisalin.presentation.main.profile.ProfileFragment_MembersInjector;
import com.prisalin.presentation.main.profile.ProfileViewModel;
import com.prisalin.presentation.main.profile.ProfileViewModelFactory;
import com.prisalin.presentation.main.saveAccount.SaveAccountFragment;
import com.prisalin.presentation.main.saveAccount.SaveAccountFragment_MembersInjector;
import com.prisalin.presentation.main.saveAccount.SaveAccountViewModel;
import com.prisalin.presentation.main.saveAccount.SaveAccountViewModelFactory;
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressFragment;
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressFragment_MembersInjector;
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressViewModel;
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressViewModelFactory;
import com.prisalin.presentation.main.selectAccounts.SelectAccountsFragment;
import com.prisalin.presentation.main.selectAccounts.SelectAccountsFragment_MembersInjector;
import com.prisalin.presentation.main.selectAccounts.SelectAccountsViewModel;
import com.prisalin.presentation.main.selectAccounts.SelectAccountsViewModelFactory;
import com.prisalin.presentation.main.solDisclosure.SolDisclosureDialogFragment;
import com.prisalin.presentation.main.solDisclosure.SolDisclosureDialogFragment_MembersInjector;
import com.prisalin.presentation.main.solDisclosure.SolDisclosureViewModel;
import com.prisalin.presentation.main.solDisclosure.SolDisclosureViewModelFactory;
import com.prisalin.presentation.main.summary.SummaryFragment;
import com.prisalin.presentation.main.summary.SummaryFragment_MembersInjector;
import com.prisalin.presentation.main.summary.SummaryViewModel;
import com.prisalin.presentation.main.summary.SummaryViewModelFactory;
import com.prisalin.presentation.main.termsAgreement.TermsAgreementDialogFragment;
import com.prisalin.presentation.main.termsAgreement.TermsAgreementDialogFragment_MembersInjector;
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentFragment;
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentFragment_MembersInjector;
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentViewModel;
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentViewModelFactory;
import com.prisalin.presentation.welcome.WelcomeActivity;
import com.prisalin.presentation.welcome.WelcomeActivity_MembersInjector;
import com.prisalin.presentation.welcome.WelcomeViewModel;
import com.prisalin.presentation.welcome.WelcomeViewModelFactory;
import com.prisalin.utils.CiceroneHolder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.terrakok.cicerone.Cicerone;

/**
 * Root component. It keeps one provider per binding it owns, and the nested subcomponent classes
 * read those provider fields through the enclosing instance, so scoped root objects are shared
 * down the tree. The raw Provider casts in the injector maps need the suppressed unchecked and
 * rawtypes warnings, because each builder provider is typed by its own subcomponent builder while
 * the map wants AndroidInjector.Factory values.
 */
@SuppressWarnings({"WeakerAccess", "unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Cached AppConfigManager, built from the global config manager and the MCM API. Only the
  // welcome activity receives it.
  private Provider<AppConfigManager> appConfigManagerProvider;

  // Wraps the McmApplication handed to the builder; the context and SharedPreferences bindings
  // derive from it.
  private Provider<McmApplication> applicationProvider;

  // Each get returns a new AuthorizeActivity subcomponent builder, so every injected
  // AuthorizeActivity gets its own subcomponent.
  private Provider<ActivityBindingModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.Builder> authorizeActivitySubcomponentBuilderProvider;

  // Cached ConfigHelper built on the global config manager. The application and many main-flow
  // fragments receive this single instance.
  private Provider<ConfigHelper> configHelperProvider;

  private Provider<FeatureToggleManager> featureToggleManagerProvider;

  private Provider<GlobalConfigManager> globalConfigManagerProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  // Cached Bluefin API service. Only the add-credit-card and add-check view-model factories take
  // it.
  private Provider<BluefinApiService> provideBluefinApiProvider;

  private Provider<Retrofit> provideBluefinRetrofitProvider;

  // Kept as a concrete factory type instead of being wrapped in DoubleCheck, so nothing is cached
  // and each get calls the ApiModule method again. The other fields typed as ApiModule_..._Factory
  // behave the same way: the interceptors, the converter factory and the object mapper.
  private ApiModule_ProvideCallAdapterFactoryFactory provideCallAdapterFactoryProvider;

  // Cached Check21 API service. Only the welcome activity's view-model factory takes it.
  private Provider<Check21ApiService> provideCheck21ApiProvider;

  // Separate OkHttp client for Check21 requests, configured with fewer interceptors than the
  // default client.
  private Provider<OkHttpClient> provideCheck21OkHttpClientProvider;

  private Provider<Retrofit> provideCheck21RetrofitProvider;

  // Single cached Cicerone. The root router and each activity's CiceroneHolder are all built from
  // it, so they work on one instance.
  private Provider<Cicerone<McmRouter>> provideCiceroneProvider;

  private ApiModule_ProvideCommonRequestParamsInterceptorFactory provideCommonRequestParamsInterceptorProvider;

  private ApiModule_ProvideConnectivityInterceptorFactory provideConnectivityInterceptorProvider;

  // Context derived from the application; its only consumer is the SharedPreferences binding.
  private Provider<Context> provideContextProvider;

  private ApiModule_ProvideConverterFactoryFactory provideConverterFactoryProvider;

  // Default OkHttp client shared by the MCM and Bluefin Retrofit instances.
  private Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  private ApiModule_ProvideJacksonObjectMapperFactory provideJacksonObjectMapperProvider;

  private ApiModule_ProvideLoggingInterceptorFactory provideLoggingInterceptorProvider;

  private Provider<McmApiService> provideMcmApiProvider;

  private Provider<Retrofit> provideMcmRetrofitProvider;

  // Cached router taken from the shared Cicerone. Every activity and fragment that asks for a
  // router gets this one object.
  private Provider<McmRouter> provideRouterProvider;

  private ApiModule_ProvideSessionInterceptorFactory provideSessionInterceptorProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Cached UserScopeController. It captures the user component builder provider, so it can produce
  // user components on demand. The application and SessionManager receive the same controller.
  private Provider<UserScopeController> provideUserScopeControllerProvider;

  // Holds a DelegateFactory placeholder during the first part of initialize, then is overwritten
  // with the cached SessionManager provider. Anything that captured the placeholder still reaches
  // that same cached provider once the delegate is set.
  private Provider<SessionManager> sessionManagerProvider;

  // Returns a new UserComponentBuilder on each get. It is passed only to the UserScopeController
  // factory.
  private Provider<UserComponent.Builder> userComponentBuilderProvider;

  // Each get returns a new WelcomeActivity subcomponent builder, so each WelcomeActivity gets its
  // own subcomponent and cached view model.
  private Provider<ActivityBindingModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider;

  // Private, so instances come only from Builder.build after the required inputs have been
  // checked. All provider wiring happens once, here.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point for creating the root component. The returned builder must receive both an
  // ApiModule and the McmApplication before build succeeds.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Root activity map with two entries, WelcomeActivity and AuthorizeActivity. A new map is built
  // on every call. The casts work because each subcomponent builder is an AndroidInjector.Factory
  // for its activity type.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(2).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider).put(AuthorizeActivity.class, (Provider) authorizeActivitySubcomponentBuilderProvider).build();
  }

  // Wraps the two-entry map. Asking this injector to inject an activity class it has no factory
  // for, such as MainActivity, fails; MainActivity must go through the user component's injector
  // instead.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Order matters: a provider must be assigned before any later provider captures it, since the
  // factories capture the field's current value. No get happens here, so no object in the graph is
  // built during initialize; construction starts with the first get after build.
  private void initialize(final Builder builder) {
    // The three anonymous providers below build nothing up front. Each returns a fresh
    // subcomponent builder on every get, giving per-activity or per-user subcomponents.
    this.welcomeActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Builder get() {
        return new WelcomeActivitySubcomponentBuilder();
      }
    };
    this.authorizeActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.Builder get() {
        return new AuthorizeActivitySubcomponentBuilder();
      }
    };
    this.userComponentBuilderProvider = new Provider<UserComponent.Builder>() {
      @Override
      public UserComponent.Builder get() {
        return new UserComponentBuilder();
      }
    };
    // Nothing is built here. The controller is created on the first get and captures
    // userComponentBuilderProvider rather than a built user component.
    this.provideUserScopeControllerProvider = DoubleCheck.provider(AppModule_ProvideUserScopeControllerFactory.create(builder.appModule, userComponentBuilderProvider));
    // The connectivity and logging interceptor factories are uncached. Both OkHttp clients below
    // ask them for interceptors, so each client can receive its own instances.
    this.provideConnectivityInterceptorProvider = ApiModule_ProvideConnectivityInterceptorFactory.create(builder.apiModule);
    this.provideLoggingInterceptorProvider = ApiModule_ProvideLoggingInterceptorFactory.create(builder.apiModule);
    // Placeholder that breaks the cycle SessionManager, MCM API, MCM Retrofit, default OkHttp
    // client, session interceptor, SessionManager. A get on it before setDelegatedProvider fails
    // with an IllegalStateException, which is why the real provider is attached before initialize
    // returns.
    this.sessionManagerProvider = new DelegateFactory();
    // The session interceptor factory captures the placeholder provider itself, so no
    // SessionManager has to exist yet at this point.
    this.provideSessionInterceptorProvider = ApiModule_ProvideSessionInterceptorFactory.create(builder.apiModule, sessionManagerProvider);
    // Wraps the instance given to Builder.application, which build has already checked is not
    // null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Cached Context derived from the application through AppModule; it exists only to create
    // SharedPreferences.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // Cached SharedPreferences. The same instance goes to PreferencesManager, SessionManager, and
    // the screens that take SharedPreferences directly.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideContextProvider));
    // Single cached PreferencesManager. Every UrlManager created later wraps this same instance.
    this.preferencesManagerProvider = DoubleCheck.provider(PreferencesManager_Factory.create(provideSharedPreferencesProvider));
    // The common request parameters interceptor reads from the cached PreferencesManager. It is
    // itself uncached, but the cached default client fetches it only once.
    this.provideCommonRequestParamsInterceptorProvider = ApiModule_ProvideCommonRequestParamsInterceptorFactory.create(builder.apiModule, preferencesManagerProvider);
    // Default client built with four interceptors, passed in this order: connectivity, logging,
    // session, common parameters. Caching it means the MCM and Bluefin Retrofit instances share
    // one client and its interceptors.
    this.provideDefaultOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideDefaultOkHttpClientFactory.create(builder.apiModule, provideConnectivityInterceptorProvider, provideLoggingInterceptorProvider, provideSessionInterceptorProvider, provideCommonRequestParamsInterceptorProvider));
    // Uncached object mapper. It feeds both the converter factory and SessionManager, and each get
    // calls the module method again.
    this.provideJacksonObjectMapperProvider = ApiModule_ProvideJacksonObjectMapperFactory.create(builder.apiModule);
    // Converter factory built from the object mapper; uncached. The cached Retrofit instances each
    // fetch it once when they are built.
    this.provideConverterFactoryProvider = ApiModule_ProvideConverterFactoryFactory.create(builder.apiModule, provideJacksonObjectMapperProvider);
    // Uncached call adapter factory; each Retrofit instance fetches it once when built.
    this.provideCallAdapterFactoryProvider = ApiModule_ProvideCallAdapterFactoryFactory.create(builder.apiModule);
    // MCM Retrofit on the default client, cached so every MCM service call shares one Retrofit.
    this.provideMcmRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideMcmRetrofitFactory.create(builder.apiModule, provideDefaultOkHttpClientProvider, provideConverterFactoryProvider, provideCallAdapterFactoryProvider));
    // Cached MCM API service. It is the most shared dependency: SessionManager, the managers, and
    // most view-model factories below take it.
    this.provideMcmApiProvider = DoubleCheck.provider(ApiModule_ProvideMcmApiFactory.create(builder.apiModule, provideMcmRetrofitProvider));
    // Typed local handle on the placeholder. It shadows the field, which the next statement
    // overwrites with the real provider.
    DelegateFactory<SessionManager> sessionManagerProvider = (DelegateFactory<SessionManager>) this.sessionManagerProvider;
    // Real, cached SessionManager provider, built from the MCM API, SharedPreferences, the object
    // mapper and the user scope controller. It can now be created because the MCM API chain
    // exists.
    this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(provideMcmApiProvider, provideSharedPreferencesProvider, provideJacksonObjectMapperProvider, provideUserScopeControllerProvider));
    // Points the placeholder at the cached provider, so the session interceptor and every later
    // reader reach one SessionManager. This call must stay before any get on the placeholder.
    sessionManagerProvider.setDelegatedProvider(this.sessionManagerProvider);
    // Explicit this. refers to the cached provider rather than to the placeholder held in the
    // same-named local variable. The global config manager needs both the MCM API and the
    // SessionManager, so it can only be created after the swap.
    this.globalConfigManagerProvider = DoubleCheck.provider(GlobalConfigManager_Factory.create(provideMcmApiProvider, this.sessionManagerProvider));
    // ConfigHelper reads from the cached GlobalConfigManager; the application receives it through
    // injectInitViewPump.
    this.configHelperProvider = DoubleCheck.provider(ConfigHelper_Factory.create(globalConfigManagerProvider));
    // Cached Cicerone from AppModule; the router on the next statement is taken from it.
    this.provideCiceroneProvider = DoubleCheck.provider(AppModule_ProvideCiceroneFactory.create(builder.appModule));
    this.provideRouterProvider = DoubleCheck.provider(AppModule_ProvideRouterFactory.create(builder.appModule, provideCiceroneProvider));
    // Feature toggles depend only on the MCM API and are cached for the app's lifetime.
    this.featureToggleManagerProvider = DoubleCheck.provider(FeatureToggleManager_Factory.create(provideMcmApiProvider));
    // Bluefin Retrofit reuses the default OkHttp client, so Bluefin requests pass through the same
    // four interceptors as MCM requests.
    this.provideBluefinRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideBluefinRetrofitFactory.create(builder.apiModule, provideDefaultOkHttpClientProvider, provideConverterFactoryProvider, provideCallAdapterFactoryProvider));
    this.provideBluefinApiProvider = DoubleCheck.provider(ApiModule_ProvideBluefinApiFactory.create(builder.apiModule, provideBluefinRetrofitProvider));
    // The Check21 client gets only the connectivity and logging interceptors. The session and
    // common request parameters interceptors are not added to it.
    this.provideCheck21OkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideCheck21OkHttpClientFactory.create(builder.apiModule, provideConnectivityInterceptorProvider, provideLoggingInterceptorProvider));
    // Check21 Retrofit uses the shared converter and call adapter factories but its own client.
    this.provideCheck21RetrofitProvider = DoubleCheck.provider(ApiModule_ProvideCheck21RetrofitFactory.create(builder.apiModule, provideCheck21OkHttpClientProvider, provideConverterFactoryProvider, provideCallAdapterFactoryProvider));
    this.provideCheck21ApiProvider = DoubleCheck.provider(ApiModule_ProvideCheck21ApiFactory.create(builder.apiModule, provideCheck21RetrofitProvider));
    // Created last because it needs both the global config manager and the MCM API, which are
    // built above.
    this.appConfigManagerProvider = DoubleCheck.provider(AppConfigManager_Factory.create(globalConfigManagerProvider, provideMcmApiProvider));
  }

  // Must be called once the component is built. The get calls inside are what first construct the
  // cached singletons, including SessionManager and the whole MCM HTTP stack.
  @Override
  public void inject(McmApplication mcmApplication) {
    injectMcmApplication(mcmApplication);
  }

  // Each call returns a new builder. Building it yields a fresh UserComponentImpl with its own
  // per-user managers, while the root singletons stay shared.
  @Override
  public UserComponent.Builder userComponentBuilder() {
    return new UserComponentBuilder();
  }

  // Sets four application fields in order: the activity injector, the user scope controller, the
  // session manager, and the ConfigHelper passed to injectInitViewPump.
  private McmApplication injectMcmApplication(McmApplication instance) {
    // The application receives the root two-entry activity injector, which covers the welcome and
    // authorize activities.
    McmApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    // The first get on this provider builds the UserScopeController; SessionManager, fetched next,
    // depends on this same cached instance.
    McmApplication_MembersInjector.injectUserScopeController(instance, provideUserScopeControllerProvider.get());
    // The first get on the real SessionManager provider builds the MCM API, its Retrofit and the
    // default OkHttp client if they do not exist yet.
    McmApplication_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    McmApplication_MembersInjector.injectInitViewPump(instance, configHelperProvider.get());
    return instance;
  }

  // Collects the root component's inputs. A setter rejects null immediately with a
  // NullPointerException from Preconditions.checkNotNull. build reports a missing required input
  // with an IllegalStateException that names the class.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Required input; it supplies every HTTP, Retrofit and API binding.
     */
    private ApiModule apiModule;

    /**
     * No setter exists for this field, so build always replaces the null with a new default
     * AppModule.
     */
    private AppModule appModule;

    /**
     * Required input; it becomes the instance behind applicationProvider and, through it, the
     * Context.
     */
    private McmApplication application;

    @Override
    public Builder application(McmApplication application) {
      // Stores only non-null values, so build's own null check for the application fires only when
      // this method was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // AppModule is optional: a missing one is created here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // A missing ApiModule or application, by contrast, stops construction with an exception.
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (application == null) {
        throw new IllegalStateException(McmApplication.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed in, and the constructor reads its three fields while wiring
      // the providers.
      return new DaggerAppComponent(this);
    }
  }

  // Builder for one WelcomeActivity's subcomponent, obtained from
  // welcomeActivitySubcomponentBuilderProvider. The dispatching injector calls
  // AndroidInjector.Builder.create, which runs seedInstance and then build, so the activity being
  // injected becomes the seed.
  private final class WelcomeActivitySubcomponentBuilder extends ActivityBindingModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Builder {
    private WelcomeActivity seedInstance;

    private WelcomeModule welcomeModule;

    @Override
    public ActivityBindingModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent build() {
      // WelcomeModule has no setter here, so a default instance is always created.
      if (welcomeModule == null) {
        this.welcomeModule = new WelcomeModule();
      }
      // Reached only when seedInstance was never called, because seedInstance itself already
      // rejects null.
      if (seedInstance == null) {
        throw new IllegalStateException(WelcomeActivity.class.getCanonicalName() + " must be set");
      }
      return new WelcomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WelcomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-activity scope. Its DoubleCheck providers cache one view-model factory and one view model
  // for as long as this subcomponent object lives, while root objects come from the enclosing
  // component.
  private final class WelcomeActivitySubcomponentImpl implements ActivityBindingModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent {
    private Provider<WelcomeViewModelFactory> provideViewModelFactoryProvider;

    private Provider<WelcomeViewModel> provideViewModelProvider;

    private Provider<WelcomeActivity> seedInstanceProvider;

    private WelcomeActivitySubcomponentImpl(WelcomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final WelcomeActivitySubcomponentBuilder builder) {
      // Makes the seeded WelcomeActivity injectable, so the module can create the view model
      // against it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The factory takes three root singletons read from the enclosing DaggerAppComponent: global
      // config, the Check21 API and the session manager. These are shared instances, not fresh
      // copies.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(WelcomeModule_ProvideViewModelFactoryFactory.create(builder.welcomeModule, globalConfigManagerProvider, provideCheck21ApiProvider, sessionManagerProvider));
      // The view model needs both the activity and the cached factory, so the factory provider
      // must be assigned first.
      this.provideViewModelProvider = DoubleCheck.provider(WelcomeModule_ProvideViewModelFactory.create(builder.welcomeModule, seedInstanceProvider, provideViewModelFactoryProvider));
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    /**
     * Sets three fields: the per-subcomponent view model, and the root's AppConfigManager and
     * SharedPreferences.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      WelcomeActivity_MembersInjector.injectAppConfigManager(instance, appConfigManagerProvider.get());
      WelcomeActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  // Builder for one AuthorizeActivity's subcomponent. It works like the welcome builder: the
  // module defaults when unset, and a missing seed throws.
  private final class AuthorizeActivitySubcomponentBuilder extends ActivityBindingModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent.Builder {
    private AuthorizeActivity seedInstance;

    private AuthorizeModule authorizeModule;

    @Override
    public ActivityBindingModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent build() {
      // AuthorizeModule has no setter, so a default one is always created.
      if (authorizeModule == null) {
        this.authorizeModule = new AuthorizeModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AuthorizeActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthorizeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthorizeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-AuthorizeActivity scope. It holds the navigator, the CiceroneHolder and the keyboard
  // listener manager, plus builder providers for the six fragment types the activity can inject.
  private final class AuthorizeActivitySubcomponentImpl implements ActivityBindingModule_ContributeAuthorizeActivity.AuthorizeActivitySubcomponent {
    private Provider<AuthorizeActivity> seedInstanceProvider;

    /**
     * Navigator built from the seeded activity, and cached so the CiceroneHolder and any later
     * reader share it.
     */
    private Provider<AuthorizeNavigator> provideNavigatorProvider;

    /**
     * Combines the app-wide Cicerone with this activity's own navigator; cached per activity
     * subcomponent.
     */
    private Provider<CiceroneHolder> provideCiceroneHolderProvider;

    private Provider<AuthorizeActivityBindingModule_ContributeEmailSignInFragment.EmailSignInFragmentSubcomponent.Builder> emailSignInFragmentSubcomponentBuilderProvider;

    private Provider<AuthorizeActivityBindingModule_ContributeOtherSignInFragment.DontHaveLoginFragmentSubcomponent.Builder> dontHaveLoginFragmentSubcomponentBuilderProvider;

    private Provider<AuthorizeActivityBindingModule_ContributeForgotPwdFragment.ForgotPwdFragmentSubcomponent.Builder> forgotPwdFragmentSubcomponentBuilderProvider;

    private Provider<AuthorizeActivityBindingModule_ContributeResetPwdFragment.ResetPwdFragmentSubcomponent.Builder> resetPwdFragmentSubcomponentBuilderProvider;

    private Provider<AuthorizeActivityBindingModule_ContributeForgotEmailFragment.ForgotEmailFragmentSubcomponent.Builder> forgotEmailFragmentSubcomponentBuilderProvider;

    private Provider<AuthorizeActivityBindingModule_ContributeTermsAgreementFragment.TermsAgreementDialogFragmentSubcomponent.Builder> termsAgreementDialogFragmentSubcomponentBuilderProvider;

    /**
     * Keyboard listener manager built from the seeded activity.
     */
    private Provider<AppBarKeyboardListenerManager> provideKeyboardListenerManagerProvider;

    private AuthorizeActivitySubcomponentImpl(AuthorizeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Six entries; keys are concrete fragment classes. A fragment class not listed, such as any
     * main-flow fragment, cannot be injected through this activity's injector.
     * TermsAgreementDialogFragment is registered only in this map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6).put(EmailSignInFragment.class, (Provider) emailSignInFragmentSubcomponentBuilderProvider).put(DontHaveLoginFragment.class, (Provider) dontHaveLoginFragmentSubcomponentBuilderProvider).put(ForgotPwdFragment.class, (Provider) forgotPwdFragmentSubcomponentBuilderProvider).put(ResetPwdFragment.class, (Provider) resetPwdFragmentSubcomponentBuilderProvider).put(ForgotEmailFragment.class, (Provider) forgotEmailFragmentSubcomponentBuilderProvider).put(TermsAgreementDialogFragment.class, (Provider) termsAgreementDialogFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new injector around a new map on each call; it is handed to the activity once, during
     * injectAuthorizeActivity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The navigator must come before the CiceroneHolder, which captures the navigator provider.
     * The fragment builder providers need nothing from the builder.
     */
    private void initialize(final AuthorizeActivitySubcomponentBuilder builder) {
      // The seed becomes a binding that the navigator and keyboard listener manager are built
      // from.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideNavigatorProvider = DoubleCheck.provider(AuthorizeModule_ProvideNavigatorFactory.create(builder.authorizeModule, seedInstanceProvider));
      this.provideCiceroneHolderProvider = DoubleCheck.provider(AuthorizeModule_ProvideCiceroneHolderFactory.create(builder.authorizeModule, provideCiceroneProvider, provideNavigatorProvider));
      // Each get returns a new fragment builder, so every fragment instance gets its own
      // subcomponent. The same pattern repeats for the other five fragment types below.
      this.emailSignInFragmentSubcomponentBuilderProvider = new Provider<AuthorizeActivityBindingModule_ContributeEmailSignInFragment.EmailSignInFragmentSubcomponent.Builder>() {
        @Override
        public AuthorizeActivityBindingModule_ContributeEmailSignInFragment.EmailSignInFragmentSubcomponent.Builder get() {
          return new EmailSignInFragmentSubcomponentBuilder();
        }
      };
      this.dontHaveLoginFragmentSubcomponentBuilderProvider = new Provider<AuthorizeActivityBindingModule_ContributeOtherSignInFragment.DontHaveLoginFragmentSubcomponent.Builder>() {
        @Override
        public AuthorizeActivityBindingModule_ContributeOtherSignInFragment.DontHaveLoginFragmentSubcomponent.Builder get() {
          return new DontHaveLoginFragmentSubcomponentBuilder();
        }
      };
      this.forgotPwdFragmentSubcomponentBuilderProvider = new Provider<AuthorizeActivityBindingModule_ContributeForgotPwdFragment.ForgotPwdFragmentSubcomponent.Builder>() {
        @Override
        public AuthorizeActivityBindingModule_ContributeForgotPwdFragment.ForgotPwdFragmentSubcomponent.Builder get() {
          return new ForgotPwdFragmentSubcomponentBuilder();
        }
      };
      this.resetPwdFragmentSubcomponentBuilderProvider = new Provider<AuthorizeActivityBindingModule_ContributeResetPwdFragment.ResetPwdFragmentSubcomponent.Builder>() {
        @Override
        public AuthorizeActivityBindingModule_ContributeResetPwdFragment.ResetPwdFragmentSubcomponent.Builder get() {
          return new ResetPwdFragmentSubcomponentBuilder();
        }
      };
      this.forgotEmailFragmentSubcomponentBuilderProvider = new Provider<AuthorizeActivityBindingModule_ContributeForgotEmailFragment.ForgotEmailFragmentSubcomponent.Builder>() {
        @Override
        public AuthorizeActivityBindingModule_ContributeForgotEmailFragment.ForgotEmailFragmentSubcomponent.Builder get() {
          return new ForgotEmailFragmentSubcomponentBuilder();
        }
      };
      this.termsAgreementDialogFragmentSubcomponentBuilderProvider = new Provider<AuthorizeActivityBindingModule_ContributeTermsAgreementFragment.TermsAgreementDialogFragmentSubcomponent.Builder>() {
        @Override
        public AuthorizeActivityBindingModule_ContributeTermsAgreementFragment.TermsAgreementDialogFragmentSubcomponent.Builder get() {
          return new TermsAgreementDialogFragmentSubcomponentBuilder();
        }
      };
      // Cached per activity, built from the seeded AuthorizeActivity.
      this.provideKeyboardListenerManagerProvider = DoubleCheck.provider(AuthorizeModule_ProvideKeyboardListenerManagerFactory.create(builder.authorizeModule, seedInstanceProvider));
    }

    @Override
    public void inject(AuthorizeActivity activity) {
      injectAuthorizeActivity(activity);
    }

    /**
     * The base-class fields are set first (CiceroneHolder and fragment injector), then
     * AuthorizeActivity's own fields.
     */
    private AuthorizeActivity injectAuthorizeActivity(AuthorizeActivity instance) {
      // The cached CiceroneHolder carries this activity's AuthorizeNavigator.
      BaseFragmentActivity_MembersInjector.injectCiceroneHolder(instance, provideCiceroneHolderProvider.get());
      // Without this injector, the six authorize fragments would have no factory to inject them
      // when they attach to this activity.
      BaseFragmentActivity_MembersInjector.injectMFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The root router is the same instance the fragments below receive, so navigation requests
      // from fragments and from the activity go through one router.
      AuthorizeActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      AuthorizeActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
      AuthorizeActivity_MembersInjector.injectConfigManager(instance, globalConfigManagerProvider.get());
      // Cached per activity, so repeated gets within this subcomponent return the same manager.
      AuthorizeActivity_MembersInjector.injectKeyboardListenerManager(instance, provideKeyboardListenerManagerProvider.get());
      return instance;
    }

    /**
     * Builder for the email sign-in fragment's subcomponent. The module defaults when unset, and
     * the seed is required.
     */
    private final class EmailSignInFragmentSubcomponentBuilder extends AuthorizeActivityBindingModule_ContributeEmailSignInFragment.EmailSignInFragmentSubcomponent.Builder {
      private EmailSignInFragment seedInstance;

      private EmailSignInModule emailSignInModule;

      @Override
      public AuthorizeActivityBindingModule_ContributeEmailSignInFragment.EmailSignInFragmentSubcomponent build() {
        // No setter exists for the module, so a default EmailSignInModule is always created.
        if (emailSignInModule == null) {
          this.emailSignInModule = new EmailSignInModule();
        }
        if (seedInstance == null) {
          // Reached only if seedInstance was never called.
          throw new IllegalStateException(EmailSignInFragment.class.getCanonicalName() + " must be set");
        }
        return new EmailSignInFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EmailSignInFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the fragment registered under the OtherSignIn contribution; same defaulting and
     * seed rules as the other fragment builders.
     */
    private final class DontHaveLoginFragmentSubcomponentBuilder extends AuthorizeActivityBindingModule_ContributeOtherSignInFragment.DontHaveLoginFragmentSubcomponent.Builder {
      private DontHaveLoginFragment seedInstance;

      private DontHaveLoginModule dontHaveLoginModule;

      @Override
      public AuthorizeActivityBindingModule_ContributeOtherSignInFragment.DontHaveLoginFragmentSubcomponent build() {
        if (dontHaveLoginModule == null) {
          this.dontHaveLoginModule = new DontHaveLoginModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(DontHaveLoginFragment.class.getCanonicalName() + " must be set");
        }
        return new DontHaveLoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DontHaveLoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the forgot-password fragment's subcomponent, with a default ForgotPwdModule.
     */
    private final class ForgotPwdFragmentSubcomponentBuilder extends AuthorizeActivityBindingModule_ContributeForgotPwdFragment.ForgotPwdFragmentSubcomponent.Builder {
      private ForgotPwdFragment seedInstance;

      private ForgotPwdModule forgotPwdModule;

      @Override
      public AuthorizeActivityBindingModule_ContributeForgotPwdFragment.ForgotPwdFragmentSubcomponent build() {
        if (forgotPwdModule == null) {
          this.forgotPwdModule = new ForgotPwdModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ForgotPwdFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPwdFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ForgotPwdFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the reset-password fragment's subcomponent, with a default ResetPwdModule.
     */
    private final class ResetPwdFragmentSubcomponentBuilder extends AuthorizeActivityBindingModule_ContributeResetPwdFragment.ResetPwdFragmentSubcomponent.Builder {
      private ResetPwdFragment seedInstance;

      private ResetPwdModule resetPwdModule;

      @Override
      public AuthorizeActivityBindingModule_ContributeResetPwdFragment.ResetPwdFragmentSubcomponent build() {
        if (resetPwdModule == null) {
          this.resetPwdModule = new ResetPwdModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ResetPwdFragment.class.getCanonicalName() + " must be set");
        }
        return new ResetPwdFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResetPwdFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the forgot-email fragment's subcomponent, with a default ForgotEmailModule.
     */
    private final class ForgotEmailFragmentSubcomponentBuilder extends AuthorizeActivityBindingModule_ContributeForgotEmailFragment.ForgotEmailFragmentSubcomponent.Builder {
      private ForgotEmailFragment seedInstance;

      private ForgotEmailModule forgotEmailModule;

      @Override
      public AuthorizeActivityBindingModule_ContributeForgotEmailFragment.ForgotEmailFragmentSubcomponent build() {
        if (forgotEmailModule == null) {
          this.forgotEmailModule = new ForgotEmailModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ForgotEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotEmailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ForgotEmailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Unlike its sibling builders here, it holds no module: the terms subcomponent creates no view
     * model and only injects the root SessionManager.
     */
    private final class TermsAgreementDialogFragmentSubcomponentBuilder extends AuthorizeActivityBindingModule_ContributeTermsAgreementFragment.TermsAgreementDialogFragmentSubcomponent.Builder {
      private TermsAgreementDialogFragment seedInstance;

      @Override
      public AuthorizeActivityBindingModule_ContributeTermsAgreementFragment.TermsAgreementDialogFragmentSubcomponent build() {
        // The seed is still required even though the subcomponent never reads it.
        if (seedInstance == null) {
          throw new IllegalStateException(TermsAgreementDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new TermsAgreementDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TermsAgreementDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment scope. It caches a view-model factory and view model, and reads root singletons
     * through both enclosing instances.
     */
    private final class EmailSignInFragmentSubcomponentImpl implements AuthorizeActivityBindingModule_ContributeEmailSignInFragment.EmailSignInFragmentSubcomponent {
      private Provider<EmailSignInViewModelFactory> provideViewModelFactoryProvider;

      private Provider<EmailSignInViewModel> provideViewModelProvider;

      private Provider<EmailSignInFragment> seedInstanceProvider;

      private EmailSignInFragmentSubcomponentImpl(EmailSignInFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Not cached: each call constructs a new UrlManager around the shared PreferencesManager.
       * Each injected fragment therefore gets its own UrlManager, backed by the same preferences.
       */
      private UrlManager getUrlManager() {
        return new UrlManager(preferencesManagerProvider.get());
      }

      private void initialize(final EmailSignInFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The factory is built from the session manager and global config, read from the root
        // component.
        this.provideViewModelFactoryProvider = DoubleCheck.provider(EmailSignInModule_ProvideViewModelFactoryFactory.create(builder.emailSignInModule, sessionManagerProvider, globalConfigManagerProvider));
        // The view model needs the seeded fragment and the cached factory, so the factory provider
        // must be assigned first.
        this.provideViewModelProvider = DoubleCheck.provider(EmailSignInModule_ProvideViewModelFactory.create(builder.emailSignInModule, seedInstanceProvider, provideViewModelFactoryProvider));
      }

      @Override
      public void inject(EmailSignInFragment fragment) {
        injectEmailSignInFragment(fragment);
      }

      /**
       * Sets seven fields: the view model through BaseViewModelFragment's injector, then the root
       * session manager, router, SharedPreferences, preferences manager and config manager, and a
       * new UrlManager.
       */
      private EmailSignInFragment injectEmailSignInFragment(EmailSignInFragment instance) {
        BaseViewModelFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        EmailSignInFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        EmailSignInFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
        EmailSignInFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
        EmailSignInFragment_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
        EmailSignInFragment_MembersInjector.injectConfigManager(instance, globalConfigManagerProvider.get());
        // Calls getUrlManager, so a new UrlManager is created for this injection.
        EmailSignInFragment_MembersInjector.injectUrlManager(instance, getUrlManager());
        return instance;
      }
    }

    /**
     * Per-fragment scope. It injects the same seven kinds of objects as email sign-in, in a
     * different order, and its factory takes the same session and config inputs.
     */
    private final class DontHaveLoginFragmentSubcomponentImpl implements AuthorizeActivityBindingModule_ContributeOtherSignInFragment.DontHaveLoginFragmentSubcomponent {
      private Provider<DontHaveLoginViewModelFactory> provideViewModelFactoryProvider;

      private Provider<DontHaveLoginViewModel> provideViewModelProvider;

      private Provider<DontHaveLoginFragment> seedInstanceProvider;

      private DontHaveLoginFragmentSubcomponentImpl(DontHaveLoginFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * New UrlManager on each call, wrapping the shared PreferencesManager.
       */
      private UrlManager getUrlManager() {
        return new UrlManager(preferencesManagerProvider.get());
      }

      private void initialize(final DontHaveLoginFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The factory depends on the root SessionManager and GlobalConfigManager.
        this.provideViewModelFactoryProvider = DoubleCheck.provider(DontHaveLoginModule_ProvideViewModelFactoryFactory.create(builder.dontHaveLoginModule, sessionManagerProvider, globalConfigManagerProvider));
        this.provideViewModelProvider = DoubleCheck.provider(DontHaveLoginModule_ProvideViewModelFactory.create(builder.dontHaveLoginModule, seedInstanceProvider, provideViewModelFactoryProvider));
      }

      @Override
      public void inject(DontHaveLoginFragment fragment) {
        injectDontHaveLoginFragment(fragment);
      }

      /**
       * The view model is set first through BaseViewModelFragment's injector; the root objects and
       * a fresh UrlManager follow.
       */
      private DontHaveLoginFragment injectDontHaveLoginFragment(DontHaveLoginFragment instance) {
        BaseViewModelFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        DontHaveLoginFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        DontHaveLoginFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
        DontHaveLoginFragment_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
        DontHaveLoginFragment_MembersInjector.injectConfigManager(instance, globalConfigManagerProvider.get());
        DontHaveLoginFragment_MembersInjector.injectUrlManager(instance, getUrlManager());
        DontHaveLoginFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Per-fragment scope. Its factory takes the MCM API instead of the session manager, and the
     * fragment receives no SessionManager or SharedPreferences field.
     */
    private final class ForgotPwdFragmentSubcomponentImpl implements AuthorizeActivityBindingModule_ContributeForgotPwdFragment.ForgotPwdFragmentSubcomponent {
      private Provider<ForgotPwdViewModelFactory> provideViewModelFactoryProvider;

      private Provider<ForgotPwdViewModel> provideViewModelProvider;

      private Provider<ForgotPwdFragment> seedInstanceProvider;

      private ForgotPwdFragmentSubcomponentImpl(ForgotPwdFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new UrlManager per call, sharing the root PreferencesManager.
       */
      private UrlManager getUrlManager() {
        return new UrlManager(preferencesManagerProvider.get());
      }

      private void initialize(final ForgotPwdFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The factory inputs are global config and the cached MCM API.
        this.provideViewModelFactoryProvider = DoubleCheck.provider(ForgotPwdModule_ProvideViewModelFactoryFactory.create(builder.forgotPwdModule, globalConfigManagerProvider, provideMcmApiProvider));
        this.provideViewModelProvider = DoubleCheck.provider(ForgotPwdModule_ProvideViewModelFactory.create(builder.forgotPwdModule, seedInstanceProvider, provideViewModelFactoryProvider));
      }

      @Override
      public void inject(ForgotPwdFragment fragment) {
        injectForgotPwdFragment(fragment);
      }

      /**
       * Sets the view model, the router, the preferences manager, the config manager and a new
       * UrlManager.
       */
      private ForgotPwdFragment injectForgotPwdFragment(ForgotPwdFragment instance) {
        BaseViewModelFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        ForgotPwdFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
        ForgotPwdFragment_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
        ForgotPwdFragment_MembersInjector.injectConfigManager(instance, globalConfigManagerProvider.get());
        ForgotPwdFragment_MembersInjector.injectUrlManager(instance, getUrlManager());
        return instance;
      }
    }

    /**
     * Per-fragment scope. It matches the forgot-password wiring: the factory takes global config
     * and the MCM API, and the fragment gets the router, preferences, config and a UrlManager.
     */
    private final class ResetPwdFragmentSubcomponentImpl implements AuthorizeActivityBindingModule_ContributeResetPwdFragment.ResetPwdFragmentSubcomponent {
      private Provider<ResetPwdViewModelFactory> provideViewModelFactoryProvider;

      private Provider<ResetPwdViewModel> provideViewModelProvider;

      private Provider<ResetPwdFragment> seedInstanceProvider;

      private ResetPwdFragmentSubcomponentImpl(ResetPwdFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new UrlManager per call, around the shared PreferencesManager.
       */
      private UrlManager getUrlManager() {
        return new UrlManager(preferencesManagerProvider.get());
      }

      private void initialize(final ResetPwdFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // Global config and the MCM API feed this factory; both are cached root singletons.
        this.provideViewModelFactoryProvider = DoubleCheck.provider(ResetPwdModule_ProvideViewModelFactoryFactory.create(builder.resetPwdModule, globalConfigManagerProvider, provideMcmApiProvider));
        this.provideViewModelProvider = DoubleCheck.provider(ResetPwdModule_ProvideViewModelFactory.create(builder.resetPwdModule, seedInstanceProvider, provideViewModelFactoryProvider));
      }

      @Override
      public void inject(ResetPwdFragment fragment) {
        injectResetPwdFragment(fragment);
      }

      /**
       * The base-class view model comes first, then the four ResetPwdFragment fields.
       */
      private ResetPwdFragment injectResetPwdFragment(ResetPwdFragment instance) {
        BaseViewModelFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        ResetPwdFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
        ResetPwdFragment_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
        ResetPwdFragment_MembersInjector.injectConfigManager(instance, globalConfigManagerProvider.get());
        ResetPwdFragment_MembersInjector.injectUrlManager(instance, getUrlManager());
        return instance;
      }
    }

    /**
     * Per-fragment scope, with the same input and field pattern as the forgot-password and
     * reset-password fragments.
     */
    private final class ForgotEmailFragmentSubcomponentImpl implements AuthorizeActivityBindingModule_ContributeForgotEmailFragment.ForgotEmailFragmentSubcomponent {
      private Provider<ForgotEmailViewModelFactory> provideViewModelFactoryProvider;

      private Provider<ForgotEmailViewModel> provideViewModelProvider;

      private Provider<ForgotEmailFragment> seedInstanceProvider;

      private ForgotEmailFragmentSubcomponentImpl(ForgotEmailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A fresh UrlManager for each injection.
       */
      private UrlManager getUrlManager() {
        return new UrlManager(preferencesManagerProvider.get());
      }

      private void initialize(final ForgotEmailFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The factory is built from global config and the MCM API.
        this.provideViewModelFactoryProvider = DoubleCheck.provider(ForgotEmailModule_ProvideViewModelFactoryFactory.create(builder.forgotEmailModule, globalConfigManagerProvider, provideMcmApiProvider));
        this.provideViewModelProvider = DoubleCheck.provider(ForgotEmailModule_ProvideViewModelFactory.create(builder.forgotEmailModule, seedInstanceProvider, provideViewModelFactoryProvider));
      }

      @Override
      public void inject(ForgotEmailFragment fragment) {
        injectForgotEmailFragment(fragment);
      }

      /**
       * The view model first, then the router, the preferences manager, the config manager and a
       * new UrlManager.
       */
      private ForgotEmailFragment injectForgotEmailFragment(ForgotEmailFragment instance) {
        BaseViewModelFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        ForgotEmailFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
        ForgotEmailFragment_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
        ForgotEmailFragment_MembersInjector.injectConfigManager(instance, globalConfigManagerProvider.get());
        ForgotEmailFragment_MembersInjector.injectUrlManager(instance, getUrlManager());
        return instance;
      }
    }

    /**
     * Has no providers of its own and no initialize.
     */
    private final class TermsAgreementDialogFragmentSubcomponentImpl implements AuthorizeActivityBindingModule_ContributeTermsAgreementFragment.TermsAgreementDialogFragmentSubcomponent {
      /**
       * The builder is accepted but not read, because the only injected value comes from the root
       * component.
       */
      private TermsAgreementDialogFragmentSubcomponentImpl(TermsAgreementDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TermsAgreementDialogFragment fragment) {
        injectTermsAgreementDialogFragment(fragment);
      }

      /**
       * Sets one field: the root SessionManager.
       */
      private TermsAgreementDialogFragment injectTermsAgreementDialogFragment(
          TermsAgreementDialogFragment instance) {
        TermsAgreementDialogFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
      }
    }
  }

  // Builder for a user component; a non-null User must be supplied before build. No module is
  // involved, so user is the only input.
  private final class UserComponentBuilder implements UserComponent.Builder {
    private User user;

    @Override
    public UserComponentBuilder user(User user) {
      // Rejects null immediately, so build's check catches only a builder on which user was never
      // called.
      this.user = Preconditions.checkNotNull(user);
      return this;
    }

    /**
     * Fails with an IllegalStateException naming User when no user was set; otherwise it creates a
     * new UserComponentImpl, with new per-user managers, on every call.
     */
    @Override
    public UserComponent build() {
      if (user == null) {
        throw new IllegalStateException(User.class.getCanonicalName() + " must be set");
      }
      return new UserComponentImpl(this);
    }
  }

  // Per-user scope. Its cached managers live as long as this object. A new user component creates
  // new managers, while the root singletons and the root activity builder providers stay shared.
  private final class UserComponentImpl implements UserComponent {
    /**
     * The only provider shown that creates MainActivity subcomponents, so MainActivity can be
     * injected only under a user component.
     */
    private Provider<UserScopedActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

    /**
     * Cached SOL disclosure manager on the MCM API. The accounts and payment-plan-document
     * view-model factories take it.
     */
    private Provider<SOLDisclosureManager> sOLDisclosureManagerProvider;

    /**
     * Holds the User passed to the builder. Every fragment below that needs the user receives this
     * same object.
     */
    private Provider<User> userProvider;

    /**
     * Cached per user; the summary and documents view-model factories take it.
     */
    private Provider<MediaManager> mediaManagerProvider;

    /**
     * Cached per user. Several view-model factories and the payments and profile fragments share
     * this one instance.
     */
    private Provider<PaymentPlanManager> paymentPlanManagerProvider;

    /**
     * Cached per user; the offers view-model factory and the profile fragment take it.
     */
    private Provider<OffersManager> offersManagerProvider;

    /**
     * Cached per user; the payments view-model factory and the profile fragment take it.
     */
    private Provider<PaymentHistoryManager> paymentHistoryManagerProvider;

    /**
     * Cached per user; only the profile fragment takes it.
     */
    private Provider<DisclosureManager> disclosureManagerProvider;

    private UserComponentImpl(UserComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three entries: the root's welcome and authorize builder providers, read through the
     * enclosing component, plus this component's MainActivity builder. It is a superset of the
     * root map.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(3).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider).put(AuthorizeActivity.class, (Provider) authorizeActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).build();
    }

    /**
     * A new injector is built on each call; it is passed to UserComponentHolder when the holder is
     * injected.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Nothing is resolved here; each manager is built on its first get.
     */
    private void initialize(final UserComponentBuilder builder) {
      this.mainActivitySubcomponentBuilderProvider = new Provider<UserScopedActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
        @Override
        public UserScopedActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
          return new MainActivitySubcomponentBuilder();
        }
      };
      // The per-user managers each take only the root MCM API provider and are cached in this user
      // component.
      this.sOLDisclosureManagerProvider = DoubleCheck.provider(SOLDisclosureManager_Factory.create(provideMcmApiProvider));
      // Wraps the User from the builder, which build has checked is not null.
      this.userProvider = InstanceFactory.create(builder.user);
      this.mediaManagerProvider = DoubleCheck.provider(MediaManager_Factory.create(provideMcmApiProvider));
      this.paymentPlanManagerProvider = DoubleCheck.provider(PaymentPlanManager_Factory.create(provideMcmApiProvider));
      this.offersManagerProvider = DoubleCheck.provider(OffersManager_Factory.create(provideMcmApiProvider));
      this.paymentHistoryManagerProvider = DoubleCheck.provider(PaymentHistoryManager_Factory.create(provideMcmApiProvider));
      this.disclosureManagerProvider = DoubleCheck.provider(DisclosureManager_Factory.create(provideMcmApiProvider));
    }

    @Override
    public void inject(UserComponentHolder userComponentHolder) {
      injectUserComponentHolder(userComponentHolder);
    }

    /**
     * Sets one field: the three-entry activity injector that can also build MainActivity
     * subcomponents.
     */
    private UserComponentHolder injectUserComponentHolder(UserComponentHolder instance) {
      UserComponentHolder_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
      return instance;
    }

    /**
     * Builder for one MainActivity's subcomponent. MainModule defaults, and a missing seed throws
     * when build is called.
     */
    private final class MainActivitySubcomponentBuilder extends UserScopedActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
      private MainActivity seedInstance;

      private MainModule mainModule;

      @Override
      public UserScopedActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent build() {
        // No setter exists for mainModule, so a default one is always created.
        if (mainModule == null) {
          this.mainModule = new MainModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
        }
        return new MainActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-MainActivity scope. It holds the navigator, the CiceroneHolder, the activity view model
     * and the keyboard manager, plus builder providers for the 18 fragment types in its map.
     */
    private final class MainActivitySubcomponentImpl implements UserScopedActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent {
      private Provider<MainActivity> seedInstanceProvider;

      /**
       * Built from the seeded MainActivity, and cached so the CiceroneHolder uses one navigator.
       */
      private Provider<MainNavigator> provideNavigatorProvider;

      /**
       * Pairs the shared root Cicerone with this activity's MainNavigator.
       */
      private Provider<CiceroneHolder> provideCiceroneHolderProvider;

      private Provider<MainActivityBindingModule_ContributeViewPaymentPlanDocumentFragment.ViewPaymentPlanDocumentFragmentSubcomponent.Builder> viewPaymentPlanDocumentFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeSolDisclosureFragment.SolDisclosureDialogFragmentSubcomponent.Builder> solDisclosureDialogFragmentSubcomponentBuilderProvider;

      /**
       * Cached factory for the activity view model, built from the root SessionManager.
       */
      private Provider<MainViewModelFactory> provideViewModelFactoryProvider;

      private Provider<MainActivityBindingModule_ContributeNextStepsFragment.NextStepsFragmentSubcomponent.Builder> nextStepsFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.Builder> documentsFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributePdfViewerFragment.PdfViewerFragmentSubcomponent.Builder> pdfViewerFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeSelectAccountsFragment.SelectAccountsFragmentSubcomponent.Builder> selectAccountsFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeEditPhoneNumbersFragment.EditPhoneNumbersFragmentSubcomponent.Builder> editPhoneNumbersFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeSaveMailingAddressFragment.SaveMailingAddressFragmentSubcomponent.Builder> saveMailingAddressFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeViewPaymentPlanFragment.ViewPaymentPlanFragmentSubcomponent.Builder> viewPaymentPlanFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeSaveAccountFragment.SaveAccountFragmentSubcomponent.Builder> saveAccountFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeAddCheckFragment.AddCheckFragmentSubcomponent.Builder> addCheckFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeAddCreditCardFragment.AddCreditCardFragmentSubcomponent.Builder> addCreditCardFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Builder> paymentMethodFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeCreatePaymentPlanFragment.CreatePaymentPlanFragmentSubcomponent.Builder> createPaymentPlanFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeOffersFragment.OffersFragmentSubcomponent.Builder> offersFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder> summaryFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeTextFragment.TextFragmentSubcomponent.Builder> textFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityBindingModule_ContributeMainFragment.MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

      /**
       * Cached activity view model; it is created from the seeded activity and the factory above.
       */
      private Provider<MainViewModel> provideViewModelProvider;

      /**
       * Keyboard listener manager for MainActivity, cached per activity subcomponent.
       */
      private Provider<AppBarKeyboardListenerManager> provideKeyboardListenerManagerProvider;

      private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Eighteen entries keyed by fragment class, so the order of the put calls has no effect on
       * lookup. The accounts, payments and profile fragments are absent here; only MainFragment's
       * injector knows them.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(ViewPaymentPlanDocumentFragment.class, (Provider) viewPaymentPlanDocumentFragmentSubcomponentBuilderProvider).put(SolDisclosureDialogFragment.class, (Provider) solDisclosureDialogFragmentSubcomponentBuilderProvider).put(NextStepsFragment.class, (Provider) nextStepsFragmentSubcomponentBuilderProvider).put(DocumentsFragment.class, (Provider) documentsFragmentSubcomponentBuilderProvider).put(PdfViewerFragment.class, (Provider) pdfViewerFragmentSubcomponentBuilderProvider).put(SelectAccountsFragment.class, (Provider) selectAccountsFragmentSubcomponentBuilderProvider).put(EditPhoneNumbersFragment.class, (Provider) editPhoneNumbersFragmentSubcomponentBuilderProvider).put(SaveMailingAddressFragment.class, (Provider) saveMailingAddressFragmentSubcomponentBuilderProvider).put(ViewPaymentPlanFragment.class, (Provider) viewPaymentPlanFragmentSubcomponentBuilderProvider).put(SaveAccountFragment.class, (Provider) saveAccountFragmentSubcomponentBuilderProvider).put(AddCheckFragment.class, (Provider) addCheckFragmentSubcomponentBuilderProvider).put(AddCreditCardFragment.class, (Provider) addCreditCardFragmentSubcomponentBuilderProvider).put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentBuilderProvider).put(CreatePaymentPlanFragment.class, (Provider) createPaymentPlanFragmentSubcomponentBuilderProvider).put(OffersFragment.class, (Provider) offersFragmentSubcomponentBuilderProvider).put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentBuilderProvider).put(TextFragment.class, (Provider) textFragmentSubcomponentBuilderProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider).build();
      }

      /**
       * A new injector around a new 18-entry map on each call; it is given to MainActivity during
       * injectMainActivity.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * The navigator comes before the CiceroneHolder, and the view-model factory before the view
       * model, because each later provider captures the earlier one.
       */
      private void initialize(final MainActivitySubcomponentBuilder builder) {
        // The seed becomes a binding used by the navigator, the view model and the keyboard
        // manager.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // Cached per activity subcomponent, built from the seeded MainActivity.
        this.provideNavigatorProvider = DoubleCheck.provider(MainModule_ProvideNavigatorFactory.create(builder.mainModule, seedInstanceProvider));
        // Uses the same root Cicerone as AuthorizeActivity, so both activities' holders are built
        // from one Cicerone.
        this.provideCiceroneHolderProvider = DoubleCheck.provider(MainModule_ProvideCiceroneHolderFactory.create(builder.mainModule, provideCiceroneProvider, provideNavigatorProvider));
        // Each of the 18 anonymous providers below returns a new fragment builder per get, so each
        // fragment instance gets its own subcomponent.
        this.viewPaymentPlanDocumentFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeViewPaymentPlanDocumentFragment.ViewPaymentPlanDocumentFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeViewPaymentPlanDocumentFragment.ViewPaymentPlanDocumentFragmentSubcomponent.Builder get() {
            return new ViewPaymentPlanDocumentFragmentSubcomponentBuilder();
          }
        };
        this.solDisclosureDialogFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeSolDisclosureFragment.SolDisclosureDialogFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeSolDisclosureFragment.SolDisclosureDialogFragmentSubcomponent.Builder get() {
            return new SolDisclosureDialogFragmentSubcomponentBuilder();
          }
        };
        this.nextStepsFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeNextStepsFragment.NextStepsFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeNextStepsFragment.NextStepsFragmentSubcomponent.Builder get() {
            return new NextStepsFragmentSubcomponentBuilder();
          }
        };
        this.documentsFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.Builder get() {
            return new DocumentsFragmentSubcomponentBuilder();
          }
        };
        this.pdfViewerFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributePdfViewerFragment.PdfViewerFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributePdfViewerFragment.PdfViewerFragmentSubcomponent.Builder get() {
            return new PdfViewerFragmentSubcomponentBuilder();
          }
        };
        this.selectAccountsFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeSelectAccountsFragment.SelectAccountsFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeSelectAccountsFragment.SelectAccountsFragmentSubcomponent.Builder get() {
            return new SelectAccountsFragmentSubcomponentBuilder();
          }
        };
        this.editPhoneNumbersFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeEditPhoneNumbersFragment.EditPhoneNumbersFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeEditPhoneNumbersFragment.EditPhoneNumbersFragmentSubcomponent.Builder get() {
            return new EditPhoneNumbersFragmentSubcomponentBuilder();
          }
        };
        this.saveMailingAddressFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeSaveMailingAddressFragment.SaveMailingAddressFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeSaveMailingAddressFragment.SaveMailingAddressFragmentSubcomponent.Builder get() {
            return new SaveMailingAddressFragmentSubcomponentBuilder();
          }
        };
        this.viewPaymentPlanFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeViewPaymentPlanFragment.ViewPaymentPlanFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeViewPaymentPlanFragment.ViewPaymentPlanFragmentSubcomponent.Builder get() {
            return new ViewPaymentPlanFragmentSubcomponentBuilder();
          }
        };
        this.saveAccountFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeSaveAccountFragment.SaveAccountFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeSaveAccountFragment.SaveAccountFragmentSubcomponent.Builder get() {
            return new SaveAccountFragmentSubcomponentBuilder();
          }
        };
        this.addCheckFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeAddCheckFragment.AddCheckFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeAddCheckFragment.AddCheckFragmentSubcomponent.Builder get() {
            return new AddCheckFragmentSubcomponentBuilder();
          }
        };
        this.addCreditCardFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeAddCreditCardFragment.AddCreditCardFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeAddCreditCardFragment.AddCreditCardFragmentSubcomponent.Builder get() {
            return new AddCreditCardFragmentSubcomponentBuilder();
          }
        };
        this.paymentMethodFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Builder get() {
            return new PaymentMethodFragmentSubcomponentBuilder();
          }
        };
        this.createPaymentPlanFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeCreatePaymentPlanFragment.CreatePaymentPlanFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeCreatePaymentPlanFragment.CreatePaymentPlanFragmentSubcomponent.Builder get() {
            return new CreatePaymentPlanFragmentSubcomponentBuilder();
          }
        };
        this.offersFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeOffersFragment.OffersFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeOffersFragment.OffersFragmentSubcomponent.Builder get() {
            return new OffersFragmentSubcomponentBuilder();
          }
        };
        this.summaryFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder get() {
            return new SummaryFragmentSubcomponentBuilder();
          }
        };
        this.textFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeTextFragment.TextFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeTextFragment.TextFragmentSubcomponent.Builder get() {
            return new TextFragmentSubcomponentBuilder();
          }
        };
        this.mainFragmentSubcomponentBuilderProvider = new Provider<MainActivityBindingModule_ContributeMainFragment.MainFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityBindingModule_ContributeMainFragment.MainFragmentSubcomponent.Builder get() {
            return new MainFragmentSubcomponentBuilder();
          }
        };
        // The MainActivity view-model factory depends only on the root SessionManager.
        this.provideViewModelFactoryProvider = DoubleCheck.provider(MainModule_ProvideViewModelFactoryFactory.create(builder.mainModule, sessionManagerProvider));
        // Combines the seeded activity with the cached factory; the factory provider must already
        // be assigned.
        this.provideViewModelProvider = DoubleCheck.provider(MainModule_ProvideViewModelFactory.create(builder.mainModule, seedInstanceProvider, provideViewModelFactoryProvider));
        // Cached per activity and built from the seeded MainActivity.
        this.provideKeyboardListenerManagerProvider = DoubleCheck.provider(MainModule_ProvideKeyboardListenerManagerFactory.create(builder.mainModule, seedInstanceProvider));
      }

      @Override
      public void inject(MainActivity activity) {
        injectMainActivity(activity);
      }

      /**
       * The base-class fields come first, then MainActivity's router, view model, config manager
       * and keyboard listener manager.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        // The cached CiceroneHolder carries this activity's MainNavigator.
        BaseFragmentActivity_MembersInjector.injectCiceroneHolder(instance, provideCiceroneHolderProvider.get());
        // Without this injector, fragments attached to MainActivity would have no factory to
        // inject them.
        BaseFragmentActivity_MembersInjector.injectMFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // The root router is the instance shared with every fragment in this flow.
        MainActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
        MainActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        MainActivity_MembersInjector.injectConfigManager(instance, globalConfigManagerProvider.get());
        MainActivity_MembersInjector.injectKeyboardListenerManager(instance, provideKeyboardListenerManagerProvider.get());
        return instance;
      }

      /**
       * Has no module, because MainFragment's subcomponent creates no view model; it provides a
       * nested fragment injector instead.
       */
      private final class MainFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeMainFragment.MainFragmentSubcomponent.Builder {
        private MainFragment seedInstance;

        @Override
        public MainActivityBindingModule_ContributeMainFragment.MainFragmentSubcomponent build() {
          if (seedInstance == null) {
            // Reached only when seedInstance was never called.
            throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
          }
          return new MainFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Has no module; the TextFragment subcomponent only injects the router and ConfigHelper.
       */
      private final class TextFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeTextFragment.TextFragmentSubcomponent.Builder {
        private TextFragment seedInstance;

        @Override
        public MainActivityBindingModule_ContributeTextFragment.TextFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(TextFragment.class.getCanonicalName() + " must be set");
          }
          return new TextFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TextFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the summary fragment's subcomponent, with a default SummaryModule when unset.
       */
      private final class SummaryFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder {
        private SummaryFragment seedInstance;

        private SummaryModule summaryModule;

        @Override
        public MainActivityBindingModule_ContributeSummaryFragment.SummaryFragmentSubcomponent build() {
          if (summaryModule == null) {
            this.summaryModule = new SummaryModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(SummaryFragment.class.getCanonicalName() + " must be set");
          }
          return new SummaryFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SummaryFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the offers fragment's subcomponent, with a default OffersModule when unset.
       */
      private final class OffersFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeOffersFragment.OffersFragmentSubcomponent.Builder {
        private OffersFragment seedInstance;

        private OffersModule offersModule;

        @Override
        public MainActivityBindingModule_ContributeOffersFragment.OffersFragmentSubcomponent build() {
          if (offersModule == null) {
            this.offersModule = new OffersModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(OffersFragment.class.getCanonicalName() + " must be set");
          }
          return new OffersFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OffersFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the create-payment-plan fragment's subcomponent; its module defaults and the
       * seed is required.
       */
      private final class CreatePaymentPlanFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeCreatePaymentPlanFragment.CreatePaymentPlanFragmentSubcomponent.Builder {
        private CreatePaymentPlanFragment seedInstance;

        private CreatePaymentPlanModule createPaymentPlanModule;

        @Override
        public MainActivityBindingModule_ContributeCreatePaymentPlanFragment.CreatePaymentPlanFragmentSubcomponent build() {
          if (createPaymentPlanModule == null) {
            this.createPaymentPlanModule = new CreatePaymentPlanModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(CreatePaymentPlanFragment.class.getCanonicalName() + " must be set");
          }
          return new CreatePaymentPlanFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CreatePaymentPlanFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the payment-method fragment's subcomponent, with a default
       * PaymentMethodModule.
       */
      private final class PaymentMethodFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent.Builder {
        private PaymentMethodFragment seedInstance;

        private PaymentMethodModule paymentMethodModule;

        @Override
        public MainActivityBindingModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent build() {
          if (paymentMethodModule == null) {
            this.paymentMethodModule = new PaymentMethodModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(PaymentMethodFragment.class.getCanonicalName() + " must be set");
          }
          return new PaymentMethodFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PaymentMethodFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the add-credit-card fragment's subcomponent, with a default
       * AddCreditCardModule.
       */
      private final class AddCreditCardFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeAddCreditCardFragment.AddCreditCardFragmentSubcomponent.Builder {
        private AddCreditCardFragment seedInstance;

        private AddCreditCardModule addCreditCardModule;

        @Override
        public MainActivityBindingModule_ContributeAddCreditCardFragment.AddCreditCardFragmentSubcomponent build() {
          if (addCreditCardModule == null) {
            this.addCreditCardModule = new AddCreditCardModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(AddCreditCardFragment.class.getCanonicalName() + " must be set");
          }
          return new AddCreditCardFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddCreditCardFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the add-check fragment's subcomponent, with a default AddCheckModule.
       */
      private final class AddCheckFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeAddCheckFragment.AddCheckFragmentSubcomponent.Builder {
        private AddCheckFragment seedInstance;

        private AddCheckModule addCheckModule;

        @Override
        public MainActivityBindingModule_ContributeAddCheckFragment.AddCheckFragmentSubcomponent build() {
          if (addCheckModule == null) {
            this.addCheckModule = new AddCheckModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(AddCheckFragment.class.getCanonicalName() + " must be set");
          }
          return new AddCheckFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddCheckFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the save-account fragment's subcomponent, with a default SaveAccountModule.
       */
      private final class SaveAccountFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeSaveAccountFragment.SaveAccountFragmentSubcomponent.Builder {
        private SaveAccountFragment seedInstance;

        private SaveAccountModule saveAccountModule;

        @Override
        public MainActivityBindingModule_ContributeSaveAccountFragment.SaveAccountFragmentSubcomponent build() {
          if (saveAccountModule == null) {
            this.saveAccountModule = new SaveAccountModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(SaveAccountFragment.class.getCanonicalName() + " must be set");
          }
          return new SaveAccountFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SaveAccountFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the view-payment-plan fragment's subcomponent, with a default
       * ViewPaymentPlanModule.
       */
      private final class ViewPaymentPlanFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeViewPaymentPlanFragment.ViewPaymentPlanFragmentSubcomponent.Builder {
        private ViewPaymentPlanFragment seedInstance;

        private ViewPaymentPlanModule viewPaymentPlanModule;

        @Override
        public MainActivityBindingModule_ContributeViewPaymentPlanFragment.ViewPaymentPlanFragmentSubcomponent build() {
          if (viewPaymentPlanModule == null) {
            this.viewPaymentPlanModule = new ViewPaymentPlanModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(ViewPaymentPlanFragment.class.getCanonicalName() + " must be set");
          }
          return new ViewPaymentPlanFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ViewPaymentPlanFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the save-mailing-address fragment's subcomponent, with a default
       * SaveMailingAddressModule.
       */
      private final class SaveMailingAddressFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeSaveMailingAddressFragment.SaveMailingAddressFragmentSubcomponent.Builder {
        private SaveMailingAddressFragment seedInstance;

        private SaveMailingAddressModule saveMailingAddressModule;

        @Override
        public MainActivityBindingModule_ContributeSaveMailingAddressFragment.SaveMailingAddressFragmentSubcomponent build() {
          if (saveMailingAddressModule == null) {
            this.saveMailingAddressModule = new SaveMailingAddressModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(SaveMailingAddressFragment.class.getCanonicalName() + " must be set");
          }
          return new SaveMailingAddressFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SaveMailingAddressFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the edit-phone-numbers fragment's subcomponent, with a default
       * EditPhoneNumbersModule.
       */
      private final class EditPhoneNumbersFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeEditPhoneNumbersFragment.EditPhoneNumbersFragmentSubcomponent.Builder {
        private EditPhoneNumbersFragment seedInstance;

        private EditPhoneNumbersModule editPhoneNumbersModule;

        @Override
        public MainActivityBindingModule_ContributeEditPhoneNumbersFragment.EditPhoneNumbersFragmentSubcomponent build() {
          if (editPhoneNumbersModule == null) {
            this.editPhoneNumbersModule = new EditPhoneNumbersModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(EditPhoneNumbersFragment.class.getCanonicalName() + " must be set");
          }
          return new EditPhoneNumbersFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EditPhoneNumbersFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the select-accounts fragment's subcomponent, with a default
       * SelectAccountsModule.
       */
      private final class SelectAccountsFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeSelectAccountsFragment.SelectAccountsFragmentSubcomponent.Builder {
        private SelectAccountsFragment seedInstance;

        private SelectAccountsModule selectAccountsModule;

        @Override
        public MainActivityBindingModule_ContributeSelectAccountsFragment.SelectAccountsFragmentSubcomponent build() {
          if (selectAccountsModule == null) {
            this.selectAccountsModule = new SelectAccountsModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(SelectAccountsFragment.class.getCanonicalName() + " must be set");
          }
          return new SelectAccountsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SelectAccountsFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the PDF viewer fragment's subcomponent, with a default PdfViewerModule.
       */
      private final class PdfViewerFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributePdfViewerFragment.PdfViewerFragmentSubcomponent.Builder {
        private PdfViewerFragment seedInstance;

        private PdfViewerModule pdfViewerModule;

        @Override
        public MainActivityBindingModule_ContributePdfViewerFragment.PdfViewerFragmentSubcomponent build() {
          if (pdfViewerModule == null) {
            this.pdfViewerModule = new PdfViewerModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(PdfViewerFragment.class.getCanonicalName() + " must be set");
          }
          return new PdfViewerFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PdfViewerFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the documents fragment's subcomponent, with a default DocumentsModule.
       */
      private final class DocumentsFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent.Builder {
        private DocumentsFragment seedInstance;

        private DocumentsModule documentsModule;

        @Override
        public MainActivityBindingModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent build() {
          if (documentsModule == null) {
            this.documentsModule = new DocumentsModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(DocumentsFragment.class.getCanonicalName() + " must be set");
          }
          return new DocumentsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DocumentsFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Has no module; the NextSteps subcomponent only injects the router and ConfigHelper.
       */
      private final class NextStepsFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeNextStepsFragment.NextStepsFragmentSubcomponent.Builder {
        private NextStepsFragment seedInstance;

        @Override
        public MainActivityBindingModule_ContributeNextStepsFragment.NextStepsFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(NextStepsFragment.class.getCanonicalName() + " must be set");
          }
          return new NextStepsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NextStepsFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the SOL disclosure dialog's subcomponent, with a default SolDisclosureModule.
       */
      private final class SolDisclosureDialogFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeSolDisclosureFragment.SolDisclosureDialogFragmentSubcomponent.Builder {
        private SolDisclosureDialogFragment seedInstance;

        private SolDisclosureModule solDisclosureModule;

        @Override
        public MainActivityBindingModule_ContributeSolDisclosureFragment.SolDisclosureDialogFragmentSubcomponent build() {
          if (solDisclosureModule == null) {
            this.solDisclosureModule = new SolDisclosureModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(SolDisclosureDialogFragment.class.getCanonicalName() + " must be set");
          }
          return new SolDisclosureDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SolDisclosureDialogFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Builder for the payment-plan-document fragment's subcomponent, with a default
       * ViewPaymentPlanDocumentModule.
       */
      private final class ViewPaymentPlanDocumentFragmentSubcomponentBuilder extends MainActivityBindingModule_ContributeViewPaymentPlanDocumentFragment.ViewPaymentPlanDocumentFragmentSubcomponent.Builder {
        private ViewPaymentPlanDocumentFragment seedInstance;

        private ViewPaymentPlanDocumentModule viewPaymentPlanDocumentModule;

        @Override
        public MainActivityBindingModule_ContributeViewPaymentPlanDocumentFragment.ViewPaymentPlanDocumentFragmentSubcomponent build() {
          if (viewPaymentPlanDocumentModule == null) {
            this.viewPaymentPlanDocumentModule = new ViewPaymentPlanDocumentModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(ViewPaymentPlanDocumentFragment.class.getCanonicalName() + " must be set");
          }
          return new ViewPaymentPlanDocumentFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ViewPaymentPlanDocumentFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Nested under MainActivity's subcomponent. It adds builders for the accounts, payments and
       * profile fragments, and exposes a fragment injector that also covers every activity-level
       * fragment.
       */
      private final class MainFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeMainFragment.MainFragmentSubcomponent {
        /**
         * A new accounts subcomponent builder per get; the payments and profile providers below
         * work the same way.
         */
        private Provider<MainFragmentBindingModule_ContributeAccountsFragment.AccountsFragmentSubcomponent.Builder> accountsFragmentSubcomponentBuilderProvider;

        private Provider<MainFragmentBindingModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Builder> paymentsFragmentSubcomponentBuilderProvider;

        private Provider<MainFragmentBindingModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

        private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * Twenty-one entries: the 18 from MainActivity's map, read through the enclosing instance,
         * plus accounts, payments and profile. Repeating the 18 lets a lookup through this
         * injector still resolve those classes.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
          return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(21).put(ViewPaymentPlanDocumentFragment.class, (Provider) viewPaymentPlanDocumentFragmentSubcomponentBuilderProvider).put(SolDisclosureDialogFragment.class, (Provider) solDisclosureDialogFragmentSubcomponentBuilderProvider).put(NextStepsFragment.class, (Provider) nextStepsFragmentSubcomponentBuilderProvider).put(DocumentsFragment.class, (Provider) documentsFragmentSubcomponentBuilderProvider).put(PdfViewerFragment.class, (Provider) pdfViewerFragmentSubcomponentBuilderProvider).put(SelectAccountsFragment.class, (Provider) selectAccountsFragmentSubcomponentBuilderProvider).put(EditPhoneNumbersFragment.class, (Provider) editPhoneNumbersFragmentSubcomponentBuilderProvider).put(SaveMailingAddressFragment.class, (Provider) saveMailingAddressFragmentSubcomponentBuilderProvider).put(ViewPaymentPlanFragment.class, (Provider) viewPaymentPlanFragmentSubcomponentBuilderProvider).put(SaveAccountFragment.class, (Provider) saveAccountFragmentSubcomponentBuilderProvider).put(AddCheckFragment.class, (Provider) addCheckFragmentSubcomponentBuilderProvider).put(AddCreditCardFragment.class, (Provider) addCreditCardFragmentSubcomponentBuilderProvider).put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentBuilderProvider).put(CreatePaymentPlanFragment.class, (Provider) createPaymentPlanFragmentSubcomponentBuilderProvider).put(OffersFragment.class, (Provider) offersFragmentSubcomponentBuilderProvider).put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentBuilderProvider).put(TextFragment.class, (Provider) textFragmentSubcomponentBuilderProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider).put(AccountsFragment.class, (Provider) accountsFragmentSubcomponentBuilderProvider).put(PaymentsFragment.class, (Provider) paymentsFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * A new injector per call; it is given to MainFragment as its mFragmentInjector.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
          return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Only the three child builder providers are created; this subcomponent caches nothing
         * else and reads no module.
         */
        private void initialize(MainFragmentSubcomponentBuilder builder) {
          this.accountsFragmentSubcomponentBuilderProvider = new Provider<MainFragmentBindingModule_ContributeAccountsFragment.AccountsFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ContributeAccountsFragment.AccountsFragmentSubcomponent.Builder get() {
              return new AccountsFragmentSubcomponentBuilder();
            }
          };
          this.paymentsFragmentSubcomponentBuilderProvider = new Provider<MainFragmentBindingModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Builder get() {
              return new PaymentsFragmentSubcomponentBuilder();
            }
          };
          this.profileFragmentSubcomponentBuilderProvider = new Provider<MainFragmentBindingModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentBindingModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
        }

        @Override
        public void inject(MainFragment fragment) {
          injectMainFragment(fragment);
        }

        /**
         * MainFragment receives the root router and the 21-entry fragment injector.
         */
        private MainFragment injectMainFragment(MainFragment instance) {
          MainFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          // Without this injector, the accounts, payments and profile fragments would have no
          // factory anywhere, since MainActivity's map lacks them.
          MainFragment_MembersInjector.injectMFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          return instance;
        }

        /**
         * Builder for the accounts fragment's subcomponent; AccountsModule defaults, and the seed
         * is required.
         */
        private final class AccountsFragmentSubcomponentBuilder extends MainFragmentBindingModule_ContributeAccountsFragment.AccountsFragmentSubcomponent.Builder {
          private AccountsFragment seedInstance;

          private AccountsModule accountsModule;

          @Override
          public MainFragmentBindingModule_ContributeAccountsFragment.AccountsFragmentSubcomponent build() {
            if (accountsModule == null) {
              this.accountsModule = new AccountsModule();
            }
            if (seedInstance == null) {
              throw new IllegalStateException(AccountsFragment.class.getCanonicalName() + " must be set");
            }
            return new AccountsFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(AccountsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
          }
        }

        /**
         * Builder for the payments fragment's subcomponent; PaymentsModule defaults, and the seed
         * is required.
         */
        private final class PaymentsFragmentSubcomponentBuilder extends MainFragmentBindingModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Builder {
          private PaymentsFragment seedInstance;

          private PaymentsModule paymentsModule;

          @Override
          public MainFragmentBindingModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent build() {
            if (paymentsModule == null) {
              this.paymentsModule = new PaymentsModule();
            }
            if (seedInstance == null) {
              throw new IllegalStateException(PaymentsFragment.class.getCanonicalName() + " must be set");
            }
            return new PaymentsFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(PaymentsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
          }
        }

        /**
         * Builder for the profile fragment's subcomponent; ProfileModule defaults, and the seed is
         * required.
         */
        private final class ProfileFragmentSubcomponentBuilder extends MainFragmentBindingModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
          private ProfileFragment seedInstance;

          private ProfileModule profileModule;

          @Override
          public MainFragmentBindingModule_ContributeProfileFragment.ProfileFragmentSubcomponent build() {
            if (profileModule == null) {
              this.profileModule = new ProfileModule();
            }
            if (seedInstance == null) {
              throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
            }
            return new ProfileFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(ProfileFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
          }
        }

        /**
         * Per-fragment scope that reaches three levels up: the root for config and session, the
         * user component for the SOL manager, and the activity scope only through nesting.
         */
        private final class AccountsFragmentSubcomponentImpl implements MainFragmentBindingModule_ContributeAccountsFragment.AccountsFragmentSubcomponent {
          private Provider<AccountsViewModelFactory> provideViewModelFactoryProvider;

          private Provider<AccountsViewModel> provideViewModelProvider;

          private Provider<AccountsFragment> seedInstanceProvider;

          private AccountsFragmentSubcomponentImpl(AccountsFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          /**
           * A new UrlManager per call, around the shared PreferencesManager.
           */
          private UrlManager getUrlManager() {
            return new UrlManager(preferencesManagerProvider.get());
          }

          private void initialize(final AccountsFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The accounts factory uses global config and the per-user SOL disclosure manager from
            // the enclosing UserComponentImpl.
            this.provideViewModelFactoryProvider = DoubleCheck.provider(AccountsModule_ProvideViewModelFactoryFactory.create(builder.accountsModule, globalConfigManagerProvider, sOLDisclosureManagerProvider));
            // The factory provider must be set before this view-model provider, which captures it.
            this.provideViewModelProvider = DoubleCheck.provider(AccountsModule_ProvideViewModelFactory.create(builder.accountsModule, seedInstanceProvider, provideViewModelFactoryProvider));
          }

          @Override
          public void inject(AccountsFragment fragment) {
            injectAccountsFragment(fragment);
          }

          /**
           * Sets the view model, the session manager, the router, the ConfigHelper and a fresh
           * UrlManager.
           */
          private AccountsFragment injectAccountsFragment(AccountsFragment instance) {
            // The view model goes through BaseViewModelViewPagerMainFragment's injector, as for
            // the payments and profile fragments, not through BaseViewModelMainFragment's.
            BaseViewModelViewPagerMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
            AccountsFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            AccountsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
            AccountsFragment_MembersInjector.injectConfigHelper(instance, configHelperProvider.get());
            AccountsFragment_MembersInjector.injectUrlManager(instance, getUrlManager());
            return instance;
          }
        }

        /**
         * Per-fragment scope for the payments tab, drawing on root and per-user providers.
         */
        private final class PaymentsFragmentSubcomponentImpl implements MainFragmentBindingModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent {
          private Provider<PaymentsViewModelFactory> provideViewModelFactoryProvider;

          private Provider<PaymentsViewModel> provideViewModelProvider;

          private Provider<PaymentsFragment> seedInstanceProvider;

          private PaymentsFragmentSubcomponentImpl(PaymentsFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          private void initialize(final PaymentsFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The factory takes global config, the per-user payment plan and payment history
            // managers, and the User.
            this.provideViewModelFactoryProvider = DoubleCheck.provider(PaymentsModule_ProvideViewModelFactoryFactory.create(builder.paymentsModule, globalConfigManagerProvider, paymentPlanManagerProvider, paymentHistoryManagerProvider, userProvider));
            this.provideViewModelProvider = DoubleCheck.provider(PaymentsModule_ProvideViewModelFactory.create(builder.paymentsModule, seedInstanceProvider, provideViewModelFactoryProvider));
          }

          @Override
          public void inject(PaymentsFragment fragment) {
            injectPaymentsFragment(fragment);
          }

          /**
           * The base-class view model comes first, then the router, the ConfigHelper and the
           * payment plan manager.
           */
          private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
            BaseViewModelViewPagerMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
            PaymentsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
            PaymentsFragment_MembersInjector.injectConfigHelper(instance, configHelperProvider.get());
            // The same PaymentPlanManager instance the view-model factory received, since both
            // come from one cached per-user provider.
            PaymentsFragment_MembersInjector.injectPaymentPlanManager(instance, paymentPlanManagerProvider.get());
            return instance;
          }
        }

        /**
         * Per-fragment scope for the profile tab.
         */
        private final class ProfileFragmentSubcomponentImpl implements MainFragmentBindingModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
          private Provider<ProfileViewModelFactory> provideViewModelFactoryProvider;

          private Provider<ProfileViewModel> provideViewModelProvider;

          private Provider<ProfileFragment> seedInstanceProvider;

          private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          private void initialize(final ProfileFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The factory takes global config, the preferences manager, the session manager and
            // the MCM API, all root singletons.
            this.provideViewModelFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideViewModelFactoryFactory.create(builder.profileModule, globalConfigManagerProvider, preferencesManagerProvider, sessionManagerProvider, provideMcmApiProvider));
            this.provideViewModelProvider = DoubleCheck.provider(ProfileModule_ProvideViewModelFactory.create(builder.profileModule, seedInstanceProvider, provideViewModelFactoryProvider));
          }

          @Override
          public void inject(ProfileFragment fragment) {
            injectProfileFragment(fragment);
          }

          /**
           * Injects the router and four per-user managers: offers, payment plan, disclosure and
           * payment history. They are the same instances other fragments in this user component
           * receive.
           */
          private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            BaseViewModelViewPagerMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
            ProfileFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
            ProfileFragment_MembersInjector.injectOffersManager(instance, offersManagerProvider.get());
            ProfileFragment_MembersInjector.injectPaymentPlanManager(instance, paymentPlanManagerProvider.get());
            ProfileFragment_MembersInjector.injectDisclosureManager(instance, disclosureManagerProvider.get());
            ProfileFragment_MembersInjector.injectPaymentHistoryManager(instance, paymentHistoryManagerProvider.get());
            return instance;
          }
        }
      }

      /**
       * Has no providers; the builder is accepted but not read.
       */
      private final class TextFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeTextFragment.TextFragmentSubcomponent {
        private TextFragmentSubcomponentImpl(TextFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(TextFragment fragment) {
          injectTextFragment(fragment);
        }

        /**
         * Sets the root router and ConfigHelper only.
         */
        private TextFragment injectTextFragment(TextFragment instance) {
          TextFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          TextFragment_MembersInjector.injectConfigHelper(instance, configHelperProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for the summary screen.
       */
      private final class SummaryFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeSummaryFragment.SummaryFragmentSubcomponent {
        private Provider<SummaryViewModelFactory> provideViewModelFactoryProvider;

        private Provider<SummaryViewModel> provideViewModelProvider;

        private Provider<SummaryFragment> seedInstanceProvider;

        private SummaryFragmentSubcomponentImpl(SummaryFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final SummaryFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory draws on providers from three scopes: root global config and feature
          // toggles, the per-user payment plan and media managers, and the User.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(SummaryModule_ProvideViewModelFactoryFactory.create(builder.summaryModule, globalConfigManagerProvider, paymentPlanManagerProvider, featureToggleManagerProvider, mediaManagerProvider, userProvider));
          this.provideViewModelProvider = DoubleCheck.provider(SummaryModule_ProvideViewModelFactory.create(builder.summaryModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(SummaryFragment fragment) {
          injectSummaryFragment(fragment);
        }

        /**
         * The view model goes through BaseViewModelMainFragment's injector; the ConfigHelper,
         * router and session manager follow.
         */
        private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          SummaryFragment_MembersInjector.injectConfigHelper(instance, configHelperProvider.get());
          SummaryFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          SummaryFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for the offers screen.
       */
      private final class OffersFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeOffersFragment.OffersFragmentSubcomponent {
        private Provider<OffersViewModelFactory> provideViewModelFactoryProvider;

        private Provider<OffersViewModel> provideViewModelProvider;

        private Provider<OffersFragment> seedInstanceProvider;

        private OffersFragmentSubcomponentImpl(OffersFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final OffersFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory combines root global config with the per-user OffersManager, the same
          // instance the profile fragment receives.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(OffersModule_ProvideViewModelFactoryFactory.create(builder.offersModule, globalConfigManagerProvider, offersManagerProvider));
          this.provideViewModelProvider = DoubleCheck.provider(OffersModule_ProvideViewModelFactory.create(builder.offersModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(OffersFragment fragment) {
          injectOffersFragment(fragment);
        }

        /**
         * Sets the view model, the router and the ConfigHelper.
         */
        private OffersFragment injectOffersFragment(OffersFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          OffersFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          OffersFragment_MembersInjector.injectConfigHelper(instance, configHelperProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for creating a payment plan.
       */
      private final class CreatePaymentPlanFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeCreatePaymentPlanFragment.CreatePaymentPlanFragmentSubcomponent {
        private Provider<CreatePaymentPlanViewModelFactory> provideViewModelFactoryProvider;

        private Provider<CreatePaymentPlanViewModel> provideViewModelProvider;

        private Provider<CreatePaymentPlanFragment> seedInstanceProvider;

        private CreatePaymentPlanFragmentSubcomponentImpl(CreatePaymentPlanFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final CreatePaymentPlanFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory takes global config, the per-user payment plan manager, the MCM API and
          // the User.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(CreatePaymentPlanModule_ProvideViewModelFactoryFactory.create(builder.createPaymentPlanModule, globalConfigManagerProvider, paymentPlanManagerProvider, provideMcmApiProvider, userProvider));
          this.provideViewModelProvider = DoubleCheck.provider(CreatePaymentPlanModule_ProvideViewModelFactory.create(builder.createPaymentPlanModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(CreatePaymentPlanFragment fragment) {
          injectCreatePaymentPlanFragment(fragment);
        }

        /**
         * The view model first, then the router and the ConfigHelper.
         */
        private CreatePaymentPlanFragment injectCreatePaymentPlanFragment(CreatePaymentPlanFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          CreatePaymentPlanFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          CreatePaymentPlanFragment_MembersInjector.injectConfigHelper(instance, configHelperProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for choosing a payment method.
       */
      private final class PaymentMethodFragmentSubcomponentImpl implements MainActivityBindingModule_ContributePaymentMethodFragment.PaymentMethodFragmentSubcomponent {
        private Provider<PaymentMethodViewModelFactory> provideViewModelFactoryProvider;

        private Provider<PaymentMethodViewModel> provideViewModelProvider;

        private Provider<PaymentMethodFragment> seedInstanceProvider;

        private PaymentMethodFragmentSubcomponentImpl(PaymentMethodFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final PaymentMethodFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory takes global config, the MCM API, the payment plan manager, feature
          // toggles and the User.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(PaymentMethodModule_ProvideViewModelFactoryFactory.create(builder.paymentMethodModule, globalConfigManagerProvider, provideMcmApiProvider, paymentPlanManagerProvider, featureToggleManagerProvider, userProvider));
          this.provideViewModelProvider = DoubleCheck.provider(PaymentMethodModule_ProvideViewModelFactory.create(builder.paymentMethodModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(PaymentMethodFragment fragment) {
          injectPaymentMethodFragment(fragment);
        }

        /**
         * The view model, the router and the feature toggle manager are set in that order.
         */
        private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          PaymentMethodFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          // The same cached root FeatureToggleManager given to this fragment's view-model factory.
          PaymentMethodFragment_MembersInjector.injectFeatureToggleManager(instance, featureToggleManagerProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for adding a credit card.
       */
      private final class AddCreditCardFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeAddCreditCardFragment.AddCreditCardFragmentSubcomponent {
        private Provider<AddCreditCardViewModelFactory> provideViewModelFactoryProvider;

        private Provider<AddCreditCardViewModel> provideViewModelProvider;

        private Provider<AddCreditCardFragment> seedInstanceProvider;

        private AddCreditCardFragmentSubcomponentImpl(AddCreditCardFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final AddCreditCardFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory takes both the MCM and Bluefin APIs, plus global config, feature toggles
          // and the User. Bluefin calls use the shared default OkHttp client.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(AddCreditCardModule_ProvideViewModelFactoryFactory.create(builder.addCreditCardModule, globalConfigManagerProvider, provideMcmApiProvider, provideBluefinApiProvider, featureToggleManagerProvider, userProvider));
          this.provideViewModelProvider = DoubleCheck.provider(AddCreditCardModule_ProvideViewModelFactory.create(builder.addCreditCardModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(AddCreditCardFragment fragment) {
          injectAddCreditCardFragment(fragment);
        }

        /**
         * Sets only the view model and the root router.
         */
        private AddCreditCardFragment injectAddCreditCardFragment(AddCreditCardFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          AddCreditCardFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for adding a check.
       */
      private final class AddCheckFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeAddCheckFragment.AddCheckFragmentSubcomponent {
        private Provider<AddCheckViewModelFactory> provideViewModelFactoryProvider;

        private Provider<AddCheckViewModel> provideViewModelProvider;

        private Provider<AddCheckFragment> seedInstanceProvider;

        private AddCheckFragmentSubcomponentImpl(AddCheckFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final AddCheckFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // Takes the same five inputs as the credit-card factory, including the Bluefin API; the
          // Check21 API is not among them.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(AddCheckModule_ProvideViewModelFactoryFactory.create(builder.addCheckModule, globalConfigManagerProvider, provideMcmApiProvider, provideBluefinApiProvider, featureToggleManagerProvider, userProvider));
          this.provideViewModelProvider = DoubleCheck.provider(AddCheckModule_ProvideViewModelFactory.create(builder.addCheckModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(AddCheckFragment fragment) {
          injectAddCheckFragment(fragment);
        }

        /**
         * Sets only the view model and the root router.
         */
        private AddCheckFragment injectAddCheckFragment(AddCheckFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          AddCheckFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for saving an account.
       */
      private final class SaveAccountFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeSaveAccountFragment.SaveAccountFragmentSubcomponent {
        private Provider<SaveAccountViewModelFactory> provideViewModelFactoryProvider;

        private Provider<SaveAccountViewModel> provideViewModelProvider;

        private Provider<SaveAccountFragment> seedInstanceProvider;

        private SaveAccountFragmentSubcomponentImpl(SaveAccountFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final SaveAccountFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory takes global config, the User and the MCM API.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(SaveAccountModule_ProvideViewModelFactoryFactory.create(builder.saveAccountModule, globalConfigManagerProvider, userProvider, provideMcmApiProvider));
          this.provideViewModelProvider = DoubleCheck.provider(SaveAccountModule_ProvideViewModelFactory.create(builder.saveAccountModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(SaveAccountFragment fragment) {
          injectSaveAccountFragment(fragment);
        }

        /**
         * Sets only the view model and the root router.
         */
        private SaveAccountFragment injectSaveAccountFragment(SaveAccountFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          SaveAccountFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for viewing a payment plan.
       */
      private final class ViewPaymentPlanFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeViewPaymentPlanFragment.ViewPaymentPlanFragmentSubcomponent {
        private Provider<ViewPaymentPlanViewModelFactory> provideViewModelFactoryProvider;

        private Provider<ViewPaymentPlanViewModel> provideViewModelProvider;

        private Provider<ViewPaymentPlanFragment> seedInstanceProvider;

        private ViewPaymentPlanFragmentSubcomponentImpl(ViewPaymentPlanFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final ViewPaymentPlanFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory takes global config, the per-user payment plan manager and feature
          // toggles.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(ViewPaymentPlanModule_ProvideViewModelFactoryFactory.create(builder.viewPaymentPlanModule, globalConfigManagerProvider, paymentPlanManagerProvider, featureToggleManagerProvider));
          this.provideViewModelProvider = DoubleCheck.provider(ViewPaymentPlanModule_ProvideViewModelFactory.create(builder.viewPaymentPlanModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(ViewPaymentPlanFragment fragment) {
          injectViewPaymentPlanFragment(fragment);
        }

        /**
         * Sets only the view model and the router.
         */
        private ViewPaymentPlanFragment injectViewPaymentPlanFragment(ViewPaymentPlanFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          ViewPaymentPlanFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for saving a mailing address.
       */
      private final class SaveMailingAddressFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeSaveMailingAddressFragment.SaveMailingAddressFragmentSubcomponent {
        private Provider<SaveMailingAddressViewModelFactory> provideViewModelFactoryProvider;

        private Provider<SaveMailingAddressViewModel> provideViewModelProvider;

        private Provider<SaveMailingAddressFragment> seedInstanceProvider;

        private SaveMailingAddressFragmentSubcomponentImpl(SaveMailingAddressFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final SaveMailingAddressFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory takes global config, the session manager and the MCM API, all from the
          // root component.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(SaveMailingAddressModule_ProvideViewModelFactoryFactory.create(builder.saveMailingAddressModule, globalConfigManagerProvider, sessionManagerProvider, provideMcmApiProvider));
          this.provideViewModelProvider = DoubleCheck.provider(SaveMailingAddressModule_ProvideViewModelFactory.create(builder.saveMailingAddressModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(SaveMailingAddressFragment fragment) {
          injectSaveMailingAddressFragment(fragment);
        }

        /**
         * Sets only the view model and the router.
         */
        private SaveMailingAddressFragment injectSaveMailingAddressFragment(SaveMailingAddressFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          SaveMailingAddressFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for editing phone numbers.
       */
      private final class EditPhoneNumbersFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeEditPhoneNumbersFragment.EditPhoneNumbersFragmentSubcomponent {
        private Provider<EditPhoneNumbersViewModelFactory> provideViewModelFactoryProvider;

        private Provider<EditPhoneNumbersViewModel> provideViewModelProvider;

        private Provider<EditPhoneNumbersFragment> seedInstanceProvider;

        private EditPhoneNumbersFragmentSubcomponentImpl(EditPhoneNumbersFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final EditPhoneNumbersFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // Same root inputs as the mailing-address factory: global config, the session manager
          // and the MCM API.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(EditPhoneNumbersModule_ProvideViewModelFactoryFactory.create(builder.editPhoneNumbersModule, globalConfigManagerProvider, sessionManagerProvider, provideMcmApiProvider));
          this.provideViewModelProvider = DoubleCheck.provider(EditPhoneNumbersModule_ProvideViewModelFactory.create(builder.editPhoneNumbersModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(EditPhoneNumbersFragment fragment) {
          injectEditPhoneNumbersFragment(fragment);
        }

        /**
         * Sets only the view model and the router.
         */
        private EditPhoneNumbersFragment injectEditPhoneNumbersFragment(EditPhoneNumbersFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          EditPhoneNumbersFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for selecting accounts.
       */
      private final class SelectAccountsFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeSelectAccountsFragment.SelectAccountsFragmentSubcomponent {
        private Provider<SelectAccountsViewModelFactory> provideViewModelFactoryProvider;

        private Provider<SelectAccountsViewModel> provideViewModelProvider;

        private Provider<SelectAccountsFragment> seedInstanceProvider;

        private SelectAccountsFragmentSubcomponentImpl(SelectAccountsFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final SelectAccountsFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory needs only global config and the User.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(SelectAccountsModule_ProvideViewModelFactoryFactory.create(builder.selectAccountsModule, globalConfigManagerProvider, userProvider));
          this.provideViewModelProvider = DoubleCheck.provider(SelectAccountsModule_ProvideViewModelFactory.create(builder.selectAccountsModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(SelectAccountsFragment fragment) {
          injectSelectAccountsFragment(fragment);
        }

        /**
         * Sets the view model and the router.
         */
        private SelectAccountsFragment injectSelectAccountsFragment(SelectAccountsFragment instance) {
          // Uses BaseViewModelFragment's injector, unlike most sibling fragments in this activity,
          // which use BaseViewModelMainFragment's.
          BaseViewModelFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          SelectAccountsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for the PDF viewer.
       */
      private final class PdfViewerFragmentSubcomponentImpl implements MainActivityBindingModule_ContributePdfViewerFragment.PdfViewerFragmentSubcomponent {
        private Provider<PdfViewerViewModelFactory> provideViewModelFactoryProvider;

        private Provider<PdfViewerViewModel> provideViewModelProvider;

        private Provider<PdfViewerFragment> seedInstanceProvider;

        private PdfViewerFragmentSubcomponentImpl(PdfViewerFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final PdfViewerFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory is built from global config and the MCM API.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(PdfViewerModule_ProvideViewModelFactoryFactory.create(builder.pdfViewerModule, globalConfigManagerProvider, provideMcmApiProvider));
          this.provideViewModelProvider = DoubleCheck.provider(PdfViewerModule_ProvideViewModelFactory.create(builder.pdfViewerModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(PdfViewerFragment fragment) {
          injectPdfViewerFragment(fragment);
        }

        /**
         * Sets the view model and the router.
         */
        private PdfViewerFragment injectPdfViewerFragment(PdfViewerFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          PdfViewerFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for the documents list.
       */
      private final class DocumentsFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeDocumentsFragment.DocumentsFragmentSubcomponent {
        private Provider<DocumentsViewModelFactory> provideViewModelFactoryProvider;

        private Provider<DocumentsViewModel> provideViewModelProvider;

        private Provider<DocumentsFragment> seedInstanceProvider;

        private DocumentsFragmentSubcomponentImpl(DocumentsFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final DocumentsFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory takes global config and the per-user MediaManager, the same instance the
          // summary factory uses.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(DocumentsModule_ProvideViewModelFactoryFactory.create(builder.documentsModule, globalConfigManagerProvider, mediaManagerProvider));
          this.provideViewModelProvider = DoubleCheck.provider(DocumentsModule_ProvideViewModelFactory.create(builder.documentsModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(DocumentsFragment fragment) {
          injectDocumentsFragment(fragment);
        }

        /**
         * Sets the view model, the ConfigHelper and the router.
         */
        private DocumentsFragment injectDocumentsFragment(DocumentsFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          DocumentsFragment_MembersInjector.injectConfigHelper(instance, configHelperProvider.get());
          DocumentsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          return instance;
        }
      }

      /**
       * Has no providers; the builder is accepted but not read.
       */
      private final class NextStepsFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeNextStepsFragment.NextStepsFragmentSubcomponent {
        private NextStepsFragmentSubcomponentImpl(NextStepsFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(NextStepsFragment fragment) {
          injectNextStepsFragment(fragment);
        }

        /**
         * Sets only the root router and ConfigHelper.
         */
        private NextStepsFragment injectNextStepsFragment(NextStepsFragment instance) {
          NextStepsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          NextStepsFragment_MembersInjector.injectConfigHelper(instance, configHelperProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for the SOL disclosure dialog.
       */
      private final class SolDisclosureDialogFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeSolDisclosureFragment.SolDisclosureDialogFragmentSubcomponent {
        private Provider<SolDisclosureViewModelFactory> provideViewModelFactoryProvider;

        private Provider<SolDisclosureViewModel> provideViewModelProvider;

        private Provider<SolDisclosureDialogFragment> seedInstanceProvider;

        private SolDisclosureDialogFragmentSubcomponentImpl(SolDisclosureDialogFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final SolDisclosureDialogFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory needs only global config; the per-user SOL disclosure manager is not
          // passed here.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(SolDisclosureModule_ProvideViewModelFactoryFactory.create(builder.solDisclosureModule, globalConfigManagerProvider));
          this.provideViewModelProvider = DoubleCheck.provider(SolDisclosureModule_ProvideViewModelFactory.create(builder.solDisclosureModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(SolDisclosureDialogFragment fragment) {
          injectSolDisclosureDialogFragment(fragment);
        }

        /**
         * Sets one field: the view model.
         */
        private SolDisclosureDialogFragment injectSolDisclosureDialogFragment(SolDisclosureDialogFragment instance) {
          // The view model is set through SolDisclosureDialogFragment's own injector, and no
          // router is injected.
          SolDisclosureDialogFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          return instance;
        }
      }

      /**
       * Per-fragment scope for the payment-plan document screen.
       */
      private final class ViewPaymentPlanDocumentFragmentSubcomponentImpl implements MainActivityBindingModule_ContributeViewPaymentPlanDocumentFragment.ViewPaymentPlanDocumentFragmentSubcomponent {
        private Provider<ViewPaymentPlanDocumentViewModelFactory> provideViewModelFactoryProvider;

        private Provider<ViewPaymentPlanDocumentViewModel> provideViewModelProvider;

        private Provider<ViewPaymentPlanDocumentFragment> seedInstanceProvider;

        private ViewPaymentPlanDocumentFragmentSubcomponentImpl(ViewPaymentPlanDocumentFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final ViewPaymentPlanDocumentFragmentSubcomponentBuilder builder) {
          this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
          // The factory takes global config, the per-user SOL disclosure manager and the User.
          this.provideViewModelFactoryProvider = DoubleCheck.provider(ViewPaymentPlanDocumentModule_ProvideViewModelFactoryFactory.create(builder.viewPaymentPlanDocumentModule, globalConfigManagerProvider, sOLDisclosureManagerProvider, userProvider));
          this.provideViewModelProvider = DoubleCheck.provider(ViewPaymentPlanDocumentModule_ProvideViewModelFactory.create(builder.viewPaymentPlanDocumentModule, seedInstanceProvider, provideViewModelFactoryProvider));
        }

        @Override
        public void inject(ViewPaymentPlanDocumentFragment fragment) {
          injectViewPaymentPlanDocumentFragment(fragment);
        }

        /**
         * Sets the view model, the router and the ConfigHelper.
         */
        private ViewPaymentPlanDocumentFragment injectViewPaymentPlanDocumentFragment(ViewPaymentPlanDocumentFragment instance) {
          BaseViewModelMainFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
          ViewPaymentPlanDocumentFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
          ViewPaymentPlanDocumentFragment_MembersInjector.injectConfigHelper(instance, configHelperProvider.get());
          return instance;
        }
      }
    }
  }
}
