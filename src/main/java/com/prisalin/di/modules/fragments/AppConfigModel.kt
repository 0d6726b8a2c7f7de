/*
 * Declares an empty class with no members, no constructor parameters and no annotations.
 */
package com.prisalin.di.modules.fragments

class AppConfigModel
