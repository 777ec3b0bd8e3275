/*
 * Runnable that sends the current consent parameters to the measurement service client held in the
 * shared context, using the DMA call for type 0 and the storage call otherwise. Each branch reads
 * the client when run, logs an error and stops if it is null, and calls markConsentSent only after
 * the remote call returns.
 */
package app.service;

import android.os.RemoteException;

public final class ConsentSendTask implements Runnable {
    // 0 sends the DMA consent settings, any other value the storage consent settings
    public final int type;
    public final AppMeasurementContext connection;

    public ConsentSendTask(AppMeasurementContext appMeasurementContext, int type) {
        this.type = type;
        this.connection = appMeasurementContext;
    }

    @Override
    public final void run() {
        AppMeasurementContext appMeasurementContext = this.connection;
        // Only 0 selects the DMA branch; any other type, such as 1 or -1, falls to the storage
        // branch.
        switch (this.type) {
            case 0:
                MeasurementServiceClient measurementServiceClient = appMeasurementContext.serviceClient;
                if (measurementServiceClient == null) {
                    appMeasurementContext.logger().error.log("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    measurementServiceClient.setDmaConsent(appMeasurementContext.consentParams(false));
                    // Reached only when the remote call did not throw, so a failed send never
                    // marks consent as sent.
                    appMeasurementContext.markConsentSent();
                    return;
                } catch (RemoteException e) {
                    appMeasurementContext.logger().error.logWithArg(e, "Failed to send Dma consent settings to the service");
                    return;
                }
            default:
                MeasurementServiceClient storageServiceClient = appMeasurementContext.serviceClient;
                if (storageServiceClient == null) {
                    appMeasurementContext.logger().error.log("Failed to send storage consent settings to service");
                    return;
                }
                try {
                    storageServiceClient.setStorageConsent(appMeasurementContext.consentParams(false));
                    appMeasurementContext.markConsentSent();
                    return;
                } catch (RemoteException e) {
                    appMeasurementContext.logger().error.logWithArg(e, "Failed to send storage consent settings to the service");
                    return;
                }
        }
    }
}
