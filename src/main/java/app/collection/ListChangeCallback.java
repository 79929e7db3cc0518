/*
 * Single-method callback that receives an ItemBinding, an int and an Object.
 */
package app.collection;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public interface ListChangeCallback {
    void onChanged(ItemBinding itemBinding, int i, Object obj);
}
