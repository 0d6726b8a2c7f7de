/*
 * Memberless marker interface; other code can check types for it.
 */
package com.prisalin.presentation.common

interface HideBottomNavigation
