package data.property;

import kotlin.reflect.KProperty;

/**
 * 對象屬性的讀寫委託
 */
public interface PropertyAccessor<T, V> {
    /**
     * 獲取對象上屬性的值
     */
    V getValue(T thisRef, KProperty<?> property);

    /**
     * 設置對象上屬性的值
     */
    void setValue(T thisRef, KProperty<?> property, V value);
}
