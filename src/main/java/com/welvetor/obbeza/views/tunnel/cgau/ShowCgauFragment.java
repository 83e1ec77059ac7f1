/*
 * Displays an HTML document in a WebView. setHtmlContent stores the markup, passes it through
 * CgauViewModel.addCss and loads the result with the app's asset folder as the base URL. Content
 * set before the view exists is kept and loaded once onCreateView has created the WebView.
 */
package com.welvetor.obbeza.views.tunnel.cgau;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentCgauBinding;
import com.welvetor.obbeza.views.cgau.CgauViewModel;

public class ShowCgauFragment extends Fragment {

    private WebView webView;
    private String htmlContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCgauBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cgau, container, false);
        webView = binding.CGAUWebview;

        // Replays content set before the view existed; without this an early setHtmlContent call
        // would never reach the WebView.
        setHtmlContent(htmlContent);

        return binding.getRoot();
    }


    public void setHtmlContent(String html) {
        htmlContent = html;
        String contentWithCss = CgauViewModel.addCss(htmlContent);


        if (webView != null && this.isAdded()) {
            webView.loadDataWithBaseURL("file:///android_asset/",contentWithCss, "text/html", "utf-8", null);
        }
    }
}
