/*
 * Shows a report as HTML in a WebView and lets the user share the report file. The fragment builds
 * its presenter from the navigation arguments and opens a stream on the file path. The presenter
 * then calls showProgress, setRegistrationFormResultPreview and hideProgress, which switch between
 * the progress bar and the WebView. A share menu item, active while the view is resumed, goes to
 * the presenter, which calls back shareRegistrationFormResultFile to offer the file through a
 * chooser.
 */
package ua.lanredor.ui.main.detailed.report

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentReportPreviewBinding

class ReportPreviewFragment : BaseMvpFragment(R.layout.fragment_report_preview), ReportPreviewView {
    private val args: ReportPreviewFragmentArgs by navArgs()
    private val binding: FragmentReportPreviewBinding by viewBinding(FragmentReportPreviewBinding::bind)
    /**
     * The stream is opened when this factory runs; a missing or unreadable file throws
     * FileNotFoundException there, before the presenter exists.
     */
    private val presenter by moxyPresenter {
        ReportPreviewPresenter(
            eventTitle = args.eventTitle,
            filePath = args.filePath,
            fileInputStream = FileInputStream(File(args.filePath))
        )
    }

    private fun setUpWebView() {
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        // Zoom is only enabled while more than one pointer touches the view
        binding.webView.setOnTouchListener { _, event ->
            val pointerCount = event.pointerCount
            val settings = binding.webView.settings
            if (pointerCount > 1) {
                settings.setSupportZoom(true)
            } else {
                settings.setSupportZoom(false)
            }
            // Returning false leaves the event unconsumed, so the WebView still handles it,
            // including the pinch zoom enabled just above.
            false
        }
    }

    override fun getFragmentId(): Int = R.id.reportPreviewFragment

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    override fun setRegistrationFormResultPreview(preview: String) {
        binding.webView.loadDataWithBaseURL(
            null,
            preview,
            "text/html",
            "UTF-8",
            null
        )
    }

    override fun setUpViews() {
        setUpWebView()
        (requireActivity() as? MenuHost)?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.share_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.share -> {
                        presenter.shareBtnClicked()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun shareRegistrationFormResultFile(filePath: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val photoFile = File(filePath)
        // The authority is the package name, so the app's FileProvider must be declared with that
        // authority, or getUriForFile throws IllegalArgumentException.
        val photoURI = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName,
            photoFile
        )
        // The MIME type is guessed from the file extension and is null for an extension the
        // guesser does not know.
        shareIntent.type = URLConnection.guessContentTypeFromName(photoFile.name)
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
        startActivity(
            Intent.createChooser(
                shareIntent,
                resources.getString(R.string.choose_application)
            )
        )
    }

    override fun showEventTitle(title: String) {
        setToolbarTitle(title)
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
    }
}
