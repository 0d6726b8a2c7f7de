/*
 * Result of the welcome config load; WelcomeActivity sends AUTHORIZED on to post-login loading and
 * any other value to AuthorizeActivity.
 */
package com.prisalin.presentation.welcome

enum class UserSession {

  AUTHORIZED, UNAUTHORIZED

}
