package com.prisalin.presentation.main

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prisalin.AppDriver
import com.prisalin.R
import com.prisalin.presentation.main.accounts.AccountsFragment
import com.prisalin.presentation.main.documents.DocumentsFragment
import com.prisalin.presentation.main.offers.OffersFragment
import com.prisalin.presentation.main.pdf.PdfViewerFragment
import com.prisalin.presentation.main.solDisclosure.SolDisclosureDialogFragment
import com.prisalin.presentation.main.summary.SummaryFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

import java.io.FileInputStream
import java.io.IOException

/** On the accounts list, taps the account's card and waits for the disclosure dialog it asks first. */
internal fun AppDriver.tapAccount(accountNumber: String): SolDisclosureDialogFragment {
    waitForFragment<AccountsFragment>()
    assertTrue(row(R.id.rvAccounts, accountNumber).performClick())
    return waitForFragment<SolDisclosureDialogFragment>().also { dialog ->
        waitFor("the disclosure laid out") { dialog.view!!.findViewById<View>(R.id.svContent).height > 0 }
    }
}

/** Scrolls the disclosure to its end, as a reader does. */
internal fun SolDisclosureDialogFragment.readToTheEnd() {
    val scroll = view!!.findViewById<NestedScrollView>(R.id.svContent)
    scroll.scrollTo(0, scroll.getChildAt(0).height)
}

internal fun SolDisclosureDialogFragment.agree() {
    val agree = view!!.findViewById<View>(R.id.btAgree)
    assertTrue("Agree is enabled", agree.isEnabled)
    agree.performClick()
}

/** From the accounts list to the loaded summary of the account. */
internal fun AppDriver.openSummary(accountNumber: String): SummaryFragment {
    val dialog = tapAccount(accountNumber)
    dialog.readToTheEnd()
    dialog.agree()
    return waitForFragment<SummaryFragment>().also {
        waitFor("the summary of $accountNumber") { shows(it.viewModel.account.originalCreditorName!!) }
    }
}

/** The accounts list, the SOL disclosure, an account's summary, its documents and a PDF. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest : AppDriver() {

    private fun SummaryFragment.text(id: Int) = view!!.findViewById<TextView>(id).text.toString()

    @Test
    fun cardOpensTheSummaryOfItsAccountOnceTheDisclosureIsReadAndAccepted() {
        signIn()
        val dialog = tapAccount("4100000001")
        val text = dialog.view!!.findViewById<TextView>(R.id.tvSolDisclosure).text.toString()
        assertTrue(text, text.contains("Illinois residents"))
        // Longer than the dialog: Agree waits for the end of the text.
        val agree = dialog.view!!.findViewById<View>(R.id.btAgree)
        assertFalse(agree.isEnabled)
        dialog.readToTheEnd()
        waitFor("Agree enabled") { agree.isEnabled }
        dialog.agree()

        val summary = waitForFragment<SummaryFragment>()
        waitFor("the summary") { shows("Northwind Bank") && shows("Alex Rivera") }
        assertEquals("4100000001", summary.text(R.id.tvAccountNumber))
        assertEquals("$2,468.10", summary.text(R.id.tvCurrentBalance))
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun cogentSummaryHasNoPlanRequestAndShowsTheLegalAccountNumber() {
        signIn()
        // The whole text fits this screen: Agree is enabled at once.
        tapAccount("4100000002").agree()
        val summary = waitForFragment<SummaryFragment>()
        waitFor("the summary") { shows("Contoso Telecom") }
        assertEquals("Legal account number", summary.text(R.id.tvAccountManagerHeader))
        assertEquals("CG55310077", summary.text(R.id.tvAccountManager))
        assertFalse(shows("Morgan Lee"))
        // No plan asked for: Make a Payment, no next payment.
        assertEquals(View.VISIBLE, summary.view!!.findViewById<View>(R.id.btMakeAPayment).visibility)
        assertEquals(View.GONE, summary.view!!.findViewById<View>(R.id.btNextPayment).visibility)
        assertFalse(server.requests().any { it.contains("fetch-payment-plan") && it.contains("AccountNumber=4100000002") })
    }

    @Test
    fun makeAPaymentOfAnAccountNotEligibleOnlineShowsTheSnackbar() {
        signIn()
        openSummary("4100000003")
        click(R.id.btMakeAPayment)
        waitFor("the snackbar") { shows("Payments are not available for this account online.") }
        assertTrue(fragments().none { it is OffersFragment })
    }

    @Test
    @Config(shadows = [ShadowPdfProcessor::class])
    fun allDocumentsListAndOneOpensAsPdfPages() {
        signIn()
        openSummary("4100000001")
        // The summary lists three of the four documents.
        waitFor("the documents") { shows("Account statement") }
        assertEquals(3, view<ViewGroup>(R.id.llMedia).childCount)
        click(R.id.btShowAllMedia)
        waitForFragment<DocumentsFragment>()
        waitFor("the list") { shows("2024-01-31") && shows("Date not available") && shows("2023-11-30") }
        assertTrue(row(R.id.rvDocuments, "2023-12-31").performClick())
        val viewer = waitForFragment<PdfViewerFragment>()
        val pages = viewer.view!!.findViewById<RecyclerView>(R.id.rvPdfPages)
        waitFor("a page") { pages.childCount > 0 }
        assertTrue(server.requests().any { it.startsWith("GET ssc-media/api/v0/media/documents/9006?") })
        // The one Letter-size page of the document, as wide as the screen.
        assertEquals(1, pages.adapter!!.itemCount)
        val page = ((pages.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        assertEquals(viewer.resources.displayMetrics.widthPixels, page.width)
        assertEquals(page.width * 792 / 612, page.height)
    }

    @Test
    fun failedSummaryLoadShowsTheErrorAndRetryLoadsIt() {
        signIn()
        val dialog = tapAccount("4100000001")
        dialog.readToTheEnd()
        setOnline(false)
        dialog.agree()
        waitForFragment<SummaryFragment>()
        waitFor("the error state") { shows("Something went wrong.") }
        assertFalse(shows("Northwind Bank"))

        setOnline(true)
        clickText("Retry")
        waitFor("the summary") { shows("Northwind Bank") && !shows("Something went wrong.") }
    }
}

/**
 * Stands in for pdfium, the native PDF library under PdfRenderer, which Robolectric's native
 * runtime does not carry: it counts the pages of the file the renderer was given and takes their
 * size from its MediaBox (in points); it draws nothing on a page's bitmap.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class ShadowPdfProcessor {

    private var pages = 0
    private var size = 0 to 0

    @Implementation
    fun create(input: ParcelFileDescriptor, @Suppress("UNUSED_PARAMETER") params: LoadParams?) {
        // Not closed: the descriptor stays the renderer's.
        val pdf = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        val box = Regex("""/MediaBox\s*\[\s*0\s+0\s+(\d+)\s+(\d+)\s*]""").find(pdf)
            ?: throw IOException("file not in PDF format or corrupted")
        size = box.groupValues[1].toInt() to box.groupValues[2].toInt()
        pages = Regex("""/Type\s*/Page(?!s)""").findAll(pdf).count()
    }

    @Implementation
    fun getNumPages(): Int = pages

    @Implementation
    fun getPageWidth(@Suppress("UNUSED_PARAMETER") index: Int): Int = size.first

    @Implementation
    fun getPageHeight(@Suppress("UNUSED_PARAMETER") index: Int): Int = size.second

    @Implementation
    fun retainPage(@Suppress("UNUSED_PARAMETER") index: Int) = Unit

    @Implementation
    fun releasePage(@Suppress("UNUSED_PARAMETER") index: Int) = Unit

    @Implementation
    @Suppress("UNUSED_PARAMETER")
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) = Unit

    @Implementation
    fun ensurePdfDestroyed() {
        pages = 0
    }
}
