package uk.co.sysatro.opencloseapi

/**
 * Marks an endpoint path constant of an [ApiEndpoints] object as reachable without a session.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Opened
