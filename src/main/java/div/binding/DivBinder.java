/*
 * Holds the nineteen collaborators a div binder is built with in public final fields. The
 * constructor stores each one as given and does nothing else, so no field is ever replaced.
 */
package div.binding;

/**
 * Binds divs to views with the 19 dependencies it is built with, kept as given.
 */
public final class DivBinder
{

	/**
	 * divConfiguration is the only dependency typed with a class of this package; the others come
	 * from the ua, va, wa and ga packages.
	 */
	public final DivConfiguration divConfiguration;
	public final ua.q5_2 runtimeStore;
	public final ua.o1_2 typefaceProvider;
	public final ua.o4_2 variableBinder;
	public final ua.i2_2 div2Logger;
	public final ua.u1_2 divActionBinder;
	public final ua.f2_2 divVisibilityActionTracker;
	public final va.a_2 divPreloader;
	public final ua.q3_2 divViewCreator;
	public final wa.c_2 divStateCache;
	public final ua.n5_2 tooltipRestrictor;
	public final ua.q1_2 divVariableController;
	public final ua.r2_2 divPlaceholderLoader;
	/**
	 * The placeholder loader fields all have different types, so the compiler rejects arguments
	 * passed to the wrong one, even though their names differ only by number.
	 */
	public final ua.r4_2 placeholderLoader;
	public final ua.s2_2 placeholderLoader2;
	public final ua.k4_2 placeholderLoader3;
	public final ua.k6_2 placeholderLoader4;
	public final ga.a_2 placeholderLoader5;
	public final ua.m6_2 placeholderLoader6;

	/**
	 * Arguments are stored with no null check, so a null dependency shows up only when its field
	 * is read.
	 */
	public DivBinder(DivConfiguration divConfiguration, ua.q5_2 runtimeStore, ua.o1_2 typefaceProvider, ua.o4_2 variableBinder, ua.i2_2 div2Logger, ua.u1_2 divActionBinder, ua.f2_2 divVisibilityActionTracker, va.a_2 divPreloader, ua.q3_2 divViewCreator, wa.c_2 divStateCache, ua.n5_2 tooltipRestrictor, ua.q1_2 divVariableController, ua.r2_2 divPlaceholderLoader, ua.r4_2 placeholderLoader, ua.s2_2 placeholderLoader2, ua.k4_2 placeholderLoader3, ua.k6_2 placeholderLoader4, ga.a_2 placeholderLoader5, ua.m6_2 placeholderLoader6) {
		this.divConfiguration = divConfiguration;
		this.runtimeStore = runtimeStore;
		this.typefaceProvider = typefaceProvider;
		this.variableBinder = variableBinder;
		this.div2Logger = div2Logger;
		this.divActionBinder = divActionBinder;
		this.divVisibilityActionTracker = divVisibilityActionTracker;
		this.divPreloader = divPreloader;
		this.divViewCreator = divViewCreator;
		this.divStateCache = divStateCache;
		this.tooltipRestrictor = tooltipRestrictor;
		this.divVariableController = divVariableController;
		this.divPlaceholderLoader = divPlaceholderLoader;
		this.placeholderLoader = placeholderLoader;
		this.placeholderLoader2 = placeholderLoader2;
		this.placeholderLoader3 = placeholderLoader3;
		this.placeholderLoader4 = placeholderLoader4;
		this.placeholderLoader5 = placeholderLoader5;
		this.placeholderLoader6 = placeholderLoader6;
	}
}
