/*
 * Abstract binding for a web-view screen that exposes a loading spinner and a WebView, observes no
 * fields (local field count 0), and stores the two views its subclass resolves.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  public final LoadingSpinnerView spinner;

  public final WebView webView;

  public FragmentWebViewBinding(Object _bindingComponent, View _root, LoadingSpinnerView spinner,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.spinner = spinner;
    this.webView = webView;
  }
}
