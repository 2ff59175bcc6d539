/*
 * Callback interface through which a caller receives a single int value.
 */
package app.pager;

public interface NumberSetter {

    void setNum(int num);
}
