/*
 * Receives a loaded ArrayList; CreditCardCallback implements it to start saving the list.
 */
package app.payments;

import java.util.ArrayList;

public interface ProtoBatchCallback {
    void onResult(ArrayList result);
}
