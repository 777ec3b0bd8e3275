package app.components.coroutine;

import app.network.RequestSource;
import app.network.ResponseSource;

// Wraps one of two sources; $r8$classId tells which one is held.
public final class SourceAdapter implements RequestSource {
    public final int $r8$classId;
    public final Object this$0;

    /**
     * Id 0 holds the use case and id 1 the response source. Anyone reading this$0 must cast it by
     * the id.
     */
    public SourceAdapter(OktaEndSessionUseCase oktaEndSessionUseCase) {
        this.$r8$classId = 0;
        this.this$0 = oktaEndSessionUseCase;
    }

    public SourceAdapter(ResponseSource responseSource) {
        this.$r8$classId = 1;
        this.this$0 = responseSource;
    }
}
