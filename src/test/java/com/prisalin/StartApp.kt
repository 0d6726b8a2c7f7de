package com.prisalin

import android.graphics.Bitmap
import android.graphics.Canvas

import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The README's start command: starts the app as its host does and reports what its first screen
 * shows (texts printed, screenshot in target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppDriver() {

    @Test
    fun start() {
        startApp()
        waitForFragment<EmailSignInFragment>()
        println("First screen: ${activity.javaClass.simpleName}")
        texts().forEach { println("  $it") }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }
}
