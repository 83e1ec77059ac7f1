/*
 * Builds a signed payment form from the arguments packed by newInstance, posts it from a WebView
 * to the action URL, and reports the payment outcome to the host activity. onCreateView reads the
 * IngenicoParams and fills an ordered map of form fields. It feeds the same pairs into both a
 * signature input and a URL-encoded body, then calls postUrl. The WebViewClient sends navigations
 * through handleUrl, which maps the last path segment of the URL to one of four
 * IngenicoWebViewNavigator callbacks. The navigator comes from the host in onAttach and is cleared
 * in onDetach.
 */
package com.welvetor.obbeza.views.tunnel.ingenico;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.utils.CompatUtils;
import com.welvetor.obbeza.utils.CryptUtils;

import fr.jalterix.corelibrary.data.payments.IngenicoParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class IngenicoFragment extends Fragment {

    /**
     * Host activity, set in onAttach and cleared in onDetach; handleUrl calls it for the four
     * outcome URLs.
     */
    private IngenicoWebViewNavigator navigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement IngenicoWebViewNavigator fails at once, so
        // handleUrl can call the navigator without a type check.
        if (context instanceof IngenicoWebViewNavigator) {
            navigator = (IngenicoWebViewNavigator) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IngenicoWebViewNavigator");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigator = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ingenico, container, false);
        final ProgressBar progressBar = view.findViewById(R.id.web_progress);
        // The spinner stays visible from creation until the first onPageFinished hides it.
        progressBar.setVisibility(View.VISIBLE);
        // Arguments exist only when the fragment was built by newInstance, and the keys read here
        // must match the ones it writes.
        Bundle arguments = getArguments();
        IngenicoParams params = arguments.getParcelable("INGENICO_PARAMS");
        String operation = arguments.getString("INGENICO_OPERATION");
        String pspId = arguments.getString("INGENICO_PSPID");
        String action = arguments.getString("INGENICO_ACTION");
        WebView webView = view.findViewById(R.id.ActivityIngenico_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A transparent background lets the fragment's layout show behind the page while it loads.
        webView.setBackgroundColor(0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading a recognised outcome URL; false
                // lets any other URL load normally.
                return handleUrl(url);
            }

            //For API >= 24 .I.e, Android 7.0+
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Same routing as the string overload, for the request-based callback.
                boolean alreadyHandled = false;
                if (Build.VERSION.SDK_INT >= 21) {
                    String url = request.getUrl().toString();
                    alreadyHandled = handleUrl(url);
                }
                return alreadyHandled;
            }
        });
        // LinkedHashMap keeps insertion order, and the keys below are inserted in alphabetical
        // order (AMOUNT, CN, CURRENCY ... PSPID). That order is carried into both the signature
        // input and the body, so a new field has to be inserted at its alphabetical place.
        LinkedHashMap<String, String> paymentMap = new LinkedHashMap<>();
        // The amount is stored as a float and cast back to int when it is written.
        float amount = params.getAmountAsInt();
        // If amount is equal to 0, use an amount of 1 (in cents) with a reservation operation
        if (amount == 0) {
            // For example, a zero amount is sent as AMOUNT=100 with OPERATION=RES. This also means
            // ORDERID below gets a random UUID instead of the quotation id.
            amount = 1 * 100;
            operation = "RES";
        }
        paymentMap.put("AMOUNT", String.valueOf((int) amount));
        // A missing first or last name becomes empty and trim drops the spare space. A first name
        // with a null last name gives just the first name, and two nulls give an empty string,
        // which leaves CN out.
        String fullName = ((params.getFirstName() != null ? params.getFirstName() : "") + " " + (params.getLastName() != null ? params.getLastName() : "")).trim();
        if (!TextUtils.isEmpty(fullName)) {
            paymentMap.put("CN", fullName);
        }
        paymentMap.put("CURRENCY", "EUR");
        // Optional fields are added only when non-empty, so absent data never enters the signature
        // or the body.
        if (!TextUtils.isEmpty(params.getEmail())) {
            paymentMap.put("EMAIL", params.getEmail());
        }
        String locale = CompatUtils.getLocale().toString();
        paymentMap.put("LANGUAGE", locale);
        paymentMap.put("OPERATION", operation);
        // Only a sale carries the quotation id as ORDERID; any other operation, including the RES
        // forced above, gets a fresh random UUID for each form.
        if (TextUtils.equals(operation, "SAL")) {
            paymentMap.put("ORDERID", params.getQuotationId());
        } else {
            paymentMap.put("ORDERID", UUID.randomUUID().toString());
        }
        if (!TextUtils.isEmpty(params.getAddress())) {
            paymentMap.put("OWNERADDRESS", params.getAddress());
        }
        if (!TextUtils.isEmpty(params.getCountry())) {
            paymentMap.put("OWNERCTY", params.getCountry());
        }
        String phone = null;
        // The phone wins over the mobile whenever it is non-null, so an empty phone still hides
        // the mobile and OWNERTELNO is left out.
        if (params.getPhone() != null) {
            phone = params.getPhone();
        } else if (params.getMobile() != null) {
            phone = params.getMobile();
        }
        if (!TextUtils.isEmpty(phone)) {
            paymentMap.put("OWNERTELNO", phone);
        }
        if (!TextUtils.isEmpty(params.getTown())) {
            paymentMap.put("OWNERTOWN", params.getTown());
        }
        if (!TextUtils.isEmpty(params.getZipCode())) {
            paymentMap.put("OWNERZIP", params.getZipCode());
        }
        String paramPlus = "";
        // for a payment the quotation is referenced, for a registration the card and customer code are
        if (params.isPayment()) {
            paramPlus = "CUSTOMERQUOTATIONID=" + params.getQuotationId();
        } else {
            paramPlus = params.getCardId() != null ? "IDOLDCARD=" + params.getCardId() : "NEWCART=true";
            paramPlus += "&CUSTOMEREXTERNALCODE=" + params.getExternalCode();
        }
        paramPlus = "CUSTOMERINTERNALCODE=" + params.getInternalCode() + "&" + paramPlus + "&ORIGIN=MOBA";
        paymentMap.put("PARAMPLUS", paramPlus);
        // PSPID is added only when one was supplied.
        if (pspId != null) {
            paymentMap.put("PSPID", pspId);
        }
        StringBuilder shaSignInput = new StringBuilder();
        StringBuilder postData = new StringBuilder();
        for (Map.Entry<String, String> entry : paymentMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // The signature input is key=value followed by a fixed suffix for each field in map
            // order, built from the raw values. The body uses the URL-encoded values.
            shaSignInput.append(key).append("=").append(value).append("YzIxdmIzWmxZMlZ6ZEhOMWNHVnlZMjl2Ykc5dWMyVnlaV2RoYkdWellYWmhiV0Z5WTJobGNnPT0=");

            try {
                // Each pair ends with '&', so SHASIGN, appended after the loop, follows as the
                // last field.
                postData.append(key).append("=").append(URLEncoder.encode(value, StandardCharsets.UTF_8.name())).append("&");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // The signature covers exactly the fields in the map, so a value changed after this point
        // would no longer match it.
        String shaSign = CryptUtils.cryptShaSign(shaSignInput.toString());
        postData.append("SHASIGN=").append(shaSign);
        // Sends a POST to the action URL; the page's later navigations pass through handleUrl.
        webView.postUrl(action, postData.toString().getBytes());

        return view;
    }

    private boolean handleUrl(String urlString) {
        String[] urlParts = urlString.split("/");
        String lastUrlPart = urlParts[urlParts.length - 1];

        boolean urlIntercepted;
        switch (lastUrlPart) {
            case "paymentError":
                navigator.onPaymentError();
                urlIntercepted = true;
                break;
            case "cancel":
                navigator.onPaymentCancel();
                urlIntercepted = true;
                break;
            case "decline":
                navigator.onPaymentDecline();
                urlIntercepted = true;
                break;
            case "confirm":
                navigator.onPaymentConfirm();
                urlIntercepted = true;
                break;
            // Any other segment is left for the WebView to load.
            default:
                urlIntercepted = false;
                break;
        }
        return urlIntercepted;
    }

    /**
     * Packs the payment data, operation, PSP id and post URL under the keys that onCreateView
     * reads. The operation may still be replaced by RES when the amount is zero.
     */
    public static IngenicoFragment newInstance(IngenicoParams params, String operation, String pspId, String action) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("INGENICO_PARAMS", params);
        bundle.putString("INGENICO_OPERATION", operation);
        bundle.putString("INGENICO_PSPID", pspId);
        bundle.putString("INGENICO_ACTION", action);
        IngenicoFragment fragment = new IngenicoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
