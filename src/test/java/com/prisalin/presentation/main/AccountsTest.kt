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

/** Signs in, taps the account's card and waits for the disclosure dialog it asks first. */
internal fun AppDriver.tapAccount(accountNumber: String): SolDisclosureDialogFragment {
    signIn()
    val accounts = waitForFragment<AccountsFragment>().sessionManager.getUser()!!.accounts
    assertTrue(row(R.id.rvAccounts, accounts.indexOfFirst { it.accountNumber == accountNumber }, accountNumber).performClick())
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

/** From the app's start to the loaded summary of the account. */
internal fun AppDriver.openSummary(accountNumber: String): SummaryFragment {
    val dialog = tapAccount(accountNumber)
    dialog.readToTheEnd()
    dialog.agree()
    return waitForFragment<SummaryFragment>().also {
        waitFor("the summary of $accountNumber") { shows(it.viewModel.account.originalCreditorName!!) }
    }
}

/** The shown row of the list that holds [text], once the list has scrolled to [position]. */
internal fun AppDriver.row(listId: Int, position: Int, text: String): View {
    val list = view<RecyclerView>(listId)
    list.scrollToPosition(position)
    var row: View? = null
    waitFor("a row with $text") {
        row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
        row != null
    }
    return row!!
}

/** The accounts list, the SOL disclosure, an account's summary, its documents and a PDF (jobs J9-J11). */
@RunWith(RobolectricTestRunner::class)
class AccountsTest : AppDriver() {

    private fun SummaryFragment.text(id: Int) = view!!.findViewById<TextView>(id).text.toString()

    @Test
    fun cardOpensTheSummaryOfItsAccountOnceTheDisclosureIsReadAndAccepted() {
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
        openSummary("4100000003")
        click(R.id.btMakeAPayment)
        waitFor("the snackbar") { shows("Payments are not available for this account online.") }
        assertTrue(fragments().none { it is OffersFragment })
    }

    @Test
    @Config(shadows = [ShadowPdfProcessor::class])
    fun allDocumentsListAndOneOpensAsPdfPages() {
        openSummary("4100000001")
        // The summary lists three of the four documents.
        waitFor("the documents") { shows("Account statement") }
        assertEquals(3, view<ViewGroup>(R.id.llMedia).childCount)
        click(R.id.btShowAllMedia)
        waitForFragment<DocumentsFragment>()
        waitFor("the list") { shows("2024-01-31") && shows("Date not available") && shows("2023-11-30") }
        assertTrue(row(R.id.rvDocuments, 2, "2023-12-31").performClick())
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
 * runtime does not carry: it reads the document's pages and their sizes (MediaBox, in points) from
 * the file the renderer was given, and draws nothing on a page's bitmap.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class ShadowPdfProcessor {

    private var pageSizes: List<Pair<Int, Int>> = emptyList()

    @Implementation
    fun create(input: ParcelFileDescriptor, @Suppress("UNUSED_PARAMETER") params: LoadParams?) {
        // Not closed: the descriptor stays the renderer's.
        val pdf = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!pdf.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        val mediaBox = Regex("""/MediaBox\s*\[\s*([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s*]""")
        fun size(text: String) = mediaBox.find(text)?.groupValues?.drop(1)?.map { it.toDouble() }
            ?.let { (x0, y0, x1, y1) -> (x1 - x0).toInt() to (y1 - y0).toInt() }
        val inherited = size(pdf)
        pageSizes = Regex("""/Type\s*/Page(?!s)""").findAll(pdf).map { page ->
            val start = pdf.lastIndexOf(" obj", page.range.first)
            size(pdf.substring(start, pdf.indexOf("endobj", page.range.last).takeIf { it > 0 } ?: pdf.length))
                ?: inherited ?: throw IOException("page without a size")
        }.toList()
    }

    @Implementation
    fun getNumPages(): Int = pageSizes.size

    @Implementation
    fun getPageWidth(index: Int): Int = pageSizes[index].first

    @Implementation
    fun getPageHeight(index: Int): Int = pageSizes[index].second

    @Implementation
    fun retainPage(@Suppress("UNUSED_PARAMETER") index: Int) = Unit

    @Implementation
    fun releasePage(@Suppress("UNUSED_PARAMETER") index: Int) = Unit

    @Implementation
    @Suppress("UNUSED_PARAMETER")
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) = Unit

    @Implementation
    fun ensurePdfDestroyed() {
        pageSizes = emptyList()
    }
}
