package solver;

/**
 * A fixed array of 256 slots plus a size field for pooled objects.
 */
public final class ObjectPool<T> {
    public int size;
    public final Object[] items = new Object[256];
}
