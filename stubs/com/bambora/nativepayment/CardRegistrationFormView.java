// Stand-in for the Bambora native payment SDK (not rebuilt here): the view that holds the card registration
// form. It adds the form fragment named by its android:name attribute (a CardRegistrationFormFragment
// subclass, e.g. the app's themed one) into itself once it is attached, and hands it the host's result
// listener and form settings.
package com.bambora.nativepayment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class CardRegistrationFormView extends FrameLayout {

    private final CardRegistrationFormFragment cardRegistrationFormFragment;

    public CardRegistrationFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        try {
            cardRegistrationFormFragment = name == null ? new CardRegistrationFormFragment()
                    : (CardRegistrationFormFragment) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No card registration form " + name, e);
        }
    }

    public CardRegistrationFormFragment getCardRegistrationFormFragment() {
        return cardRegistrationFormFragment;
    }

    public void setRegistrationResultListener(RegistrationResultListener listener) {
        cardRegistrationFormFragment.resultListener = listener;
    }

    public FormGuiSetting getFormGuiSetting() {
        return cardRegistrationFormFragment.formGuiSetting;
    }

    public void setFormGuiSetting(FormGuiSetting setting) {
        cardRegistrationFormFragment.formGuiSetting = setting;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && !cardRegistrationFormFragment.isAdded()) {
            ((Activity) context).getFragmentManager().beginTransaction().add(getId(), cardRegistrationFormFragment).commitAllowingStateLoss();
        }
    }
}
