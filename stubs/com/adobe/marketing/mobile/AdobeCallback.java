// Stand-in for the Adobe Mobile SDK's AdobeCallback (no registry serves the SDK): the callback that
// the SDK calls with a result.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
