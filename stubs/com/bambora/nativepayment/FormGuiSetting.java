// Stand-in for the Bambora native payment SDK (not rebuilt here): the texts and options of the card
// registration form that its host sets.
package com.bambora.nativepayment;

public final class FormGuiSetting {
    public String nameOnCardHint;
    public boolean saveCardEnabled;
    public String updateButtonText;
}
