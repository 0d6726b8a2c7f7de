/*
 * Sets no layout of its own and, as soon as it is created, hands over to WelcomeActivity through
 * replaceActivity.
 */
package com.prisalin.presentation.splash

import android.os.Bundle

import com.prisalin.presentation.common.activity.BaseActivity
import com.prisalin.presentation.welcome.WelcomeActivity
import com.prisalin.utils.extensions.replaceActivity

class SplashActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)


    replaceActivity(WelcomeActivity::class)
  }
}
