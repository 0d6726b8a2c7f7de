package com.prisalin.di.scopes

import javax.inject.Scope

/**
 * Kept apart from FragmentScope: Dagger rejects subcomponents reusing an ancestor's scope.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
/**
 * Scope that allows @Inject annotations in fragments
 * that are being injected from other fragments (child fragment)
 */
annotation class ChildFragmentScope
