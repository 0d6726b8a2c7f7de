/*
 * Sets the sessionManager field of a TermsAgreementDialogFragment from a Dagger Provider captured
 * by the constructor or through create.
 */
package com.prisalin.presentation.main.termsAgreement;

import com.prisalin.domain.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAgreementDialogFragment_MembersInjector
    implements MembersInjector<TermsAgreementDialogFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public TermsAgreementDialogFragment_MembersInjector(
          Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TermsAgreementDialogFragment> create(
          Provider<SessionManager> sessionManagerProvider) {
    return new TermsAgreementDialogFragment_MembersInjector(sessionManagerProvider);
  }

  /**
   * Each call obtains a value with get and overwrites the field. Nothing is cached in this
   * injector between calls.
   */
  @Override
  public void injectMembers(TermsAgreementDialogFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static, so a caller can assign the field directly without an injector instance.
   */
  public static void injectSessionManager(
      TermsAgreementDialogFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
