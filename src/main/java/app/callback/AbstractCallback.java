package app.callback;

/**
 * <p>
 * 抽象回调类，实现Callback接口。
 * </p>
 */
public abstract class AbstractCallback implements Callback {
}
