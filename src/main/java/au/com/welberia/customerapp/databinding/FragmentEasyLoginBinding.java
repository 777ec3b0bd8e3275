/*
 * Binds the fragment_easy_login layout to typed fields for its navigation bar, alert container,
 * header text, masked PIN input, error caption and two link buttons. inflate creates the layout
 * and passes its root to bind. bind looks up all seven views first and rejects the set in one test
 * if any is null. Only then does it cast the root and build the instance, so a returned binding
 * has every field set.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.forminput.PinEntryMasked;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.CaptionErrorWithIconTextView;
import nz.co.state.R;

/**
 * View binding of fragment_easy_login: the easy-login PIN screen's navigation bar, alerts, greeting,
 * PIN, error and links.
 */
public final class FragmentEasyLoginBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. bind casts the root to LinearLayout after the
     * null check, so a root of another type throws ClassCastException only once all lookups have
     * passed.
     */
    private final LinearLayout rootView;
    public final NavigationBar easyLoginNavigationBar;
    public final LinearLayout easyLoginPinEntryMessageAlertsContainer;
    public final TextView easyLoginPinEntryHeader;
    public final PinEntryMasked pinInput;
    public final CaptionErrorWithIconTextView pinEntryError;
    public final TextLinkButton easyLoginPinEntryEasyLoginLogin;
    public final TextLinkButton easyLoginPinEntryShowFingerprintModalLink;

    private FragmentEasyLoginBinding(LinearLayout rootView, NavigationBar easyLoginNavigationBar,
            LinearLayout easyLoginPinEntryMessageAlertsContainer, TextView easyLoginPinEntryHeader,
            PinEntryMasked pinInput, CaptionErrorWithIconTextView pinEntryError,
            TextLinkButton easyLoginPinEntryEasyLoginLogin, TextLinkButton easyLoginPinEntryShowFingerprintModalLink) {
        this.rootView = rootView;
        this.easyLoginNavigationBar = easyLoginNavigationBar;
        this.easyLoginPinEntryMessageAlertsContainer = easyLoginPinEntryMessageAlertsContainer;
        this.easyLoginPinEntryHeader = easyLoginPinEntryHeader;
        this.pinInput = pinInput;
        this.pinEntryError = pinEntryError;
        this.easyLoginPinEntryEasyLoginLogin = easyLoginPinEntryEasyLoginLogin;
        this.easyLoginPinEntryShowFingerprintModalLink = easyLoginPinEntryShowFingerprintModalLink;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload, so callers must pass parent and flag. A true flag with a null
     * parent throws NullPointerException at addView.
     */
    public static FragmentEasyLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_easy_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEasyLoginBinding bind(View rootView) {
        // Each assignment to a typed local casts the lookup result, so a view of another class
        // under one of these ids throws ClassCastException on that line, before the null check.
        NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, R.id.easy_login_navigation_bar);
        LinearLayout alerts = ViewBindings.findChildViewById(rootView, R.id.easy_login_pin_entry_message_alerts_container);
        TextView header = ViewBindings.findChildViewById(rootView, R.id.easy_login_pin_entry_header);
        PinEntryMasked pinInput = ViewBindings.findChildViewById(rootView, R.id.pin_input);
        CaptionErrorWithIconTextView pinEntryError = ViewBindings.findChildViewById(rootView, R.id.pin_entry_error);
        TextLinkButton forgotPin = ViewBindings.findChildViewById(rootView, R.id.easy_login_pin_entry_easy_login_login);
        TextLinkButton switchAccount = ViewBindings.findChildViewById(rootView, R.id.easy_login_pin_entry_show_fingerprint_modal_link);
        // One combined test: the message names the layout but not the absent view, so tracing it
        // means checking each of the seven ids.
        if (navigationBar == null || alerts == null || header == null || pinInput == null || pinEntryError == null
                || forgotPin == null || switchAccount == null) {
            throw new NullPointerException("Missing required view in fragment_easy_login");
        }
        // Arguments are positional and both link buttons are TextLinkButton, so forgotPin must
        // stay in the slot for easyLoginPinEntryEasyLoginLogin and switchAccount in the slot for
        // easyLoginPinEntryShowFingerprintModalLink. Swapping them compiles but binds the wrong
        // views.
        return new FragmentEasyLoginBinding((LinearLayout) rootView, navigationBar, alerts, header, pinInput,
                pinEntryError, forgotPin, switchAccount);
    }
}
