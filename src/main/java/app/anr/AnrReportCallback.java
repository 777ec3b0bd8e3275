/*
 * Handles the server reply to a report upload. The report files in the supplied list are deleted
 * through DimensionResKt.deleteReport only when the request has no error and the JSON body's
 * "success" value is true. On any other outcome the files stay on disk, so the directory scan in
 * AnrReportSender finds them again on its next run. In mode 0 the work runs only when
 * AnrReportSender is not shielded, and failures are passed to FensaTix.
 */
package app.anr;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.checks.Checks;
import app.fensatix.FensaTix;
import app.http.HttpResponse;
import app.http.RequestError;
import app.http.ResponseCallback;
import app.instrument.DimensionResKt;
import app.reportdata.InstrumentReport;

/**
 * Deletes report files after an upload succeeds. Mode 0 runs under FensaTix for
 * AnrReportSender. Other modes do the same work without that guard.
 */
public final class AnrReportCallback implements ResponseCallback {

    /**
     * InstrumentReport objects whose file fields are deleted on success. The list must not be
     * null, and checkParameterNotNull enforces this before anything else happens.
     */
    public final List reports;
    public final int mode;

    public AnrReportCallback(int mode, List reports) {
        this.mode = mode;
        this.reports = reports;
    }

    @Override
    public final void onResponse(HttpResponse result) {
        final JSONObject jsonObject = result.json;
        final RequestError errorResult = result.error;
        switch(mode) {
            case 0:
                if (!FensaTix.isShielded(AnrReportSender.class)) {
                    try {
                        final List<InstrumentReport> validReports = reports;
                        Checks.checkParameterNotNull(validReports, "$validReports");
                        // A transport or request error returns before the body is read, so no file
                        // is deleted.
                        if (errorResult != null) return;
                        try {
                            // A null body leaves success null, which never equals TRUE. A missing
                            // or non-boolean "success" makes getBoolean throw JSONException, which
                            // is swallowed, so for example {"success": false} or {} both keep
                            // every file.
                            final Boolean success = jsonObject != null ? jsonObject.getBoolean("success") : null;
                            if (Checks.areEqual(success, Boolean.TRUE)) {
                                for (final InstrumentReport report : validReports) {
                                    DimensionResKt.deleteReport(report.file);
                                }
                            }
                        } catch (JSONException e) {}
                    } catch (final Throwable th) {
                        FensaTix.reportCrash(AnrReportSender.class, th);
                    }
                }
                break;
            // Performs the same steps as mode 0 but without the shield check and without the outer
            // Throwable catch. A failure such as a ClassCastException from a list element
            // therefore reaches the caller.
            default:
                List list = reports;
                Checks.checkParameterNotNull(list, "$validReports");
                if (errorResult != null) return;
                try {
                    final Boolean success = jsonObject != null ? jsonObject.getBoolean("success") : null;
                    if (Checks.areEqual(success, Boolean.TRUE)) {
                        final Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            final InstrumentReport next = (InstrumentReport) iterator.next();
                            final File file = next.file;
                            DimensionResKt.deleteReport(file);
                        }
                    }
                } catch (JSONException e2) {
                }
        }
    }
}
