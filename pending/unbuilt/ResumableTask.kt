/*
 * Cases of ResumableTask that no code builds (kinds 1, 4, 5, 6, 7, 9, 10, 12, 17, 18, 21, 24,
 * 25, 26, 27); they go back into its `when` when a caller of them comes in. Kind 7 is built only by
 * ExtractFilesTask (its kind 0, which nothing builds), a pending file outside the app root's closure.
 */
// from o, kind 1
			1 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val block = owner as qj0
					val argument = input
					resumed = true
					if (block.e(argument, this) == suspended) return suspended
				}
				// Runs after the block completes on either path, passing captured and the value of
				// j4().
				(captured as fy).cancel(j4())
				return zy2.a
			}

// from o, kind 4
			4 ->
			{
				// Read before the branch because both the flow and the collector are built from
				// it.
				val source = input as dw2
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val scope = owner as ProduceStateScope<Any?>
					val flow = ye2.B(xb(source, 1.toByte()))
					// The collector gets the scope from owner, the same source and captured.
					val collector = o4(scope, source, captured as ue1, 1.toByte())
					resumed = true
					if (Coroutines.collect(flow, collector, this) == suspended) return suspended
				}
				return zy2.a
			}

// from o, kind 5
			5 ->
			{
				val wasResumed = resumed
				val outcome: Any?
				if (wasResumed) {
					if (wasResumed) {
						cy1.y(result)
						outcome = result
					} else {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					cy1.y(result)
					val opener = ai0.j
					val file = (owner as qi).a
					val options = input as cf0
					val target = captured as zh0
					resumed = true
					// Unlike most states, this returns the opener's result directly, marker
					// included. On re-entry it returns result itself, so the caller receives the
					// opened value.
					outcome = opener.m(file, target, options.b, this)
				}
				return outcome
			}

// from o, kind 6
			6 ->
			{
				// Used first to parse the headers and then again as the source of the returned
				// file.
				val source = owner as LoadResult
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				val parsed: Any?
				if (!wasResumed) {
					cy1.y(result)
					resumed = true
					parsed = LzhArchive.scan(source, context)
					if (parsed === suspended) return suspended
				} else {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
					// On re-entry, result is taken as the archive that was already built.
					parsed = result
				}
				val archive = parsed as LzhArchive
				val path = input as String
				// The file combines the archive, input as its path, the same source and captured's
				// c.
				val settings = (captured as qi).c
				return LzhArchiveFile(archive, path, source, settings)
			}

// from o, kind 7
			7 ->
			{
				val unit = zy2.a
				val node = owner as yk
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val scroller = node.s
					val request = wk(node, input as wg1, captured as r2)
					resumed = true
					// When the target is null or jv.S0 returns true, nothing is queued and the
					// body ends with unit.
					val target = request.a() as c12?
					var outcome: Any?
					if (target != null && !jv.S0(scroller, target, 0L, 0L, 3)) {
						// The request is paired with a new continuation, and the body waits on
						// that continuation instead of on a direct call.
						val continuation = bn(1, nk.A(this))
						continuation.v()
						val pending = gv(request, continuation)
						val queue = scroller.x
						val requests = queue.a
						val bounds = request.a() as c12?
						if (bounds == null) {
							continuation.k(unit)
						} else {
							// c(queue, pending, 13) is attached to the continuation before the
							// request is placed in the queue.
							continuation.x(c(queue, pending, 13.toByte()))
							// index runs from range.f down to range.e, so the queued entries are
							// checked from the highest index down.
							val range = im.p0(0, requests.g)
							val first = range.e
							var index = range.f
							run insert@{
								if (first <= index) {
									while (true) {
										val existing = (requests.e[index] as gv).a.a() as c12?
										if (existing != null) {
											// If the overlap equals the new bounds, the request
											// goes right after that entry and the walk stops. If
											// it equals neither value, the entry at index receives
											// the interruption; if it equals existing, the walk
											// simply moves down. When nothing matches, the request
											// is placed at index 0.
											val overlap = bounds.f(existing)
											if (overlap == bounds) {
												requests.a(index + 1, pending)
												return@insert
											}
											if (overlap != existing) {
												val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
												var cancelIndex = requests.g - 1
												if (cancelIndex <= index) {
													while (true) {
														(requests.e[index] as gv).b.t(interruption)
														if (cancelIndex == index) break
														cancelIndex++
													}
												}
											}
										}
										if (index == first) break
										index--
									}
								}
								requests.a(0, pending)
							}
							// T0(0) is called only when scroller.A is false.
							if (!scroller.A) scroller.T0(0L)
						}
						// The continuation's r() becomes the body's result: the marker suspends
						// the body, and any other value becomes unit.
						outcome = continuation.r()
						if (outcome !== suspended) outcome = unit
					} else {
						outcome = unit
					}
					if (outcome === suspended) return suspended
				}
				return unit
			}

// from o, kind 9
			9 ->
			{
				val state = owner as vz1
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val first = input as lz0
					val second = captured as eo1
					// A flow is built from state and both slot values, wrapped by pg0 and ha1.C,
					// and collected by an i8 over the same state.
					val flow = ye2.B(xf(state, first, second, 4.toByte()))
					val distinct = ha1.C(pg0(flow, 0.toByte()))
					val collector = i8(state, 2.toByte())
					resumed = true
					if (distinct.a(collector, this) == suspended) return suspended
				}
				return zy2.a
			}

// from o, kind 10
			10 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				val mutex: Mutex
				val holder: tz
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					holder = input as tz
					mutex = owner as Mutex
					cy1.y(result)
				} else {
					cy1.y(result)
					holder = captured as tz
					mutex = holder.m
					// The mutex and holder are stored in owner and input before suspending,
					// because the resumed branch reads them only from there.
					owner = mutex
					input = holder
					resumed = true
					if (mutex.e(this) == suspended) return suspended
				}
				// Once the mutex call returns, the holder's n is decremented. g(null) on the mutex
				// always follows, even if the decrement throws.
				try {
					holder.n--
				} finally {
					mutex.unlock(null)
				}
				return zy2.a
			}

// from o, kind 12
			12 ->
			{
				val unit = zy2.a
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val holder = owner as r8
					val first = holder.f
					val second = holder.g
					val third = input as pg0
					val transform = e20(4, null)
					// Three flows are combined: holder's f and g plus input. They go through the
					// e20 transform into an i8 collector over captured.
					val flows = arrayOf<zf0>(first, second, third)
					val collector = i8(captured as f20, 3.toByte())
					resumed = true
					val combiner = ig0(null as wv?, transform)
					val block = uq(flows, combiner, collector, null)
					// The combination runs inside a bg0 built from this body and its context f.
					val scopeCoroutine = bg0(this, context)
					var outcome = oy1.B(scopeCoroutine, true, scopeCoroutine, block)
					if (outcome !== suspended) outcome = unit
					if ((if (outcome !== suspended) unit else outcome) === suspended) return suspended
				}
				return unit
			}

// from o, kind 17
			17 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				var outcome: Any? = null
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
					} else {
						cy1.y(result)
						qe.o()
					}
				} else {
					cy1.y(result)
					val flow = (owner as e31).a
					val collector = iw(input as g12, captured as xw, 4.toByte())
					resumed = true
					// The return of flow.a is not examined, and the first entry always reports the
					// marker. On re-entry, qe.o() is called and null is returned.
					flow.a(collector, this)
					outcome = suspended
				}
				return outcome
			}

// from o, kind 18
			18 ->
			{
				val key = owner as String?
				val wasResumed = resumed
				val outcome: Any?
				if (wasResumed) {
					if (wasResumed) {
						cy1.y(result)
						outcome = result
					} else {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					cy1.y(result)
					val config = input as w61
					val name = captured as String
					val request = n20(name, config.a, config.b, config.d, config.g, yz0(config, null, 2.toByte()))
					// The key is read from owner before owner is cleared. The request's return,
					// which may be the marker, is returned as it is.
					owner = null
					resumed = true
					outcome = request.b(i20(request, key, null, 1.toByte()), this)
				}
				return outcome
			}

// from o, kind 21
			21 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				var outcome: Any? = null
				if (wasResumed) {
					if (wasResumed) {
						cy1.y(result)
						outcome = zy2.a
					} else {
						qe.h("call to 'resume' before 'invoke' with coroutine")
					}
				} else {
					cy1.y(result)
					val scope = owner as fy
					val target = input as v02
					val argument = captured as hb
					resumed = true
					// The return of target.d is not examined. The first entry reports the marker,
					// and re-entry returns unit.
					target.d(scope, argument, this)
					outcome = suspended
				}
				return outcome
			}

// from o, kind 24
			24 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val scope = owner as fy
					val state = input as em2
					// The flow is built from the em2 state and collected by an iw over captured
					// and the scope.
					val flow = ye2.B(nc2(state, 1.toByte()))
					val collector = iw(captured as sb, scope, 6.toByte())
					resumed = true
					if (Coroutines.collect(flow, collector, this) == suspended) return suspended
				}
				return zy2.a
			}

// from o, kind 25
			25 ->
			{
				var state = input as ProduceStateScope<Any?>?
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				val outcome: Any?
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					state = owner as ProduceStateScope<Any?>?
					cy1.y(result)
					outcome = result
				} else {
					cy1.y(result)
					val dispatcher = Dispatchers.IO
					val block = vd(captured as Context, null, 11.toByte())
					// The state is moved from input to owner and input is cleared, so re-entry
					// reads the state back from owner.
					input = null
					owner = state
					resumed = true
					outcome = BuildersKt.withContext(dispatcher, block, this)
					if (outcome === suspended) return suspended
				}
				// The value computed on Dispatchers.IO, or delivered as result on re-entry, is written into
				// the state, which must be non-null at this point.
				state!!.value = outcome
				return zy2.a
			}

// from o, kind 26
			26 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val repository = (owner as fi2).b.b
					val items = input as List<*>
					val name = captured as String
					resumed = true
					// The list and name go to the repository reached through owner's b.b.
					if (repository.r(items, name, this) == suspended) return suspended
				}
				return zy2.a
			}

// from o, kind 27
			27 ->
			{
				val unit = zy2.a
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val parent = owner as yr2
					val change = input as ys1
					val position = (captured as xr1).c
					resumed = true
					// A new yr2 is built from the parent's l, m and n with this body as its last
					// argument, given the change and position, and started with unit.
					val next = yr2(parent.l, parent.m, parent.n, this)
					next.j = change
					next.k = position
					if (next.o(unit) == suspended) return suspended
				}
				return unit
			}
