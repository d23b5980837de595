// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.core.flow;

public interface Action1<T> {
    void invoke(T value);
}
