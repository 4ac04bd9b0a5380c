/*
 * Growable stack of primitive ints. push doubles the backing array when it is full, so capacity
 * goes 8, 16, 32, and pop returns the value pushed most recently.
 */
package com.valsavik.launcher.stack;

public final class IntStack {

    private int[] data;
    private int size;

    public IntStack() {
        super();

        data = new int[8];
        size = 0;
    }

    public final void push(final int value) {
        if (data.length == size) {
            int[] tmp = new int[size + size];
            System.arraycopy(data, 0, tmp, 0, size);
            data = tmp;
        }
        data[size++] = value;
    }

    public final int pop() {
        return data[--size];
    }
}
