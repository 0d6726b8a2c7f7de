package com.prisalin.di.scopes

import javax.inject.Scope

/**
 * Bindings carrying this scope are created once per fragment component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
/**
 * Scope that allows @Inject annotations in fragments.
 */
annotation class FragmentScope
