/*
 * Shows one web page in a WebView inside a Moxy fragment, taking the starting link from navigation
 * arguments. The link goes from the arguments into WebPresenter, which asks the view state to call
 * loadUrl once a view first attaches. setUpViews shows the toolbar, hides the bottom bar and
 * configures the WebView.
 */
package ua.lanredor.ui.main.web

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentWebViewBinding

class WebFragment : BaseMvpFragment(R.layout.fragment_web_view), WebView {

    private val binding by viewBinding(FragmentWebViewBinding::bind)

    private val args: WebFragmentArgs by navArgs()

    /**
     * Moxy builds the presenter with the link read from the fragment arguments.
     */
    private val presenter by moxyPresenter {
        WebPresenter(args.linkUrl)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, request: WebResourceRequest?): Boolean {
                runCatching {
                    // A null request or URL falls back to the argument link, and runCatching
                    // swallows any exception thrown by loadUrl.
                    binding.webView.loadUrl(request?.url?.toString() ?: args.linkUrl)
                }
                // Returning false does not cancel the navigation, so the WebView carries on with
                // it.
                return false
            }
        }
    }

    /**
     * Progress calls are no-ops, so progress commands from the view state have no visible effect
     * here.
     */
    override fun hideProgress() = Unit

    override fun loadUrl(linkUrl: String) {
        binding.webView.loadUrl(linkUrl)
    }

    override fun getFragmentId() = R.id.webView

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        setUpWebView()
    }

    override fun showProgress() = Unit
}
