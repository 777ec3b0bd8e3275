// Stand-in for Play services' measurement SDK (not served here): the bound measurement service's calls
// that the tree's app.service.ConsentSendTask makes.
package app.service;

import android.os.Bundle;
import android.os.RemoteException;

public interface MeasurementServiceClient {
    void setDmaConsent(Bundle params) throws RemoteException;

    void setStorageConsent(Bundle params) throws RemoteException;
}
