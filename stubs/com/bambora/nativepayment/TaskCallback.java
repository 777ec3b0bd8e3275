// Stand-in for the Bambora native payment SDK (not rebuilt here): the callback that a load task runs
// when it has finished.
package com.bambora.nativepayment;

public interface TaskCallback {
    void run();
}
