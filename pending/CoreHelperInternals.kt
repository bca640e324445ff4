/*
 * Members of CoreHelper that are internals of libraries the app bundled, moved here from
 * CoreHelper.kt unchanged (as extension functions): the layout tree's depth-sorted node set,
 * path and canvas transforms, Parcel writes of text units, the lazy list's item and measure
 * helpers, the emoji library's start-up (its executor and load callbacks), the view model
 * factory built from initializers, and the constructors of the depth-sorted set and of an arc
 * spline's segments (as depthSortedNodes and arcSegments). No app job calls them, and the real
 * runtime and the stand-in node tree stand in their place, so they stay in pending/ with the
 * names they need.
 */
package unnamed

import java.util.Arrays
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock

private fun CoreHelper.applyTransform(f: Float, l: Long) {
    val fn1 = (payload as xd).l()
    // l packs two floats, high 32 bits first: l = 0x3F800000_40000000 gives r = 1.0 and i =
    // 2.0.
    val r: Float = Float.fromBits((l shr 32).toInt())
    val i: Float = Float.fromBits((l and 4294967295L).toInt())
    // c(f) runs between g(r, i) and g(-r, -i), so the two offsets cancel around it.
    fn1.g(r, i)
    fn1.c(f)
    fn1.g(-r, -i)
}

/**
 * An unattached node is reported through ip0.b before the add is attempted.
 */
private fun CoreHelper.addNode(bw: bw0) {
    if (!bw.I()) {
        ip0.b("DepthSortedSet.add called on an unattached node")
    }
    (payload as il2).add(bw)
}

/**
 * The state is read inside the snapshot set up by pw1.k and pw1.s, and pw1.D restores it in
 * finally even if a cast fails. If f.b is true, f.c is used; otherwise f.e.value is. A null
 * result leaves the list empty.
 */
private fun CoreHelper.collectItems(i: Int): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    val f = (payload as ux0)
    val snapshot = pw1.k()
    val observer = snapshot?.e()
    val previous = pw1.s(snapshot)
    try {
        val jx: jx0? = when (f.b) {
            true -> f.c
            false -> f.e.value as jx0?
        }

        if (jx != null) {
            // One h12 is shared by every ix built in the loop, and each pair's Int and yu.a
            // feed f.o.a.
            val h = h12()
            h.e = 1
            val list1 = jx.k.f(i) as List<*>
            val size = list1.size
            for (i1 in 0 until size) {
                val pair = list1[i1] as Pair<*, *>
                list.add(f.o.a((pair.first as Number).toInt(), (pair.second as yu).a, false, ix(null, h, list1, i, jx)))
            }
        }
    } finally {
        pw1.D(snapshot, previous, observer)
    }
    return list
}

/**
 * When ub.c() is already 1, a flow fixed at true returns at once. Otherwise the write lock
 * makes the state check and the registration a single step for other holders of that lock. In
 * states 1 and 2 the callback is posted to ub.d with the current state; in any other state it
 * is queued in ub.b.
 */
private fun CoreHelper.awaitInitialization(): em2 {
    val ub = ub0.a()
    if (ub.c() == 1) {
        return FixedStateFlow(true)
    }
    val obj = oy1.u(false)

    val n2 = EmojiLoadCallback(obj, this)
    val lock = (ub.a as ReadWriteLock).writeLock()
    lock.lock()
    try {
        if (ub.c == 1.toByte() || ub.c == 2.toByte()) {
            val handler = ub.d
            val x2 = Arrays.asList(n2)
            handler.post(sb0(x2, ub.c, null))
        } else {
            ub.b.add(n2)
        }
    } finally {
        lock.unlock()
    }
    return obj
}

/**
 * Returns whether the node was present; unattached nodes are reported through ip0.b first.
 */
private fun CoreHelper.removeNode(bw: bw0): Boolean {
    if (!bw.I()) {
        ip0.b("DepthSortedSet.remove called on an unattached node")
    }
    return (payload as il2).remove(bw)
}

/**
 * Writes one tag byte, 0, 1 or 2, from comparing bu2.b(l) against 0, 1 shl 32 and 2 shl 32;
 * any other value also writes 0. The float follows only when the tag comparison against 0
 * fails, so readers must read the byte first and the float conditionally.
 */
private fun CoreHelper.writeTextUnit(l: Long) {
    val a: Byte
    val b = bu2.b(l)
    if (cu2.a(b, 0L)) {
        a = 0
    } else if (cu2.a(b, 4294967296L)) {
        a = 1
    } else if (cu2.a(b, 8589934592L)) {
        a = 2
    } else {
        a = 0
    }
    writeByte2(a)
    if (!cu2.a(bu2.b(l), 0L)) {
        writeFloat2(bu2.c(l))
    }
}

/**
 * Same packing and paired g calls as applyTransform, with b(f, f2) in the middle instead of c.
 */
private fun CoreHelper.applyScaledTransform(f: Float, f2: Float, l: Long) {
    val fn1 = (payload as xd).l()

    val r: Float = Float.fromBits((l shr 32).toInt())
    val i: Float = Float.fromBits((l and 4294967295L).toInt())

    fn1.g(r, i)
    fn1.b(f, f2)
    fn1.g(-r, -i)
}

private fun CoreHelper.addRoundedRect(f: Float, f2: Float, f3: Float, f4: Float, i: Int) {
    (payload as xd).l().f(f, f2, f3, f4, i)
}

private fun CoreHelper.translateCanvas(f: Float, f2: Float) {
    (payload as xd).l().g(f, f2)
}

/**
 * o() packs the current size, width in the high half. With 100x50 and insets f = 10, f3 = 10,
 * f2 = 5, f4 = 5, the new size is 80x40.
 */
private fun CoreHelper.resizeRect(f: Float, f2: Float, f3: Float, f4: Float) {
    val f5 = (payload as xd)
    val fn1 = f5.l()

    val lhs_top: Float = Float.fromBits((f5.o() shr 32).toInt())
    val right: Float = Float.fromBits((f5.o() and 4294967295L).toInt())

    val lhs_top2: Float = lhs_top - (f3 + f)
    val right2: Float = right - (f4 + f2)

    val l = (lhs_top2.toRawBits().toLong() shl 32) or
            (right2.toRawBits().toLong() and 0xFFFFFFFFL)

    // A negated >= check also catches NaN; a negative result is reported through hp0.a before
    // D stores it.
    if (!(Float.fromBits((l shr 32).toInt()) >= 0f) ||
        !(Float.fromBits((l and 0xFFFFFFFFL).toInt()) >= 0f)
    ) {
        hp0.a("Width and height must be greater than or equal to zero")
    }
    f5.D(l)
    // After the size shrinks, the origin moves by the left and top insets.
    fn1.g(f, f2)
}

/**
 * The pool has zero core threads, at most one worker and a 15-second keep-alive with core
 * timeout allowed, so the single thread ends after 15 idle seconds. va receives the executor.
 */
private fun CoreHelper.b(callback: nk) {
    val nu1 = nu("EmojiCompatInitializer")
    val deque = LinkedBlockingDeque<Runnable>()
    val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, deque, nu1)
    executor.allowCoreThreadTimeOut(true)
    executor.execute(va(this, callback, executor, 1))
}

@Suppress("UNCHECKED_CAST")
private fun CoreHelper.f(c: Class<*>, sd: sd1): g13 {
    val to1 = k12.a(c)
    val is2 = (payload as Array<i13>).copyOf()
    var initializerEntry: i13? = null
    for (initializerEntry2 in is2) {
        if (initializerEntry2.a == to1) {
            initializerEntry = initializerEntry2
            break
        }
    }
    var g: g13? = null
    if (initializerEntry != null) {
        g = initializerEntry.b.f(sd) as g13?
    }
    if (g == null) {
        throw IllegalArgumentException("No initializer set for given class " + to1.a())
    }
    return g
}

private fun measureItem(helper: CoreHelper, index: Int): sy0 {
    val state = helper.payload as lz0
    val snapshot = pw1.k()
    val observer = snapshot?.e()
    val previous = pw1.s(snapshot)
    // f.value is read inside the same snapshot guard as collectItems, and restored in
    // finally.
    val value = try {
        state.f.value as hz0
    } finally {
        pw1.D(snapshot, previous, observer)
    }
    // The index, value.j, state.d and a dg0 for this index all go to p.a.
    return state.p.a(index, value.j, state.d, dg0(index, value))
}

/** CoreHelper(10): the layout tree's depth-sorted node set, which addNode and removeNode use (moved from CoreHelper's constructor). */
private fun depthSortedNodes(): CoreHelper = CoreHelper(10.toByte(), false).also { it.payload = il2(w53.h) }

/**
 * CoreHelper(ints, floats, floats2), kind 4, moved from CoreHelper's constructors: the segments
 * of an arc spline. Builds one array of me per segment: floats has n + 1 entries bounding n
 * segments, and floats2 must hold n + 1 arrays. Each ints[i4] code sets the mode i2: 0→3, 4→4, 5→5, 1 and 2
 * set i1 and i2, and 3 toggles i1 between 1 and 2. i1 carries across segments, so ints [3, 3,
 * 0] give modes 2, 1, 3. Any other code keeps the previous mode.
 */
private fun arcSegments(ints: IntArray?, floats: FloatArray?, floats2: Array<FloatArray?>?): CoreHelper {
    val helper = CoreHelper(4.toByte(), false)
    val n = floats!!.size - 1
    @Suppress("UNCHECKED_CAST")
    val mes = arrayOfNulls<Array<me?>?>(n) as Array<Array<me?>?>
    var i1 = 1
    var i2 = 1
    var i4 = 0
    var i3: Int
    while (i4 < n) {
        when (ints!![i4]) {
            0 -> {
                i2 = 3
            }

            3 -> {
                i1 = if (i1 == 1) 2 else 1
                i2 = i1
            }

            4 -> {
                i2 = 4
            }

            1 -> {
                i1 = 1
                i2 = i1
            }

            2 -> {
                i1 = 2
                i2 = i1
            }

            5 -> {
                i2 = 5
            }
        }
        val fs2 = floats2!![i4]
        val fs3 = floats2[i4 + 1]
        val f = floats[i4]
        val f2 = floats[i4 + 1]
        // Takes consecutive pairs from fs2 and the matching pairs of fs3; a four-element fs2
        // yields two entries.
        val i6 = fs2!!.size / 2 + fs2.size % 2
        @Suppress("UNCHECKED_CAST")
        val mes2 = arrayOfNulls<me?>(i6) as Array<me?>
        var i7 = 0
        while (i7 < i6) {
            val i8 = i7 * 2
            mes2[i7] = me(
                i2,
                f,
                f2,
                fs2[i8],
                fs2[i8 + 1],
                fs3!![i8],
                fs3[i8 + 1]
            )
            i7++
        }
        mes[i4] = mes2
        i3 = i4 + 1
        i4 = i3
    }
    helper.payload = mes
    return helper
}
