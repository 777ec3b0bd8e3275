/*
 * Binds fragment_claim_lodge_debugger_verify, a vertical screen with a verify button, a text link,
 * a loading spinner, an error text and a WebView. inflate creates the tree and passes its root to
 * bind. bind resolves the five views by ID in the listed order and stores them in final fields.
 * The binding holds references only and adds no listeners or content of its own.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView;

import nz.co.state.R;

/**
 * View binding of fragment_claim_lodge_debugger_verify.
 */
public final class FragmentClaimLodgeDebuggerVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button claimVerifyButton;
  @NonNull
  public final TextView howToUseLink;
  @NonNull
  public final LoadingSpinnerView loadingSpinner;
  @NonNull
  public final TextView errorMessage;
  /**
   * A WebView held by reference only; loading content and any settings are left to the caller.
   */
  @NonNull
  public final WebView webView;

  public FragmentClaimLodgeDebuggerVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button claimVerifyButton, @NonNull TextView howToUseLink, @NonNull LoadingSpinnerView loadingSpinner, @NonNull TextView errorMessage, @NonNull WebView webView) {
    this.rootView = rootView;
    this.claimVerifyButton = claimVerifyButton;
    this.howToUseLink = howToUseLink;
    this.loadingSpinner = loadingSpinner;
    this.errorMessage = errorMessage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimLodgeDebuggerVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimLodgeDebuggerVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets parent supply layout parameters without adding the root yet.
    View root = inflater.inflate(R.layout.fragment_claim_lodge_debugger_verify, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentClaimLodgeDebuggerVerifyBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException; the first missing ID
    // in argument order is the one reported.
    return new FragmentClaimLodgeDebuggerVerifyBinding((LinearLayout) rootView,
        find(rootView, R.id.claim_verify_button, "claimVerifyButton"),
        find(rootView, R.id.how_to_use_link, "howToUseLink"),
        find(rootView, R.id.loading_spinner, "loadingSpinner"),
        find(rootView, R.id.error_message, "errorMessage"),
        find(rootView, R.id.web_view, "webView"));
  }

  /**
   * The result is cast at the call site to the constructor's parameter type, so, for example, an
   * error_message view that is not a TextView fails in bind with ClassCastException.
   */
  private static <T extends View> T find(View rootView, int id, String name) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + name);
    }
    return view;
  }
}
