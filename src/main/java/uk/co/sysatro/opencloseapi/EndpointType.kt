package uk.co.sysatro.opencloseapi

/**
 * BOTH covers a path marked both ways or neither way, and a request whose endpoint is not known.
 */
enum class EndpointType {
    OPENED, CLOSED, BOTH
}
