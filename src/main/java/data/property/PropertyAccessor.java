package data.property;

import reflection.Property;

/**
 * 對象屬性的讀寫委託
 */
public interface PropertyAccessor<T, V> {
    /**
     * 獲取對象上屬性的值
     */
    V getValue(T thisRef, Property<?> property);

    /**
     * 設置對象上屬性的值
     */
    void setValue(T thisRef, Property<?> property, V value);
}
