/*
 * Shows the shop's web page, from the shop_url string resource, in a WebView under the shop
 * toolbar. JavaScript is switched on for the page, and lint's warning about that is suppressed on
 * onCreateView.
 */
package com.evrano.android.ui.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.evrano.android.R;
import com.evrano.android.databinding.FragmentShopBinding;
import com.evrano.android.utils.UiUtils;

/** The drawer's shop item: the shop's web page inside the app. */
public class ShopFragment extends Fragment {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentShopBinding binding = FragmentShopBinding.inflate(inflater, container, false);
        UiUtils.setupToolbar(requireActivity(), getString(R.string.main_shop), 0, 0, R.drawable.evrano_icon,
                R.color.toolbar_all_greyishTurquoise, true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps pages opened from links inside this WebView instead of
        // handing them to an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getString(R.string.shop_url));
        return binding.getRoot();
    }
}
