/*
 * Contract of ten operations on an item with an index and a key, all left to implementers.
 */
package unnamed;

import java.util.List;

public interface LazyLayoutMeasuredItem {
    void a(int i, int i2, int i3);

    long b(int i);

    int c();

    int d();

    int e();

    void f();

    List g();

    int getIndex();

    Object getKey();

    int h();
}
