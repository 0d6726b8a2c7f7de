package com.prisalin.di.scopes

import javax.inject.Scope

/**
 * Bindings carrying this scope are created once per activity component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
/**
 * Scope that allows @Inject annotations in activities.
 */
annotation class ActivityScope
