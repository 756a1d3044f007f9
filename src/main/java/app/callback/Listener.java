/*
 * Deprecated single-method interface whose implementers receive onEvent with no arguments.
 */
package app.callback;

/**
 * 监听器接口。
 *
 */
@Deprecated
public interface Listener {
    void onEvent();
}
