/*
 * Sends stored ANR reports. It lists the files in DimensionResKt.getReportDir() that pass
 * ReportFileFilter(2), loads each one with DesignTheme.loadRecord, keeps those whose isValid() is
 * true, and orders them with ReportComparator(4). The first five of the sorted reports, or fewer,
 * are put in a JSON array and sent under "anr_reports". AnrReportCallback in mode 0 then receives
 * the whole sorted list.
 */
package app.anr;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import app.annotations.AnnotationUtils;
import app.annotations.ReportFileFilter;
import app.collections.CollectionUtilsKt;
import app.collections.IndexIterator;
import app.compare.ReportComparator;
import app.fensatix.FensaTix;
import app.instrument.DimensionResKt;
import app.layout.LayoutWeightUtils;
import app.records.DesignTheme;
import app.reportdata.InstrumentReport;

public abstract class AnrReportSender {

    public static final AtomicBoolean sending = new AtomicBoolean(false);

    /**
     * Unless reporting is restricted, loads the stored ANR reports, sorts the
     * valid ones and sends at most five of them. The valid reports are deleted
     * once the server answers with success.
     */
    public static final void sendPendingReports() {
        if (FensaTix.isShielded(AnrReportSender.class)) {
            return;
        }
        try {
            final boolean locked = AnnotationUtils.isRestricted();
            // When reporting is restricted, nothing is read or sent.
            if (locked) return;
            final File dir = DimensionResKt.getReportDir();
            // listFiles returns null if the path is not a readable directory. Both that case and a
            // null directory become an empty array, so the loops below always have an array to
            // walk.
            File[] filesArray = dir == null ? new File[0] : dir.listFiles(new ReportFileFilter(2));
            if (filesArray == null) filesArray = new File[0];
            final ArrayList list = new ArrayList(filesArray.length);
            for (final File p : filesArray) {
                list.add(DesignTheme.loadRecord(p));
            }
            final ArrayList list2 = new ArrayList();
            for (final Object next : list) {
                if (((InstrumentReport) next).isValid()) {
                    list2.add(next);
                }
            }
            final List fileList = CollectionUtilsKt.sortedWith(new ReportComparator(4), list2);
            final JSONArray reportsArray = new JSONArray();
            // Caps the count. With eight valid reports, min(8, 5) = 5, so only the first five in
            // sorted order go into the request. With three valid reports, all three go in. The
            // iterator is cast to IndexIterator, which the range result must be.
            final Iterator iterator = LayoutWeightUtils.range(0, Math.min(fileList.size(), 5)).iterator();
            while (iterator.hasNext()) {
                final int num = ((IndexIterator) iterator).nextIndex();
                reportsArray.put(fileList.get(num));
            }
            // The callback gets fileList, not only the entries put in reportsArray, so a
            // successful reply deletes the file of every sorted valid report.
            DimensionResKt.sendReports("anr_reports", reportsArray, new AnrReportCallback(0, fileList));
        } catch (Throwable t) {
            FensaTix.reportCrash(AnrReportSender.class, (Throwable) t);
        }
    }

}
