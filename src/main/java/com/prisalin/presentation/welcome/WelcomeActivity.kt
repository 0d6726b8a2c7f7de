/*
 * Runs the welcome screen. It starts the app config fetch on create, animates to an alternate
 * layout half a second after each resume, and starts observing results only when that transition
 * first ends. The chain then runs app config, base config and post-login config in turn. A
 * successful app config stores the captcha settings and calls loadConfig. An AUTHORIZED result
 * calls loadConfigPostLogin, while any other result goes to AuthorizeActivity. Post-login success
 * opens MainActivity. An error at any step puts msvWelcome in state 1, whose action button calls
 * loadConfig again.
 */
package com.prisalin.presentation.welcome

import android.arch.lifecycle.Observer
import android.content.SharedPreferences
import android.os.Bundle
import android.support.transition.AutoTransition
import android.support.transition.Transition
import android.util.Log

import com.prisalin.R
import com.prisalin.domain.managers.AppConfigManager
import com.prisalin.domain.model.appconfig.AppConfig
import com.prisalin.domain.model.common.Status
import com.prisalin.presentation.authorize.AuthorizeActivity
import com.prisalin.presentation.common.activity.BaseActivity
import com.prisalin.presentation.common.listeners.TransitionListener
import com.prisalin.presentation.main.MainActivity
import com.prisalin.utils.DisposablesHolder
import com.prisalin.utils.addToDisposablesHolder
import com.prisalin.utils.extensions.applyTransitionFrom
import com.prisalin.utils.extensions.daggerInject
import com.prisalin.utils.extensions.replaceActivity

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.ac_welcome.*

class WelcomeActivity : BaseActivity() {

  @Inject
  lateinit var appConfigManager: AppConfigManager

  @Inject
  lateinit var sharedPreferences: SharedPreferences
  @Inject
  lateinit var viewModel: WelcomeViewModel

  // Holds the delay timer subscription started in onResume.
  private val disposablesHolder = DisposablesHolder(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come before the fetch below, which uses appConfigManager.
    daggerInject()
    setContentView(R.layout.ac_welcome)

    appConfigManager.fetchAppConfig()

    setupViews()
  }

  private fun setupViews() {
    msvWelcome.setOnActionButtonClickListener {
      viewModel.loadConfig()
    }
  }

  override fun onResume() {
    super.onResume()
    val transition = AutoTransition()
    transition.addListener(WelcomeTransitionListener())

    // Runs on the main thread because it changes views; every resume starts a new timer and
    // transition.
    Completable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
      .subscribe { ->
        clWelcomeOne.applyTransitionFrom(this, R.layout.ac_welcome_alt, transition)

      }
      .addToDisposablesHolder(disposablesHolder)

  }

  private inner class WelcomeTransitionListener : TransitionListener() {

    override fun onTransitionEnd(transition: Transition) {
      // The flag lives on the view model, so the three observers are registered only on the first
      // transition end, not again after later resumes.
      if (viewModel.screenTransitionFinished)
        return
      viewModel.screenTransitionFinished = true


      // Only the app config observer calls loadConfig, so the base and post-login observers get
      // results only after app config succeeds or the retry button is pressed.
      processTransitionEndAppConfig()
      processTransitionEnd()
      processTransitionEndPostLogin()
    }

  }

  private fun processTransitionEnd() {

    viewModel.configResponse.observe(this, Observer { response ->
      when (response?.status) {

        Status.LOADING -> msvWelcome.setViewState(0)

        Status.SUCCESS ->

          if (response.data == UserSession.AUTHORIZED) {
            viewModel.loadConfigPostLogin()
          } else {
            // Passes false to replaceActivity, unlike the MainActivity hand-off, which uses the
            // default.
            replaceActivity(AuthorizeActivity::class, false)
          }
        Status.ERROR -> msvWelcome.setViewState(1)
      }
    })
  }

  private fun processTransitionEndPostLogin() {
    viewModel.configResponsePostLogin.observe(this, Observer { response ->
      when (response?.status) {
        Status.LOADING -> msvWelcome.setViewState(0)
        Status.SUCCESS -> {
          msvWelcome.setViewState(0)
          replaceActivity(MainActivity::class)
        }
        Status.ERROR -> msvWelcome.setViewState(1)
      }
    })
  }

  private fun processTransitionEndAppConfig() {
    appConfigManager.appConfig.observe(this, Observer { response ->
      when (response?.status) {
        Status.LOADING -> msvWelcome.setViewState(0)
        Status.SUCCESS -> {
          // A success is expected to carry data; a null here throws.
          val appconfig: AppConfig = response.data!!

          val isCaptchaEnabled: Boolean = appconfig.isCaptchaEnabled
          val uiCaptchaKey = appconfig.uiCaptchaKey


          // Both values are written before loadConfig is called, so they are stored before any
          // later screen opens.
          sharedPreferences.edit().putString("uiRecaptchakey", uiCaptchaKey).apply()
          sharedPreferences.edit().putBoolean("isCaptchaEnabled", isCaptchaEnabled).apply()
          Log.e("isCaptchaEnabled", sharedPreferences.getBoolean("isCaptchaEnabled", false).toString())
          viewModel.loadConfig()
        }

        Status.ERROR -> {
          msvWelcome.setViewState(1)
        }
      }

    })
  }

}
