// Stand-in for the Bambora native payment SDK (not rebuilt here): a refused card registration, with the
// message that the registration service gives (e.g. "Invalid Card Number, Luhn check failed").
package com.bambora.nativepayment;

public final class RegistrationError {

    public final Details details;

    public RegistrationError(String message) {
        this.details = new Details(message);
    }

    public static final class Details {
        public final String message;

        public Details(String message) {
            this.message = message;
        }
    }
}
