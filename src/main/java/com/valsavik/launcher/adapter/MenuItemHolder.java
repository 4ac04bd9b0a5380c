/*
 * Holds a row's label TextView together with the PetAnimalMenuAdapter passed to its constructor.
 */
package com.valsavik.launcher.adapter;

import android.widget.TextView;

final class MenuItemHolder {

    final PetAnimalMenuAdapter adapter;

    TextView label;
    MenuItemHolder(PetAnimalMenuAdapter adapter) {
        this.adapter = adapter;
    }
}
