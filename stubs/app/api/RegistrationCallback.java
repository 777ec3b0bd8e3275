// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// what a card registration tells its caller.
package app.api;

import app.payment.card.CardData;
import app.requests.ApiError;

public interface RegistrationCallback {
    void onRegistrationError(ApiError error);

    void onRegistrationSuccess(CardData cardData);
}
