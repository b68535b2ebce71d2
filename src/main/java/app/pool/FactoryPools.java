/*
 * Builds object pools that wrap another y.e_2. ResettingPool first asks the wrapped pool through
 * b() and calls a Factory only when that returns null. On a(...) it runs a Resetter before passing
 * the object back to the wrapped pool. Objects implementing Poolable also have their StateHolder
 * released flag cleared on each b() and set on each a(...). create pairs a new y.g_2 of the given
 * size with a do-nothing resetter, while the list pools make ArrayLists and clear them on return.
 */
package app.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Factory methods for producing a variety of different {@link y.e_2} instances. */
public final class FactoryPools {
    private static final String TAG = "FactoryPools";

    /**
     * 为 {@link Poolable} 类创建 {@link y.e_2} 的实例。
     *
     * @param <T> {@link y.e_2} 中包含的对象的类型。
     */
    private static <T extends Poolable> y.e_2<T> createPool(
            y.e_2<T> pool, Factory<T> factory) {
        // Poolable objects get no reset step here; their state is tracked only through the
        // StateHolder flag inside ResettingPool.
        return createPoolWith(pool, factory, FactoryPools.<T>noOpResetter());
    }

    /**
     * 为可能不是 {@link Poolable} 的类创建 {@link y.e_2} 的实例。
     *
     * @param <T> {@link y.e_2} 中包含的对象的类型。
     */
    private static <T> y.e_2<T> createPoolWith(
            y.e_2<T> pool,
            Factory<T> factory,
            Resetter<T> resetter) {
        return new ResettingPool<>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> noOpResetter() {
        // The unchecked cast holds because the shared resetter never touches its argument, so one
        // instance serves every T.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * 使用给定大小的 {@link y.g_2} 创建 {@link y.e_2} 的实例。
     *
     * @param <T> {@link y.e_2} 中包含的对象的类型。
     */
    public static <T extends Poolable> y.e_2<T> create(
            final int size, Factory<T> factory) {
        return createPool(new y.g_2<T>(size), factory);
    }

    public static <T> y.e_2<List<T>> createListPool() {
        // Passes a size of 20 to the wrapped y.g_2.
        return createSizedListPool(20);
    }

    public static <T> y.e_2<List<T>> createSizedListPool(int size) {
        return createPoolWith(
                new y.g_2<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> createInstance() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        // A list is emptied as soon as it goes to a(...), so a caller must not
                        // keep reading it after returning it.
                        object.clear();
                    }
                });
    }

    /**
     * 一个工厂类，在池中没有他们的情况下负责创建对象实例。
     *
     * @param <T> {@link y.e_2} 中包含的对象的类型。
     */
    public interface Factory<T> {
        T createInstance();
    }

    /**
     * 该接口允许 pool 的使用方法去重置，为对象提供默认状态。
     *
     * @param <T> {@link y.e_2} 中包含的对象的类型。
     */
    public interface Resetter<T> {
        void reset(T object);
    }

    /** 重置对象的无操作对象。 */
    private static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // 空的。
                }
            };

    /**
     * 可被池化的对象，提供用于记录是否已放回池中的状态对象。
     */
    public interface Poolable {
        StateHolder getStateHolder();
    }

    private static final class ResettingPool<T>
            implements y.e_2<T> {

        private final y.e_2<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        ResettingPool(y.e_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        // 从池中取出对象，池中没有时新建
        @Override
        @SuppressWarnings("unchecked")
        public T b() {
            // Only a null result from the wrapped pool makes a fresh object through the factory.
            Object result = pool.b();
            if (result == null) {
                result = factory.createInstance();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    new StringBuilder().append("Created new ").append(result.getClass());
                }
            }
            // Both fetched and freshly built Poolable objects are marked not released before they
            // are handed out.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateHolder().setReleased(false /*isReleased*/);
            }
            return (T) result;
        }

        // 重置对象并放回池中
        @Override
        public boolean a(T instance) {
            // The flag is set and the resetter is run before pool.a(...), so the object is already
            // reset even when that call returns false. The boolean is passed back unchanged.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateHolder().setReleased(true /*isReleased*/);
            }
            resetter.reset(instance);
            return pool.a(instance);
        }
    }

}
