// Stand-in for the Adobe Mobile SDK's AdobeCallbackWithError: a callback that may also be told of a
// failure.
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void fail(AdobeError error);
}
