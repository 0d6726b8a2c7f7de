/*
 * Marks bindings kept once per UserComponent, living with that user's graph.
 */
package com.prisalin.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
