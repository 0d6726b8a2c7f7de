/*
 * Provides an EditPhoneNumbersViewModel built by EditPhoneNumbersModule.provideViewModel from the
 * EditPhoneNumbersFragment and an EditPhoneNumbersViewModelFactory. The object keeps the module
 * and two providers. get() delegates to the static provideInstance, which resolves both providers,
 * and then to proxyProvideViewModel, which makes the module call and checks the result. create is
 * the static way to build the object from the same three arguments.
 */
package com.prisalin.di.modules.fragments;

import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersFragment;
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersViewModel;
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPhoneNumbersModule_ProvideViewModelFactory implements Factory<EditPhoneNumbersViewModel> {
    private final Provider<EditPhoneNumbersFragment> fragmentProvider;
    private final EditPhoneNumbersModule module;
    private final Provider<EditPhoneNumbersViewModelFactory> viewModelFactoryProvider;

    public EditPhoneNumbersModule_ProvideViewModelFactory(EditPhoneNumbersModule editPhoneNumbersModule, Provider<EditPhoneNumbersFragment> provider, Provider<EditPhoneNumbersViewModelFactory> provider2) {
        this.module = editPhoneNumbersModule;
        this.fragmentProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    @Override
    public EditPhoneNumbersViewModel get() {
        // Each call resolves both providers anew, so the view model uses whatever fragment and
        // factory the providers return at that moment.
        return provideInstance(this.module, this.fragmentProvider, this.viewModelFactoryProvider);
    }

    public static EditPhoneNumbersViewModel provideInstance(EditPhoneNumbersModule editPhoneNumbersModule, Provider<EditPhoneNumbersFragment> provider, Provider<EditPhoneNumbersViewModelFactory> provider2) {
        return proxyProvideViewModel(editPhoneNumbersModule, provider.get(), provider2.get());
    }

    public static EditPhoneNumbersModule_ProvideViewModelFactory create(EditPhoneNumbersModule editPhoneNumbersModule, Provider<EditPhoneNumbersFragment> provider, Provider<EditPhoneNumbersViewModelFactory> provider2) {
        return new EditPhoneNumbersModule_ProvideViewModelFactory(editPhoneNumbersModule, provider, provider2);
    }

    /**
     * Rejects a null view model from the module by throwing NullPointerException with the message
     * below.
     */
    public static EditPhoneNumbersViewModel proxyProvideViewModel(EditPhoneNumbersModule instance, EditPhoneNumbersFragment editPhoneNumbersFragment, EditPhoneNumbersViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNull(instance.provideViewModel(editPhoneNumbersFragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
