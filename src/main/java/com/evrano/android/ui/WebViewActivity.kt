/*
 * Loads the URL passed in its start intent into a WebView with JavaScript enabled, while a client
 * from UiUtils drives the progress bar.
 */
package com.evrano.android.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evrano.android.databinding.ActivityWebViewBinding
import com.evrano.android.utils.UiUtils

/**
 * Shows a web page inside the app, with a progress bar until it has loaded.
 */
class WebViewActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        // The client receives the progress bar so it can react to page loading.
        binding.webView.webViewClient = UiUtils.AppWebViewClients(binding.progressBar)
        // With no URL extra, an empty string is loaded.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        private const val EXTRA_URL = "url"

        /**
         * Building the intent here keeps the extra key private to this class.
         */
        fun newIntent(context: Context, url: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
