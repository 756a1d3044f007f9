/*
 * Deprecated single-method interface whose implementers receive onFinish with no arguments.
 */
package app.callback;

/**
 * 回调接口。
 *
 */
@Deprecated
public interface Callback {
    void onFinish();
}
