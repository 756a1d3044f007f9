package app.callback;

/**
 * 将Callback与Listener合在一起的抽象类
 */
public abstract class CombinedCallback extends AbstractCallback implements Listener {
}
