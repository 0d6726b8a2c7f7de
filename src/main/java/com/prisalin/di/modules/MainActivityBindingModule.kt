/*
 * Registers fragment injectors for the screens hosted by MainActivity. Because
 * activities.MainModule includes this module, every subcomponent generated here is a child of the
 * MainActivity subcomponent and sees its ActivityScope bindings, such as MainNavigator,
 * CiceroneHolder, MainViewModel and AppBarKeyboardListenerManager. Each fragment gets a
 * FragmentScope subcomponent plus the module named in its annotation, and a new subcomponent is
 * built each time that fragment is injected. Dagger keys each injector by the returned fragment
 * class, so listing the same fragment twice here would be a duplicate map key and fail at compile
 * time.
 */
package com.prisalin.di.modules

import com.prisalin.di.modules.fragments.AddCheckModule
import com.prisalin.di.modules.fragments.AddCreditCardModule
import com.prisalin.di.modules.fragments.CreatePaymentPlanModule
import com.prisalin.di.modules.fragments.DocumentsModule
import com.prisalin.di.modules.fragments.EditPhoneNumbersModule
import com.prisalin.di.modules.fragments.MainModule
import com.prisalin.di.modules.fragments.OffersModule
import com.prisalin.di.modules.fragments.PaymentMethodModule
import com.prisalin.di.modules.fragments.PdfViewerModule
import com.prisalin.di.modules.fragments.SaveAccountModule
import com.prisalin.di.modules.fragments.SaveMailingAddressModule
import com.prisalin.di.modules.fragments.SelectAccountsModule
import com.prisalin.di.modules.fragments.SolDisclosureModule
import com.prisalin.di.modules.fragments.SummaryModule
import com.prisalin.di.modules.fragments.ViewPaymentPlanDocumentModule
import com.prisalin.di.modules.fragments.ViewPaymentPlanModule
import com.prisalin.di.scopes.FragmentScope
import com.prisalin.presentation.authorize.TextFragment
import com.prisalin.presentation.main.MainFragment
import com.prisalin.presentation.main.documents.DocumentsFragment
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersFragment
import com.prisalin.presentation.main.nextSteps.NextStepsFragment
import com.prisalin.presentation.main.offers.OffersFragment
import com.prisalin.presentation.main.paymentMethod.PaymentMethodFragment
import com.prisalin.presentation.main.paymentMethod.check.AddCheckFragment
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardFragment
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanFragment
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanFragment
import com.prisalin.presentation.main.pdf.PdfViewerFragment
import com.prisalin.presentation.main.saveAccount.SaveAccountFragment
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressFragment
import com.prisalin.presentation.main.selectAccounts.SelectAccountsFragment
import com.prisalin.presentation.main.solDisclosure.SolDisclosureDialogFragment
import com.prisalin.presentation.main.summary.SummaryFragment
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MainActivityBindingModule {

    /**
     * MainModule here is the one from the fragments package, not activities.MainModule, which
     * includes this interface; the two share a simple name, so only the import decides which
     * module is installed.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MainModule::class])
    fun contributeMainFragment() : MainFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SelectAccountsModule::class])
    fun contributeSelectAccountsFragment() : SelectAccountsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SaveAccountModule::class])
    fun contributeSaveAccountFragment() : SaveAccountFragment

    /**
     * No modules are listed, so NextStepsFragment's subcomponent adds no bindings of its own;
     * everything it injects must come from the MainActivity graph or its ancestors, and a missing
     * binding fails at compile time.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeNextStepsFragment() : NextStepsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PaymentMethodModule::class])
    fun contributePaymentMethodFragment() : PaymentMethodFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [AddCheckModule::class])
    fun contributeAddCheckFragment() : AddCheckFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [AddCreditCardModule::class])
    fun contributeAddCreditCardFragment() : AddCreditCardFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CreatePaymentPlanModule::class])
    fun contributeCreatePaymentPlanFragment() : CreatePaymentPlanFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SaveMailingAddressModule::class])
    fun contributeSaveMailingAddressFragment() : SaveMailingAddressFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [OffersModule::class])
    fun contributeOffersFragment() : OffersFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [EditPhoneNumbersModule::class])
    fun contributeEditPhoneNumbersFragment() : EditPhoneNumbersFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SummaryModule::class])
    fun contributeSummaryFragment() : SummaryFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [DocumentsModule::class])
    fun contributeDocumentsFragment() : DocumentsFragment

    /**
     * SolDisclosureDialogFragment is a dialog fragment, but it goes into the same fragment
     * injector map as the screen fragments and is resolved through MainActivity's injector chain.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SolDisclosureModule::class])
    fun contributeSolDisclosureFragment() : SolDisclosureDialogFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PdfViewerModule::class])
    fun contributePdfViewerFragment() : PdfViewerFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewPaymentPlanModule::class])
    fun contributeViewPaymentPlanFragment() : ViewPaymentPlanFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewPaymentPlanDocumentModule::class])
    fun contributeViewPaymentPlanDocumentFragment() : ViewPaymentPlanDocumentFragment

    /**
     * Like NextStepsFragment, TextFragment gets an empty FragmentScope subcomponent; it sits in
     * the authorize package but is registered in MainActivity's graph, and
     * AuthorizeActivityBindingModule does not list it.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeTextFragment() : TextFragment
}
