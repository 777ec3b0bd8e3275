package app.rewards.databinding;

import android.view.View;
import android.webkit.WebView;

import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

/**
 * Data binding base for a layout holding a web view and a loading spinner.
 */
public abstract class WebViewBinding extends W1.k_2 {
  public final LoadingSpinnerView spinner;

  public final WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, LoadingSpinnerView spinner,
      WebView webView) {
    // Zero local fields are observed by this binding.
    super(0, _root, _bindingComponent);
    this.spinner = spinner;
    this.webView = webView;
  }
}
