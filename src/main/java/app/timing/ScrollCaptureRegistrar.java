/*
 * Answers a scroll-capture search by choosing one ScrollCaptureCandidate from what
 * emittingCollector supplies and offering it to the platform as a ScrollCaptureTarget. A new
 * ScrollCaptureSession gets the candidate's node and viewport rect, a coroutine scope built from
 * the caller's context, and this registrar as host. The target pairs that session with the
 * candidate's rounded layout bounds and values taken from the same rect.
 */
package app.timing;

import H7.P_2;

import I0.w_2;

import L0.C_2;

import Q0.p_2;

import a0.t0_2;
import a0.t1_2;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.function.Consumer;

import lb.F_2;

public final class ScrollCaptureRegistrar implements ScrollCaptureHost {
    public final t0_2 flagState = F_2.z(Boolean.FALSE, t1_2.a);

    public final void onScrollCaptureSearch(View view, p_2 emittingCollector, kotlin.coroutines.CoroutineContext coroutineContext, Consumer<ScrollCaptureTarget> consumer) {
        Object obj;
        c0.e_2 candidates = new c0.e_2(new ScrollCaptureCandidate[16]);
        com.bumptech.glide.c_2.V(emittingCollector.a(), 0, new ReceiverAdapter(1, candidates, c0.e_2.class, "add", "add(Ljava/lang/Object;)Z", 8));
        candidates.q(new C_2(1, new kotlin.jvm.functions.Function1[]{CandidateSortKeys.primaryKey, CandidateSortKeys.secondaryKey}));
        // The last candidate after sorting is the one used for capture.
        if (candidates.l()) {
            obj = null;
        } else {
            obj = candidates.L[candidates.N - 1];
        }
        ScrollCaptureCandidate scrollCaptureCandidate = (ScrollCaptureCandidate) obj;
        // When no candidate is chosen, the method returns before creating a session, so the
        // consumer receives nothing for this search.
        if (scrollCaptureCandidate == null) {
            return;
        }
        zc.e_2 scope = uc.C_2.f(coroutineContext);
        k1.i_2 rect = scrollCaptureCandidate.viewportBoundsInWindow;
        ScrollCaptureSession scrollCaptureSession = new ScrollCaptureSession(scrollCaptureCandidate.node, rect, scope, this);
        w_2 layoutCoordinates = scrollCaptureCandidate.coordinates;
        s0.d_2 bounds = androidx.compose.ui.layout.a_2.e(layoutCoordinates).I(layoutCoordinates, true);
        // The Point takes offset's high 32 bits as x and its low 32 bits as y, so
        // 0x0000000A00000014 gives (10, 20).
        long offset = Cc.l_2.e(rect.a, rect.b);
        // Each float edge of bounds is rounded with Math.round, so an edge at 10.5 becomes 11 in
        // the android Rect.
        ScrollCaptureTarget scrollCaptureTarget = P_2.k(view, new android.graphics.Rect(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d)), new Point((int) (offset >> 32), (int) (offset & 4294967295L)), scrollCaptureSession);
        scrollCaptureTarget.setScrollBounds(androidx.compose.ui.graphics.a_2.v(rect));
        consumer.accept(scrollCaptureTarget);
    }
}
